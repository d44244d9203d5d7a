/*
 * Keeps the reading mode in one private static int, 0 until setImgType replaces it.
 */
package com.evnedor.quzhou.util;

/**
 * 阅读模式（有图/无图），启动页从设置中读出
 */
public class WutuSetting {

	private static int imgType = 0;

	public static void setImgType(int type) {
		imgType = type;
	}
}
