/*
 * Lists the user's news comments with pull-to-refresh and load-more, and opens the commented news
 * item when a row is tapped. The refresh and load-more handlers post a form request to
 * getNewsInfo, then replace or extend list on the main thread and notify the adapter, which reads
 * the same list. Tapping a row posts a sticky EventBus event and then starts a detail activity
 * that receives it. Pending requests are held in a CompositeSubscription and cancelled in
 * onDestroyView before the views are unbound.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.utils.SP;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsCommentFragment extends Fragment {
    @BindView(R.id.collect_lv)
    ListView collectLv;
    @BindView(R.id.collect_refresh)
    TwinklingRefreshLayout collectRefresh;
    Unbinder unbinder;
    /**
     * Shared with the adapter. It is only changed in onNext callbacks, which run on the main
     * thread because of observeOn.
     */
    private List<SittingCommentNewsBean.DynamicBean> list = new ArrayList<>();
    private NewsCommentAdapter adapter;
    /**
     * Created once per fragment instance. Because onDestroyView calls clear() rather than
     * unsubscribe(), it can keep accepting requests if the view is created again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.collect_fragment, null);
        unbinder = ButterKnife.bind(this, v);

        // Sets the pull-down header shown while a refresh is in progress.
        collectRefresh.setHeaderView(new SinaRefreshView(getActivity()));

        adapter = new NewsCommentAdapter(list, getActivity());
        collectLv.setAdapter(adapter);

        collectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the item's info fields into a NewsBean, which is the type the
                // CommentActivity path wraps in NVObj.
                NewsDataBean.NewsBean newBean = new NewsDataBean.NewsBean();
                newBean.setNewsurl(list.get(position).getInfo().getNewsurl());
                newBean.setNid(list.get(position).getInfo().getNid());
                newBean.setComments(list.get(position).getInfo().getComments());
                newBean.setIscollect(list.get(position).getInfo().isIscollect());
                newBean.setNtitle(list.get(position).getInfo().getNtitle());
                newBean.setNowtime(list.get(position).getInfo().getNowtime());
                newBean.setNauthor(list.get(position).getInfo().getNauthor());
                newBean.setNauthor_headimg(list.get(position).getInfo().getNauthor_headimg());
                newBean.setNewsimg(list.get(position).getInfo().getNewsimg());
                NVObj nvObj = new NVObj(newBean, null);

                Intent intent = new Intent();
                // A news type of "1" opens CommentActivity with the NewsBean wrapper. Any other
                // value opens BigImageCommentActivity with the object NVObj.tag2goal builds from
                // the same info.
                if (list.get(position).getInfo().getNewsType().equals("1")) {
                    intent.setClass(getActivity(), CommentActivity.class);
                    // The event is posted as sticky before startActivity. EventBus keeps the
                    // latest sticky event of a type and delivers it to subscribers that register
                    // later, so the new activity can receive it after it starts.
                    EventBus.getDefault().postSticky(nvObj);
                } else {
                    intent.setClass(getActivity(), BigImageCommentActivity.class);
                    EventBus.getDefault().postSticky(NVObj.tag2goal(list.get(position).getInfo()));
                }
                startActivity(intent);
            }
        });

        collectRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh asks for the first page by sending isxs "1" and isxsnum "0". Load-more
                // below sends isxs "2" and the current item count.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("type", "1");
                builder.add("uid", SP.getString("id"));
                builder.add("isxs", "1");
                builder.add("isxsnum", "0");
                // The request runs on the io scheduler and its results arrive on the main thread,
                // so list and the views are touched only on the UI thread.
                subscriptions.add(App.getSittingApi().getNewsInfo(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SittingCommentNewsBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The refresh header is stopped on failure too; otherwise it would
                                // keep spinning.
                                collectRefresh.finishRefreshing();
                                Log.e("aa", "新闻动态 刷新", e);
                            }

                            @Override
                            public void onNext(SittingCommentNewsBean sittingCommentNewsBean) {
                                collectRefresh.finishRefreshing();
                                // Code 0 means success. Any other code shows the server's message
                                // and leaves the current list as it is.
                                if (sittingCommentNewsBean.getCode() == 0) {
                                    // Clearing first makes the response replace the list instead
                                    // of adding to it.
                                    list.clear();
                                    list.addAll(0, sittingCommentNewsBean.getDynamic());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getActivity(), sittingCommentNewsBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("type", "1");
                builder.add("uid", SP.getString("id"));
                builder.add("isxs", "2");
                // The offset is the number of items already shown. For example, after a first page
                // of ten it sends "10", so the next page starts after the tenth item.
                builder.add("isxsnum", "" + list.size());
                subscriptions.add(App.getSittingApi().getNewsInfo(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SittingCommentNewsBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Stops the load-more footer even when the request fails.
                                collectRefresh.finishLoadmore();
                                Log.e("aa", "新闻动态 更多", e);
                            }

                            @Override
                            public void onNext(SittingCommentNewsBean sittingCommentNewsBean) {
                                collectRefresh.finishLoadmore();
                                if (sittingCommentNewsBean.getCode() == 0) {
                                    // An empty or missing page leaves the list unchanged and only
                                    // shows a toast.
                                    if (sittingCommentNewsBean.getDynamic() == null || sittingCommentNewsBean.getDynamic().size() == 0) {
                                        Toast.makeText(getActivity(), "没有更多了哟", Toast.LENGTH_SHORT).show();

                                    } else {
                                        // Appends the page to the end, keeping earlier items in
                                        // place.
                                        list.addAll(sittingCommentNewsBean.getDynamic());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), sittingCommentNewsBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }
        });

        // Starts the first load by running the onRefresh handler above. It must come after
        // setOnRefreshListener, or there would be no handler to run.
        collectRefresh.startRefresh();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling pending requests before unbind stops any late onNext or onError from touching
        // collectRefresh after unbind has set it to null.
        subscriptions.clear();
        unbinder.unbind();
    }
}
