/*
 * Request constants for on-demand video, comments and bus-line favourites. Each int selects an
 * operation, and the paired string is the extra key for that request's Messenger, the same
 * api-plus-Messenger scheme the launchers in BaseFragmentActivity use. The codes here fill 101 to
 * 110 with no gaps, and only the first operation has a fixed url.
 */
package com.evnedor.quzhou.base;

public interface DianBoAPI extends API {
    public static final String DIANBO_ALL_URL = "http://www.city-portal.example/Interface/VodAPI.ashx?action=GetProgramContent&id=1";
    public static final String DIANBO_GET_ALL_MESSEGER = "com.evnedor.quzhou.dianbo.allchannel.messeger";
    public static final int GET_DIANBO_ALL = 101;

    public static final String TUIJIAN_PROGRAM_MESSENGER = "com.evnedor.quzhou.dianbo.tuijian.messeger";
    public static final int GET_TUIJIAN_PROGRAM = 102;
    public static final String VIDEO_LIST_MESSENGER = "com.evnedor.quzhou.dianbo.video.messeger";
    public static final int GET_VIDEO_LIST = 103;

    // 获取点播评论
    public static final int GET_DIANBO_ALL_COMMENT = 104;
    /**
     * Code 104 is also sent to UserCenterHttpService by send_user_pinglun, so a code is unique
     * only within its service.
     */
    public static final String DIANBO_ALL_COMMENT_MESSENGER = "com.evnedor.quzhou.dianbo.ALLCOMMENT.message";

    // 发表回复
    public static final int INSERT_REPLAY = 105;
    public static final String INSERT_REPLAY_MESSENGER = "com.evnedor.quzhou.dianbo.REPLAY.message";
    // 点播点评
    public static final int INSERT_COMMENT = 106;
    public static final String INSERT_COMMENT_MESSENGER = "com.evnedor.quzhou.dianbo.COMMENT.message";
    // 删除公交线路收藏
    public static final int DELETE_BUSCOLLECTION = 108;
    /**
     * Bus favourites share this code sequence: add is 107 and delete is 108, declared here in
     * reverse order.
     */
    public static final String DELETE_BUSLINE_MESSAGE = "com.evnedor.quzhou.bus.DELETEBUSLINE.message";
    //添加公交线路收藏
    public static final int SEND_BUSCOLLECTION = 107;
    public static final String SEND_BUSLINE_MESSAGE = "com.evnedor.quzhou.bus.SENDBUS.message";

    // 获取公交线路收藏列表
    public static final int GET_BUSCOLLECTION = 109;
    public static final String GET_BUSLINE_MESSAGE = "com.evnedor.quzhou.bus.GETBUSLINE.message";
    // 判断是否已经收藏公交线路
    public static final int IS_COLLECTION_BUSCOLLECTION = 110;
    public static final String IS_COLLECTION__BUSLINE_MESSAGE = "com.evnedor.quzhou.bus.ISCOLLECTION.message";
}
