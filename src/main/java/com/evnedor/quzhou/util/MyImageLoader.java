/*
 * Builds Universal Image Loader display options: caching in memory and on disk, subsampling by a
 * whole-number factor, and RGB_565 bitmaps at two bytes per pixel.
 */
package com.evnedor.quzhou.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class MyImageLoader {

	public static DisplayImageOptions option() {
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
