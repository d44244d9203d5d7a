/*
 * Splash screen that restores saved login and display settings, fetches a start-up advert and then
 * moves on to the next screen. onCreate copies SharedPreferences values into static fields, sends
 * a compare request and starts a five-second timer; replies reach the handler, where code 101
 * stores a number and calls getData, code 100 shows the advert and code -1 falls back to the
 * locally stored advert. The timer and the skip button share the same exit: LeadActivity while the
 * startPage table is empty (one row is then written), otherwise MyHomeActivity. Tapping the
 * caption goes through ADGoTo, and getVersion can cancel the timer before any of this happens.
 */
package com.evnedor.quzhou.activity.startpage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.news.NewsListActivity;
import com.evnedor.quzhou.activity.news.NewsTheme;
import com.evnedor.quzhou.activity.news.NewsWebView;
import com.evnedor.quzhou.activity.userscore.ShowJiFen;
import com.evnedor.quzhou.activity.userscore.UserScoreConstant;
import com.evnedor.quzhou.activity.userscore.UserScoreMode;
import com.evnedor.quzhou.activity.zhibo.ActivityZhibo;
import com.evnedor.quzhou.activity.zhibo.ActivityZhiboList;
import com.evnedor.quzhou.base.BaseActivity;
import com.evnedor.quzhou.base.UserInfo;
import com.evnedor.quzhou.db.index.StartPageModel;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.db.startpage.OpenPicModel;
import com.evnedor.quzhou.db.userscore.UserScoreList;
import com.evnedor.quzhou.index.CommonActivity;
import com.evnedor.quzhou.index.IndexNewsActivity;
import com.evnedor.quzhou.index.LeadActivity;
import com.evnedor.quzhou.index.MyHomeActivity;
import com.evnedor.quzhou.setting.SettingActivityNew;
import com.evnedor.quzhou.util.Assistant;
import com.evnedor.quzhou.util.WutuSetting;
import com.evnedor.test.TestNewsDetailActivity;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("NewApi")
public class StartPageActivity extends BaseActivity {
	RelativeLayout imgCopyright;
	TextView imgGoTo;
	ImageView imgBig; 

	RelativeLayout rlTitle;
	TextView txtTitle;
	TextView txtSubTitle;

	SharedPreferences sp;
	SharedPreferences.Editor editor;
	/**
	 * Last number received with reply code 101; it is kept in a static field, so it lasts as long
	 * as the process.
	 */
	static String tempSP;
	/**
	 * Sent as the station ID in both advert requests; ADGoTo receives its own ChID parameter,
	 * which hides this field inside that method.
	 */
	String ChID ="0";
	/**
	 * Table whose row count is the first-run marker: zero rows means the guide screen is shown and
	 * a row is added.
	 */
	private RuntimeExceptionDao<StartPageModel,String> startPage;
	
	StartPageModel startPageModel;
	/**
	 * Read from the intent extra "setting"; when it is non-empty, the timer and the skip button
	 * only close this screen.
	 */
	private String setting;

	private SharedPreferences sp1;
	private UserInfoModel user;
	private String UserGuid ="";
	private SharedPreferences lead;
	private String bangben,isFirstLead;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
		.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

		setContentView(R.layout.activity_startpage);

		// The login fields are copied into static UserInfo fields here, so other screens can read
		// them without opening the preferences again.
		sp1 = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		if (sp1 != null) {
			UserInfo.USER_LOGINED_USERNAME = sp1.getString("UserNickName", "");
			UserInfo.USER_LOGINED_PHONE = sp1.getString("userphone", "");
			UserInfo.USER_LOGINED_GUID = sp1.getString("userguid", "");
			UserInfo.USER_LOGINED_UserNickName = sp1.getString(
					"UserNickName", "");
			UserGuid = sp1.getString("userguid", "");
		}
    
		// A token is requested only when none is stored; the action-detail request is sent on
		// every start.
		String token = sp1.getString("token", "");
		if(token.equals("")){
			get_app_token(this);
		}
		//动作接口
		get_action_detail(this);
		
		imgCopyright = (RelativeLayout) findViewById(R.id.imgCopyright);
		imgGoTo = (TextView) findViewById(R.id.imgGoTo);
		imgBig = (ImageView) findViewById(R.id.imgBig);
		rlTitle = (RelativeLayout) findViewById(R.id.rlTitle);
		txtSubTitle = (TextView) findViewById(R.id.txtSubTitle);
		
		// Hidden until an advert with a caption longer than one character arrives.
		rlTitle.setVisibility(View.GONE);

		// The stored display settings are loaded into static fields; without saved values, night
		// mode is off, push is on, font size is 1 and read type is 0.
		SharedPreferences mSp = getSharedPreferences(
				"SETTING", Context.MODE_PRIVATE);
		SettingActivityNew.IS_NIGHT = mSp.getBoolean(
				"IS_Night", false);
		SettingActivityNew.IS_PUSH = mSp.getBoolean(
				"IS_PUSH", true);
		SettingActivityNew.FONTSIZE = mSp.getInt(
				"FONTSIZE", 1);
		WutuSetting.setImgType(mSp.getInt("READTYPE",
				0));
		// Night mode uses the dimmer title and time colours; both branches leave the background
		// and body text colours empty.
		if (SettingActivityNew.IS_NIGHT) {
			SettingActivityNew.WEBVIEW_BACK = "";
			SettingActivityNew.WEBVIEW_TEXT_TITLE = "#999999";
			SettingActivityNew.WEBVIEW_TEXT_TIME = "#808080";
			SettingActivityNew.WEBVIEW_TEXT_CONTEXT = "";
		} else {
			SettingActivityNew.WEBVIEW_BACK = "";
			SettingActivityNew.WEBVIEW_TEXT_TITLE = "#333333";
			SettingActivityNew.WEBVIEW_TEXT_TIME = "#ADADAD";
			SettingActivityNew.WEBVIEW_TEXT_CONTEXT = "";
		}

		
		// A model is built here so that the first-run branch can mark it "unShow" and store it.
		if (startPageModel == null) {
			startPageModel = new StartPageModel();
		}
		startPage = getHelper().get_startPage();
		
		// When the intent has no "setting" extra, setting stays null, which leads to the normal
		// navigation path.
		if (getIntent()!=null) {
			setting=getIntent().getStringExtra("setting");
		}
		// The handler was created on the main thread, so replies delivered through its Messenger
		// are queued and handled only after onCreate returns. By then the views and sp below have
		// been assigned.
		getDataFlag();

		imgGoTo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The timer is cancelled first so onFinish cannot start a second screen. isClick
				// then makes repeated taps do nothing. getVersion's dialog may have cleared it.
				if (timer != null)
					timer.cancel();
				if(!isClick){
					isClick = true;
				if (setting!=null&&!"".equals(setting)) {
					finish();//如果是打开设置 ，则跳到首页
				}else {
				
				PackageInfo pinfo = null;
				try {
					pinfo = getApplicationContext().getPackageManager()
							.getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}

				String ver = "";
				if (pinfo != null) {
					ver = pinfo.versionName;
				}

				// 首次启动（无记录）进入引导页并写入记录
				if(startPage.queryForAll().size()==0){
					
					// LeadActivity is started before the row is written, whereas onFinish writes
					// the row first; either way, the next launch sees one row and goes to
					// MyHomeActivity.
					Intent intent3 = new Intent();
					intent3.setClass(StartPageActivity.this, LeadActivity.class);
					startActivity(intent3);
					finish();
					
					startPageModel.setIsShow("unShow");
					startPage.create(startPageModel);
				}else{
					Intent intent2 = new Intent();
					intent2.setClass(StartPageActivity.this, MyHomeActivity.class);
					intent2.putExtra("isAnimation", "True");
					startActivity(intent2);
					finish();
				}
				
			}}}
		});

		// The timer has to be started before getVersion, because getVersion may cancel it and set
		// it to null.
		timer.start();

		try {
			// RANDOMNUM is seeded with "-1" only when nothing is stored yet; case 101 of the
			// handler compares against it later.
			sp = getSharedPreferences("SPStartPage",
					Context.MODE_PRIVATE);

			if (sp.getString("RANDOMNUM", "").length() < 1) {
				editor = sp.edit();
				editor.putString("RANDOMNUM", "-1");
				editor.commit();
			}
		} catch (Exception ex) {

		}
		   // The score cache is loaded only when a stored user exists, because getCache reads that
		   // user's GUID.
		   user = Assistant.getUserInfoByOrm(this);
			if(user!=null){						
				getCache();
			}
		getVersion();
	}
	/**
	 * Returns the telephony device ID; the platform requires phone-state permission for this call.
	 */
	public String GetImei(){    
		TelephonyManager tm=(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId=tm.getDeviceId();     
		return deviceId;    
	}

	/**
	 * The timer is cancelled here so that onFinish cannot start a screen after this activity has
	 * been destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
		finish();
	}

	/**
	 * Runs for 5000 ms with 1000 ms ticks; ticks do nothing, and only onFinish acts, moving to the
	 * next screen about five seconds after start() when nothing cancels it first.
	 */
	CountDownTimer timer = new CountDownTimer(5000, 1000) {
		@Override
		public void onTick(long arg0) {
			
		}

		@Override
		public void onFinish() {
			timer.cancel();
			if (setting!=null&&!"".equals(setting)) {
				finish();//如果是打开设置 ，则跳到首页
			}else{
			
			PackageInfo pinfo = null;
			try {
				pinfo = getApplicationContext().getPackageManager()
						.getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}

			String ver = "";
			if (pinfo != null) {
				ver = pinfo.versionName;
			}

			// Same first-run test as the skip button: an empty table means the guide screen is
			// shown and a row is stored, so this branch runs only once per install.
			if(startPage.queryForAll().size()==0){
				
				Intent intent3 = new Intent();
				intent3.setClass(StartPageActivity.this, LeadActivity.class);
				startPageModel.setIsShow("unShow");
				startPage.create(startPageModel);
				startActivity(intent3);
				finish();
			}else{	
				
				Intent intent2 = new Intent();
				intent2.putExtra("isAnimation", "True");
				intent2.setClass(StartPageActivity.this, MyHomeActivity.class);
				startActivity(intent2);
				finish();
			}
		}}
	};

	/**
	 * Receives the advert replies on the main thread; each case reads the payload from Bundle key
	 * "list", element 0, which holds the actual list.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Advert reply: obj must not be the sentinel text. Only the first OpenPicModel is
			// used, and any exception (wrong cast, empty bundle) is swallowed, so the default
			// image stays.
			case 100:
				try {
					if (!msg.obj.toString().equals("暂无更多数据")) {
						ArrayList<OpenPicModel> opCacheData = (ArrayList<OpenPicModel>) msg.getData()
								.getParcelableArrayList("list").get(0);

						if (opCacheData.size() > 0) {

							final String ADName = opCacheData.get(0).getOpenPicName();
							final String LinkTo = opCacheData.get(0).getLinkTo();
							final String LinkUrl = opCacheData.get(0).getLinkUrl();
							
							final String ADFor = opCacheData.get(0).getADFor();
							final String ChID = opCacheData.get(0).getChID();
							
							final String ImgUrl = opCacheData.get(0).getImgUrl();
							
							
							DisplayImageOptions options = new DisplayImageOptions.Builder()
							.cacheInMemory(true).cacheOnDisc(true)
							.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.displayer(new RoundedBitmapDisplayer(1)).build();
							// The listener fades the image in only the first time its URL loads in
							// this process.
							ImageLoader.getInstance().displayImage(opCacheData.get(0).getImgUrl(), imgBig, options, mImageLoadingListenerImpl);


							// A caption needs at least two characters; a one-character or empty
							// ADContent hides the title bar.
							if (opCacheData.get(0).getADContent().length() > 1) {
								rlTitle.setVisibility(View.VISIBLE);
								txtSubTitle.setText(opCacheData.get(0).getADContent());
							} else {
								rlTitle.setVisibility(View.GONE);
								txtSubTitle.setText("");
							}

							final String strURL = opCacheData.get(0).getLinkUrl();

							// The click handler is attached only when LinkUrl is non-null, so a
							// null link leaves the caption without an action.
							if (opCacheData.get(0).getLinkUrl() != null) {
								rlTitle.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										Log.i("test", "点击321");
										ADGoTo(ADName, ADFor, LinkTo, LinkUrl, ChID, ImgUrl);
									}
								});
							}

						}

					}
				} catch (Exception ex) {

				}
				break;
			// Fallback: shows the advert already stored in the local OpenPicModel table.
			case -1:
				bindOPCacheData();
				break;
			// Both branches call getData; the only difference is that a new number replaces the
			// stored RANDOMNUM first. For example, stored "-1" and received "42" saves "42", then
			// requests the advert.
			case 101:
				// 随机数与本地保存的不同时先保存新值，然后重新获取启动图
				try {
					ArrayList<String> opData = (ArrayList<String>) msg.getData()
							.getParcelableArrayList("list").get(0);
					if (!msg.obj.toString().equals("暂无更多数据")) {
						String strRandomNum = sp.getString("RANDOMNUM", "none");
						if (!opData.get(0).equals(strRandomNum)) {
							tempSP = opData.get(0);
							editor = sp.edit();
							editor.putString("RANDOMNUM", tempSP);
							editor.commit();

							getData();
						}else{
							getData();
						}
					}
				} catch (Exception ex) {
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Shows the first stored advert. On an empty table, get(0) throws and the catch leaves the
	 * screen unchanged. Unlike case 100, the caption click is attached even when LinkUrl is null.
	 */
	public void bindOPCacheData() {

		try {
			RuntimeExceptionDao<OpenPicModel, String> opList = getHelper()
					.get_openpic_list();
			ArrayList<OpenPicModel> opCacheData = (ArrayList<OpenPicModel>) opList
					.queryForAll();
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisc(true)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new RoundedBitmapDisplayer(1)).build();
			OpenPicModel model = opCacheData.get(0);
			ImageLoader.getInstance().displayImage(opCacheData.get(0).getImgUrl(), imgBig, options, mImageLoadingListenerImpl);
			final String ADName = opCacheData.get(0).getOpenPicName();
			final String LinkTo = opCacheData.get(0).getLinkTo();
			
			final String ADFor = opCacheData.get(0).getADFor();
			
			
			final String LinkUrl = opCacheData.get(0).getLinkUrl();
			
			final String ChID = opCacheData.get(0).getChID();
			
			final String ImgUrl = opCacheData.get(0).getImgUrl();

			if (opCacheData.get(0).getADContent().length() > 1) {
				rlTitle.setVisibility(View.VISIBLE);
				txtSubTitle.setText(opCacheData.get(0).getADContent());
			} else {
				rlTitle.setVisibility(View.GONE);
				txtSubTitle.setText("");
			}

			rlTitle.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View arg0) {	
					Log.i("test", "点击405");
					ADGoTo(ADName, ADFor, LinkTo, LinkUrl, ChID, ImgUrl);
				}
			});
		} catch (Exception ex) {
		}
	}

	/**
	 * Requests the advert for station ChID with sign "1" and the screen tag; the reply comes back
	 * to the handler through the Messenger.
	 */
	public void getData() {
		String URL = "http://www.startnews.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";
		String strStID = ChID;
		String strSign = "1";
		String ForApp =getDeviceResolution();

		get_openpic_list(this, URL, strStID, strSign, ForApp,
				new Messenger(handler));
	}
	
	/**
	 * Sends the compare request with the same station, tag and sign; its reply is what case 101 of
	 * the handler expects.
	 */
	public void getDataFlag(){
		String URL = "http://www.startnews.example/interface/CompareAPI.ashx?action=CompareOpenPicData"; 
		String strStID = ChID;
		String strSign = "1";
		String ForApp = getDeviceResolution();
		get_openpic_compare(this,URL,strStID,ForApp,strSign,new Messenger(handler));
	}
	
	/**
	 * Turns the display size from getSize into a numeric tag by exact match on "width*height". For
	 * example, 1080 by 1920 gives "10".
	 */
	public String getDeviceResolution() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Point outSize = new Point();
		Display display = wm.getDefaultDisplay();		
		display.getSize(outSize);
		int width = outSize.x;
		int height = outSize.y;
		String Resolution = width + "*" + height;
		String ScreenTag="";
		if(Resolution.equals("320*480")){
			ScreenTag ="5";
		}else if(Resolution.equals("480*640")){
			ScreenTag ="6";
		}else if(Resolution.equals("480*800")){
			ScreenTag ="7";
		}else if(Resolution.equals("540*960")){
			ScreenTag ="8";
		}else if(Resolution.equals("720*1280")){
			ScreenTag ="9";
		}else if(Resolution.equals("1080*1920")){
			ScreenTag ="10";
		}else{
			// Any size not listed, such as 1440*2560, gets the same tag "9" as 720*1280.
			ScreenTag ="9";
		}
		
		return ScreenTag;
	}
	
	/**
	 * Routes an advert tap first by ADFor and then by LinkTo. Every handled case cancels the
	 * timer, starts MyHomeActivity beneath the target screen, opens the target and finishes. For
	 * ADFor "2" and for unmatched codes, nothing happens.
	 */
	public void ADGoTo(String ADName,String ADFor,String LinkTo,String LinkUrl,String ChID,String ImgUrl){
		try{
			if(ADFor.equals("1")){
				/*	LinkTo: 1.资讯，2.新闻列表，3.专题*/
				if(LinkTo.equals("1")){
					timer.cancel();
					
					startActivity(new Intent(this, MyHomeActivity.class));
					
					// LinkUrl is split on "=": "5=abc" gives a resource type of "5" and an ID of
					// "abc". Without an "=", LinkUrls[1] throws after MyHomeActivity has already
					// started, and the catch swallows the error.
					String[] LinkUrls = LinkUrl.split("=");
					String strTempID = LinkUrls[0];
					String strTempGUID = LinkUrls[1];		
					Intent intent = new Intent(this, TestNewsDetailActivity.class);
					intent.putExtra("ID", strTempGUID);
					intent.putExtra("ResourceType", strTempID);
					intent.putExtra("type", 1);
					startActivity(intent);
					finish();
					
				}else if(LinkTo.equals("2")){
					timer.cancel();
					
					startActivity(new Intent(this, MyHomeActivity.class));
					
					
					//新闻列表
					Intent intent = new Intent(this,NewsListActivity.class);
					intent.putExtra("lanmuChID", ChID);
					intent.putExtra("ChannelName", "新闻列表");
					startActivity(intent);
					finish();
				}else if(LinkTo.equals("3")){
					timer.cancel();
					
					startActivity(new Intent(this, MyHomeActivity.class));
					
					// Only the part before the first "=" is used as the topic ID, so a LinkUrl
					// without "=" is passed on whole.
					String[] LinkUrls = LinkUrl.split("=");
					String strTempID = LinkUrls[0];//以=分隔取第一段
					Intent intent = new Intent(this, NewsTheme.class);
					intent.putExtra("LanMuId", strTempID);
					intent.putExtra("TitleName", "专题列表");
					intent.putExtra("ChannelLogo", "");
					startActivity(intent);
					finish();
				}
			}
			else if(ADFor.equals("2")){
				/*	ADFor	    1:新闻；2:栏目；3.网页；4：推荐频道；5：直播*/
					if(LinkTo.equals("1")){
						
					}else if(LinkTo.equals("2")){
						
					}
			}
			else if(ADFor.equals("3")){
				/*	ADFor	    1:新闻；2:栏目；3.网页；4：推荐频道；5：直播*/
				if(LinkTo.equals("1")){
					
					// Web link: the whole LinkUrl is passed as the page address.
					timer.cancel();
					
					startActivity(new Intent(this, MyHomeActivity.class));
					
					Intent intent = new Intent(this, NewsWebView.class);
					intent.putExtra("Title", "网页新闻");
					intent.putExtra("PageUrl", LinkUrl);
					startActivity(intent);
					finish();					
					
				}else if(LinkTo.equals("2")){
					timer.cancel();
					
					startActivity(new Intent(this, MyHomeActivity.class));
					
					//活动页面
					Intent intent = new Intent(this,CommonActivity.class);
					// This route passes only a display name and ignores LinkUrl and ChID.
					intent.putExtra("name", "活动");
					startActivity(intent);
					finish();
				}
			}else if(ADFor.equals("4")){
				/*	ADFor	    1:新闻；2:栏目；3.网页；4：推荐频道；5：直播*/
				/*LinkTo: 	1：新闻 2:栏目*/
					if(LinkTo.equals("1")){
						timer.cancel();
						
						startActivity(new Intent(this, MyHomeActivity.class));
						
						String[] LinkUrls = LinkUrl.split("=");
						String strTempID = LinkUrls[0];
						String strTempGUID = LinkUrls[1];		
						Intent intent = new Intent(this, TestNewsDetailActivity.class);
						intent.putExtra("ID", strTempGUID);
						intent.putExtra("ResourceType", strTempID);
						intent.putExtra("type", 1);
						startActivity(intent);
						finish();
					}else if(LinkTo.equals("2")){
						timer.cancel();
						
						startActivity(new Intent(this, MyHomeActivity.class));
						
						//新闻列表
						Intent intent = new Intent(this,NewsListActivity.class);
						intent.putExtra("lanmuChID", ChID);
						intent.putExtra("ChannelName", "新闻列表");
						startActivity(intent);
						finish();
					}
			}else if(ADFor.equals("5")){
				/*	ADFor	    1:新闻；2:栏目；3.网页；4：推荐频道；5：直播*/
				/*LinkTo: 	1:直播 2：直播频道*/
					if(LinkTo.equals("1")){
						timer.cancel();			
						
						startActivity(new Intent(this, MyHomeActivity.class));
						
						// Live-stream link: the part before "=" is the stream ID and the part
						// after it is passed as "imglogin".
						String[] LinkUrls = LinkUrl.split("=");
						String strTempID = LinkUrls[0];
						String strTempGUID = LinkUrls[1];		
						Intent intent = new Intent(this, ActivityZhibo.class);						
						intent.putExtra("zhiboid", strTempID);
						intent.putExtra("imglogin", strTempGUID);
						startActivity(intent);
						finish();
					}else if(LinkTo.equals("2")){
						timer.cancel();					

						startActivity(new Intent(this, MyHomeActivity.class));
						
						//直播列表
						Intent intent = new Intent(this,ActivityZhiboList.class);
						startActivity(intent);
						finish();
					}
			}
		}catch(Exception ex){
			
		}
	}
	
	/**
	 * Set on the first skip tap so that later taps do nothing; the timer path never reads it.
	 */
	private boolean isClick = false;
	
	/**
	 * Fades an image in on its first successful load and shows it directly on later loads of the
	 * same URI.
	 */
	public static class ImageLoadingListenerImpl extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so the record of faded URIs is shared by all instances and by
		 * any thread that delivers callbacks; it is never cleared.
		 */
		public static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		public ImageLoadingListenerImpl() {
			super();
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A null bitmap (failed load) is not recorded, so the next successful load of that
				// URI still fades in.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	private ImageLoadingListenerImpl mImageLoadingListenerImpl = new ImageLoadingListenerImpl();
	
	/**
	 * Rebuilds the static score map from the local UserScoreList table on a background thread,
	 * then asks the server for the task list. The request is skipped entirely when the table is
	 * empty or the query returns null.
	 */
	private void getCache() {	
		new Thread(new Runnable() {
			
			@Override
			public void run() {					

				RuntimeExceptionDao<UserScoreList, String> userScore = getHelper().get_userScore();
				List<UserScoreList> temp_list = userScore.queryForAll();
				if (temp_list!=null) {
					if (temp_list.size()>0) {	
						UserScoreConstant.ScoreMap.clear();
						for (UserScoreList userScoreList : temp_list) {
							try {
								// A row whose score or count does not parse as an int is left out
								// of the map, while the other rows are still added.
								UserScoreConstant.ScoreMap.put(userScoreList.getTaskCode(), new UserScoreMode(userScoreList.getTaskName(),
										Integer.parseInt(userScoreList.getTaskScore()),
										Integer.parseInt(userScoreList.getTaskWorkCount()),
										userScoreList.getTaskCode()));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}		
						try{
							// Builds a ShowJiFen for code "100105" only when that task is in the
							// map and a stored user still exists.
							if(Assistant.getUserInfoByOrm(StartPageActivity.this)!=null){
								if (UserScoreConstant.ScoreMap.containsKey("100105")){
									new ShowJiFen(StartPageActivity.this,"100105","100105","1",Assistant.getUserInfoByOrm(StartPageActivity.this));
								}
							}
						}catch(Exception ex){
							
						}
						String URL = "http://www.startnews.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList"; 
						 // Reuses the user read in onCreate; the reply reaches the same handler,
						 // which has no case for its code unless that code is 100, -1 or 101.
						 get_userscore_list(getApplicationContext(),URL, "0", user.getUserGUID(), new Messenger(handler));
					}
				}			
			}
		}).start();
	}
	
	/**
	 * On API levels below 15, cancels the countdown and shows a blocking dialog; on newer devices,
	 * it does nothing.
	 */
	public void getVersion() {
        	 // The timer is cleared first so that the splash screen waits for the user's choice;
        	 // the skip button and onDestroy check for null.
        	 if (Build.VERSION.SDK_INT < 15) {
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
        		 
	 				AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(StartPageActivity.this,R.style.dialog2));
	                builder.setTitle("重要提示").setMessage("尊敬的用户，您的手机操作系统版本号为 " 
	                                                       + Build.VERSION.RELEASE + " 。因操作系统版本过低，客户端相关功能可能无法正常使用。建议您升级至安卓4.0以上，谢谢。");
	                // The exit button only finishes this screen.
	                builder.setPositiveButton(R.string.app_exit, new DialogInterface.OnClickListener() {
	                   @Override
	               public void onClick(DialogInterface dialog, int which) {
	                       StartPageActivity.this.finish();
	                   }
	                });
	                builder.setNegativeButton(R.string.no_update_version, new DialogInterface.OnClickListener() {
	                   @Override
	                   public void onClick(DialogInterface dialog, int which) {
	                	   
	                	   // Continuing opens IndexNewsActivity directly, not the first-run or
	                	   // MyHomeActivity path.
	                	   Intent intent = new Intent(StartPageActivity.this, IndexNewsActivity.class);
						   startActivity(intent);
						   
							if (timer != null) {
								timer.cancel();
								timer = null;
							}
						   
	                	   StartPageActivity.this.finish();
	                   }
	               });
	                builder.show();
		}
	  	
	  }
}
