/*
 * Shows one channel's news items in a pull-to-refresh list and keeps its scrolling in step with a
 * shared tab header. When the view is built, findViews fills the list from the local ORMLite table
 * while offline, or starts NewsHttpService and hands it a Messenger that wraps handler. The
 * service answers with Messages whose what code picks the outcome, and handler merges the
 * delivered rows into listdate, the list the adapter shows. Pull gestures set state to "down" or
 * "up" before getDate, and that state picks which request is sent. Scroll events go up to
 * scrollTabHolder, and adjustScroll lets the host push a scroll offset back down.
 */
package com.evnedor.quzhou.activity.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.zhibo.ScrollTabHolderFragment;
import com.evnedor.quzhou.activity.zhibo.refreash.PullToRefreshBase;
import com.evnedor.quzhou.activity.zhibo.refreash.PullToRefreshListView;
import com.evnedor.quzhou.adapter.news.NewsAdapter;
import com.evnedor.quzhou.db.news.NewsListModel;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.util.Assistant;
import com.evnedor.test.TestNewsDetailActivity;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class NewsZhuantiLstFragment extends ScrollTabHolderFragment{

	private final static String ARG_POSITION = "position";
	
	public static  View net_net;
	
	private PullToRefreshListView listView;

	/**
	 * DAO for cached news rows, keyed by String. getDateByHuanCun reads it, filtered by channel.
	 */
	private RuntimeExceptionDao<NewsListModel, String> new_list_mode;

	NewsAdapter adapter;
	/**
	 * True while a pull-triggered request is in flight, so a second pull does nothing. Every
	 * message that reaches handler clears it.
	 */
	private boolean downup = false;
	/**
	 * "up" means append the next page; any other value means replace the list. getDate and handler
	 * both read it.
	 */
	private String state = "";
	private View mMainView;

	/**
	 * Channel id sent to the server and used as the ChID filter on the cache. It must be set
	 * before the view is created, because findViews starts the first load.
	 */
	private String lanmuID;
	private List<NewsListModel> picdate = new ArrayList<NewsListModel>();
	
	public NewsZhuantiLstFragment(){
	}
	public NewsZhuantiLstFragment(int position){
		setFragmentId(position);
	}
	public void setLanmuID(String ID){
		this.lanmuID=ID;
	}
	/**
	 * The position goes into the arguments Bundle rather than a field, so onCreate can restore the
	 * fragment id after the system re-creates the fragment.
	 */
	public static Fragment newInstance(int position) {
		NewsZhuantiLstFragment f = new NewsZhuantiLstFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
			setFragmentId(getArguments().getInt(ARG_POSITION));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.fragment_new_zhuanti, container, false);
		findViews();
		return mMainView;
	}
	
	private List<NewsListModel> tem_listdate;
	private  List<NewsListModel> listdate;
	private LinearLayout placeHolderView;

	/**
	 * 控件实例化
	 */
	public void findViews() {
		listView = (PullToRefreshListView) mMainView.findViewById(R.id.zhuanti_pulllistview);
		tem_listdate = new ArrayList<NewsListModel>();
		listdate = new ArrayList<NewsListModel>();
		state = "";
		picdate = new ArrayList<NewsListModel>();
		new_list_mode = getHelper().get_news_list();
		// The adapter keeps this same listdate object. handler changes that list in place and then
		// calls notifyDataSetChanged, so it must never be reassigned after this point.
		adapter = new NewsAdapter(getActivity(), listdate,
				getChildFragmentManager());
		listView.setAdapter(adapter);
		// With no connection, cached rows are shown. Otherwise the first load runs with state ""
		// and becomes a full refresh.
		if (!Assistant.IsContectInterNet2(getActivity())) {
			getDateByHuanCun();
		} else {
			getDate();
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),
						TestNewsDetailActivity.class);
				// The detail screen gets the item's resource GUID and type as trimmed strings.
				intent.putExtra("ID",
						listdate.get(position).getResourceGUID().toString()
								.trim());
				intent.putExtra("ResourceType",
						listdate.get(position).getResourceType().toString()
								.trim());
				getActivity().startActivity(intent);

			}
		});
		setListViewListener();
		listViewAddHeader();
	}
	/**
	 * Adds an empty LinearLayout, zhuanti_header_height tall, as a list header. The first real
	 * item then starts that many pixels down.
	 */
	private void listViewAddHeader() {
		placeHolderView = new LinearLayout(getActivity());
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
			      AbsListView.LayoutParams.MATCH_PARENT,
			      getResources().getDimensionPixelSize(R.dimen.zhuanti_header_height));
		placeHolderView.setLayoutParams(params);
		listView.getRefreshableView().addHeaderView(placeHolderView);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			// Cleared before the switch, so any reply, success or error, opens the way for the
			// next pull.
			downup = false;
			switch (msg.what) {

			case 1111:
				tem_listdate.clear();
				// The service sends the rows as element 0 of the parcelable list stored under
				// "list". That element is cast to an ArrayList.
				ArrayList<NewsListModel> temp_list = (ArrayList<NewsListModel>) msg.getData()
						.getParcelableArrayList("list").get(0);
				 tem_listdate.addAll(temp_list);
				if (tem_listdate.size() > 0) {
					// Example: with 20 items shown, an "up" reply of 10 rows gives 30. A "down"
					// reply of 10 rows replaces them, leaving 10. An empty reply leaves the list
					// as it was and shows a toast.
					if (state.equals("up")) {
						listdate.addAll(tem_listdate);
					} else {
						listdate.clear();
						listdate.addAll(tem_listdate);
					}
					
					adapter.notifyDataSetChanged();
				}else{
					Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT)
					.show();
				}
				
				listView.onRefreshComplete();

				break;
			case 2222:

				Toast.makeText(getActivity(), "请检查网络连接", Toast.LENGTH_LONG)
						.show();

				listView.onRefreshComplete();

				break;
			case 2333:

				Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_LONG).show();
				listView.onRefreshComplete();

				break;
			// Code 10 empties the list and tells the adapter. Code 0 only reports that there is no
			// more data and keeps the list.
			case 10:
				listView.onRefreshComplete();
				listdate.clear();
				adapter.notifyDataSetChanged();
				Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT)
						.show();
				break;
			case 0:
				listView.onRefreshComplete();
				Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT)
						.show();
				break;
			case 555:

				Toast.makeText(getActivity(), "请检查网络连接", Toast.LENGTH_LONG)
						.show();

				listView.onRefreshComplete();

				break;

			}
		}

	};

	/**
	 * 为listview添加刷新事件
	 */
	private void setListViewListener() {

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {

				// Waits 500 ms before checking downup and the connection. The check runs on the
				// main thread because handler was created there.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						if (!downup) {
							if (Assistant.IsContectInterNet(getActivity(),
									false)) {
								// state must be set before getDate, which reads it to choose the
								// URL and parameters.
								state = "down";
								downup = true;
								getDate();
							} else {
								handler.sendEmptyMessage(555);
							}

						}

					}
				}, 500);

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						if (!downup) {
							if (Assistant.IsContectInterNet(getActivity(),
									false)) {
								downup = true;
								state = "up";
								getDate();
							} else {
								handler.sendEmptyMessage(555);
							}
						}
					}
				}, 500);

			}

		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Scroll events are passed on with this fragment's id, so the holder can tell
				// which tab is scrolling.
				if (scrollTabHolder != null)
					scrollTabHolder.onScroll(view, firstVisibleItem,
							visibleItemCount, totalItemCount,
							getFragmentId());
			}
		});
		listView.setOnHeaderScrollListener(new PullToRefreshListView.OnHeaderScrollListener() {

			@Override
			public void onHeaderScroll(boolean isRefreashing, boolean istop,
					int value) {
				if (scrollTabHolder != null) {
					// The header offset is reported only while the list is at its top.
					if (istop) {
						scrollTabHolder.onHeaderScroll(isRefreashing,
								value, getFragmentId());
					}
				}
			}

		});
	}

	/*
	 * 获取数据
	 */
	public void getDate() {
		tem_listdate.clear();
		if (state.equals("up")) {
			String url = "http://news.example/interface/newsApi.ashx?action=ShangLa";
			String top = "10";
			// Sends the number of items already loaded, for example "20" after two pages of 10.
			String dtop = listdate.size() + "";

			String chid = lanmuID;
			String sign = "000";
			// The arguments move one slot right of get_new_list's parameter names. Trace:
			// num="10", chid=dtop, sign=lanmuID, extra="000", state="up". In the else branch of
			// get_new_list this gives top=10, dtop=count, chid=lanmuID, sign=000.
			get_new_list(getActivity(), url, top, dtop, chid, sign, "up",
					new Messenger(handler));

		} else {
			Log.i("up", "up");
			String url = "http://news.example/interface/newsApi.ashx?action=GetNewsList";
			String num = "10";
			String chid = lanmuID;
			String sign = "000";
			get_new_list(getActivity(), url, num, chid, sign, "", "",
					new Messenger(handler));

		}

	}

	public void getDateByHuanCun() {

		if (new_list_mode.isTableExists()) {

			// Replaces listdate with the cached rows whose ChID matches lanmuID. A null or empty
			// result leaves it empty. If the table does not exist, listdate is left as it was.
			List<NewsListModel> queryForAll = new_list_mode.queryForEq("ChID", lanmuID);
			listdate.clear();
			if (queryForAll != null) {
				if (queryForAll.size() > 0) {
					listdate.addAll(queryForAll);

				}
			}

		}

	}

	@Override
	public void adjustScroll(int scrollHeight) {
		// When the header is fully expanded (scrollHeight 0) and the list is already scrolled to
		// position 2 or beyond, the current position is kept. Otherwise item 2 is placed
		// scrollHeight pixels from the top.
		if (scrollHeight == 0 && listView.getRefreshableView().getFirstVisiblePosition() >= 2) {
			return;
		}
		listView.getRefreshableView().setSelectionFromTop(2, scrollHeight);
	}
	/*
	 * 获取新闻列表数据 带回调函数
	 */
	public void get_new_list(Context context, String url, String num,
			String chid, String sign, String extra, String state,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 3);
		intent.putExtra(
				"com.evnedor.quzhou.activity.news.news_activity.message",
				messenger);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		// An empty state means a full refresh, which sends only top, chid and sign. Any other
		// state also sends dtop, filled from the shifted arguments.
		if ("".equals(state)) {
			intent.putExtra("top", num);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);
		} else {
			intent.putExtra("top", num);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);

			intent.putExtra("sign", extra);
		}

		context.startService(intent);
	}

}
