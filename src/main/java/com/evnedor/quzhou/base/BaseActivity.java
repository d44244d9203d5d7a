/*
 * Base Activity that the app's screens extend. onCreate applies the day or night theme from
 * SettingActivityNew.IS_NIGHT, locks portrait, records the display size, opens the ORMLite helper
 * and registers the activity with ExitApplication; onResume and onPause report page timing to
 * MobclickAgent, and onDestroy releases the helper. The title-bar helpers wire a back button that
 * finishes the screen and a centre TextView for the title. Most remaining methods are
 * fire-and-forget request builders: each makes an explicit Intent to one service class, puts an
 * integer under "api", the url, the caller's fields and usually a reply Messenger under a
 * method-specific key, then calls startService. Results therefore arrive later through that
 * Messenger, not as return values; among the request builders only get_AreaList_Cache also returns
 * data, read from the local database.
 */
package com.evnedor.quzhou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.livevideo.LivesService;
import com.evnedor.quzhou.activity.weather.WeatherService;
import com.evnedor.quzhou.application.ExitApplication;
import com.evnedor.quzhou.db.goods.GoodsAreaListModel;
import com.evnedor.quzhou.service.ADHttpService;
import com.evnedor.quzhou.service.ActiveHttpService;
import com.evnedor.quzhou.service.BaoLiaoHttpService;
import com.evnedor.quzhou.service.ConvenienceService;
import com.evnedor.quzhou.service.DianBoService;
import com.evnedor.quzhou.service.GoodsHttpService;
import com.evnedor.quzhou.service.HttpService;
import com.evnedor.quzhou.service.MyGiftService;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.service.StartPageHttpService;
import com.evnedor.quzhou.service.UserCenterHttpService;
import com.evnedor.quzhou.service.UserReadTimeService;
import com.evnedor.quzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity implements View.OnClickListener {

	/**
	 * Lazily created by getHelper and set back to null by onDestroy after the helper is released,
	 * so it is null before onCreate and after destruction; code that needs the database should
	 * call getHelper rather than read this field directly.
	 */
	public DataHelper dataHelper;
	Animation shake;
	/**
	 * Raw pixel sizes of the default display, filled once in onCreate and left at 0 until then;
	 * nothing here refreshes them afterwards.
	 */
	public int screenHeight;
	public int screenWidth;
	/**
	 * Both views stay null until initeTitle runs, so setTitle and the back-button listener depend
	 * on that call having happened first.
	 */
	private TextView tv_title;
	private ImageView iv_left;

	/**
	 * Must be called after the subclass has set a content view containing R.id.title_bar_back and
	 * R.id.title_bar_center; otherwise findViewById returns null and initeListener fails with a
	 * NullPointerException when it registers the click listener.
	 */
	public void initeTitle() {
		initeTitleView();
		initeListener();

	}

	/**
	 * Looks the two title-bar views up in the current window's view tree and caches them in the
	 * fields that setTitle and initeListener use.
	 */
	private void initeTitleView() {
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);

	}

	/**
	 * Routes back-button taps to this activity's onClick, so a subclass that overrides onClick
	 * must handle R.id.title_bar_back itself or call super.onClick to keep the finish behaviour.
	 */
	private void initeListener() {
		iv_left.setOnClickListener(this);

	}

	/**
	 * Generic form of the request helpers: unlike the fixed methods below, the caller chooses both
	 * the target class and the extra key under which the Messenger travels, so that key has to
	 * match the one the started service looks up. The type parameter only constrains the Class
	 * argument, and startService is called on the given context rather than on this activity.
	 */
	public <T> void requestData(Context context, String url,
			Messenger messenger, int flag, String messengerKey,
			Class<T> myservice) {
		Intent intent = new Intent(context, myservice);
		intent.putExtra("api", flag);
		intent.putExtra(messengerKey, messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * Null text is ignored and leaves the previous title in place, while an empty string is still
	 * set. tv_title must already be assigned by initeTitle, or this throws a NullPointerException.
	 */
	public void setTitle(String text) {
		if (text != null) {
			tv_title.setText(text);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id. Only the title-bar back view is handled, by finishing the
		// activity; every other id falls through to the empty default, so subclasses that register
		// this activity as listener for other views must override this method.
		switch (v.getId()) {
		case R.id.title_bar_back:
			finish();// 关闭当前页面
			break;

		default:
			break;
		}

	}

	/**
	 * Creates the helper on first use through ORMLite's OpenHelperManager, which counts references
	 * per helper. onCreate calls this once, so one reference is held for the activity's lifetime;
	 * later calls reuse the cached field instead of taking another reference, which keeps
	 * onDestroy's single releaseHelper balanced.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 获取所有城市天气信息
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void getAllWeather(Context context, String url, Messenger messenger) {
		// Fixed api value 505 with WeatherService as the target. visit_section also sends 505, but
		// to UserCenterHttpService, so an api value only has meaning together with the service
		// class it is sent to.
		Intent intent = new Intent(context, WeatherService.class);
		intent.putExtra("api", 505);
		intent.putExtra("com.evnedor.quzhou.activity.weather",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 进行评论
	 * 
	 * @param context
	 * @param url
	 * @param lid
	 * @param content
	 * @param userid
	 * @param stid
	 * @param messenger
	 */
	public void add_LiveComms(Context context, String url, String lid,
			String content, String userid, String stid, Messenger messenger) {
		// Sends lid, content and userid under api 108 to LivesService, with the Messenger under a
		// reply key distinct from the one add_LivesComm uses.
		Intent intent = new Intent(context, LivesService.class);
		intent.putExtra("api", 108);
		intent.putExtra("url", url);
		intent.putExtra("lid", lid);
		intent.putExtra("content", content);
		intent.putExtra("userid", userid);
		intent.putExtra("stld", stid);
		intent.putExtra("com.evnedor.standrd.live.add.message", messenger);
		context.startService(intent);

	}

	/**
	 * 进行评论
	 * 
	 * @param context
	 * @param messenger
	 * @param comm
	 */
	public void add_LivesComm(Context context, String url, String rid,
			String comm, String userid, Messenger messenger) {
		// Differs from add_LiveComms in the api value (106), the identifier key ("rid" instead of
		// "lid") and the text key ("comment" instead of "content"), so the two methods are not
		// interchangeable even though both target LivesService.
		Intent intent = new Intent(context, LivesService.class);
		intent.putExtra("api", 106);
		intent.putExtra("url", url);
		intent.putExtra("rid", rid);
		intent.putExtra("comment", comm);
		intent.putExtra("userid", userid);
		intent.putExtra("com.evnedor.quzhou.live.add_comm_live.message", messenger);
		context.startService(intent);

	}

	/**
	 * 在爆料界面点击我的爆料
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Sign
	 * @param messenger
	 */
	public void get_my_baoliao(Context context, String url, String UserGUID,
			String Sign, Messenger messenger) {

		// UserGUID and Sign travel under capitalised keys here, while get_all_baoliao sends a
		// lowercase "sign"; extra keys are case-sensitive, so the spelling in each method must be
		// kept exactly.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 202);
		intent.putExtra("com.evnedor.quzhou.baoliao.my_baoliao.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);

	}

	/**
	 * 获取全部爆料
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_all_baoliao(Context context, String url, String top,
			String dtop, String StID, String sign, Messenger messenger) {

		// Paging request: top and dtop are forwarded as strings with StID and sign under api 201.
		// get_all_baoliao_down is the variant without dtop, under api 210 and its own reply key.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 201);
		intent.putExtra("com.evnedor.quzhou.baoliao.all_baoliao.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 进入周边 点击进入列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param messenger
	 */
	public void getZhouBianList(Context context, String url, String StID,
			Messenger messenger) {

		// Sends only StID and url to ActiveHttpService under api 1000. get_ad_list sends the same
		// number to ADHttpService, which again shows the number is scoped to the target service.
		Intent intent = new Intent(context, ActiveHttpService.class);
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.quzhou.zhoubian.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		context.startService(intent);

	}

	/**
	 * 进入一个活动 点击获取消息
	 * 
	 * @param context
	 * @param url
	 * @param SCID
	 * @param StID
	 * @param messenger
	 */
	public void getZhouBianInfo(Context context, String url, String SCID,
			String StID, Messenger messenger) {

		// Same target service as getZhouBianList, with api 1001 and SCID added alongside StID.
		Intent intent = new Intent(context, ActiveHttpService.class);
		intent.putExtra("api", 1001);
		intent.putExtra("com.evnedor.quzhou.zhoubian.info.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("SCID", SCID);
		intent.putExtra("StID", StID);
		context.startService(intent);

	}

	/**
	 * 获取设置信息
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_all_settinginfo(Context context, String url,
			Messenger messenger) {

		// The reply Messenger is stored under the short key "setting_info" rather than a dotted
		// name, and api 879 goes to UserReadTimeService.
		Intent intent = new Intent(context, UserReadTimeService.class);
		intent.putExtra("setting_info", messenger);
		intent.putExtra("url", url);
		intent.putExtra("api", 879);
		context.startService(intent);

	}

	/**
	 * 获取点播视屏
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void get_video_list(Context context, String url, String id,
			Messenger messenger) {

		// The id argument is stored under the lowercase key "id" for DianBoService with api 103.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 103);
		intent.putExtra("com.evnedor.quzhou.dianbo.video.messeger", messenger);
		intent.putExtra("url", url);
		intent.putExtra("id", id);
		context.startService(intent);

	}

	/**
	 * 进去爆料 选择展开
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_all_baoliao_down(Context context, String url, String top,
			String StID, String sign, Messenger messenger) {

		// Carries top, StID and sign but no dtop. The same api number 210 is sent by
		// get_AreaList_Cache to GoodsHttpService with entirely different fields.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 210);
		intent.putExtra("com.evnedor.quzhou.baoliao.all_baoliao_down.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 用户分享
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 */
	public void getShare(Context context, String url, String UserGUID,
			String ShareType, String ResourceGUID, String MediaGUID,
			String LiveID, String VodID, String ActiveID, String EventID,
			Messenger messenger) {

		// All eight share identifiers are sent whatever ShareType is chosen; a null argument is
		// still put into the Intent as a null-valued extra rather than being left out.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 62);
		intent.putExtra("com.evnedor.chenzhou.SHARE_API_MESSENGER.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ShareType", ShareType);
		intent.putExtra("ResourceGUID", ResourceGUID);
		intent.putExtra("MediaGUID", MediaGUID);
		intent.putExtra("LiveID", LiveID);
		intent.putExtra("VodID", VodID);
		intent.putExtra("ActiveID", ActiveID);
		intent.putExtra("EventID", EventID);
		context.startService(intent);

	}

	/**
	 * 插入视频
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 */
	public void insert_video(Context context, String url, String ChannelID,
			String UserName, String Name, String ImageUrl, String Detail,
			String UploadType, String FileDate, String UserGUID, String StID,
			String sign, String FileName, String FileExt, Messenger messenger) {

		// Upload metadata request with twelve string fields plus url. As in the other builders
		// nothing is checked here, so empty or null fields reach the service unchanged.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 26);
		intent.putExtra("com.evnedor.chenzhou.setting.VIDEOINSERT.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ChannelID", ChannelID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("Name", Name);
		intent.putExtra("ImageUrl", ImageUrl);
		intent.putExtra("Detail", Detail);
		intent.putExtra("UploadType", UploadType);
		intent.putExtra("FileDate", FileDate);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("FileName", FileName);
		intent.putExtra("FileExt", FileExt);
		context.startService(intent);

	}

	/**
	 * 视频搜索（不发起请求）
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param sign
	 * @param messenger
	 */
	public void video_search(Context context, String url, String UserGUID,
			String sign, Messenger messenger) {

	}

	/**
	 * 获取我上传的视频
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 */
	public void get_myupload_video(Context context, String url,
			String UserGUID, String sign, Messenger messenger) {

		// HttpService request under api 21 with the user's UserGUID and sign.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 21);
		intent.putExtra("com.evnedor.chenzhou.setting.MYUPLOADVIDEO.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 获取视频的详细信息
	 * 
	 * @param context
	 * @param url
	 * @param VideoID
	 * @param messenger
	 */
	public void get_video_detail(Context context, String url, String VideoID,
			Messenger messenger) {

		// Single-identifier lookup: only VideoID and url are sent, under api 11.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 11);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoDetail.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("VideoID", VideoID);
		context.startService(intent);

	}

	/**
	 * 插入视频的评论
	 * 
	 * @param context
	 * @param url
	 * @param commentContent
	 * @param userGUID
	 * @param MID
	 * @param messenger
	 */
	public void insert_video_comments(Context context, String url,
			String commentContent, String userGUID, String MID,
			Messenger messenger) {

		// The user key here is "userGUID" with a lowercase u, unlike the "UserGUID" sent by
		// get_myupload_video, so the receiving side must read this exact spelling.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 20);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoiNSERTComments.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("commentContent", commentContent);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("MID", MID);
		context.startService(intent);

	}

	/**
	 * 获取我的礼包列表
	 * 
	 * @param context
	 * @param url
	 * @param useid
	 * @param messenger
	 */
	public void get_all_myGift(Context context, String url, String useid,
			Messenger messenger) {

		// The parameter named useid is stored under the key "userid", with api 555 for
		// MyGiftService.
		Intent intent = new Intent(context, MyGiftService.class);

		intent.putExtra("api", 555);

		intent.putExtra("com.evnedor.quzhou.gift.messeger", messenger);
		intent.putExtra("url", url);
		intent.putExtra("userid", useid);
		context.startService(intent);

	}

	/**
	 * 获取所有分组列表
	 * 
	 * @param context
	 * @param url
	 * @param userid
	 * @param messenger
	 */
	public void get_all_groupsList(Context context, String url, String userid,
			Messenger messenger) {

		// UserReadTimeService receives api 301 here, 302 from del_groups, 303 from insert_yueli
		// and 304 from get_guangbo_list, each with its own reply key.
		Intent intent = new Intent(context, UserReadTimeService.class);

		intent.putExtra("api", 301);

		intent.putExtra("com.evnedor.quzhou.yueli.allchild.messeger",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("userid", userid);
		context.startService(intent);

	}

	/**
	 * 删除分组
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void del_groups(Context context, String url, String id,
			String userid, Messenger messenger) {

		// The id parameter travels under "groupid", so callers pass the group identifier in id and
		// the user in userid.
		Intent intent = new Intent(context, UserReadTimeService.class);

		intent.putExtra("api", 302);

		intent.putExtra("com.evnedor.quzhou.yueli.group.messeger",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("groupid", id);
		intent.putExtra("userid", userid);
		context.startService(intent);

	}

	/**
	 * 新增分组
	 * 
	 * @param context
	 * @param url
	 * @param userid
	 * @param messenger
	 */
	public void insert_yueli(Context context, String url, String userid,
			String ReID, String reMark, Messenger messenger) {

		// ReID and reMark are stored under the lowercase keys "reid" and "remark".
		Intent intent = new Intent(context, UserReadTimeService.class);

		intent.putExtra("api", 303);

		intent.putExtra("com.evnedor.quzhou.yueli.groups.messeger", messenger);
		intent.putExtra("url", url);
		intent.putExtra("userid", userid);
		intent.putExtra("reid", ReID);
		intent.putExtra("remark", reMark);
		context.startService(intent);

	}

	/**
	 * 获取视频上拉之后的评论
	 * 
	 * @param context
	 * @param url
	 * @param sign
	 * @param messenger
	 */
	public void get_video_comments_shangla(Context context, String url, String top,String dtop,String MID,
			String sign, Messenger messenger) {

		// Pull-up page request with top, dtop and MID under api 18; the pull-down counterpart
		// get_video_comments_xiala sends num instead of top and dtop.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 18);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoCommentsShangLa.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("MID", MID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 获取视频下拉之后的评论
	 * 
	 * @param context
	 * @param url
	 * @param sign
	 * @param messenger
	 */
	public void get_video_comments_xiala(Context context, String url,
			String num, String MID, String sign, Messenger messenger) {

		// api 19 with num in place of the top and dtop pair used by get_video_comments_shangla.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 19);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoCommentsXiaLa.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("MID", MID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 顶视频
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void video_ding(Context context, String url, String ID,
			Messenger messenger) {

		// video_ding and video_cai send the same single "ID" field to HttpService and differ only
		// in api value (17 versus 16) and reply key.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 17);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoDing.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		context.startService(intent);

	}

	/**
	 * 踩视频
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void video_cai(Context context, String url, String ID,
			Messenger messenger) {

		// Mirror of video_ding with api 16 and its own reply key.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 16);
		intent.putExtra("com.evnedor.chenzhou.setting.VideocCai.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	/**
	 * 获取图集
	 * 
	 * @param context
	 * @param url
	 * @param PhotosID
	 * @param sign
	 * @param messenger
	 */
	public void get_photos_tuji(Context context, String url, String PhotosID,
			String sign, Messenger messenger) {

		// UserCenterHttpService request under api 15 carrying PhotosID and sign.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 15);
		intent.putExtra("com.evnedor.quzhou.PhotosTuji.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);

		context.startService(intent);

	}

	/**
	 * 获取详细信息
	 * 
	 * @param context
	 * @param url
	 * @param guid
	 * @param sign
	 * @param messenger
	 */
	public void get_new_detail(Context context, String url, String guid,
			String sign, Messenger messenger) {

		// NewsHttpService request under api 2 with guid and sign; the reply key is shaped like a
		// class name but is just a string.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 2);
		intent.putExtra("com.evnedor.quzhou.activity.news.NewsDetailActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);

		context.startService(intent);

	}

	/**
	 * 获取视屏频道
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ParentID
	 * @param messenger
	 */
	public void get_video_channe(Context context, String url, String StID,
			String ParentID, Messenger messenger) {

		// api 9 on HttpService with StID and ParentID.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 9);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoChanne.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		context.startService(intent);

	}

	/**
	 * 用户登陆
	 * 
	 * @param context
	 * @param url
	 * @param stid
	 * @param UserName
	 * @param UserPassWord
	 * @param messenger
	 */
	public void user_login(Context context, String url, String stid,
			String UserName, String UserPassWord, Messenger messenger) {

		// The stid argument is stored as "StID"; UserName and UserPassWord are passed as string
		// extras inside the Intent to UserCenterHttpService under api 7.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 7);
		intent.putExtra("com.evnedor.quzhou.setting.UserLogin.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		context.startService(intent);

	}

	/**
	 * 获取新闻栏目
	 * 
	 * @param context
	 * @param url
	 * @param stID
	 * @param parentID
	 * @param sign
	 * @param messenger
	 */
	public void get_news_lanmu(Context context, String url, String stID,
			String parentID, String sign, Messenger messenger) {

		// Keys "stID" and "parentID" start lowercase here, unlike the "StID" and "parentID" pair
		// sent by get_channel_list; the receiving side must match each spelling.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 1);
		intent.putExtra("com.evnedor.quzhou.news.lanmu.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// super.onCreate runs first, then the theme is set. setTheme affects views inflated
		// afterwards, so a layout a subclass sets after calling super.onCreate uses the chosen
		// style. IS_NIGHT is read only here, so changing it does not restyle an activity that
		// already exists.
		super.onCreate(savedInstanceState);
		if (SettingActivityNew.IS_NIGHT)
			setTheme(R.style.NightTheme);
		else
			setTheme(R.style.AppTheme);			
		// Requests portrait for every subclass screen; the width and height read just after are
		// not updated if the display size later changes.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		// Width and height in raw pixels of the default display, taken once at creation.
		screenWidth = defaultDisplay.getWidth();
		screenHeight = defaultDisplay.getHeight();
		// Takes the helper reference early so dataHelper is already set when subclass code after
		// super.onCreate runs; onDestroy releases it.
		getHelper();
		// Hands this activity to ExitApplication.getInstance().addActivity on every creation of
		// any subclass.
		ExitApplication.getInstance().addActivity(this);
	}

	public void get_collects_list(Context context, String url,
			String CollectType, String stid, String UserGUID, Messenger messenger) {

		// api 14 with CollectType, lowercase "stid" and UserGUID; the order of putExtra calls does
		// not matter, only the keys.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("com.evnedor.quzhou.GetCollectsList.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("api", 14);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);

	}

	// -------------------------------------------------关注--------------------------------------------------------------------------------------------
	/**
	 * 获取专题列表
	 * 
	 * @param context
	 * @param messenger
	 */
	public void get_myTheme_list(Context context, String url, String UserGUID,
			Messenger messenger) {
		// api 31 on UserCenterHttpService; send_exchange also uses 31 but targets HttpService.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("api", 31);
		intent.putExtra("com.evnedor.stabdard.GetThemeList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 删除专题列表中的某一专题
	 * 
	 * @param context
	 * @param messenger
	 */
	public void del_user_theme(Context context, String url, String ThemeID,
			String userGuid, Messenger messenger) {
		// The user key here is "userGuid", differing in case from the "UserGUID" that
		// get_myTheme_list sends; api 32 with ThemeID.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("userGuid", userGuid);
		intent.putExtra("api", 32);
		intent.putExtra("com.evnedor.stabdard.DelThemeList.message", messenger);
		intent.putExtra("ThemeID", ThemeID);
		context.startService(intent);
	}

	/**
	 * 在点击记者的信息，获取记者信息
	 * 
	 * @param context
	 * @param messenger
	 */
	public void get_journalistInfo(Context context, String url,
			String UserGUID, Messenger messenger) {
		// api 41 with only UserGUID and url.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("api", 41);
		intent.putExtra("com.evnedor.stabdard.GetJournaList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 关注一个记者
	 * 
	 * @param context
	 * @param url
	 * @param JournaID
	 * @param UserGUID
	 * @param messenger
	 */
	public void add_journalistInfo(Context context, String url,
			String JournaID, String UserGUID, Messenger messenger) {
		// add_journalistInfo (api 43) and del_journalistInfo (api 44) send the same JournaID and
		// UserGUID fields; only the api value and reply key differ.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("JournaID", JournaID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("api", 43);
		intent.putExtra("com.evnedor.stabdard.GetJournabeList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 取消关注一个记者
	 * 
	 * @param context
	 * @param url
	 * @param JournaID
	 * @param UserGUID
	 * @param messenger
	 */
	public void del_journalistInfo(Context context, String url,
			String JournaID, String UserGUID, Messenger messenger) {
		// Same fields as add_journalistInfo, under api 44.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("JournaID", JournaID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("api", 44);
		intent.putExtra("com.evnedor.stabdard.DelJournaList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 判断该用户是否关注该记者
	 * 
	 * @param context
	 * @param url
	 * @param JournaID
	 * @param UserGUID
	 * @param messenger
	 */
	public void isSubReporter(Context context, String url, String JournaID,
			String UserGUID, Messenger messenger) {
		// Sends the same fields as add and delete under api 998, and puts its Messenger under the
		// same reply key string as del_journalistInfo.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("JournaID", JournaID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("api", 998);
		intent.putExtra("com.evnedor.stabdard.DelJournaList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 删除收藏
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void del_user_collects(Context context, String url, String ID,
			Messenger messenger) {
		// Delete sends only the record ID under api 13, whereas add_user_collects sends the
		// descriptive fields.
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("api", 13);
		intent.putExtra("com.evnedor.quzhou.userDelCollects.message", messenger);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	/**
	 * api 12 with CollectType, lowercase "stid", CollectID, UserGUID and "userName".
	 */
	public void add_user_collects(Context context, String url,
			String CollectType, String stid, String CollectID,
			String UserGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);

		intent.putExtra("url", url);
		intent.putExtra("api", 12);
		intent.putExtra("com.evnedor.quzhou.userCollects.message", messenger);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	/**
	 * 获取用户中心信息
	 * 
	 * @param context
	 * @param messenger
	 */
	public void user_center(Context context, String userGuid, String url,
			Messenger messenger) {
		// Parameter order puts userGuid before url, unlike most helpers; both are strings, so
		// swapping them at a call site compiles and silently sends the url as UserGUID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.quzhou.setting.UserCenterModel.message", messenger);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 修改用户中心信息
	 * 
	 * @param context
	 * @param messenger
	 */
	public void user_modify(Context context, String userid, String url,
			String UserGUID, String UserAddress, String UserEmail,
			String UserZipPost, String UserPhone, String UserNickName,
			String UserRealName, Messenger messenger) {
		// Both userid and UserGUID are sent, under separate keys, together with six profile fields
		// under api 6; userid comes before url in the parameter list.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 6);
		intent.putExtra("com.evnedor.quzhou.setting.UserModify.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		intent.putExtra("userid", userid);
		context.startService(intent);
	}

	/**
	 * 修改用户密码
	 * 
	 * @param context
	 * @param messenger
	 */
	public void user_modify_pwd(Context context, String url,
			String UserGUID, String UserOldPassWord, String UserNewPassWord,
			Messenger messenger) {
		// api 8 carrying the old and new password strings for the given UserGUID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 8);
		intent.putExtra("com.evnedor.quzhou.setting.UserModifyPwd.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intent);
	}

	/**
	 * 第三方登陆
	 * 
	 * @param context
	 * @param messenger
	 */
	public void user_thread_login(Context context, String url, String StID,
			String UserName, String UserNickName, String UserIcon,
			String UserSex, String UserSource, String ThirdUser,
			Messenger messenger) {
		// api 27 with seven account fields; UserSource and UserSex use the same keys that
		// user_register sends.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 27);
		intent.putExtra("com.evnedor.quzhou.setting.USERTHREADMESSAGE.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserIcon", UserIcon);
		intent.putExtra("UserSex", UserSex);
		intent.putExtra("UserSource", UserSource);
		intent.putExtra("ThirdUser", ThirdUser);
		context.startService(intent);
	}

	/**
	 * 注册
	 * 
	 * @param context
	 * @param messenger
	 */
	public void user_register(Context context, String url,
			String UserPassWord, String userZipPost, String userName,
			String userRealName, String userNickName, String stID,
			String userEmail, String userAddress, String userPhone,
			String source, String sex, Messenger messenger) {
		// Key casing is mixed: "UserPassWord" is capitalised, most other fields start lowercase,
		// and source and sex go under "UserSource" and "UserSex"; api 4.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 4);
		intent.putExtra("com.evnedor.quzhou.setting.RegisterActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", UserPassWord);
		intent.putExtra("userZipPost", userZipPost);
		intent.putExtra("userName", userName);
		intent.putExtra("userRealName", userRealName);
		intent.putExtra("userNickName", userNickName);
		intent.putExtra("stID", stID);
		intent.putExtra("userEmail", userEmail);
		intent.putExtra("userAddress", userAddress);
		intent.putExtra("userPhone", userPhone);
		intent.putExtra("UserSource", source);
		intent.putExtra("UserSex", sex);
		context.startService(intent);
	}

	/**
	 * 获取爆料详细信息
	 * 
	 * @param context
	 * @param messenger
	 */
	public void get_BaoliaoDetail(Context context, String url, String ID,
			String Sign, Messenger messenger) {
		// api 204 with ID and a capitalised "Sign" key.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 204);
		intent.putExtra("com.evnedor.quzhou.baoliao.detail_baoliao.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}

	/**
	 * 获取爆料的评论
	 * 
	 * @param context
	 * @param messenger
	 */
	public void get_BaoliaoComm(Context context, String url, String drop,
			String num, String rid, String Sign, Messenger messenger) {
		// Paging by drop and num for one rid under api 205; get_LivesComm sends the same three
		// keys to LivesService.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 205);
		intent.putExtra("com.evnedor.quzhou.baoliao.comm_baoliao.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("drop", drop);
		intent.putExtra("num", num);
		intent.putExtra("rid", rid);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}

	/**
	 * 爆料进行评论
	 * 
	 * @param context
	 * @param messenger
	 * @param comm
	 */
	public void add_BaoliaoComm(Context context, String url, String rid,
			String comm, String GetGoodPoint, String pid, String userGUID,
			String Sign, Messenger messenger) {
		// The comment text goes under "commentContent", the same key insert_video_comments uses,
		// and the user under lowercase-u "userGUID"; api 206.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 206);
		intent.putExtra("com.evnedor.quzhou.baoliao.addcomm_baoliao.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("rid", rid);
		intent.putExtra("commentContent", comm);
		intent.putExtra("GetGoodPoint", GetGoodPoint);
		intent.putExtra("pid", pid);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}

	/**
	 * 获取用户的金币信息
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param messenger
	 */
	public void get_userscore_list(Context context, String url, String StID,
			String UserGUID, Messenger messenger) {
		// api 22 with StID and UserGUID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 22);
		intent.putExtra("com.evnedor.quzhou.setting.USERSCORE.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	@Override
	public void onResume() {
		// The runtime class name is the page name, so each subclass is reported as its own page;
		// onPageStart runs before MobclickAgent.onResume and onPause reverses that order.
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
		Log.i("tag", this.getClass().getName() + "?");
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		// Uses the same getClass().getName() as onResume so the page start and end names match.
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Releases only if this instance took a reference, then clears the field so no second
		// release happens; a later getHelper call would acquire a new reference.
		super.onDestroy();
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	/**
	 * 插入爆料信息
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param RevelationContent
	 * @param UserPhone
	 * @param RevelationType
	 * @param PicUrl
	 * @param VideoUrl
	 * @param Longitude
	 * @param Latitude
	 * @param Sign
	 * @param UserGUID
	 * @param FileDate
	 * @param ClassID
	 * @param AudioName
	 * @param NoChangeName
	 * @param messenger
	 */
	public void insert_Baoliao(Context context, String url, String StID,
			String RevelationContent, String UserPhone,
			String RevelationType, String PicUrl, String VideoUrl,
			String Longitude, String Latitude, String Sign, String UserGUID,
			String FileDate, String ClassID, String AudioName,
			String NoChangeName, Messenger messenger) {
		// Fifteen fields plus url under api 208; UserGUID is put before UserPhone although the
		// parameter order differs, which is harmless because the service sees keys, not positions.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 208);
		intent.putExtra("com.evnedor.quzhou.baoliao.insert_baoliao.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("RevelationContent", RevelationContent);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("RevelationType", RevelationType);
		intent.putExtra("PicUrl", PicUrl);
		intent.putExtra("VideoUrl", VideoUrl);
		intent.putExtra("Longitude", Longitude);
		intent.putExtra("Latitude", Latitude);
		intent.putExtra("Sign", Sign);
		intent.putExtra("FileDate", FileDate);
		intent.putExtra("ClassID", ClassID);
		intent.putExtra("AudioName", AudioName);
		intent.putExtra("NoChangeName", NoChangeName);
		context.startService(intent);
	}

	/**
	 * 获取用户今日任务的完成情况
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param TaskCode
	 * @param messenger
	 */
	public void get_user_score_count(Context context, String url, String StID,
			String UserGUID, String TaskCode, Messenger messenger) {
		// api 25 adding TaskCode to StID and UserGUID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 25);
		intent.putExtra("com.evnedor.quzhou.setting.USERSCORECOUNT.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("TaskCode", TaskCode);
		context.startService(intent);
	}

	/**
	 * 获取用户金币收入的信息
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param ScoreType
	 * @param messenger
	 */
	public void get_userscore_history(Context context, String url, String StID,
			String UserGUID, String ScoreType, Messenger messenger) {
		// api 24 puts its Messenger under the "USERSCOREADD" reply key, the same string
		// add_userscore (api 23) uses.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 24);
		intent.putExtra("com.evnedor.quzhou.setting.USERSCOREADD.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ScoreType", ScoreType);
		context.startService(intent);
	}

	/**
	 * 在用户任务里面添加积分
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param UserName
	 * @param ScoreType
	 * @param TaskCode
	 * @param ExchangeID
	 * @param StID
	 * @param messenger
	 */
	public void add_userscore(Context context, String url, String UserGUID,
			String UserName, String ScoreType, String TaskCode,
			String ExchangeID, String StID, Messenger messenger) {
		// api 23 with six score fields.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 23);
		intent.putExtra("com.evnedor.quzhou.setting.USERSCOREADD.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("ScoreType", ScoreType);
		intent.putExtra("TaskCode", TaskCode);
		intent.putExtra("ExchangeID", ExchangeID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 获取广告列表
	 * 
	 * @param context
	 * @param url
	 * @param ADType
	 * @param Chid
	 * @param IsIndexAD
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_list(Context context, String url, String StID,
			String Chid, String ADType, String ADFor, String IsIndexAD,
			String sign, Messenger messenger) {
		// Parameter order is StID, Chid, ADType, ADFor, IsIndexAD, sign; with all strings
		// positional, a swapped argument compiles and goes unnoticed.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.quzhou.ad.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ADFor", ADFor);
		intent.putExtra("Chid", Chid);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		intent.putExtra("IsIndexAD", IsIndexAD);
		context.startService(intent);
	}

	/**
	 * 获取广告信息的同步接口
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ChID
	 * @param ADType
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_compare(Context context, String url, String StID,
			String ChID, String ADType, String sign, Messenger messenger) {
		// api 1001; the channel key is "ChID" with uppercase H, whereas get_ad_list sends "Chid".
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1001);
		intent.putExtra("com.evnedor.quzhou.ad.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取广告点击
	 * 
	 * @param context
	 * @param url
	 * @param OPType
	 * @param OPID
	 * @param OPName
	 * @param UserGUID
	 * @param Device
	 * @param System
	 * @param Resolution
	 * @param Network
	 * @param CarrierOperator
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_click(Context context, String url, String OPType,
			String OPID, String OPName, String UserGUID, String Device,
			String System, String Resolution, String Network,
			String CarrierOperator, String StID, String sign,
			Messenger messenger) {
		// Eleven tracking fields under api 1002. The parameter named System shadows
		// java.lang.System inside this method, so System.x calls written here would not compile.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1002);
		intent.putExtra("com.evnedor.quzhou.ad.click.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("OPType", OPType);
		intent.putExtra("OPID", OPID);
		intent.putExtra("OPName", OPName);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Device", Device);
		intent.putExtra("System", System);
		intent.putExtra("Resolution", Resolution);
		intent.putExtra("Network", Network);
		intent.putExtra("CarrierOperator", CarrierOperator);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取启动页面的接口
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param sign
	 * @param ForApp
	 * @param messenger
	 */
	public void get_openpic_list(Context context, String url, String StID,
			String sign, String ForApp, Messenger messenger) {
		// api 100 on StartPageHttpService; the arguments come in the order StID, sign, ForApp,
		// while get_openpic_compare takes StID, ForApp, sign.
		Intent intent = new Intent(context, StartPageHttpService.class);
		intent.putExtra("api", 100);
		intent.putExtra("com.evnedor.quzhou.openpic.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ForApp", ForApp);
		context.startService(intent);
	}

	/**
	 * 获取启动页面的接口的同步接口
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ForApp
	 * @param sign
	 * @param messenger
	 */
	public void get_openpic_compare(Context context, String url, String StID,
			String ForApp, String sign, Messenger messenger) {
		// api 101, the compare counterpart of get_openpic_list with the same three fields.
		Intent intent = new Intent(context, StartPageHttpService.class);
		intent.putExtra("api", 101);
		intent.putExtra("com.evnedor.quzhou.openpic.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ForApp", ForApp);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 视频搜索
	 * 
	 * @param context
	 * @param url
	 * @param Search
	 * @param sign
	 * @param StID
	 * @param messenger
	 */
	public void video_search(Context context, String url, String Search,
			String sign, String StID, Messenger messenger) {
		// With StID supplied, overload resolution picks this six-argument method, which sends api
		// 28; the five-argument video_search sends nothing.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 28);
		intent.putExtra("com.evnedor.chenzhou.setting.VIDEOSEARCH.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("Search", Search);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 获取报报刊列表
	 * 
	 * @param context
	 * @param url
	 * @param dtop
	 * @param top
	 * @param KindsId
	 * @param messenger
	 */
	public void getNewsPagerByPull(Context context, String url, String num,
								   String top, String dtop, String KindsId, Messenger messenger) {
		// api 852 with num, top, dtop and KindsId; the reply key has no ".message" suffix, unlike
		// most keys here.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 852);
		intent.putExtra("com.evnedor.quzhou.newspage", messenger);

		intent.putExtra("num", num);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("KindsId", KindsId);

		context.startService(intent);
	}

	/**
	 * 报刊版面
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void getNewsPagerBanMian(Context context, String url,
			String NewspaperID, Messenger messenger) {
		// api 853 carrying only NewspaperID besides url.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 853);
		intent.putExtra("com.evnedor.quzhou.newspagebanmian", messenger);

		intent.putExtra("NewspaperID", NewspaperID);

		intent.putExtra("url", url);

		context.startService(intent);
	}

	/**
	 * api 854 with num, PagesID, top and dtop.
	 */
	public void getNewspaperInfo(Context context, String url, String num,
			String PagesID, String top, String dtop, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 854);
		intent.putExtra("com.evnedor.quzhou.NEWSLIST", messenger);
        intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("PagesID", PagesID);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);

		context.startService(intent);
	}

	/**
	 * api 855 carrying NewsGUID.
	 */
	public void getNewspaperDetail(Context context, String url,
			String NewsGUID, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 855);
		intent.putExtra("com.evnedor.quzhou.NEWSDETAIL", messenger);

		intent.putExtra("url", url);

		intent.putExtra("NewsGUID", NewsGUID);

		context.startService(intent);
	}

	/**
	 * 进行注册接口的验证码
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_code_tel(Context context, String url, Messenger messenger) {

		// api 1111 with url only; the Messenger travels under the key "zhucejiekou".
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 1111);
		intent.putExtra("url", url);
		intent.putExtra("zhucejiekou", messenger);
		context.startService(intent);
	}

	/**
	 * 获取注册验证码
	 * 
	 * @param context
	 * @param phone
	 * @param messenger
	 */
	public void get_tel_code(Context context, String phone, Messenger messenger) {

		// The endpoint is fixed inside the method, so callers supply only the phone number, and
		// changing the endpoint means editing this line; api 6001 on NewsHttpService.
		String url = "http://www.newsportal.example/Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 6001);
		intent.putExtra("com.evnedor.quzhou.setting.ActivityMsgYanzheng.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("Phone", phone);
		context.startService(intent);
	}

	/**
	 * Starts from the window's decor view, so the walk covers the whole window including the title
	 * bar. The decor view itself is not added to the list, and before setContentView only the
	 * decor's own children are found.
	 */
	public List<View> getAllChildViews(String path) {
		View view = getWindow().getDecorView();
		return getAllChildViews(view, path);
	}

	/**
	 * @param view
	 * @param path
	 * @return Description:获取所有子View，并为其中的TextView设置字体
	 */
	private List<View> getAllChildViews(View view, String path) {
		// Depth-first walk in which each child is added before its descendants: a root with
		// children A (holding C) and B yields [A, C, B]. Every TextView child, including
		// subclasses such as Button and EditText, gets the typeface from path, which must name a
		// readable font file because Typeface.createFromFile throws otherwise.
		List<View> allchildren = new ArrayList<View>();
		Typeface mtf = Typeface.createFromFile(path);
		// A view that is not a ViewGroup has no children, so the empty list is returned.
		if (view instanceof ViewGroup) {
			ViewGroup vp = (ViewGroup) view;
			for (int i = 0; i < vp.getChildCount(); i++) {
				View viewchild = vp.getChildAt(i);
				allchildren.add(viewchild);
				allchildren.addAll(getAllChildViews(viewchild, path));
				if (viewchild instanceof TextView) {
					((TextView) viewchild).setTypeface(mtf);
				}
			}
			return allchildren;

		} else {
			return allchildren;
		}
	}

	/**
	 * 获取报刊种类信息
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void GetNewspaperKindInfo(Context context, String url, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		// Only url is sent besides api, under reply key "com.evnedor.quzhou.NEWSPAGERSINFO".
		intent.putExtra("api", 856);
		intent.putExtra("com.evnedor.quzhou.NEWSPAGERSINFO", messenger);

		intent.putExtra("url", url);

		context.startService(intent);

	}

	//-------------------------------------------------关注--------------------------------------------------------------------------------------------
	/**
	 * 关注一个作者
	 * 
	 * @param context
	 * @param url
	 * @param flag
	 * @param UserGUID
	 * @param ThemeID
	 * @param StID
	 * @param messager
	 */
	public void AddUserGenZong(Context context, String url, String flag,
			String UserGUID, String ThemeID, String StID, Messenger messager) {

		// api 101 on UserCenterHttpService with flag, ThemeID and StID; AddUserDingYue sends
		// ChannelID in place of ThemeID under api 102.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 101);
		intent.putExtra("com.evnedor.quzhou.addgenzong.message", messager);

		intent.putExtra("url", url);
		intent.putExtra("flag", flag);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ThemeID", ThemeID);
		intent.putExtra("StID", StID);

		context.startService(intent);

	}

	/**
	 * 关注一个内容
	 * 
	 * @param context
	 * @param url
	 * @param flag
	 * @param UserGUID
	 * @param ChannelID
	 * @param StID
	 * @param messager
	 */
	public void AddUserDingYue(Context context, String url, String flag,
			String UserGUID, String ChannelID, String StID, Messenger messager) {
		// Same shape as AddUserGenZong, with ChannelID and api 102; flag is forwarded unchanged.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 102);
		intent.putExtra("com.evnedor.quzhou.adddingyue.message", messager);

		intent.putExtra("url", url);
		intent.putExtra("flag", flag);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ChannelID", ChannelID);
		intent.putExtra("StID", StID);

		context.startService(intent);

	}

	/**
	 * 首页点击更多获取新的列表
	 * 
	 * @param context
	 * @param url
	 * @param messager
	 */
	public void get_new_list(Context context, String url, String top,
			String dtop, String stid, String sign, String flag,
			Messenger messager) {
		// flag is sent under "state" before the branch below decides the other keys.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 3);
		intent.putExtra("com.evnedor.quzhou.activity.news.news_activity.message", messager);
		intent.putExtra("state", flag);

		intent.putExtra("url", url);
		// An empty flag sends top, then dtop under "chid" and stid under "sign", with no "dtop"
		// key and sign left out; any other flag, including null because "".equals(null) is false,
		// sends top, dtop, stid as "chid" and sign. Example: flag "" with dtop "7" puts "7" under
		// "chid".
		if ("".equals(flag)) {
			intent.putExtra("top", top);
			intent.putExtra("chid", dtop);
			intent.putExtra("sign", stid);

		} else {
			intent.putExtra("top", top);
			intent.putExtra("dtop", dtop);
			intent.putExtra("chid", stid);
			intent.putExtra("sign", sign);
		}

		context.startService(intent);

	}

	/**
	 * 获取订阅列表
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_subscribe_list(Context context, String url,
			Messenger messenger) {
		// api 42 with url only.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", 42);
		intent.putExtra("com.evnedor.stabdard.GetSubscribeList.message", messenger);
		context.startService(intent);
	}

	// ----------------新闻频道--------------------
	/**
	 * 获取新闻频道列表
	 * 
	 * @param context
	 * @param messenger
	 */
	public void get_channel_list(Context context, String url, String parentID,
			String StID, Messenger messenger) {
		// api 5 on NewsHttpService; user_center also sends 5, but to UserCenterHttpService.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.quzhou.channel.list.message", messenger);

		intent.putExtra("url", url);
		intent.putExtra("parentID", parentID);
		intent.putExtra("StID", StID);

		context.startService(intent);

	}

	/**
	 * 取消订阅
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void del_subscribe_list(Context context, String url, String UserGuid,
			String Chid, String StID, Messenger messenger) {
		// Uses yet another user-key spelling, "UserGuid", plus StID and Chid under api 45.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("UserGuid", UserGuid);
		intent.putExtra("StID", StID);
		intent.putExtra("Chid", Chid);
		intent.putExtra("api", 45);
		intent.putExtra("com.evnedor.stabdard.DELSubscribeList.message", messenger);
		context.startService(intent);
	}

	/**
	 * 记者信息加上新闻列表
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_upArticleList(Context context, String url,
			String JournalistGUID, String Num, String dtop, Messenger messenger) {
		// "Num" is capitalised here, unlike the lowercase "num" used by the other paging requests;
		// api 46.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("JournalistGUID", JournalistGUID);
		intent.putExtra("Num", Num);
		intent.putExtra("dtop", dtop);
		intent.putExtra("api", 46);
		intent.putExtra("com.evnedor.quzhou.activity.reporter.ReporterDetailsInfoActivity.message", messenger);
		context.startService(intent);
	}

	/**
	 * 获取app_token
	 * 
	 * @param context
	 */
	public void get_app_token(Context context) {
		// No Messenger is attached, so the caller gets no reply through this Intent; api 500.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 500);
		context.startService(intent);
	}

	/**
	 * 更新app_token
	 * 
	 * @param context
	 */
	public void modify_app_token(Context context) {
		// Same no-reply pattern as get_app_token, under api 501.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 501);
		context.startService(intent);
	}

	/**
	 * 访问app
	 * 
	 * @param context
	 * @param type
	 */
	public void visit_app(Context context, String type) {
		// api 502 with only the type string and no reply Messenger.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 502);
		intent.putExtra("type", type);
		context.startService(intent);
	}

	/**
	 * 访问栏目
	 * 
	 * @param context
	 * @param type
	 * @param cid
	 * @param cpid
	 * @param cname
	 * @param ctype
	 */
	public void visit_section(Context context, String type, String cid,
			String cpid, String cname, String ctype) {
		// api 505 with five section fields and no reply Messenger.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 505);
		intent.putExtra("type", type);
		intent.putExtra("cid", cid);
		intent.putExtra("cpid", cpid);
		intent.putExtra("cname", cname);
		intent.putExtra("ctype", ctype);
		context.startService(intent);
	}

	/**
	 * 访问爆料
	 * 
	 * @param context
	 * @param type
	 * @param rid
	 * @param rname
	 * @param mid
	 */
	public void visit_broke(Context context, String type, String rid,
			String rname, String mid) {
		// api 506 with type, rid, rname and mid and no reply Messenger.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 506);
		intent.putExtra("type", type);
		intent.putExtra("rid", rid);
		intent.putExtra("rname", rname);
		intent.putExtra("mid", mid);
		context.startService(intent);
	}

	/**
	 * 访问专题
	 * 
	 * @param context
	 * @param type
	 * @param rid
	 * @param rname
	 */
	public void visit_report(Context context, String type, String rid,
			String rname) {
		// api 503 with type, rid and rname and no reply Messenger.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 503);
		intent.putExtra("type", type);
		intent.putExtra("rid", rid);
		intent.putExtra("rname", rname);
		context.startService(intent);

	}

	/**
	 * 该用户是否关注了专题
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param ChID
	 * @param ThemeID
	 * @param messenger
	 */
	public void get_user_exist_theme(Context context, String url,
			String UserGUID, String ChID, String ThemeID, Messenger messenger) {
		// api 103 with UserGUID, ChID and ThemeID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 103);
		intent.putExtra("com.evnedor.quzhou.user.exist.theme.message", messenger);

		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ChID", ChID);
		intent.putExtra("ThemeID", ThemeID);

		context.startService(intent);
	}

	/**
	 * 按钮是否可点击
	 * 
	 * @param context
	 */
	public void get_action_detail(Context context) {
		// Sends only api 200, with no url and no Messenger; requestCarParkInfo uses 200 too, but
		// for ConvenienceService.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 200);

		context.startService(intent);
	}

	// -------------------------评论--------------------------------------------------------

	/**
	 * 发表评论
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void send_user_pinglun(Context context, String url,
			Messenger messenger) {
		// Only url is sent besides api 104, so every other field of the comment has to be in the
		// url string already.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.test.TestNewsDetailActivity.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 新闻点赞
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void news_dianzan(Context context, String url, Messenger messenger) {
		// Same url-only shape as send_user_pinglun, under api 10086.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 10086);
		intent.putExtra("com.evnedor.test.dianzan.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 上拉刷新／接口
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param GID
	 * @param sign
	 * @param messenger
	 */
	public void get_goodscomm(Context context, String url, String top,
			String dtop, String GID, String sign, Messenger messenger) {
		// api 408 on GoodsHttpService with top, dtop, GID and sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 408);
		intent.putExtra("com.evnedor.quzhou.goods.comment.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("GID", GID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 闲置二手的传递类型
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param messenger
	 */
	public void get_GoodsCompare(Context context, String url, String StID,
			String Type, String sign, Messenger messenger) {
		// api 409 adding Type to StID and sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 409);
		intent.putExtra("com.evnedor.quzhou.goodstype.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("Type", Type);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 进行折叠数加载
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param StID
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsIndexMore(Context context, String url, String num,
			String StID, String AreaCode, String ShowOrder, String sign,
			Messenger messenger) {
		// Initial load by num under api 410; get_GoodsIndexMore_UP sends top and dtop instead,
		// under api 411.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 410);
		intent.putExtra("com.evnedor.quzhou.goodsmore.goodsindex.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("StID", StID);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 上拉加载更多的闲置二手的商品列表
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsIndexMore_UP(Context context, String url, String top,
			String dtop, String StID, String AreaCode, String ShowOrder,
			String sign, Messenger messenger) {
		// Pull-up variant of get_GoodsIndexMore with the same AreaCode, ShowOrder and sign fields.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 411);
		intent.putExtra("com.evnedor.quzhou.goodsmore.goodsindex_up.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取地址列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param messenger
	 */
	public void get_Contacts_AddressList(Context context, String url,
			String StID, String UserGUID, Messenger messenger) {
		// The contact-address requests use api 111 (list), 112 (delete), 113 (default), 114 (add)
		// and 115 (edit) on GoodsHttpService, each with its own reply key.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 111);
		intent.putExtra("com.evnedor.quzhou.goods.contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 区域市列表
	 * 
	 * @param context
	 * @param url
	 * @param CityName
	 * @param sign
	 * @param messenger
	 */
	public ArrayList get_AreaList_Cache(Context context, String url,
			String CityName, String sign, Messenger messenger) {

		// Reads every cached GoodsAreaListModel row from the local database before any network
		// request; getHelper acquires the helper again if it was released.
		List<GoodsAreaListModel> goods_Area_List_Cache_list = getHelper()
				.get_goods_area_list().queryForAll();

		// Raw cast of the returned List; it throws ClassCastException if the list is any List
		// implementation other than ArrayList.
		ArrayList goods_list_cache_news = (ArrayList) goods_Area_List_Cache_list;

		// Starts a refresh under api 210. The rows returned below are whatever was cached before
		// this call; fresh data arrives later through the Messenger.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 210);
		intent.putExtra("com.evnedor.quzhou.baoliao.goodstop_baoliao.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("CityName", CityName);
		intent.putExtra("sign", sign);
		context.startService(intent);

		// Returns the raw ArrayList, which is empty when nothing is cached.
		return goods_list_cache_news;
	}

	/**
	 * 设置默认地址
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void defalt_address(Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// api 113 with the address ID and UserGUID.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 113);
		intent.putExtra("com.evnedor.quzhou.goods.default_contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 删除地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 */
	public void del_address(Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// api 112 with the same ID and UserGUID fields as defalt_address.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 112);
		intent.putExtra("com.evnedor.quzhou.goods.del_contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 编辑地址
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void modify_address(Context context, String url, String ID,
			String ContactsAddress, String ContactsArea,
			String ContactsEmail, String ContactsName, String ContactsPhone,
			String ContactsZipPost, String IsDefault, String UserGUID,
			String sign, Messenger messenger) {
		// Edit identifies the address by ID, whereas add_goods_address sends StID and no ID; both
		// send IsDefault and sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 115);
		intent.putExtra("com.evnedor.quzhou.goods.update_contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("ContactsAddress", ContactsAddress);
		intent.putExtra("ContactsArea", ContactsArea);
		intent.putExtra("ContactsEmail", ContactsEmail);
		intent.putExtra("ContactsName", ContactsName);
		intent.putExtra("ContactsPhone", ContactsPhone);
		intent.putExtra("ContactsZipPost", ContactsZipPost);
		intent.putExtra("IsDefault", IsDefault);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 添加新地址
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ContactsAddress
	 * @param ContactsArea
	 * @param ContactsEmail
	 * @param ContactsName
	 * @param ContactsPhone
	 * @param ContactsZipPost
	 * @param UserGUID
	 * @param messenger
	 */
	public void add_goods_address(Context context, String url, String StID,
			String ContactsAddress, String ContactsArea,
			String ContactsEmail, String ContactsName, String ContactsPhone,
			String ContactsZipPost, String UserGUID, String IsDefault,
			String sign, Messenger messenger) {
		// api 114 with nine address fields plus sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 114);
		intent.putExtra("com.evnedor.quzhou.goods.add_contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ContactsAddress", ContactsAddress);
		intent.putExtra("ContactsArea", ContactsArea);
		intent.putExtra("ContactsEmail", ContactsEmail);
		intent.putExtra("ContactsName", ContactsName);
		intent.putExtra("ContactsPhone", ContactsPhone);
		intent.putExtra("ContactsZipPost", ContactsZipPost);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("IsDefault", IsDefault);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 确认交易
	 * 
	 * @param context
	 * @param url
	 * @param array
	 * @param messenger
	 */
	public void del_GoodsOrder(Context context, String url, String[] array,
			Messenger messenger) {
		// array must hold at least three elements in the order ID, PayStatus, sign. A shorter
		// array throws ArrayIndexOutOfBoundsException and a null array throws
		// NullPointerException, in both cases before startService runs; api 107.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 107);
		intent.putExtra("com.evnedor.quzhou.goods.goodssubmit.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", array[0]);
		intent.putExtra("PayStatus", array[1]);
		intent.putExtra("sign", array[2]);
		context.startService(intent);

	}

	/**
	 * 商品详情
	 * 
	 * @param context
	 * @param url
	 * @param gid
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsDetail(Context context, String url, String gid,
			String sign, Messenger messenger) {
		// api 102 with gid stored under "GID".
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 102);
		intent.putExtra("com.evnedor.quzhou.goods.goodsdetail.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("GID", gid);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 获取二手市场全部分类
	 * 
	 * @param context
	 * @param url
	 * @param array
	 * @param StID
	 * @param messenger
	 */
	public void get_GoodsAllType(Context context, String url, String[] array,
			String StID, Messenger messenger) {
		// array[0] is ParentID and array[1] is sign, so at least two elements are required; StID
		// comes separately.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.quzhou.goods.goodstype.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ParentID", array[0]);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", array[1]);
		context.startService(intent);

	}

	/**
	 * 主页面下拉刷新
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_GoodsIndex(Context context, String url, String num,
			String StID, String sign, Messenger messenger) {
		// api 116 with num, StID and sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 116);
		intent.putExtra("com.evnedor.quzhou.goods.goodsindex.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("num", num);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 通过分类获取商品列表
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_GoodsType_GoodsList(Context context, String url,
			String num, String AreaCode, String GoodsType, String StID,
			String sign, String ALL, String ShowOrder, String static_load,
			Messenger messenger) {
		// Initial load by num under api 109; static_load goes under the key "load_static".
		// get_GoodsType_GoodsList_UP uses the same api and reply key with top and dtop, so the
		// service receives either num or the top and dtop pair.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 109);
		intent.putExtra("com.evnedor.quzhou.goods.goodstype_goodslist.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ALL", ALL);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("load_static", static_load);
		context.startService(intent);

	}

	/**
	 * 获取商品列表
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_GoodsList(Context context, String url, String num,
			String StID, String GoodsType, String ALL, String AreaCode,
			String ShowOrder, String sign, String Load_state,
			Messenger messenger) {
		// api 101 with num; get_GoodsList_Shangla shares this api, reply key and "load_static" key
		// but sends top and dtop instead.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 101);
		intent.putExtra("com.evnedor.quzhou.goods.goodslist.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("StID", StID);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("ALL", ALL);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		intent.putExtra("load_static", Load_state);
		context.startService(intent);

	}

	/**
	 * 跟多界面上拉刷新
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_GoodsList_Shangla(Context context, String url, String top,
			String dtop, String StID, String GoodsType, String ALL,
			String AreaCode, String ShowOrder, String sign,
			String load_state, Messenger messenger) {
		// Pull-up counterpart of get_GoodsList, replacing num with top and dtop.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 101);
		intent.putExtra("com.evnedor.quzhou.goods.goodslist.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("ALL", ALL);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		intent.putExtra("load_static", load_state);
		context.startService(intent);

	}

	/**
	 * 通过分类获取商品列表上拉刷新
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_GoodsType_GoodsList_UP(Context context, String url,
			String top, String dtop, String AreaCode, String GoodsType,
			String StID, String sign, String ALL, String ShowOrder,
			String load_static, Messenger messenger) {
		// Pull-up counterpart of get_GoodsType_GoodsList under the same api 109 and reply key.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 109);
		intent.putExtra("com.evnedor.quzhou.goods.goodstype_goodslist.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ALL", ALL);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("load_static", load_static);
		context.startService(intent);
	}

	/**
	 * 搜索商品列表
	 * 
	 * @param context
	 * @param url
	 * @param Search
	 * @param StID
	 * @param messenger
	 */
	public void get_Search_GoodsList(Context context, String url, String Search,
			String StID, String sign, Messenger messenger) {
		// api 110 with Search, StID and sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 110);
		intent.putExtra("com.evnedor.quzhou.goods.search_goodslist.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("Search", Search);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 获取视屏列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param dtop
	 * @param ChannelID
	 * @param type
	 * @param m_video_messenger
	 */
	public void get_video(Context context, String url, String StID,
			String top, String dtop, String ChannelID, String type,
			Messenger m_video_messenger) {
		// api 10 on HttpService; type is always sent so the service can tell the two kinds of
		// request apart.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 10);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoList.message", m_video_messenger);
		intent.putExtra("StID", StID);
		intent.putExtra("top", top);
		intent.putExtra("url", url);
		intent.putExtra("type", type);
		intent.putExtra("ChannelID", ChannelID);
		// dtop is added only when type is exactly "up"; any other value, including null, omits it.
		// For example, type "down" sends top without dtop.
		if ("up".equals(type)) {
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);

	}

	/**
	 * 获取今日播出列表
	 * 
	 * @param context
	 * @param url
	 * @param week
	 * @param LChID
	 * @param flag
	 * @param messenger
	 */
	public void get_today_list(Context context, String url, String week,
			String LChID, String flag, Messenger messenger) {
		// The flag argument travels under the "dtop" key, with week and LChID, under api 61.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 61);
		intent.putExtra("com.evnedor.quzhou.activity.livevideo.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("dtop", flag);
		intent.putExtra("week", week);
		intent.putExtra("LChID", LChID);
		context.startService(intent);

	}

	/**
	 * 获取电台列表
	 * 
	 * @param context
	 * @param url
	 * @param Id
	 * @param type
	 * @param messenger
	 */
	public void get_guangbo_list(Context context, String url, String Id,
			String type, Messenger messenger) {
		// Id goes under "id" and type under "week", under api 304.
		Intent intent = new Intent(context, UserReadTimeService.class);
		intent.putExtra("api", 304);
		intent.putExtra("com.evnedor.guangbo.messager", messenger);
		intent.putExtra("url", url);
		intent.putExtra("id", Id);
		intent.putExtra("week", type);

		context.startService(intent);

	}

	/**
	 * 连接获取所有评论的接口
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void get_all_lives_comm(Context context, String url, String id,
			Messenger messenger) {
		// api 104 on LivesService; get_dianbo_comment also sends 104, but to DianBoService.
		Intent intent = new Intent(context, LivesService.class);
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.quzhou.live.comm.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("id", id);
		context.startService(intent);

	}

	/**
	 * 获取评论列表
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param drop
	 * @param rid
	 * @param messenger
	 */
	public void get_LivesComm(Context context, String url, String num,
			String drop, String rid, Messenger messenger) {
		// Paging by drop and num for one rid under api 105.
		Intent intent = new Intent(context, LivesService.class);
		intent.putExtra("api", 105);
		intent.putExtra("com.evnedor.quzhou.live.comm_live.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("drop", drop);
		intent.putExtra("num", num);
		intent.putExtra("rid", rid);
		context.startService(intent);

	}

	/**
	 * 发送兑换信息
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void send_exchange(Context context, String url, Messenger messenger) {
		// api 31 on HttpService with url only.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 31);
		intent.putExtra("com.evnedor.chenzhou.yaoyaole.SENDEXCHANGE.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 获取天气
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_weather(Context context, String url, Messenger messenger) {
		// api 32 on HttpService, separate from getAllWeather, which targets WeatherService.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 32);
		intent.putExtra("com.evnedor.chenzhou.weather.GETWEATHER.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 获取点播时时评论
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_dianbo_comment(Context context, String url,
			Messenger messenger) {
		// url-only request to DianBoService under api 104.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.quzhou.dianbo.ALLCOMMENT.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 回复评论
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void insert_dianbo_replay(Context context, String url,
			Messenger messenger) {
		// url-only request under api 105, so the reply text has to be in the url already.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 105);
		intent.putExtra("com.evnedor.quzhou.dianbo.REPLAY.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 是否进行收藏
	 * 
	 * @param context
	 * @param url
	 * @param isCollection_messenger
	 */
	public void isCollection(Context context, String url,
			Messenger isCollection_messenger) {
		// DianBoService api 110; the reply key names a bus feature even though the target is
		// DianBoService.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 110);
		intent.putExtra("com.evnedor.quzhou.bus.ISCOLLECTION.message",
				isCollection_messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 获取收藏的路线
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_bus_collection(Context context, String url,
			Messenger messenger) {
		// api 109 with url only.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 109);
		intent.putExtra("com.evnedor.quzhou.bus.GETBUSLINE.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 删除收藏的路线
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void delete_bus_collection(Context context, String url,
			Messenger messenger) {
		// api 108 with url only.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 108);
		intent.putExtra("com.evnedor.quzhou.bus.DELETEBUSLINE.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);

	}

	/**
	 * 获取活动
	 * 
	 * @param context
	 * @param url
	 * @param state
	 * @param num
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_active_list(Context context, String url, String state,
			String num, String top, String dtop, String StID, String sign,
			Messenger messenger) {

		// api 100 on ActiveHttpService with state, num, top, dtop, StID and sign.
		Intent intent = new Intent(context, ActiveHttpService.class);
		intent.putExtra("api", 100);
		intent.putExtra("com.evnedor.quzhou.active.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("state", state);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);

	}

	/**
	 * 添加线路
	 * 
	 * @param context
	 * @param url
	 * @param array
	 * @param messenger
	 */
	public void send_busline_collection(Context context, String url,
			String[] array, Messenger messenger) {
		// The whole String[] goes in as one extra without indexing, so any length, including empty
		// or null, reaches the service unchanged; api 107.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 107);
		intent.putExtra("com.evnedor.quzhou.bus.SENDBUS.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("array", array);

		context.startService(intent);

	}

	/**
	 * 获取车库
	 * 
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void requestCarParkInfo(Context context, String url,
			Messenger messenger) {
		// api 200 on ConvenienceService with url only.
		Intent intent = new Intent(context, ConvenienceService.class);
		intent.putExtra("api", 200);
		intent.putExtra("com.evnedor.quzhou.convenience.carpark.message", messenger);
		intent.putExtra("url", url);

		context.startService(intent);
	}

	/**
	 * 在我要爆料的时候获取爆料的分类
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param messenger
	 */
	public void getRevelationClass(Context context, String url,
			String StID, Messenger messenger) {
		// api 311 on BaoLiaoHttpService with StID.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 311);
		intent.putExtra("com.evnedor.quzhou.baoliao.class.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		context.startService(intent);

	}
}
