/*
 * Shows the news of one tag in a pull-to-refresh list and opens a comment screen for a tapped
 * item. onCreate reads the tag id and name from the intent, hands the list to the adapter and
 * starts the first refresh. Refresh and load-more both post a form to getTagNews on an io thread
 * and handle the reply on the main thread, changing the one list that the adapter and the click
 * listener read. The time field carries the largest date seen between requests and is raised by
 * checkTop after each successful reply; onDestroy drops the requests still pending.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.concern.GetNewsAdapter;
import com.torlaro.jiyang.module.concern.GetNewsByTagBean;
import com.torlaro.jiyang.views.BackView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lists the news for one tag. A refresh sends the newest date seen so far and puts the newer items
 * on top. Load-more pages backward from the last item's date and adds to the end of the list.
 */
public class TagNewsAtivity extends BaseActivity {

    @BindView(R.id.tag_back)
    BackView tagBack;
    @BindView(R.id.tag_list)
    ListView tagList;
    @BindView(R.id.tag_refresh)
    TwinklingRefreshLayout tagRefresh;
    /**
     * Refresh cursor: the largest date in list, or 0 until a successful reply, so the first
     * refresh sends time 0.
     */
    private long time;
    List<GetNewsByTagBean.NewsBean> list;
    private GetNewsAdapter adapter;
    private int id;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_news_ativity);
        ButterKnife.bind(this);
        // Without an "id" extra this is -1, and the requests then send tagid "-1".
        id = getIntent().getIntExtra("id", -1);
        String name = getIntent().getStringExtra("name");
        list = new ArrayList<>();
        adapter = new GetNewsAdapter(list, this);
        tagList.setAdapter(adapter);
        tagBack.setTitleText(name);
        tagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // A newsType of "1" opens CommentActivity with the item wrapped in an NVObj; any
                // other value opens BigImageCommentActivity with the converted item alone. The
                // post is sticky so EventBus keeps it for a subscriber that registers later, as
                // the target activity can only do after it starts.
                if (list.get(position).getNewsType().equals("1")) {
                    intent.setClass(TagNewsAtivity.this, CommentActivity.class);
                    EventBus.getDefault().postSticky(new NVObj(NVObj.tag2goal(list.get(position)), null));
                } else {
                    intent.setClass(TagNewsAtivity.this, BigImageCommentActivity.class);
                    EventBus.getDefault().postSticky(NVObj.tag2goal(list.get(position)));
                }
                startActivity(intent);
            }
        });
        tagRefresh.setHeaderView(new SinaRefreshView(this));
        tagRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                RequestBody body = new FormBody.Builder()
                        .add("tagid", "" + id)
                        .add("isxs", "1")
                        .add("time", "" + time)
                        .build();
                // subscribeOn puts the request on an io thread; observeOn brings the callbacks to
                // the main thread, where list and the views may be touched.
                subscriptions.add(App.getNewsApi().getTagNews(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<GetNewsByTagBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The spinner is stopped on failure too; the list keeps what it
                                // had.
                                tagRefresh.finishRefreshing();
                            }

                            @Override
                            public void onNext(GetNewsByTagBean getNewsByTagBean) {
                                tagRefresh.finishRefreshing();
                                // Any code but 0 only stops the spinner.
                                if (getNewsByTagBean.getCode() == 0) {
                                    // the newer items go on top, so the last item stays the oldest
                                    list.addAll(0, getNewsByTagBean.getNews());
                                    // checkTop must run after the insert so the next refresh asks
                                    // only for items newer than these. For example, new dates 300
                                    // and 250 over a time of 200 raise time to 300.
                                    checkTop();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // nothing loaded yet, so there is no last item to page from
                if (list.isEmpty()) {
                    tagRefresh.finishLoadmore();
                    return;
                }
                RequestBody body = new FormBody.Builder()
                        .add("tagid", "" + id)
                        .add("isxs", "2")
                        .add("time", "" + list.get(list.size() - 1).getDate())
                        .build();
                subscriptions.add(App.getNewsApi().getTagNews(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<GetNewsByTagBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tagRefresh.finishLoadmore();
                            }

                            @Override
                            public void onNext(GetNewsByTagBean getNewsByTagBean) {
                                tagRefresh.finishLoadmore();
                                if (getNewsByTagBean.getCode() == 0) {
                                    list.addAll(getNewsByTagBean.getNews());
                                    // checkTop scans the whole list, so time stays the largest
                                    // date whichever end the new items went to.
                                    checkTop();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            }
        });
        tagRefresh.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every pending request, so no reply reaches this activity after it is
        // destroyed.
        subscriptions.clear();
    }

    /**
     * Raises time to the largest date in list; time never goes down, and an empty list leaves it
     * as it was. For example, time 0 and dates 120, 150, 90 give 120, then 150.
     */
    private void checkTop() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDate() > time) {
                time = list.get(i).getDate();
            }
        }
    }
}
