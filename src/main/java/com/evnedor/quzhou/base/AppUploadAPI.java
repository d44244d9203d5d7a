/*
 * Defines the version-update request, with a URL that embeds STID, so it resolves to StID=0 plus
 * its code and message.
 */
package com.evnedor.quzhou.base;

public interface AppUploadAPI extends API {

    /**
     * 获取版本更新的URL
     */
    String API_UPDATE_VERSION_URL = COMMON_URL + "Interface/VersionsAPI.ashx?action=GetVersion&StID=" + STID + "&VersionType=Android&sign=1";

    int UPDATE_VERSION_API = 207;

    String UPDATE_VERSION_MESSAGE = "com.evnedor.quzhou.update.version.message";
}
