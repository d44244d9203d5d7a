/*
 * Keeps the logged-in user's details as mutable static strings, each starting empty, readable and
 * writable from any class.
 */
package com.evnedor.quzhou.base;

public class UserInfo {
   public static String USER_LOGINED_USERNAME = "";
   public static String USER_LOGINED_PHONE = "";
   public static String USER_LOGINED_GUID = "";
   public static String USER_LOGINED_UserNickName = "";
   public static String USER_LOGINED_UserSex = "";
   public static String SHARETYPE = "";
   public static String USER_LOGINED_Invitecode = "";
}
