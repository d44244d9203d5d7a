/*
 * Constants for convenience-service requests: each int api code pairs with the extra key that
 * carries its reply Messenger, plus the list endpoint.
 */
package com.evnedor.quzhou.base;

public interface ConvenienceAPI extends API {
	public static final String CARPARK_MESSAGE = "com.evnedor.quzhou.convenience.carpark.message";
	public static final String CONVENIENCE_LIST_MESSAGE = "com.evnedor.quzhou.convenience.list.message";
	public static final String CONVENIENCE_LIST_URL = "http://www.city-portal.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";

	public static final int CARPARK_API = 200;
	public static final int CONVENIENCE_LIST_API = 100;

}
