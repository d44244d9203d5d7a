/*
 * Shared base activity for the app's screens. onCreate picks the night or day theme from
 * SettingActivityNew.IS_NIGHT, locks portrait, records the display size and registers the instance
 * with ExitApplication. onResume and onPause report to the analytics agent, and onDestroy releases
 * the ORMLite helper only if getHelper created one. Most methods are fire-and-forget request
 * launchers: each builds an explicit Intent for one HTTP service class, sets an integer "api"
 * code, puts the caller's Messenger under a request-specific key with the url and request fields,
 * then calls startService and returns at once. onStart overlays a guide image that stays until
 * tapped.
 */
package com.evnedor.quzhou.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.application.ExitApplication;
import com.evnedor.quzhou.service.ADHttpService;
import com.evnedor.quzhou.service.BaoLiaoHttpService;
import com.evnedor.quzhou.service.HttpService;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.service.UserCenterHttpService;
import com.evnedor.quzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity implements
		View.OnClickListener {
	private TextView tv_title;// 标题内容
	private ImageView iv_left;// 标题左边按钮
	/**
	 * Set lazily by getHelper and cleared in onDestroy; null means this instance holds no helper.
	 */
	public DataHelper dataHelper;
	/**
	 * Pixel size of the default display, filled in onCreate, so both stay zero until then.
	 */
	public int screenWidth;
	public int screenHeight;
	Animation shake;

	private int guideResourceId = 0; // 指引页资源id，进入程序显示一次
	/**
	 * True once this instance has added its guide image, and never reset.
	 */
	private boolean guideAdded = false;

	/**
	 * Creates the helper on the first call and reuses it after that. onDestroy releases it once,
	 * matching this single acquisition, so other code should go through this method rather than
	 * assigning dataHelper.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null)
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		return dataHelper;
	}

	/**
	 * Must run after the layout holding title_bar_back and title_bar_center is the content view,
	 * because both lookups would otherwise return null. setTitle depends on this call.
	 */
	public void initeTitle() {
		initeTitleView();// 初始化控件
		initeListener();// 初始监听
	}

	/**
	 * 初始化标题中的控件
	 */
	private void initeTitleView() {
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);
	}

	/**
	 * 初始监听
	 */
	private void initeListener() {

		// Clicks on the back button reach onClick below, which finishes the activity.
		iv_left.setOnClickListener(this);
	}

	/**
	 * Generic form of the launchers below. The caller picks both the service class and the extra
	 * key for the Messenger, so the key must match the one the target service reads. Only api, url
	 * and the Messenger are sent.
	 */
	public <T> void requestData(Context mContext, String url,
			Messenger messenger, int api, String attachMessenger,
			Class<T> cls) {
		Intent intent = new Intent(mContext, cls);
		intent.putExtra("api", api);
		intent.putExtra(attachMessenger, messenger);
		intent.putExtra("url", url);
		mContext.startService(intent);
	}

	/**
	 * A null title leaves the current text unchanged. tv_title is assigned only by initeTitle, so
	 * that must have run first.
	 */
	public void setTitle(String title) {
		if (title != null)
			tv_title.setText(title);
	}

	@Override
	public void onClick(View v) {
		// Only the title back button is handled; any other id does nothing here.
		switch (v.getId()) {
		case R.id.title_bar_back:
			finish();
			break;
		}

	}

	/**
	 * 获取视频详情
	 * */
	public void get_video_detail(Context mContext, String url, String ID,
			Messenger messenger) {
		Intent intent = new Intent(mContext, HttpService.class);
		intent.putExtra("api", 11);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoDetail.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		mContext.startService(intent);
	}

	/**
	 * 获取图集
	 * 
	 * @param mContext
	 * @param url
	 * @param PhotosID
	 * @param sign
	 * @param messenger
	 */
	public void get_photos_tuji(Context mContext, String url, String PhotosID,
			String sign, Messenger messenger) {
		// Photo albums go to UserCenterHttpService with api 15, not to the news service.
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 15);
		intent.putExtra("com.evnedor.quzhou.PhotosTuji.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}

	/**
	 * 获取新闻详情
	 */
	public void get_new_detail(Context mContext, String url, String guid,
			String sign, Messenger messenger) {
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", 2);
		intent.putExtra(
				"com.evnedor.quzhou.activity.news.NewsDetailActivity.message",
				messenger);

		intent.putExtra("url", url);

		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}

	/**
	 * 根据最低级子栏目获取视频列表
	 * */
	public void get_video_channe(Context mContext, String url, String StID,
			String ParentID, Messenger messenger) {
		Intent intent = new Intent(mContext, HttpService.class);
		intent.putExtra("api", 9);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoChanne.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		mContext.startService(intent);
	}

	/**
	 * 用户登录
	 */
	public void user_login(Context mContext, String url, String stid,
			String userName, String userPassWord, Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 7);
		intent.putExtra("com.evnedor.quzhou.setting.UserLogin.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", userName);
		intent.putExtra("UserPassWord", userPassWord);
		mContext.startService(intent);
	}

	/**
	 * 删除用户收藏
	 */
	public void del_user_collects(Context mContext, String url, String id,
			Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("url", url);
		// Deletion names the record by ID alone; no user field is sent.
		intent.putExtra("api", 13);
		intent.putExtra("com.evnedor.quzhou.userDelCollects.message",
				messenger);
		intent.putExtra("ID", id);
		mContext.startService(intent);
	}

	/**
	 * 添加用户收藏
	 */
	public void add_user_collects(Context mContext, String url,
			String CollectType, String StID, String CollectID,
			String UserGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", 12);
		intent.putExtra("com.evnedor.quzhou.userCollects.message", messenger);
		intent.putExtra("CollectType", CollectType);
		// Extra keys are matched as exact strings, case included. The site id goes out as "stid"
		// here, "StID" in user_login and get_video_channe, and "stID" in get_news_lanmu.
		intent.putExtra("stid", StID);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		mContext.startService(intent);
	}

	/**
	 * 获取新闻栏目
	 */
	public void get_news_lanmu(Context mContext, String url, String stID,
			String parentID, String sign, Messenger messenger) {
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", 1);
		intent.putExtra("com.evnedor.quzhou.news.lanmu.message", messenger);

		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}

	/**
	 * 获取父栏目
	 */
	public void get_news_parent_lanmu(Context mContext, String url,
			String stID, String parentID, String sign, Messenger messenger) {
		Intent intent = new Intent(mContext, NewsHttpService.class);
		// Differs from get_news_lanmu only in api code 333 and the Messenger key; stID, parentID
		// and sign go under the same names.
		intent.putExtra("api", 333);
		intent.putExtra(
				"com.evnedor.quzhou.activity.newsPARENTRT.news_activity.message",
				messenger);

		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before any subclass sets its content view after super.onCreate, so that
		// layout inflates with the chosen style. The static flag is read only here, at creation.
		if (SettingActivityNew.IS_NIGHT)
			setTheme(R.style.NightTheme);
		else
			setTheme(R.style.AppTheme);
		// 锁定纵向
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Read once. This class never updates the two sizes afterwards.
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Every subclass passes through here, so each instance is handed to
		// ExitApplication.addActivity.
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * 用户中心
	 */
	public void user_center(Context mContext, String UserGUID, String url,
			Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.quzhou.setting.UserCenterModel.message",
				messenger);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("url", url);
		mContext.startService(intent);
	}

	/**
	 * 修改用户信息
	 */
	public void user_modify(Context mContext, String userid, String url,
			String UserGUID, String userAddress, String userEmail,
			String userZipPost, String userPhone, String userNickName,
			String userRealName, Messenger messenger) {
		// The argument order here (userid, url, UserGUID, ...) differs from the url-first order of
		// most launchers, so callers must match positions carefully. Each value still goes under
		// its own key.
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 6);
		intent.putExtra("com.evnedor.quzhou.setting.UserModify.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", userAddress);
		intent.putExtra("UserEmail", userEmail);
		intent.putExtra("UserRealName", userRealName);
		intent.putExtra("UserNickName", userNickName);
		intent.putExtra("UserPhone", userPhone);
		intent.putExtra("UserZipPost", userZipPost);
		intent.putExtra("userid", userid);
		mContext.startService(intent);
	}

	/**
	 * 修改用户密码
	 */
	public void user_modify_pwd(Context mContext, String url, String UserGUID,
			String UserOldPassWord, String UserNewPassWord, Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 8);
		intent.putExtra("com.evnedor.quzhou.setting.UserModifyPwd.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		mContext.startService(intent);
	}

	/**
	 * 用户注册
	 */
	public void user_register(Context mContext, String url,
			String UserPassWord, String userZipPost, String userName,
			String userRealName, String userNickName, String stID,
			String userEmail, String userAddress, String userPhone,
			Messenger messenger) {
		// The password is the second argument here, right after url. The site id is sent as
		// "stID".
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", 4);
		intent.putExtra("com.evnedor.quzhou.setting.RegisterActivity.message",
				messenger);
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
		mContext.startService(intent);
	}

	/**
	 * 获取栏目列表
	 */
	public void get_channel_list(Context mContext, String url, String parentID,
			String StID, Messenger messenger) {
		Intent intent = new Intent(mContext, NewsHttpService.class);
		// An api code has meaning only together with its service class. For example, 5 selects
		// get_channel_list on NewsHttpService but user_center on UserCenterHttpService.
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.quzhou.channel.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("parentID", parentID);
		intent.putExtra("StID", StID);

		mContext.startService(intent);
	}

	/**
	 * 测试-发表新闻评论
	 */
	public void send_user_pinglun(Context mContext, String url,
			Messenger messenger) {
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		// Only url and the Messenger are sent, so any data for this request has to be carried in
		// the url.
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.test.TestNewsDetailActivity.message",
				messenger);
		intent.putExtra("url", url);
		mContext.startService(intent);
	}

	/**
	 * 获取新闻列表
	 */
	public void get_new_list(Context mContext, String url, String num,
			String chid, String sign, String extraSign, String state,
			Messenger messenger) {
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", 3);
		intent.putExtra("com.evnedor.quzhou.activity.news.news_activity.message",
				messenger);

		intent.putExtra("state", state);
		intent.putExtra("url", url);
		// When state is the empty string (headline mode), num, chid and sign go under top, chid
		// and sign, and extraSign is not used. Any other state, null included, takes the update
		// branch, where the fields shift: chid is sent as dtop, sign as chid and extraSign as
		// sign. For example, state "1", chid "50" and sign "7" give dtop=50 and chid=7.
		if ("".equals(state)) {// 头条
			intent.putExtra("top", num);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);
		} else {// 更新
			intent.putExtra("top", num);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", extraSign);
		}
		mContext.startService(intent);

	}

	/**
	 * 广告比对
	 *
	 * url,stid,chid,adtype,sign
	 */
	public void get_ad_compare(Context mContext, String url, String StID,
			String ChID, String ADType, String sign, Messenger messenger) {
		Intent intent = new Intent(mContext, ADHttpService.class);
		// Ad requests use ADHttpService with codes 1000 (list), 1001 (compare) and 1002 (click).
		intent.putExtra("api", 1001);
		intent.putExtra("com.evnedor.quzhou.ad.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}

	/**
	 * 广告统计
	 */
	public void get_ad_click(Context mContext, String url, String OPType,
			String OPID, String OPName, String UserGUID, String Device,
			String System, String Resolution, String Network,
			String CarrierOperator, String StID, String sign,
			Messenger messenger) {
		Intent intent = new Intent(mContext, ADHttpService.class);
		intent.putExtra("api", 1002);
		intent.putExtra("com.evnedor.quzhou.ad.click.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("OPType", OPType);// 区分是广告还是什么
		intent.putExtra("OPID", OPID);// 自己的广告的id
		intent.putExtra("OPName", OPName);// 广告名字
		intent.putExtra("UserGUID", UserGUID);// 用户id
		intent.putExtra("Device", Device);// 设备类型(iphone,android,ipad,wp)
		// Inside this method the name System refers to the String parameter, not java.lang.System.
		// The device fields are passed through as given; none are gathered here.
		intent.putExtra("System", System);
		intent.putExtra("Resolution", Resolution);
		intent.putExtra("Network", Network);
		intent.putExtra("CarrierOperator", CarrierOperator);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);

		mContext.startService(intent);
	}

	/**
	 * 获取广告
	 */
	public void get_ad_list(Context mContext, String url, String StID,
			String Chid, String ADtype, String ADFor, String IsIndexAD,
			String sign, Messenger messenger) {
		// The channel id goes out as "Chid" here but as "ChID" in get_ad_compare, and the service
		// must read the matching spelling.
		Intent intent = new Intent(mContext, ADHttpService.class);
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.quzhou.ad.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ADType", ADtype);
		intent.putExtra("ADFor", ADFor);
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		mContext.startService(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the call in onPause, so the analytics agent sees each resumed period of this
		// activity.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release only when getHelper actually acquired the helper, which keeps acquisitions and
		// releases balanced. Clearing the field prevents a second release.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	@Override
	protected void onStart() {

		super.onStart();
		// Runs on every start. The image is added once per instance and shows again in a later one
		// until the user taps it, because only the tap stores the guided flag.
		addGuideImage(); // 判断是否添加指引页
	}

	/**
	 * 对于每一个Activity，如果要使用指引功能，必须在Content_View中添加一个id为my_content_view的标签。 内容为其他控件的最外层layout。
	 * 也可以把其他要加的东西放在这个贝壳里面，这样就可以整个盖住界面了。
	 *
	 * 这里的判断条件是activity的名字是否已经启用过，如果没有启用过，就在最外层加入一个imageview。
	 * 这个imageview的资源id可以在activity每个类中用setGuideResId这个函数设置。
	 * default值是0，为0时不添加指引页。
	 */
	public void addGuideImage() {

		// The search starts from the decor view, so the tagged view can sit anywhere in the
		// subclass layout. Without a view whose id is my_content_view, no guide is shown.
		View content_view = getWindow().getDecorView().findViewById(
				R.id.my_content_view);
		ViewParent parent;
		// Just for safe
		if (content_view != null
				&& !MyPreferences.activityIsGuided(this, getClass().getName())) {
			// Check for the parent FrameLayout
			parent = content_view.getParent();
			// If the content view's direct parent is not a FrameLayout, the code looks three
			// levels above the content view instead.
			if (!(parent instanceof FrameLayout)) {
				parent = content_view.getParent().getParent().getParent();
			}
			// Parent must be there
			if (parent instanceof FrameLayout) {
				final FrameLayout frameLayout = (FrameLayout) parent;
				// A resource id of 0 means the subclass asked for no guide. guideAdded stops
				// repeated onStart calls in this instance from stacking more images.
				if (guideResourceId != 0 && !guideAdded) {
					guideAdded = true;
					final ImageView guideImage = new ImageView(this);
					// Filling the parent in both directions with FIT_XY scaling stretches the
					// image over the whole frame, whatever its own proportions.
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.FILL_PARENT,
							FrameLayout.LayoutParams.FILL_PARENT);
					guideImage.setLayoutParams(lp);
					guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
					guideImage.setImageResource(guideResourceId);
					// the user can click the image to remove it.
					guideImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The guided flag is keyed by the concrete subclass name, so each
							// activity type keeps its own flag and shows its own guide.
							frameLayout.removeView(guideImage);
							MyPreferences.setIsGuided(getApplicationContext(),
									BaseFragmentActivity.this.getClass()
											.getName());
						}
					});
					// add the guide image
					frameLayout.addView(guideImage);
				}

			}
		}

	}

	/**
	 * 在子类中调用，设置指引页资源id。
	 */
	protected void setGuideResId(int guide) {
		// Takes effect only if called before onStart runs addGuideImage, for example in the
		// subclass onCreate. A later call waits until the next start.
		this.guideResourceId = guide;
	}

	/**
	 * 获取爆料分类
	 * 
	 * @param mContext
	 * @param url
	 * @param stid
	 */
	public void getRevelationClass(Context mContext, String url, String stid,
			Messenger messenger) {
		// Revelation categories use BaoLiaoHttpService with api 311; only the url and site id are
		// sent.
		Intent intent = new Intent(mContext, BaoLiaoHttpService.class);
		intent.putExtra("api", 311);

		intent.putExtra("com.evnedor.quzhou.baoliao.class.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		mContext.startService(intent);

	}

}
