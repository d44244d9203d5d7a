/*
 * Builds and starts Android service requests for a shared fragment base class, and manages a
 * lazily created ORMLite helper and page analytics for each fragment. Each request method packs
 * its arguments into an Intent extra per field. It adds an integer "api" code and the caller's
 * Messenger under a per-request key, then calls startService and returns at once. The work happens
 * in the target service, and the Messenger gives it a way to send results back to the caller's
 * handler. The database helper is created on first getHelper call and released in onDestroy.
 */
package com.evnedor.quzhou.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evnedor.quzhou.service.ADHttpService;
import com.evnedor.quzhou.service.BaoLiaoHttpService;
import com.evnedor.quzhou.service.DianBoService;
import com.evnedor.quzhou.service.GoodsHttpService;
import com.evnedor.quzhou.service.HttpService;
import com.evnedor.quzhou.service.IndexHttpService;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.service.UserCenterHttpService;
import com.evnedor.quzhou.service.UserReadTimeService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Subclasses inherit every request method and the lifecycle hooks, so the analytics calls in
 * onResume and onPause apply to each fragment that extends this class.
 */
public class BaseFragment extends Fragment {

	/**
	 * Public and never assigned here, so any value it holds comes from subclasses.
	 */
	public View view;
	/**
	 * Sends operation 202 to BaoLiaoHttpService with the user id and signature; the key is written
	 * as "Sign" with a capital S, and the receiving service reads it by that exact string.
	 */
	public void get_my_baoliao(Context c,String url,String UserGUID,String Sign,Messenger messenger){
		final Intent messengerIntent = new Intent(c,BaoLiaoHttpService.class);
		messengerIntent.putExtra("api", 202);
		messengerIntent.putExtra("com.evnedor.quzhou.baoliao.my_baoliao.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("UserGUID", UserGUID);
		messengerIntent.putExtra("Sign", Sign);
		c.startService(messengerIntent);
	}
	/**
	 * Unlike most methods here, the Messenger key is the short "setting_info" and the target is
	 * UserReadTimeService, with code 879.
	 */
	public void get_all_settinginfo(Context context,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(context,UserReadTimeService.class);
		messengerIntent.putExtra("setting_info", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("api", 879);
		context.startService(messengerIntent);
	}
	/**
	 * Generic form of the simpler requests: the caller picks the service class, operation code and
	 * Messenger key, and only "url" is added besides them; T serves only to type the Class passed
	 * to the Intent constructor.
	 */
	public <T> void requestData(Context context, String url, Messenger messenger, int apiCode, String messengerTag, Class<T> serviceClass) {
		final Intent messengerIntent = new Intent(context, serviceClass);
		messengerIntent.putExtra("api", apiCode);
		messengerIntent.putExtra(messengerTag, messenger);
		messengerIntent.putExtra("url", url);
		context.startService(messengerIntent);
	} 
	/**
	 * Sends operation 9 to HttpService; StID and ParentID travel as strings, and a null argument
	 * is stored as a null extra rather than skipped.
	 */
	public void get_video_channe(Context context,String url,String StID,String ParentID,Messenger messenger){
		final Intent messengerIntent = new Intent(context, HttpService.class);
		messengerIntent.putExtra("api", 9);
		messengerIntent.putExtra("com.evnedor.chenzhou.setting.VideoChanne.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("ParentID", ParentID);
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 10 with paging fields; type is always sent, so the service can tell which
	 * paging mode was asked for.
	 */
	public void get_video_list(Context context,String url,String StID,String top,String dtop,String ChannelID,String type,Messenger messenger){
		final Intent messengerIntent = new Intent(context, HttpService.class);
		messengerIntent.putExtra("api", 10);
		messengerIntent.putExtra("com.evnedor.chenzhou.setting.VideoList.message", messenger);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("type", type);
		messengerIntent.putExtra("ChannelID", ChannelID);
		// The dtop extra is added only when type is exactly "up"; with type "down" or null the
		// dtop argument is dropped, and the constant-first equals avoids a NullPointerException on
		// null type.
		if ("up".equals(type))
			messengerIntent.putExtra("dtop", dtop);
		
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 3 to NewsHttpService; the meaning of chid, sign and sign2 depends on state,
	 * as the branch below shows.
	 */
	public void get_new_list(Context c,String url,String num,String chid,String sign,String sign2,String state,Messenger messenger,String ParentID){
		final Intent messengerIntent = new Intent(c, NewsHttpService.class);
		messengerIntent.putExtra("api", 3);
		messengerIntent.putExtra("com.evnedor.quzhou.activity.news.news_activity.message", messenger);
		messengerIntent.putExtra("state", state);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("parentId", ParentID);
		// An empty state means a plain first load: num goes to "top", chid to "chid", sign to
		// "sign", and sign2 is unused. A null state falls into the else branch, since
		// "".equals(null) is false.
		if ("".equals(state)){
			messengerIntent.putExtra("top", num);
			messengerIntent.putExtra("chid", chid);
			messengerIntent.putExtra("sign", sign);
		}else{
			// For a non-empty state the arguments shift by one slot: chid is sent as "dtop", sign
			// as "chid" and sign2 as "sign". With state "1", chid "50", sign "7", sign2 "abc", the
			// extras are dtop=50, chid=7, sign=abc.
			messengerIntent.putExtra("top", num);
			messengerIntent.putExtra("dtop", chid);
			messengerIntent.putExtra("chid", sign);
			messengerIntent.putExtra("sign", sign2);
		}
		
		c.startService(messengerIntent);
	}
	/**
	 * Shared by getHelper and onDestroy; null means no helper is held, so a fresh one is obtained
	 * on next access.
	 */
	public DataHelper dataHelper; 

    /**
     * Lazily obtains the helper from OpenHelperManager using the host activity. It must be called
     * while the fragment is attached, since getActivity() returns null otherwise.
     */
    public DataHelper getHelper() { 
        if (dataHelper == null) {  
        	dataHelper = OpenHelperManager 
                    .getHelper(getActivity(), DataHelper.class);  
        } 
        return dataHelper; 
    } 
	/**
	 * Sends operation 13 to UserCenterHttpService with only the record ID to remove.
	 */
	public void del_user_collects(Context c,String url,String ID,Messenger messenger){
		final Intent messengerIntent = new Intent(c,UserCenterHttpService.class);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("api", 13);
		messengerIntent.putExtra("com.evnedor.quzhou.userDelCollects.message", messenger);
		messengerIntent.putExtra("ID", ID);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 12, the add counterpart of the delete above, to the same service with its
	 * own Messenger key.
	 */
	public void add_user_collects(Context c,String url,String CollectType,String stid,String CollectID,String UserGUID,String userName,Messenger messenger){
		final Intent messengerIntent = new Intent(c,UserCenterHttpService.class);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("api", 12);
		messengerIntent.putExtra("com.evnedor.quzhou.userCollects.message", messenger);
		messengerIntent.putExtra("CollectType", CollectType);
		messengerIntent.putExtra("stid", stid);
		messengerIntent.putExtra("CollectID", CollectID);
		messengerIntent.putExtra("UserGUID", UserGUID);
		messengerIntent.putExtra("userName", userName);
		c.startService(messengerIntent);
	}
	/**
	 * The analytics page name is the runtime class name, so each subclass is reported under its
	 * own name rather than as BaseFragment.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the onPageStart call in onResume; both use the same name string so the two
		// calls match up.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases only if this fragment actually obtained a helper. OpenHelperManager counts
		// getHelper and releaseHelper calls, so an unmatched release would throw off that count.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Clearing the field makes a later getHelper call obtain a new helper instead of
			// returning the released one.
			dataHelper = null;
		}
	}
	/**
	 * Sends operation 100 to IndexHttpService. Every paging field is sent regardless of state,
	 * unlike get_new_list and get_cj_index_news_list, which branch on it.
	 */
	public void get_index_list(Context context,String url,String StID,String num,String top,String dtop,String sign,String state,String ID,Messenger messenger){
		final Intent messengerIntent = new Intent(context, IndexHttpService.class);
		messengerIntent.putExtra("api", 100);
		messengerIntent.putExtra("com.evnedor.quzhou.index.list.message", messenger);
		messengerIntent.putExtra("state", state);
		messengerIntent.putExtra("ID", ID);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("num", num);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("dtop", dtop);
		messengerIntent.putExtra("sign", sign);
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 1000 to ADHttpService. The argument named ADtype is stored under the key
	 * "ADType", and Chid under "Chid", so the service sees these exact spellings.
	 */
	public void get_ad_list(Context c,String url,String StID,String Chid,String ADtype,String ADFor,String IsIndexAD,String sign,Messenger messenger){
		final Intent messengerIntent = new Intent(c,ADHttpService.class);
		messengerIntent.putExtra("api", 1000);
		messengerIntent.putExtra("com.evnedor.quzhou.ad.list.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("ADType", ADtype);
		messengerIntent.putExtra("ADFor", ADFor);
		messengerIntent.putExtra("Chid", Chid);
		messengerIntent.putExtra("IsIndexAD", IsIndexAD);
		messengerIntent.putExtra("sign", sign);
		messengerIntent.putExtra("StID", StID);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 1001 with the same ad context fields as the list request except the ad
	 * placement flags, and here the channel key is "ChID".
	 */
	public void get_ad_compare(Context c,String url,String StID,String ChID, String ADType,String sign,Messenger messenger){
		final Intent messengerIntent = new Intent(c,ADHttpService.class);
		messengerIntent.putExtra("api", 1001);
		messengerIntent.putExtra("com.evnedor.quzhou.ad.compare.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("ADType", ADType);
		messengerIntent.putExtra("ChID", ChID);
		messengerIntent.putExtra("sign", sign);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 1002 with one extra for each reported field; the parameter named System
	 * shadows java.lang.System inside this method.
	 */
	public void get_ad_click(Context c,String url,String OPType,String OPID,String OPName,String UserGUID,String Device,String System,String Resolution,String Network,String CarrierOperator,String StID,String sign,Messenger messenger){
		final Intent messengerIntent = new Intent(c, ADHttpService.class);
		messengerIntent.putExtra("api", 1002);
		messengerIntent.putExtra("com.evnedor.quzhou.ad.click.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("OPType", OPType);
		messengerIntent.putExtra("OPID", OPID);
		messengerIntent.putExtra("OPName", OPName);
		messengerIntent.putExtra("UserGUID", UserGUID);
		messengerIntent.putExtra("Device", Device);
		messengerIntent.putExtra("System", System);
		messengerIntent.putExtra("Resolution", Resolution);
		messengerIntent.putExtra("Network", Network);
		messengerIntent.putExtra("CarrierOperator", CarrierOperator);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("sign", sign);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 14, the read counterpart of add_user_collects, identified by collect type,
	 * site id and user.
	 */
	public void get_collects_list(Context c,String url,String CollectType,String stid,String UserGUID,Messenger messenger){
		final Intent messengerIntent = new Intent(c,UserCenterHttpService.class);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("api", 14);
		messengerIntent.putExtra("com.evnedor.quzhou.GetCollectsList.message", messenger);
		messengerIntent.putExtra("CollectType", CollectType);
		messengerIntent.putExtra("stid", stid);
		messengerIntent.putExtra("UserGUID", UserGUID);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 854 to NewsHttpService under the key "com.evnedor.quzhou.NEWSLIST", with
	 * page id and both paging bounds.
	 */
	public void getNewspaperInfo(Context c,String url,String num,String PagesID, String top,String dtop,Messenger messenger){
		final Intent messengerIntent = new Intent(c,NewsHttpService.class);
		messengerIntent.putExtra("api", 854);
		messengerIntent.putExtra("com.evnedor.quzhou.NEWSLIST", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("num", num);
		messengerIntent.putExtra("PagesID", PagesID);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("dtop", dtop);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 10001 to IndexHttpService; the stid key here is lower case, unlike the
	 * "StID" used by most other methods.
	 */
	public void get_cj_index_news_list(Context c,String url,String num,String dtop,String state,String stid,Messenger messenger){
		final Intent messengerIntent = new Intent(c, IndexHttpService.class);
		messengerIntent.putExtra("api", 10001);
		messengerIntent.putExtra("com.evnedor.quzhou.index.new.news.list.message", messenger);
		messengerIntent.putExtra("state", state);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("stid", stid);
		// num is sent in both branches; the only difference is that dtop is added when state is
		// non-empty, so an empty state gives an unbounded first page.
		if ("".equals(state)){
			messengerIntent.putExtra("num", num);
		}else{
			messengerIntent.putExtra("num", num);
			messengerIntent.putExtra("dtop", dtop);
		}
		c.startService(messengerIntent);
	}
	/**
	 * Operation 10000 reuses the same Messenger key as get_cj_index_news_list, so a caller
	 * listening on that key gets both replies under one key.
	 */
	public void get_Live_Data(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, IndexHttpService.class);
		messengerIntent.putExtra("api", 10000);
		messengerIntent.putExtra("com.evnedor.quzhou.index.new.news.list.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Code 1000 also appears in get_ad_list, but that goes to ADHttpService; here it targets
	 * NewsHttpService, so a request is identified by service class and code together.
	 */
	public void get_my_sub_new_list(Context context,String url,String UserGUID,String top,String dtop,Messenger messenger){
		final Intent messengerIntent = new Intent(context, NewsHttpService.class);
		messengerIntent.putExtra("api", 1000);
		messengerIntent.putExtra("com.evnedor.quzhou.activity.subscribe.message", messenger);
		messengerIntent.putExtra("UserGUID", UserGUID);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("dtop", dtop);
		
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 5001 with a capitalised "Num" key and only a lower paging bound.
	 */
	public void get_my_rep_new_list(Context context,String url,String UserGUID,String Num,String dtop,Messenger messenger){
		final Intent messengerIntent = new Intent(context, NewsHttpService.class);
		messengerIntent.putExtra("api", 5001);
		messengerIntent.putExtra("com.evnedor.quzhou.setting.activity.subscribe.IndexMySubFragement.message", messenger);
		messengerIntent.putExtra("UserGUID", UserGUID);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("Num", Num);
		messengerIntent.putExtra("dtop", dtop);
		
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 105 to GoodsHttpService; the user key is lower-camel "userGUID", unlike the
	 * "UserGUID" in the user center calls.
	 */
	public void get_order_list(Context context,String url,String userGUID,String PayStatus,String sign,Messenger messenger){
		final Intent messengerIntent = new Intent(context, GoodsHttpService.class);
		messengerIntent.putExtra("api", 105);
		messengerIntent.putExtra("com.evnedor.quzhou.goods.goodsorders.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("userGUID", userGUID);
		messengerIntent.putExtra("PayStatus", PayStatus);
		messengerIntent.putExtra("sign", sign);
		context.startService(messengerIntent);
	}
	/**
	 * data is read by position, so it needs at least 13 elements in the fixed order below; a
	 * shorter array throws ArrayIndexOutOfBoundsException before startService runs.
	 */
	public void submit_order(Context context,String url,String [] data,Messenger messenger){
		final Intent messengerIntent = new Intent(context, GoodsHttpService.class);
		messengerIntent.putExtra("api", 103);
		messengerIntent.putExtra("com.evnedor.quzhou.goods.goodssubmit.message", messenger);
		messengerIntent.putExtra("url", url);
		// Index map: 0 user, 1 quantity, 2 contact name, 3 phone, 4 real-object flag, 5 address, 6
		// delivery time, 7 goods id, 8 unit price, 9 total, 10 site id, 11 remark, 12 signature.
		messengerIntent.putExtra("userGUID", data[0]);
		messengerIntent.putExtra("BuyNum", data[1]);
		messengerIntent.putExtra("ContactsPerson", data[2]);
		messengerIntent.putExtra("ContactsPhone", data[3]);
		messengerIntent.putExtra("IsRealObject", data[4]);
		messengerIntent.putExtra("DispatchingAddress", data[5]);
		messengerIntent.putExtra("DispatchingTime", data[6]);
		messengerIntent.putExtra("GoodsID", data[7]);
		messengerIntent.putExtra("SinglePrice", data[8]);
		messengerIntent.putExtra("TotalPrice", data[9]);
		messengerIntent.putExtra("StID", data[10]);
		messengerIntent.putExtra("ReMark", data[11]);
		messengerIntent.putExtra("sign", data[12]);
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 111; the parameter StId is stored as "StID" and userGUID as "UserGUID".
	 */
	public void get_Contacts_AddressList(Context context,String url,String StId,String userGUID,Messenger messenger){
		final Intent messengerIntent = new Intent(context, GoodsHttpService.class);
		messengerIntent.putExtra("api", 111);
		messengerIntent.putExtra("com.evnedor.quzhou.goods.contacts_address.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("StID", StId);
		messengerIntent.putExtra("UserGUID", userGUID);
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 101 to DianBoService; the key ends in "messeger" as spelled, and the service
	 * must read it the same way.
	 */
	public void get_all_channel_list(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, DianBoService.class);
		messengerIntent.putExtra("api", 101);
		messengerIntent.putExtra("com.evnedor.quzhou.dianbo.allchannel.messeger", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	public void get_tuijian_programs(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, DianBoService.class);
		messengerIntent.putExtra("api", 102);
		messengerIntent.putExtra("com.evnedor.quzhou.dianbo.tuijian.messeger", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 29 to HttpService; the shake methods differ only in code and Messenger key.
	 */
	public void get_shake_gold(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, HttpService.class);
		messengerIntent.putExtra("api", 29);
		messengerIntent.putExtra("com.evnedor.chenzhou.yaoyaole.SHAKEGOLD.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Operation 33 uses a key under a "weather" prefix while the other shake calls use "yaoyaole";
	 * only exact string matches matter to the service.
	 */
	public void get_shake_rule(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, HttpService.class);
		messengerIntent.putExtra("api", 33);
		messengerIntent.putExtra("com.evnedor.chenzhou.weather.SHAKERULE.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	public void get_shake_prize(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, HttpService.class);
		messengerIntent.putExtra("api", 30);
		messengerIntent.putExtra("com.evnedor.chenzhou.yaoyaole.SHAKEPRIZE.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 109 to DianBoService even though the key names a bus line request.
	 */
	public void get_bus_collection(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, DianBoService.class);
		messengerIntent.putExtra("api", 109);
		messengerIntent.putExtra("com.evnedor.quzhou.bus.GETBUSLINE.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 60 with a signature; get_today_list reuses its Messenger key.
	 */
	public void get_live_channels(Context c,String url,String sign,Messenger messenger){
		final Intent messengerIntent = new Intent(c, NewsHttpService.class);
		messengerIntent.putExtra("api", 60);
		messengerIntent.putExtra("com.evnedor.quzhou.activity.livevideo.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("sign", sign);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 61; the Week argument is stored under lower-case "week".
	 */
	public void get_today_list(Context c,String url,String Week,String LChID,String dtop,Messenger messenger){
		final Intent messengerIntent = new Intent(c, NewsHttpService.class);
		messengerIntent.putExtra("api", 61);
		messengerIntent.putExtra("com.evnedor.quzhou.activity.livevideo.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("dtop", dtop);
		messengerIntent.putExtra("week", Week);
		messengerIntent.putExtra("LChID", LChID);
		c.startService(messengerIntent);
	}
		/**
		 * Sends operation 62 with no parameters beyond the URL.
		 */
		public void get_jingpin(Context c,String url,Messenger messenger){
		final Intent messengerIntent = new Intent(c, NewsHttpService.class);
		messengerIntent.putExtra("api", 62);
		messengerIntent.putExtra("com.evnedor.quzhou.activity.dianbo.message", messenger);
		messengerIntent.putExtra("url", url);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 5 to NewsHttpService; the parent key is "parentID" here but "parentId" in
	 * get_new_list.
	 */
	public void get_channel_list(Context c,String url,String parentID,String StID,Messenger messenger){
		final Intent messengerIntent = new Intent(c, NewsHttpService.class);
		messengerIntent.putExtra("api", 5);
		messengerIntent.putExtra("com.evnedor.quzhou.channel.list.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("parentID", parentID);
		messengerIntent.putExtra("StID", StID);
		c.startService(messengerIntent);
	}
	/**
	 * Sends operation 210, a paging request with only a "top" bound, alongside the two-bound
	 * get_all_baoliao.
	 */
	public void get_all_baoliao_down(Context context,String url,String top,String StID,String sign,String ClassID,Messenger messenger){
		final Intent messengerIntent = new Intent(context, BaoLiaoHttpService.class);
		messengerIntent.putExtra("api", 210);
		messengerIntent.putExtra("com.evnedor.quzhou.baoliao.all_baoliao_down.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("sign", sign);
		messengerIntent.putExtra("ClassID", ClassID);
		
		context.startService(messengerIntent);
	}
	
	/**
	 * Sends operation 204 for a single report by ID, again using the capitalised "Sign" key.
	 */
	public void get_BaoliaoDetail(Context context ,String url,String ID,String Sign,Messenger messenger){
		final Intent messengerIntent = new Intent(context, BaoLiaoHttpService.class);
		messengerIntent.putExtra("api", 204);
		messengerIntent.putExtra("com.evnedor.quzhou.baoliao.detail_baoliao.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("ID", ID);
		messengerIntent.putExtra("Sign", Sign);
		context.startService(messengerIntent);
	}
	/**
	 * Sends operation 201 with both top and dtop bounds plus site, signature and class filter.
	 */
	public void get_all_baoliao(Context context,String url,String top,String dtop,String StID,String sign,String ClassID,Messenger messenger){
		final Intent messengerIntent = new Intent(context, BaoLiaoHttpService.class);
		messengerIntent.putExtra("api", 201);
		messengerIntent.putExtra("com.evnedor.quzhou.baoliao.all_baoliao.message", messenger);
		messengerIntent.putExtra("url", url);
		messengerIntent.putExtra("top", top);
		messengerIntent.putExtra("dtop", dtop);
		messengerIntent.putExtra("StID", StID);
		messengerIntent.putExtra("sign", sign);
		messengerIntent.putExtra("ClassID", ClassID);
		context.startService(messengerIntent);
	}
}
