/*
 * Shows the item a comment screen was opened with, either a news page in a WebView or a video in
 * the player, with its comment list and a list of recommendations. The sticky NVObj handled by
 * isNews picks the kind, loads the content and sets TYPE (1 news, 2 video) and XSID. getComment
 * then sends both as form fields, fills the list that CommentAdapter shows, and posts that same
 * list sticky for WithoutCommentFragment. For news, a spinner stays up until waitJs has run twice,
 * or until a 5 s timeout or a load error replaces it with the error view, whose click retries.
 * Requests go into subscriptions, which onDestroyView clears before it destroys the WebView and
 * unbinds.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.comment.JS;
import com.torlaro.jiyang.module.comment.RecommendAdapter;
import com.torlaro.jiyang.module.comment.RecommendNewsBean;
import com.torlaro.jiyang.module.comment.RecommendVideoBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.utils.NetStatus;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.views.MyListview;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WithContentFragment extends Fragment {
    /**
     * The one list object held by the adapter; each successful comment reply clears and refills it
     * in place, and the same object is posted sticky.
     */
    private List<CommentBean.CommentsBean> list;
    /**
     * 0 until isNews runs, then 1 for news or 2 for video; sent as "type" by getComment and used
     * by the scroll listener.
     */
    int TYPE;
    /**
     * Pixels per dp; heights reported by the page's script are multiplied by it.
     */
    private float density;
    Unbinder unbinder;
    @BindView(R.id.video_aren)
    JCVideoPlayerStandard videoAren;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.sign_line)
    View signLine;
    @BindView(R.id.with_comment_lv)
    MyListview withCommentLv;
    @BindView(R.id.with_comment_contain)
    LinearLayout withCommentContain;
    @BindView(R.id.wait)
    RelativeLayout wait;
    @BindView(R.id.comment_scroll)
    ScrollView commentScroll;
    @BindView(R.id.with_comment_error)
    LinearLayout withCommentError;
    /**
     * Set only by the timeout message.
     */
    boolean error;
    @BindView(R.id.with_comment_recommend_LV)
    MyListview withCommentRecommendLV;
    @BindView(R.id.with_comment_WEB)
    WebView webView;
    private CommentActivity activity;
    private CommentAdapter adapter;
    // Load timeout: if still waiting, stop loading and show the error view
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The null check covers a message that arrives after unbind has nulled the views.
            if (msg.what == 100) {
                if (wait != null && wait.getVisibility() == View.VISIBLE) {
                    error = true;
                    webView.stopLoading();
                    withCommentError.setVisibility(View.VISIBLE);
                    wait.setVisibility(View.GONE);
                }
            }
        }
    };
    private JS js;
    /**
     * 0 means no item has been taken yet; isNews uses that as its guard, so any nonzero id locks
     * the screen to its first item.
     */
    int XSID;
    // The requests whose replies touch the views; cleared when the view goes.
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.report_new_with_comment, null);
        unbinder = ButterKnife.bind(this, v);
        list = new ArrayList<>();
        // Reset here and on retry, so waitJs finishes once per page load.
        loadCount = 0;
        density = getActivity().getResources().getDisplayMetrics().density;
        // A 320 dp placeholder added beside the list, which the list shows in its place while the
        // adapter is empty.
        View view = View.inflate(getActivity(), R.layout.empty_view, null);
        view.setLayoutParams(new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getActivity().getResources().getDisplayMetrics())));
        ((ViewGroup) withCommentLv.getParent()).addView(view);
        withCommentLv.setEmptyView(view);
        withCommentError.setVisibility(View.GONE);
        // Registering runs isNews at once with any sticky NVObj, which sets TYPE and XSID before
        // the adapter below is built with them.
        EventBus.getDefault().register(this);
        adapter = new CommentAdapter(list, getActivity(), TYPE, XSID, this.getClass().getName());
        withCommentLv.setAdapter(adapter);
        // -1 is the no-network value; the error view is shown without waiting for any timeout.
        if (NetStatus.GetNetype(getActivity()) == -1) {
            withCommentError.setVisibility(View.VISIBLE);
            wait.setVisibility(View.GONE);
        }
        activity = (CommentActivity) getActivity();
        // The listener API exists only from Android M; on older versions the head visibility is
        // never changed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            commentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // News only: the activity's head is shown once the previous scroll position
                    // has reached headBottom px. For example, a head height of 40 at density 2.5
                    // gives 100, so oldScrollY 120 shows it and 80 hides it.
                    if (TYPE == 1) {
                        if (oldScrollY >= headBottom) {
                            activity.setHeadVisibility(true);
                        } else
                            activity.setHeadVisibility(false);
                    }
                }
            });
        return v;
    }

    /**
     * Counts completion signals for the current page load; waitJs acts only on the second one.
     */
    int loadCount;

    // Runs once both the page load and the JS height callback have completed
    private void waitJs() {
        loadCount++;

        // For example, progress 100 makes it 1 and the height callback makes it 2, so the font is
        // applied and the spinner hidden. Later height callbacks take it to 3 or more and do
        // nothing. A font value other than 15, 18, 21 or empty applies no size but still hides the
        // spinner.
        if (loadCount == 2 && wait != null) {
            switch (SP.getString("font")) {
                case "15":
                    webView.loadUrl("javascript:setFontSize(15)");
                    break;
                case "18":
                    webView.loadUrl("javascript:setFontSize(18)");
                    break;
                case "21":
                    webView.loadUrl("javascript:setFontSize(21)");
                    break;
                case "":
                    webView.loadUrl("javascript:setFontSize(18)");
                    break;
            }
            wait.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll offset in px past which the head is shown; 101 until the page reports its head
     * height.
     */
    int headBottom = 101;

    /**
     * Runs during register with the last posted NVObj, and again for each new one while
     * registered; only the first is taken, the item this screen was opened with (a recommendation
     * tapped here is posted for the next screen). Without a news bean, getVideosBean must be
     * non-null.
     */
    @Subscribe(sticky = true)
    public void isNews(final NVObj obj) {
        if (XSID != 0) {
            return;
        }

        // The news branch configures the WebView before loading the page.
        if (obj.getNewBean() != null) {
            Log.e("aa", obj.getNewBean().getNewsurl() + "   url");
            webView.setVisibility(View.VISIBLE);
            videoAren.setVisibility(View.GONE);
            // Script must be on both for the javascript: font calls and for the bridge object
            // added below.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    // Progress 100 counts toward waitJs only while the spinner is up, so a load
                    // already ended by a timeout or an error never reaches the count.
                    if (wait != null && newProgress == 100)
                        if (wait.getVisibility() == View.VISIBLE) {
                            waitJs();
                            if (error) {
                                if (withCommentError != null) {
                                    withCommentError.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    withCommentError.setVisibility(View.VISIBLE);
                    wait.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                    super.onPageStarted(webView, url, favicon);
                    // Every page start, including a reload from the retry view, arms another 5 s
                    // timeout. A retry removes the ones still pending, and a late one does nothing
                    // once the spinner is hidden.
                    handler.sendEmptyMessageDelayed(100, 5000);
                }
            });
            // The page reports its content height and head height through this bridge.
            js = new JS(new JS.onHeightListener() {
                @Override
                public void onHeight(final int height) {
                    if (webView != null) {
                        // The bridge callback can arrive off the main thread, so the resize is
                        // posted to the view. For example, height 800 at density 2 sets 1600 px,
                        // and this also counts as the second signal in waitJs.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.getLayoutParams().height = (int) (height * density);
                                webView.requestLayout();
                                waitJs();
                            }
                        });
                    }
                }

                @Override
                public void headHeight(int height) {
                    // Only stored; the scroll listener reads it.
                    headBottom = (int) (height * density);
                }
            });
            // The page's script reaches the JS object under the name "android".
            webView.addJavascriptInterface(
                    js, "android");
            webView.loadUrl(obj.getNewBean().getNewsurl());
            // TYPE and XSID must be set before getComment at the end of this method reads them.
            TYPE = 1;
            XSID = obj.getNewBean().getNid();
            // Requests news recommendations for this item with type 1; a failure is only logged
            // and leaves the recommendation list empty.
            subscriptions.add(App.getNewsApi().getNewsRecommend(XSID, 1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<RecommendNewsBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("aa", "xinwentuijian", e);
                }

                @Override
                public void onNext(final RecommendNewsBean recommendNewsBean) {
                    RecommendAdapter<RecommendNewsBean> recommendAdapter = new RecommendAdapter<>(getActivity(),
                            recommendNewsBean);
                    withCommentRecommendLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent();
                            // Ad items open ADActivity with their url. Any other item is converted
                            // by a JSON round trip into a NewsBean, which copies the fields whose
                            // names match. It is posted sticky and a new CommentActivity is
                            // opened, whose fragments take it in their isNews.
                            if (recommendNewsBean.getNews().get(position).getType().equals("ad")) {
                                intent.setClass(getActivity(), ADActivity.class);
                                intent.putExtra("url", recommendNewsBean.getNews().get(position).getNewsurl());
                            } else {
                                intent.setClass(getActivity(), CommentActivity.class);
                                EventBus.getDefault().postSticky(new NVObj(new Gson().fromJson(new Gson().toJson(recommendNewsBean.getNews().get(position)), NewsDataBean.NewsBean.class), null));
                            }
                            startActivity(intent);
                        }
                    });
                    withCommentRecommendLV.setAdapter(recommendAdapter);
                }
            }));
        } else {
            // Video needs no page load, so the spinner and the error view are hidden at once.
            wait.setVisibility(View.GONE);
            withCommentError.setVisibility(View.GONE);
            videoAren.setVisibility(View.VISIBLE);

            if (getArguments() != null) {
                // An optional "seek" argument sets where playback begins; 0 without it.
                videoAren.seekToInAdvance = getArguments().getInt("seek", 0);
            }
            videoAren.setUp(obj.getVideosBean().getNewsurl(), JCVideoPlayer.SCREEN_LAYOUT_LIST, obj.getVideosBean().getVtitle());
            Glide.with(this).load(obj.getVideosBean().getVimg()).into(videoAren.thumbImageView);
            // Playback starts at once; onPause releases it.
            videoAren.startVideo();
            Log.e("aa", obj.getVideosBean().getNewsurl() + "              video");
            TYPE = 2;
            XSID = obj.getVideosBean().getVid();
            // Same recommendation flow as for news, with type 2 and video beans.
            subscriptions.add(App.getNewsApi().getVideoRecommend(XSID, 2).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<RecommendVideoBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("aa", "shipintuijian", e);
                }

                @Override
                public void onNext(final RecommendVideoBean recommendVideoBean) {
                    RecommendAdapter<RecommendVideoBean> recommendAdapter = new RecommendAdapter<>(getActivity(),
                            recommendVideoBean);
                    withCommentRecommendLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent();
                            if (recommendVideoBean.getVideos().get(position).getType().equals("ad")) {
                                intent.setClass(getActivity(), ADActivity.class);
                                intent.putExtra("url", recommendVideoBean.getVideos().get(position).getNewsurl());
                            } else {
                                intent.setClass(getActivity(), CommentActivity.class);
                                EventBus.getDefault().postSticky(new NVObj(null, new Gson().fromJson(new Gson().toJson(recommendVideoBean.getVideos().get(position)), VideoListBean.VideosBean.class)));
                            }
                            startActivity(intent);
                        }
                    });
                    withCommentRecommendLV.setAdapter(recommendAdapter);
                }
            }));
        }
        // Comments load for both kinds, once TYPE and XSID are known.
        getComment();
    }


    @Subscribe(sticky = true)
    public void refresh(String str) {
        // Only this exact string reloads, and only on the screen in front, where the comment was
        // sent; other sticky strings are ignored.
        if (str.equals("刷新") && isResumed()) {
            getComment();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing first stops replies that would touch views that unbind is about to null.
        subscriptions.clear();
        // Destroyed before unbind, since unbind nulls the field.
        webView.destroy();
        unbinder.unbind();
        // After this, later sticky posts, such as a recommendation tapped here, no longer reach
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player whenever the fragment pauses, including when a recommendation opens
        // another screen.
        JCVideoPlayer.releaseAllVideos();
    }

    private void getComment() {

        // Token and user id come from stored preferences; type and xsid are sent as decimal
        // strings, for example TYPE 1 and XSID 42 send "1" and "42".
        RequestBody requestBody = new FormBody.Builder().add("token", SP.getString("token"))
                .add("uid", SP.getString("id"))
                .add("type", TYPE + "").add("xsid", XSID + "").build();

        subscriptions.add(App.getNewsApi().getCommentList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa", "评论", e);
                    }

                    @Override
                    public void onNext(CommentBean commentBean) {
                        // Code 0 is success; any other code shows the server's message and keeps
                        // the current comments.
                        if (commentBean.getCode() == 0) {
                            list.clear();
                            list.addAll(commentBean.getComments());
                            adapter.notifyDataSetChanged();
                            // Posting the list makes it available to subscribers of the list,
                            // including ones that register later, since it is sticky.
                            EventBus.getDefault().postSticky(list);


                        } else {
                            Toast.makeText(getActivity(), commentBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws rows when the page becomes visible; adapter is null before onCreateView.
        if (isVisibleToUser && adapter != null)
            adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.with_comment_error)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.with_comment_error:
                // Retries only when connected. It clears the error flag, the load count and the
                // earlier load's pending timeout, shows the spinner and reloads, which arms a new
                // timeout.
                if (NetStatus.GetNetype(getActivity()) != -1) {
                    withCommentError.setVisibility(View.GONE);
                    wait.setVisibility(View.VISIBLE);
                    error = false;
                    loadCount = 0;
                    handler.removeMessages(100);
                    webView.reload();
                } else
                    Toast.makeText(getActivity(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void scrollTop() {
        // Scrolls the whole outer scroll view to its top.
        commentScroll.fullScroll(ScrollView.FOCUS_UP);
    }
}
