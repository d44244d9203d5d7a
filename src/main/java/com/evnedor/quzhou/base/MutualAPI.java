/*
 * Lists the int codes and message strings for the mutual-help features, with no URLs. The 1xx
 * codes cover hotspot, cooperation, expert and push data, the 2xx codes the personal-centre lists,
 * and the 3xx codes a post's detail, attention, comments and praise. Hotspot, cooperation and
 * expert help each have separate DOWN and UP codes.
 */
package com.evnedor.quzhou.base;

public interface MutualAPI extends API {

    //热点
    int MUTUAL_HOTSPOT_DOWN_API = 101;
    String MUTUAL_HOTSPOT_DOWN_MESSAGE = "com.evnedor.quzhou.hotspot.down.message";
    int MUTUAL_HOTSPOT_UP_API = 102;
    String MUTUAL_HOTSPOT_UP_MESSAGE = "com.evnedor.quzhou.hotspot.up.message";
    //合作
    int MUTUAL_COOP_DOWN_API = 103;
    String MUTUAL_COOP_DOWN_MESSAGE = "com.evnedor.quzhou.coop.down.message";
    int MUTUAL_COOP_UP_API = 104;
    String MUTUAL_COOP_UP_MESSAGE = "com.evnedor.quzhou.coop.up.message";
    //专家
    int MUTUAL_PROFESSIONER_API = 105;
    String MUTUAL_PROFESSIONER_MESSAGE = "com.evnedor.quzhou.professioner.message";
    int MUTUAL_PROFESSIONER_HELP_DOWN_API = 106;
    String MUTUAL_PROFESSIONER_HELP_DOWN_MESSAGE = "com.evnedor.quzhou.professioner.help.down.message";
    int MUTUAL_PROFESSIONER_HELP_UP_API = 107;
    String MUTUAL_PROFESSIONER_HELP_UP_MESSAGE = "com.evnedor.quzhou.professioner.help.up.message";

    //专家个人信息
    int MUTUAL_PROFESSIONER_INFO_API = 108;
    String MUTUAL_PROFESSIONER_INFO_MESSAGE = "com.evnedor.quzhou.professioner.info.message";
    /*
        个人中心推送数据   */
    int MUTUAL_PUSH_MUTUAL_API = 109;
    String MUTUAL_PUSH_MUTUAL_MESSAGE = "com.evnedor.quzhou.push.mutual.message";




    //个人中心数据
    //我的关注
    int MUTUAL_MYCONCERN_API = 201;
    String MUTUAL_MYCONCERN_MESSAGE = "com.evnedor.quzhou.hotspot.myconcern.message";

    //我的回复
    int MUTUAL_MYREPLY_API = 202;
    String MUTUAL_MYREPLY_MESSAGE = "com.evnedor.quzhou.hotspot.myreply.message";

    //我的点赞
    int MUTUAL_MYAPPEAL_API = 203;
    String MUTUAL_MYAPPEAL_MESSAGE = "com.evnedor.quzhou.hotspot.myappeal.message";


    //帖子详情
    int MUTUAL_DETAIL_API = 302;
    String MUTUAL_DETAIL_MESSAGE =  "com.evnedor.quzhou.hotspot.mutualdetail.message";

    //关注
    int MUTUAL_ATTENTION_API = 304;
    /**
     * From here on the string constants end in _MESSENGER instead of _MESSAGE, so search for both
     * suffixes when looking up a code's string.
     */
    String MUTUAL_ATTENTION_API_MESSENGER =  "com.evnedor.quzhou.hotspot.mutualattention.message";

    //插入评论
    int MUTUAL_INSERTCOMMENT = 305;
    String MUTUAL_INSERTCOMMENT_MESSENGER =  "com.evnedor.quzhou.hotspot.mutualinsertcomment.message";

    //获取评论
    int MUTUAL_GET_COMMENT = 303;
    /**
     * 303 is declared after 305; once sorted, the post codes run 302 to 306 without gaps.
     */
    String MUTUAL_GET_COMMENT_MESSENGER =  "com.evnedor.quzhou.hotspot.mutualcomment.message";
    /**
    点赞   */
    int MUTUAL_ADD_PRAISE = 306;
    /**
     * Unlike the others, this message text embeds the constant's own upper-case name.
     */
    String MUTUAL_ADD_PRAISE_MESSENGER =  "com.evnedor.quzhou.hotspot.MUTUAL_ADD_PRAISE_MESSENGER.message";

}
