/*
 * Shows a pull-to-refresh list of news items for the category id passed in the fragment arguments,
 * and opens an ad, comment or big-image screen when an item is tapped. onCreateView wires
 * everything up and ends by starting a refresh. Pull-down asks for items newer than bigTime and
 * puts them at the front of the list. Load-more asks for items older than the last item's date and
 * adds them at the end. Both run the shared newBeans list through checkTop, so pinned items lead
 * and bigTime keeps the newest date. After each refresh a status row is shown and then faded out,
 * and requests are held in a CompositeSubscription that onDestroyView clears before unbinding the
 * views.
 */
package com.torlaro.jiyang.module.report.news;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.utils.NetStatus;
import com.torlaro.jiyang.views.NoWifiView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsListFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.report_list)
    ListView reportList;
    @BindView(R.id.report_refresh)
    TwinklingRefreshLayout reportRefresh;
    @BindView(R.id.refresh_text)
    TextView refreshText;
    @BindView(R.id.refresh_sign)
    LinearLayout refreshSign;
    /**
     * Same list instance the adapter displays, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<NewsDataBean.NewsBean> newBeans;
    private NewsAdapter mAdapter;
    private SinaRefreshView sinaRefreshView;
    /**
     * Category id read from the arguments and sent as "ntid" with every list request.
     */
    private int id;
    private ValueAnimator animator;
    private float alpha;
    /**
     * Newest item date seen so far; 0 until the first response, so the first refresh sends time
     * "0".
     */
    private long bigTime;
    /**
     * Holds the list requests so onDestroyView can drop them; the click-count request is not added
     * here.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.report_news_fragment, null);
        bigTime = 0;
        unbinder = ButterKnife.bind(this, v);
        newBeans = new ArrayList<>();
        // The fragment must be created with an arguments bundle; a missing "id" key gives 0.
        id = getArguments().getInt("id");

        //若第一次打开就没网，就是无内容，开启无网络的view
        if (NetStatus.GetNetype(getActivity()) == -1) {
            NoWifiView emptyView = new NoWifiView(getActivity());
            emptyView.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT,
                    ListView.LayoutParams.MATCH_PARENT));
            ViewGroup parentView = (ViewGroup) reportList.getParent();
            // Inserts the no-network view beside the list in the list's parent, and the list shows
            // it only while the adapter is empty.
            parentView.addView(emptyView, 2);
            reportList.setEmptyView(emptyView);
        }
        mAdapter = new NewsAdapter(newBeans, getActivity());
        reportList.setAdapter(mAdapter);
        // The status row stays hidden until the first refresh finishes; onFinishRefresh tests for
        // alpha 0 to decide when to show it.
        refreshSign.setAlpha(0);

        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long currentClick = System.currentTimeMillis();
                // clickTime starts at 0, so the first tap always passes. clickTime is also updated
                // on ignored taps, so taps at T, T+1.5s and T+3s open only the first item.
                if (currentClick - clickTime > 2000) {
                    Log.e("aa", "startActivity  start" + System.currentTimeMillis());
                    Intent intent = new Intent();
                    // Ad items are checked first by type; other items go by newsType, where "1"
                    // opens the comment screen.
                    if (newBeans.get(position).getType().equals("ad")) {
                        intent.setClass(getActivity(), ADActivity.class);
                        intent.putExtra("url", newBeans.get(position).getNewsurl());
                    } else if (newBeans.get(position).getNewsType().equals("1")) {
                        intent.setClass(getActivity(), CommentActivity.class);
                        // Sticky posts stay in EventBus, so the started activity can still receive
                        // the item after it is created.
                        EventBus.getDefault().postSticky(new NVObj(newBeans.get(position), null));
                    } else {
                        intent.setClass(getActivity(), BigImageCommentActivity.class);
                        EventBus.getDefault().postSticky(newBeans.get(position));
                    }
                    startActivity(intent);
                    Log.e("aa", "startActivity  finish" + System.currentTimeMillis());
                    //给文章点击数+1
                    App.getNewsApi().addNewsTimes(newBeans.get(position).getNid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {

                                }
                            });
                }
                clickTime = currentClick;
            }
        });
        sinaRefreshView = new SinaRefreshView(getActivity());
        reportRefresh.setHeaderView(sinaRefreshView);

        reportRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                RequestBody body = new FormBody.Builder()
                        .add("token", "")
                        .add("ntid", id + "")
                        .add("isnews", "1")
                        .add("time", bigTime + "")
                        .build();
                subscriptions.add(App.getNewsApi().getNewsList(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<NewsDataBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                //在异常时，需要判断是不是该view已经被释放掉了
                                if (reportRefresh != null) {
                                    refreshText.setText("服务器异常");
                                    reportRefresh.finishRefreshing();
                                }
                                Log.e("aa", "新闻列表，refresh", e);
                            }

                            @Override
                            public void onNext(NewsDataBean newsBean) {
                                if (newsBean.getCode() == 0) {
                                    if (newsBean.getNews().size() == 0) {
                                        refreshText.setText("暂无更新，休息一会儿");
                                    } else {
                                        refreshText.setText("推荐了" + newsBean.getNews().size() + "条新内容");
                                        // New items go in at index 0, and then checkTop moves
                                        // pinned items back in front of them and raises bigTime.
                                        newBeans.addAll(0, newsBean.getNews());
                                        checkTop(newBeans);
                                        mAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // A non-zero code shows the server's message in the status row
                                    // and leaves the list unchanged.
                                    refreshText.setText(newsBean.getMsg());
                                }

                                //finishrefresh方法放在了next中，当服务器出现故障不加载时，若不刷新空数据，页面可能因下拉刷新不消失，就要在出现异常时设置null判断
                                if (reportRefresh != null) {
                                    reportRefresh.finishRefreshing();
                                }
                            }
                        }));
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // The fade runs only when the row is hidden. It is made fully visible, and 800 ms
                // later the animator fades it back to 0, so the next refresh can show it again.
                if (refreshSign.getAlpha() == 0) {
                    refreshSign.setAlpha(1f);

                    // The Handler is created on the main thread, so the delayed start runs there.
                    // animator is assigned further down, before startRefresh, so it is set by
                    // then.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            animator.start();
                        }
                    }, 800);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more pages from the last item's date, so an empty list has nothing to send
                // and only ends the load-more.
                if (newBeans.size() == 0) {
                    reportRefresh.finishLoadmore();
                    return;
                }
                RequestBody body = new FormBody.Builder()
                        .add("token", "")
                        .add("ntid", id + "")
                        .add("isnews", "2")
                        .add("time", newBeans.get(newBeans.size() - 1).getDate() + "")
                        .build();
                subscriptions.add(App.getNewsApi().getNewsList(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<NewsDataBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                reportRefresh.finishLoadmore();
                                Log.e("aa", "新闻列表,load more", e);
                            }

                            @Override
                            public void onNext(NewsDataBean newsBean) {
                                // The load-more is ended before the code is checked, so it closes
                                // on both success and error codes.
                                reportRefresh.finishLoadmore();
                                if (newsBean.getCode() == 0) {
                                    newBeans.addAll(newsBean.getNews());
                                    checkTop(newBeans);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getActivity(), "newsBean:" + newsBean, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }
        });

        // Counts 0 to 1000 linearly over 500 ms; the listener turns the count into the row's
        // alpha.
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (int) animation.getAnimatedValue() / 1000f;
                // Counts up to 200 (the first 100 ms) leave the row fully visible. After that
                // alpha is 1 minus the fraction, so a count of 600 gives 0.4. The final count sets
                // exactly 0.
                if ((int) animation.getAnimatedValue() > 200 && (int) animation.getAnimatedValue() != 1000) {
                    if (refreshSign != null) {
                        alpha = 1 - fraction;
                        refreshSign.setAlpha(alpha);
                    }
                } else if ((int) animation.getAnimatedValue() == 1000) {
                    if (refreshSign != null) {
                        alpha = 0;
                        refreshSign.setAlpha(alpha);
                    }
                }
            }
        });
        // Starts the first load, which sends bigTime 0 as its time.
        reportRefresh.startRefresh();

        return v;
    }

    /**
     * Updates bigTime and moves pinned items to the front, in their order. Removing at i and
     * inserting at top (at most i) shifts earlier items right, so i+1 is still the next unvisited item.
     */
    private void checkTop(List<NewsDataBean.NewsBean> newBeans) {
        int top = 0;
        // Example: [A, B pinned, C pinned]. At i=1, B is moved to index 0, giving [B, A, C], and
        // top becomes 1. At i=2, C is moved to index 1, giving [B, C, A]. bigTime ends as the
        // largest date in the whole list.
        for (int i = 0; i < newBeans.size(); i++) {
            //这里判断时间大小，滚动，存储时间大的。
            if (bigTime < newBeans.get(i).getDate())
                bigTime = newBeans.get(i).getDate();
            //这里判断是否置顶，置位，并且将不置顶的排在置顶的后面
            if (newBeans.get(i).getIstop() == 1) {
                NewsDataBean.NewsBean data = newBeans.get(i);
                newBeans.remove(i);
                newBeans.add(top++, data);
            }
        }
    }

    /*==============================================================
    | 功       能：     上次点击的时间，两次点击间隔超过2秒才打开详情页
    ==============================================================*/
    long clickTime;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still in flight are dropped first, so no callback reaches the views this nulls.
        subscriptions.clear();
        // Unbinding sets the four view fields to null, and the null checks in the request
        // callbacks and the animator listener test for this.
        unbinder.unbind();
    }
}
