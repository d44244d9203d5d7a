/*
 * Fetches a URL's body as a UTF-8 string over HttpURLConnection, turning every failure into null.
 */
package com.evnedor.quzhou.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

	/**
	 * GET请求，返回内容（UTF-8）；状态码不是200或出错时返回null
	 */
	public static String GetJsonStrByURL(String strUrl) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(strUrl).openConnection();
			conn.setRequestMethod("GET");
			// A 10 s connect timeout and a 15 s read timeout keep a dead server from blocking the
			// caller; either one ends in the catch and returns null.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// Reads 1024-byte chunks until read returns -1 and decodes only once at the end, so a
			// multi-byte character is never split at a chunk edge.
			while ((len = is.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			is.close();
			return new String(bos.toByteArray(), "UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
