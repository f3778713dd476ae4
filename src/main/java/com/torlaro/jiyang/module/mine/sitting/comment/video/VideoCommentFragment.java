/*
 * Shows the current user's video comments in a pull-to-refresh list and opens the comment screen
 * for a tapped row. onCreateView binds the views, attaches an adapter over the shared list and
 * starts a refresh. A refresh requests the first page with isxs 1 and replaces the list. Load-more
 * sends isxs 2 with the current list size as the offset and appends the results. Both requests run
 * on the io scheduler, deliver on the main thread, and stop their spinner on success or failure;
 * their subscriptions are cleared together with the view bindings in onDestroyView.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.video;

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
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.utils.SP;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoCommentFragment extends Fragment {

    @BindView(R.id.collect_lv)
    ListView collectLv;
    @BindView(R.id.collect_refresh)
    TwinklingRefreshLayout collectRefresh;
    /**
     * Returned by bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private VideoCommentAdapter adapter;
    /**
     * Holds every in-flight request so that destroying the view can cancel them before the bound
     * views are nulled.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Shared by the adapter and both callbacks. It is changed in place and never replaced, because
     * the adapter holds this same reference.
     */
    private List<SittingCommentVideoBean.DynamicBean> list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.collect_fragment, null);
        unbinder = ButterKnife.bind(this, v);
        // Sets the header shown while the list is being pulled down to refresh.
        collectRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        adapter = new VideoCommentAdapter(list, getActivity());
        collectLv.setAdapter(adapter);
        collectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the fields of the tapped row's video info into a VideosBean.
                VideoListBean.VideosBean bean = new VideoListBean.VideosBean();
                bean.setNewsurl(list.get(position).getInfo().getNewsurl());
                bean.setVid(list.get(position).getInfo().getVid());
                bean.setIscollect(list.get(position).getInfo().isIscollect());
                bean.setShareurl(list.get(position).getInfo().getShareurl());
                bean.setVtitle(list.get(position).getInfo().getVtitle());
                bean.setNowtime(list.get(position).getInfo().getNowtime());
                bean.setComments(list.get(position).getInfo().getComments());
                bean.setVauthor(list.get(position).getInfo().getVauthor());
                bean.setVimg(list.get(position).getInfo().getVimg());
                bean.setVaimg(list.get(position).getInfo().getVaimg());
                // The bean is wrapped with a null first argument.
                NVObj nvObj = new NVObj(null, bean);
                Intent intent=new Intent(getActivity(), CommentActivity.class);
                startActivity(intent);
                // Posted as a sticky event, so EventBus keeps it and a subscriber that registers
                // after this call still receives it.
                EventBus.getDefault().postSticky(nvObj);

            }
        });
        collectRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Token and uid come from preferences and type is fixed at 2. isxs 1 with isxsnum
                // 0 asks for the first page.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("type", "2");
                builder.add("uid", SP.getString("id"));
                builder.add("isxs", "1");
                builder.add("isxsnum", "0");
                // Added to the composite so the request can be cancelled when the view is
                // destroyed.
                subscriptions.add(App.getSittingApi().getVideoInfo(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SittingCommentVideoBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The spinner is stopped on failure too, otherwise it would keep
                                // spinning.
                                collectRefresh.finishRefreshing();
                                Log.e("aa", "视频动态 刷新", e);
                            }

                            @Override
                            public void onNext(SittingCommentVideoBean sittingCommentVideoBean) {
                                collectRefresh.finishRefreshing();
                                // A code of 0 means success. Any other code shows the server's
                                // message and leaves the list unchanged.
                                if (sittingCommentVideoBean.getCode() == 0) {
                                    // Clearing first makes a refresh replace the rows instead of
                                    // adding to them. On an empty list, addAll(0, ...) behaves the
                                    // same as addAll.
                                    list.clear();
                                    list.addAll(0, sittingCommentVideoBean.getDynamic());
                                    // The adapter reads the list only when notified, so the rows
                                    // redraw here.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getActivity(), sittingCommentVideoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more differs from refresh only in isxs 2 and in the offset sent.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("type", "2");
                builder.add("uid", SP.getString("id"));
                builder.add("isxs", "2");
                // The offset is the number of rows already held. For example, after 20 rows the
                // next request sends isxsnum 20.
                builder.add("isxsnum", list.size() + "");
                subscriptions.add(App.getSittingApi().getVideoInfo(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SittingCommentVideoBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Ends the load-more spinner on failure; the list is kept as it
                                // was.
                                collectRefresh.finishLoadmore();
                                Log.e("aa", "视频动态 更多", e);

                            }

                            @Override
                            public void onNext(SittingCommentVideoBean sittingCommentVideoBean) {
                                collectRefresh.finishLoadmore();
                                if (sittingCommentVideoBean.getCode() == 0) {
                                    // An empty or missing page means there are no more rows; the
                                    // list stays as it is and only a notice is shown.
                                    if (sittingCommentVideoBean.getDynamic() == null || sittingCommentVideoBean.getDynamic().size() == 0) {

                                        Toast.makeText(getActivity(), "没有更多了哟", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // New rows go after the existing ones, which matches the
                                        // offset sent in the request.
                                        list.addAll(sittingCommentVideoBean.getDynamic());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), sittingCommentVideoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }
        });
        // Starts a refresh at once, so the first page loads without the user pulling.
        collectRefresh.startRefresh();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes the pending requests but leaves the composite usable. The field
        // outlives the view and is reused if the view is created again.
        subscriptions.clear();
        // Runs after clear, so no late callback touches the views that unbind has nulled.
        unbinder.unbind();
    }
}
