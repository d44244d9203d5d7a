/*
 * Shows a pull-to-refresh list of live items, loaded ten at a time from a web endpoint, and opens
 * a detail screen for the chosen entry. The refresh listener sets isUp and calls getData, which
 * passes a URL and a Messenger over mHandler to requestData. mHandler then either replaces or
 * extends the shared list and pushes it into the adapter. Tapping a row first sends a read-count
 * request, then branches on the item's live type to start one of two activities.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.live2.ActivityAdapter;
import com.evnedor.quzhou.activity.live2.LiveMainActivity;
import com.evnedor.quzhou.activity.live2.PictureAndTextLive;
import com.evnedor.quzhou.base.BaseFragment;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播类
 *
 */
public class ActiveFragment extends BaseFragment {

    private ActivityAdapter mAdapter; // adapter
    /**
     * The one copy of loaded items: the adapter gets it through setData after each batch, a
     * pull-up uses its size as the offset, and a click reads from it by position.
     */
    private List<LiveChannelModel> list; // 实体类
    private MyListView mListView;
    private PullToRefreshScrollView mPullToRefreshScrollView; // 刷新控件
    /**
     * Written by the refresh listener just before a request and read by mHandler when the reply
     * arrives, to choose between appending and replacing; it starts false, so the first load
     * replaces.
     */
    private boolean isUp = false;
    private View mMainView;
    private LinearLayout my_title_bar;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.activity_live_list, container,
                false);
        inite();
        return mMainView;
    }

    /**
     * 初始化
     */
    private void inite() {
        list = new ArrayList<LiveChannelModel>();
        mAdapter = new ActivityAdapter(getActivity().getLayoutInflater(), getActivity());
        mPullToRefreshScrollView = (PullToRefreshScrollView) mMainView.findViewById(R.id.pull_refresh_scrollview);
        mListView = (MyListView) mMainView.findViewById(R.id.lv_activity);

        my_title_bar = (LinearLayout) mMainView.findViewById(R.id.my_title_bar);
        // The layout's own title bar is hidden in this fragment.
        my_title_bar.setVisibility(View.GONE);

        // Both directions fetch ten items: a pull-down restarts at offset 0, and a pull-up
        // continues after what is already loaded.
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isUp = false;
                getData(0, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isUp = true;
                // With 20 rows loaded, this asks for dtop=20, top=10, which is the next ten after
                // the current ones.
                getData(list.size(), 10);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // The read-count request goes out with request code 78 before any screen opens, so
                // it is sent even when the live type matches neither branch.
                String rednumUrl = "http://www.newsportal.example/interface/LiveAPI.ashx?action=AddReadNum&ID=" + list.get(position).getID();
                requestData(getActivity(), rednumUrl, new Messenger(mHandler), 78,
                        "com.evnedor.chenzhou.GET_REDNUM_MESSENGER.message", NewsHttpService.class);
                String liveType = list.get(position).getLiveType();
                // Only types "3" and "4" open a screen; a null, empty or other type makes the tap
                // do nothing beyond the read-count request.
                if (!"".equals(liveType) && liveType != null) {
                    if ("3".equals(liveType)) {
                        Intent intent = new Intent(getActivity(), LiveMainActivity.class);
                        intent.putExtra("VideoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("RTMPUrl", list.get(position).getLiveRTMPUrl());
                        intent.putExtra("PicPath", list.get(position).getLiveImageUrl());
                        intent.putExtra("ID", list.get(position).getID());
                        intent.putExtra("Week", list.get(position).getWeek());
                        intent.putExtra("CommentsNum", list.get(position).getCommentsNum());
                        intent.putExtra("name", list.get(position).getLiveProgramName());
                        intent.putExtra("livename", list.get(position).getLiveChannelName());
                        intent.putExtra("nowtime", list.get(position).getLiveProgramDate());
                        intent.putExtra("isLive", list.get(position).getIsLive());
                        intent.putExtra("picUrl", list.get(position).getPicPath());
                        intent.putExtra("startTime", list.get(position).getLiveBeginDate());
                        intent.putExtra("logo", list.get(position).getLiveBeginLogo());
                        intent.putExtra("liveEvent", list.get(position).getLiveEventID());
                        intent.putExtra("newsID", list.get(position).getLiveNewChID());
                        intent.putExtra("status", list.get(position).getLiveBeginStatus());
                        intent.putExtra("livelink", list.get(position).getLiveLink());
                        // The extra "liveType" is a fixed int 2, not the item's string type used
                        // for the branch above.
                        intent.putExtra("liveType", 2);
                        startActivity(intent);
                    } else if ("4".equals(liveType)) {
                        Intent intent = new Intent(getActivity(), PictureAndTextLive.class);
                        intent.putExtra("zhiboid", list.get(position).getID());
                        intent.putExtra("imglogin", list.get(position).getLiveBeginLogo());
                        intent.putExtra("EventName", list.get(position).getLiveChannelName());//直播名称
                        startActivity(intent);
                    }

                }
            }
        });
        mListView.setAdapter(mAdapter);

        // Initial load, the same request a pull-down makes.
        getData(0, 10); // 页面数据加载
    }

    /**
     * 页面的数据加载
     */
    private void getData(int dtop, int top) {
        // dtop is the number of items to skip and top is how many to return; type=3 and StID=0 are
        // fixed.
        String url = "http://www.newsportal.example//Interface/LiveAPI.ashx?action=GetLiveByType&type=3&top=" + top + "&dtop=" + dtop + "&StID=0";
        requestData(getActivity(), url, new Messenger(mHandler), 76,
                "com.evnedor.chenzhou.GET_ACTIVITY_LIST_MESSENGER.message", LivesService.class);
    }

    /**
     * Receives replies to the requests above: 200 carries data, 404 carries an error text in obj,
     * and other codes are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs for every message, errors included, so the refresh indicator stops whatever the
            // outcome.
            if (mPullToRefreshScrollView != null) {
                mPullToRefreshScrollView.onRefreshComplete();
            }
            switch (msg.what) {
                case 200: // 页面返回数据
                    // The bundle's "list" entry is a list whose first element is itself the list
                    // of models.
                    List<LiveChannelModel> tempList = (List) msg.getData()
                            .getParcelableArrayList("list")
                            .get(0);
                    // A null or empty batch leaves list and the view unchanged, so pulling up past
                    // the end keeps the current rows.
                    if (tempList != null && tempList.size() > 0) {
                        if (isUp) {
                            list.addAll(tempList);
                        } else {
                            list.clear();
                            list.addAll(tempList);
                        }
                        mAdapter.setData(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case 404:
                    // Shows the text carried in obj; assumes a 404 message always has a non-null
                    // obj.
                    Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };
}
