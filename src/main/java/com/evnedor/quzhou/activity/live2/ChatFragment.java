/*
 * Shows the comments of one live broadcast in a pull-to-refresh list, posts new comments and
 * replies, and passes newly fetched comments to the host activity's barrage. setData stores the
 * live id, type, share picture and name, and onCreateView then runs inite once: it wires the
 * views, builds the comment popup and requests the first ten comments. Fetches and posts go
 * through background services with a Messenger around mHandler, and handleMessage merges pages,
 * closes the popup and re-fetches after a post. The type field, 1 to 4, chooses the fetch, post
 * and share endpoints, and types 3 and 4 also start a 30-second refresh loop.
 */
package com.evnedor.quzhou.activity.live2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.livevideo.LivesService;
import com.evnedor.quzhou.activity.userscore.ShowJiFen;
import com.evnedor.quzhou.activity.userscore.UserScoreConstant;
import com.evnedor.quzhou.base.BaseFragment;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.setting.LoginActivity;
import com.evnedor.quzhou.util.Assistant;
import com.evnedor.quzhou.view.MyListView;
import com.evnedor.quzhou.view.tuji.MyPopPlViewHolder;
import com.evnedor.share.BaseShare;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * State shared across callbacks: commentModels is the list handed to the adapter, isUp picks
 * append or replace when a page arrives, and isReplay with replayId decide whether a submit posts
 * a reply to an existing comment or a new comment on liveId.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener {
    private ChatCommentAdapter mAdapter;
    private MyListView mListView;
    private List<LiveCommentModel> commentModels;
    private PullToRefreshScrollView mPullToRefreshScrollView;
    private View mMainView;
    /**
     * Bound to the same view id as mPullToRefreshScrollView; the refresh listener and
     * handleMessage both use this public field.
     */
    public PullToRefreshScrollView mPullRefreshScrollView;
    private ViewGroup rela_anren;
    private View item;
    private ImageView reload;
    private AnimationDrawable animationDrawable;

    /**
     * Set at the end of inite, so the view wiring and the first fetch happen on the first
     * onCreateView call only.
     */
    private boolean isInite = false;
    /**
     * A null user means not logged in. The comment popup is only opened from this class after
     * checking that user is non-null, so btn_ok can call user.getUserGUID().
     */
    private UserInfoModel user;

    private PopupWindow pwpl;
    /**
     * Holds the popup's views and is filled by initpwpl.
     */
    MyPopPlViewHolder mppvh = null;
    private String liveId = "";
    /**
     * Stays 1 unless setData runs first, so fetch and share URLs fall back to the type-1
     * endpoints.
     */
    private int type = 1;
    private String replayId = "";
    private boolean isUp = false;
    private boolean isReplay;
    private String pictureUrl = "";
    private String liveName = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be inflated before inite, because every view lookup in inite goes through
        // mMainView.
        mMainView = inflater.inflate(R.layout.fragment_chat, container, false);
        inite();
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded only while null, so returning from LoginActivity to this fragment picks up a
        // fresh login here.
        if (user == null) {
            user = Assistant.getUserInfoByOrm(getContext());
        }
    }

    /**
     * getData, onClick and inite read these values, so they should be set before the view is
     * created; otherwise liveId is empty and type is 1.
     */
    public void setData(String liveId, int type, String pictureUrl, String liveName) {
        this.liveId = liveId;
        this.liveName = liveName;
        this.pictureUrl = pictureUrl;
        this.type = type;
    }

    public void inite() {
        if (!isInite) {
            // rela_anren must be found before startLoading, which adds the spinner into it.
            rela_anren = (ViewGroup) mMainView.findViewById(R.id.rela_anren);
            startLoading();
            mPullRefreshScrollView = (PullToRefreshScrollView) mMainView.findViewById(R.id.pull_refresh_scrollview);
            commentModels = new ArrayList<>();
            mMainView.findViewById(R.id.iv_emoji).setOnClickListener(this);
            mMainView.findViewById(R.id.iv_share).setOnClickListener(this);
            mMainView.findViewById(R.id.ll_comment).setOnClickListener(this);
            mListView = (MyListView) mMainView.findViewById(R.id.lv_comment);
            mPullToRefreshScrollView = (PullToRefreshScrollView) mMainView.findViewById(R.id.pull_refresh_scrollview);
            mAdapter = new ChatCommentAdapter(getActivity().getLayoutInflater(), getActivity());
            mListView.setAdapter(mAdapter);
            initePopwindow();
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Set before the login check so a later submit posts a reply to replayId
                    // instead of a new comment.
                    isReplay = true;
                    if (user != null) {
                        mppvh.news_luntan_pinglun_shenfen.setText("回复");
                        // position is used directly as an index into commentModels, the same list
                        // the adapter shows.
                        replayId = commentModels.get(position).getID();
                        openpwpl();
                    } else {
                        Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                }
            });
            mPullRefreshScrollView
                    .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                        @Override
                        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                            // getData overwrites isUp from its dtop argument, so this assignment
                            // and the one below only hold until that call.
                            isUp = false;
                            getData(0, 10);

                        }

                        @Override
                        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                            isUp = true;
                            // Requests the next page after what is loaded: with 25 comments shown
                            // this is getData(25, 10), so dtop is 25, isUp becomes true and the
                            // reply is appended.
                            getData(commentModels.size(), 10);
                        }
                    });
            getData(0, 10);
            isInite = true;

            // Types 3 and 4 start polling: REFRESH fires after 30 * 1000 = 30000 ms and
            // reschedules itself in handleMessage until onDestroy removes it.
            if (type == 4 || type == 3) {
                mHandler.sendEmptyMessageDelayed(REFRESH, 30 * 1000);
            }
        }
    }

    private void getData(int dtop, int num) {
        // Only a later page (dtop > 0) is appended; a first page replaces the list.
        isUp = dtop > 0;
        // Stays empty for a type outside 1 to 4, and the request is still sent. Types 1 and 2
        // share one endpoint, and types 3 and 4 share another.
        String url = "";
        if (type == 1) {
            url = "http://www.news-portal.example/Interface/LiveAPI.ashx?action=GetNewsComment&LiveID=" + liveId + "&StID=0&Num=" + num + "&dtop=" + dtop
                    + ":LiveCommentList";
        } else if (type == 2) {
            url = "http://www.news-portal.example/Interface/LiveAPI.ashx?action=GetNewsComment&LiveID=" + liveId + "&StID=0&Num=" + num + "&dtop=" + dtop
                    + ":LiveCommentList";
        } else if (type == 3) {
            url = "http://www.news-portal.example/Interface/NewsLiveCommentAPI.ashx?action=GetNewsLiveComment&eid=" + liveId + "&num=" + num + "&dtop=" + dtop
                    + "&StID=0:Comment";
        } else if (type == 4) {
            url = "http://www.news-portal.example/Interface/NewsLiveCommentAPI.ashx?action=GetNewsLiveComment&eid=" + liveId + "&num=" + num + "&dtop=" + dtop
                    + "&StID=0:Comment";
        }

        // Passes a Messenger wrapping mHandler so the result can be delivered to handleMessage.
        requestData(getContext(), url, new Messenger(mHandler), 74, "com.evnedor.chenzhou.GET_LIVE_COMMENT.message", NewsHttpService.class);
    }

    private void startLoading() {
        // Inflates a spinning reload image into rela_anren. It stays until handleMessage removes
        // it on case 200 or 404.
        item = getActivity().getLayoutInflater().inflate(R.layout.onclick_reload,
                null);
        reload = (ImageView) item.findViewById(R.id.reload_btn);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 17);
        item.setLayoutParams(params);
        reload.setImageResource(R.drawable.progress_round);
        // The cast requires progress_round to be an animation-list drawable; any other drawable
        // type makes it throw ClassCastException.
        animationDrawable = (AnimationDrawable) reload.getDrawable();
        animationDrawable.start();

        rela_anren.addView(item);

    }

    private void initePopwindow() {
        View popplview = getActivity().getLayoutInflater().inflate(R.layout.pinglun_popupwindow, null);
        initpwpl(popplview, 1);
        // Full width and only as tall as its content, shown later by openpwpl at the bottom of the
        // screen.
        pwpl = new PopupWindow(popplview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup can take focus, so its EditText can receive keyboard input.
        pwpl.setFocusable(true);

        pwpl.setBackgroundDrawable(new BitmapDrawable());

    }

    private void initpwpl(View v, int i) {
        // All three clickable popup views are routed to this fragment's onClick, where btn_cancel
        // and huifu_ll dismiss the popup and btn_ok submits.
        mppvh = new MyPopPlViewHolder();
        mppvh.huifu_ll = (LinearLayout) v.findViewById(R.id.huifu_ll);
        mppvh.plpop_btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
        mppvh.plpop_btn_submit = (Button) v.findViewById(R.id.btn_ok);
        mppvh.news_luntan_pinglun_shenfen = (TextView) v.findViewById(R.id.news_luntan_pinglun_shenfen);
        mppvh.plpop_edit_content = (EditText) v.findViewById(R.id.et_edit_content);
        mppvh.plpop_btn_cancel.setOnClickListener(this);
        mppvh.plpop_btn_submit.setOnClickListener(this);
        mppvh.huifu_ll.setOnClickListener(this);
    }

    public void openpwpl() {
        // Share stays disabled while the comment popup is shown. It is re-enabled on cancel and
        // after a successful comment or reply (cases 2, 6 and 7001).
        mMainView.findViewById(R.id.iv_share).setEnabled(false);
        // Anchored to the details_main view, bottom-centred with no offset.
        pwpl.showAtLocation((View) mMainView.findViewById(R.id.details_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Only the polling message is cancelled. Replies from the services can still arrive
            // after destroy; handleMessage drops them once the fragment is detached.
            mHandler.removeMessages(REFRESH);
        }
    }

    /**
     * Re-fetches the first ten comments, which replace the current list because dtop is 0.
     */
    public void startBarrage() {
        getData(0, 10);
    }

    /**
     * Message code for the polling loop, kept apart from the codes handled in handleMessage.
     */
    private static final int REFRESH = 1000;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case 200:
                    if (mPullRefreshScrollView != null) {
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    if (rela_anren != null) {
                        rela_anren.removeView(item);
                        rela_anren.setVisibility(View.GONE);
                    }

                    // The "list" entry is a parcelable array list whose first element is the page
                    // itself, so the unchecked cast takes element 0.
                    List<LiveCommentModel> tempList = (List<LiveCommentModel>) msg.getData().getParcelableArrayList("list").get(0);
                    // An empty page leaves commentModels untouched, so pulling up past the last
                    // comment keeps what is shown.
                    if (tempList != null && tempList.size() > 0 && commentModels != null) {
                        if (isUp) {
                            commentModels.addAll(tempList);
                        } else {
                            commentModels.clear();
                            commentModels.addAll(tempList);
                        }
                        // The adapter gets the same commentModels instance each time, followed by
                        // a redraw.
                        mAdapter.setData(commentModels);
                        mAdapter.notifyDataSetChanged();
                    }

                    FragmentActivity activity = getActivity();
                    // The barrage is fed only when the host is a LiveMainActivity.
                    if (activity instanceof LiveMainActivity) {
                        LiveMainActivity liveMainActivity = (LiveMainActivity) activity;
                        // 去掉已在弹幕中的评论，其余加入弹幕
                        if(tempList.size()>0){
                            if(liveMainActivity.tanmuBean.getItems().size()>0){
                                // Each barrage item removes at most one matching entry, because of
                                // the break. Example: barrage ["hi"] and page ["hi", "hi", "ok"]
                                // leaves ["hi", "ok"], and both are added. commentModels already
                                // copied its references by addAll, so these removals do not change
                                // the list.
                                for (int i = 0; i < liveMainActivity.tanmuBean.getItems().size(); i++) {
                                    String commentContent = liveMainActivity.tanmuBean.getItems().get(i).getContent();
                                    for (int j = 0; j < tempList.size(); j++) {
                                        String commentContent2 = tempList.get(j).getCommentContent();
                                        if(commentContent.equals(commentContent2)){
                                            tempList.remove(j);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Each remaining comment becomes a new barrage item with play set to
                        // false.
                        for (int i = 0; i < tempList.size(); i++) {
                            BarrageModel barrageModel = new BarrageModel();
                            barrageModel.setContent(tempList.get(i).getCommentContent());
                            barrageModel.setPlay(false);
                            liveMainActivity.tanmuBean.addItem(barrageModel);
                        }
                    }

                    break;
                // Only ends the refresh animation and removes the spinner; the shown comments stay
                // as they are.
                case 404:
                    if (mPullRefreshScrollView != null) {
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    if (rela_anren != null) {
                        rela_anren.removeView(item);
                        rela_anren.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    Toast.makeText(getActivity(), "回复成功", Toast.LENGTH_SHORT).show();

                    // The user is looked up again instead of using the cached field, so points are
                    // granted only while a stored login exists and key "100302" is in ScoreMap.
                    if (Assistant.getUserInfoByOrm(getActivity()) != null) {
                        // 评论成功后加积分
                        if (UserScoreConstant.ScoreMap
                                .containsKey("100302")) {
                            new ShowJiFen(getActivity(),
                                    "100302", "1",
                                    "1", Assistant.getUserInfoByOrm(getActivity()));
                        }
                    }
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mppvh.plpop_edit_content.setText("");
                        mMainView.findViewById(R.id.iv_share).setEnabled(true);
                    }

                    // Reloads the first page so the new reply is visible; this replaces the list
                    // rather than appending.
                    getData(0, 10);
                    break;
                case 6:
                    if (Assistant.getUserInfoByOrm(getActivity()) != null) {
                        // 评论成功后加积分
                        if (UserScoreConstant.ScoreMap
                                .containsKey("100302")) {
                            new ShowJiFen(getActivity(),
                                    "100302", "1",
                                    "1", Assistant.getUserInfoByOrm(getActivity()));
                        }
                    }
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mppvh.plpop_edit_content.setText("");
                        mMainView.findViewById(R.id.iv_share).setEnabled(true);
                    }
                    getData(0, 10);
                    Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                    break;
                // Fetches the first page and schedules the next tick, which keeps a 30-second loop
                // going until onDestroy removes REFRESH.
                case REFRESH:
                    getData(0, 10);
                    mHandler.sendEmptyMessageDelayed(REFRESH, 30 * 1000);
                    break;

                // Same steps as case 6: points, dismiss and clear the popup, re-enable share,
                // reload, then the toast.
                case 7001:
                    if (Assistant.getUserInfoByOrm(getActivity()) != null) {
                        // 评论成功后加积分
                        if (UserScoreConstant.ScoreMap
                                .containsKey("100302")) {
                            new ShowJiFen(getActivity(),
                                    "100302", "1",
                                    "1", Assistant.getUserInfoByOrm(getActivity()));
                        }
                    }
                    if (pwpl != null) {
                        pwpl.dismiss();
                        mppvh.plpop_edit_content.setText("");
                        mMainView.findViewById(R.id.iv_share).setEnabled(true);
                    }
                    getData(0, 10);
                    Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The share page is chosen by type. Any other type leaves shareUrl empty, and the
            // share is still attempted.
            case R.id.iv_share:
                String shareUrl = "";
                if (type == 1) {
                    shareUrl = "http://www.news-portal.example//Share2/dszb.aspx?id=" + liveId;
                } else if (type == 2) {
                    shareUrl = "http://www.news-portal.example//Share2/dtzb.aspx?id=" + liveId;
                } else if (type == 3) {
                    shareUrl = "http://www.news-portal.example//Share2/twzb.aspx?id=" + liveId;
                } else if (type == 4) {
                    shareUrl = "http://www.news-portal.example//Share2/hdzb.aspx?id=" + liveId;
                }
                // Any exception from building or running the share is caught and shown as a
                // failure toast.
                try {
                    BaseShare bs = new BaseShare(getActivity(), "无线衢州直播：" + liveName,
                            "无线衢州直播：" + liveName, shareUrl, pictureUrl, "99", "");
                    bs.oneShare();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_comment:
                // Sets the header to the comment label and clears isReplay, so the submit goes to
                // liveId rather than replayId.
                if (user != null) {
                    mppvh.news_luntan_pinglun_shenfen.setText("评论");
                    openpwpl();
                    isReplay = false;
                } else {
                    Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // No break, so a tap on huifu_ll falls through to btn_cancel and dismisses the popup
            // too.
            case R.id.huifu_ll:

            case R.id.btn_cancel:
                if (pwpl != null) {
                    pwpl.dismiss();

                    mMainView.findViewById(R.id.iv_share).setEnabled(true);
                }
                break;
            case R.id.btn_ok:
                // Empty input stops here with a toast and the popup stays open; non-empty text is
                // sent as typed, including whitespace-only text.
                String content = mppvh.plpop_edit_content.getText().toString();

                if(TextUtils.isEmpty(content)){
                    Toast.makeText(getContext(), "内容不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // Encoded before being placed in the extras, e.g. "a b" becomes "a+b". If the
                    // charset were unsupported, the raw text would be sent.
                    content= URLEncoder.encode(content, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Types 1 and 2 post to the live comment API, and 3 and 4 to the news-live one.
                // Any other type sends nothing and leaves the popup open.
                if (type == 1 || type == 2) {
                    if(isReplay){
                        // A reply goes through add_LivesComm with replayId as the target.
                        add_LivesComm(getContext(),
                                "http://www.news-portal.example/Interface/LiveAPI.ashx?action=AddNewSubComment",
                                replayId, content, user.getUserGUID(), new Messenger(mHandler));
                    }else{
                        // A new comment targets liveId with a stld value of "0".
                        add_LiveComms(getContext(), "http://www.news-portal.example/Interface/LiveAPI.ashx?action=AddNewComment", liveId, content, user.getUserGUID(), "0", new Messenger(mHandler));
                    }
                } else if (type == 3 || type == 4) {
                    if(isReplay){
                        String url = "http://www.news-portal.example/Interface/NewsLiveCommentSubAPI.ashx?action=AddNewSubComment";
                        add_LivesComm(getContext(), url,  replayId, content, user.getUserGUID(), new Messenger(mHandler));
                    }else {
                        String url = "http://www.news-portal.example/Interface/NewsLiveCommentSubAPI.ashx?action=AddNewComment";
                        add_LiveComms(getContext(), url, liveId, content, user.getUserGUID(), "0", new Messenger(mHandler));
                    }
                }
                break;
        }
    }


    /**
     * Sends a new-comment request to NewsHttpService with api 703 and a fixed URL. The current
     * liveId is sent as "rid" and pid as "pid", and the Messenger is attached under its own key.
     */
    private void add_ZhiboPinglun(Context context, final String pid, final String commentContent, final String getGoodPoint, final String userGUID, final String StID, final Messenger messenger) {
        String url = "http://www.news-portal.example/Interface/NewsLiveCommentSubAPI.ashx?action=AddNewComment";
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 703);
        intent.putExtra(
                "com.evnedor.quzhou.activity.zhibo.FragmentHUDONGList.message",
                messenger);
        intent.putExtra("url", url);
        intent.putExtra("pid", pid);
        intent.putExtra("commentContent", commentContent);
        intent.putExtra("getGoodPoint", getGoodPoint);
        intent.putExtra("userGUID", userGUID);
        intent.putExtra("rid", liveId);
        intent.putExtra("StID", StID);
        context.startService(intent);
    }

    public void add_LiveComms(final Context context, final String url,
                                 final String lid, final String content, final String userid,
                                 final String stld, final Messenger messenger) {
        // Posts a new comment through LivesService with api 108; the service reads the values by
        // these extra keys.
        Intent intent = new Intent(context, LivesService.class);
        intent.putExtra("api", 108);
        intent.putExtra("url", url);
        intent.putExtra("lid", lid);
        intent.putExtra("content", content);
        intent.putExtra("userid", userid);
        intent.putExtra("stld", stld);
        intent.putExtra("com.evnedor.standrd.live.add.message", messenger);
        context.startService(intent);
    }

    public void add_LivesComm(final Context context, final String url,
                                 final String rid, final String commentContent, final String userid,
                                final Messenger messenger) {
        // Posts a reply through LivesService with api 106, sending the target comment id as "rid"
        // and the text as "comment".
        Intent intent = new Intent(context, LivesService.class);
        intent.putExtra("api", 106);
        intent.putExtra("url", url);
        intent.putExtra("rid", rid);
        intent.putExtra("comment", commentContent);
        intent.putExtra("userid", userid);
        intent.putExtra(
                "com.evnedor.quzhou.live.add_comm_live.message",
                messenger);
        context.startService(intent);
    }
}
