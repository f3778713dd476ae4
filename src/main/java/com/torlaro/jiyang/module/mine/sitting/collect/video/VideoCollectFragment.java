/*
 * Shows collected videos for the token and id stored in SP in a pull-to-refresh list, and lets the
 * user open or uncollect them. The fragment owns one list that VideoCollectAdapter renders.
 * Refresh replaces its contents, load-more appends to it, and a confirmed long press removes one
 * item after the server accepts. Each request is added to one CompositeSubscription. onDestroyView
 * clears it before unbinding the views, so no late reply reaches a released view. startRefresh at
 * the end of onCreateView triggers the first load.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.utils.SP;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoCollectFragment extends Fragment {
    @BindView(R.id.collect_lv)
    ListView collectLv;
    @BindView(R.id.collect_refresh)
    TwinklingRefreshLayout collectRefresh;
    Unbinder unbinder;
    /**
     * Created once in the constructor and shared with the adapter, so it outlives view recreation.
     * Every change to it must be followed by notifyDataSetChanged.
     */
    private List<VideoCollectBean.VideosBean> list;

    private VideoCollectAdapter adapter;
    /**
     * onDestroyView calls clear on it rather than unsubscribe, so the same instance can take new
     * requests when the view is created again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public VideoCollectFragment() {
        list = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment's container attaches it afterwards.
        View v = inflater.inflate(R.layout.collect_fragment, null);
        unbinder = ButterKnife.bind(this, v);
        // A new adapter is built each time the view is created, over the same list kept across
        // recreations.
        adapter = new VideoCollectAdapter(list, getActivity());
        collectRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        // Clears any padding the layout gives the list; requestLayout applies the change in the
        // next layout pass.
        collectLv.setPadding(0, 0, 0, 0);
        collectLv.requestLayout();
        collectLv.setAdapter(adapter);
        collectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail bean is built by hand and marked collected, since every row here is.
                // The length and play count are not copied; the detail screen does not read them.
                VideoListBean.VideosBean bean = new VideoListBean.VideosBean();
                bean.setNewsurl(list.get(position).getNewsurl());
                bean.setVid(list.get(position).getVid());
                bean.setIscollect(true);
                bean.setVimg(list.get(position).getVimg());
                bean.setShareurl(list.get(position).getShareurl());
                bean.setVtitle(list.get(position).getVtitle());
                bean.setNowtime(list.get(position).getNowtime());
                bean.setVauthor(list.get(position).getVauthor());
                bean.setVaimg(list.get(position).getVaimg());
                bean.setComments(list.get(position).getComments());

                NVObj nvObj = new NVObj(null, bean);
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                startActivity(intent);
                // The activity is started before this sticky post. Because EventBus keeps sticky
                // events, CommentActivity still gets this NVObj when it registers later.
                EventBus.getDefault().postSticky(nvObj);
            }
        });
        collectLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The item itself is kept: a refresh or load-more may change the list before the reply.
                final VideoCollectBean.VideosBean item = list.get(position);
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                        .setMessage("确定取消收藏此视频？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The removal request names the item by its vid in nsid, along
                                // with fixed type and state values.
                                RequestBody body = new FormBody.Builder()
                                        .add("token",  SP.getString("token"))
                                        .add("uid", SP.getString("id"))
                                        .add("nsid", item.getVid()+"")
                                        .add("type", "2")
                                        .add("state", "2")
                                        .build();
                                // Added to the composite, so destroying the view cancels a pending
                                // removal reply.
                                subscriptions.add(App.getNewsApi().collectNews(body)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Observer<RegistBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                Log.e("aa", "视频删除收藏", throwable);
                                            }

                                            @Override
                                            public void onNext(RegistBean registBean) {
                                                // The item taken at long press is removed only
                                                // once the server answers code 0.
                                                if (registBean.getCode() == 0) {
                                                    list.remove(item);
                                                    adapter.notifyDataSetChanged();
                                                } else {
                                                    // A refused removal leaves the list as it was and
                                                    // shows the server's message.
                                                    Toast.makeText(getActivity(), registBean.getMsg(), Toast.LENGTH_SHORT).show();


                                                }
                                            }
                                        }));
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
        // Both handlers send the same fields except isxs and isxsnum, which differ between a full
        // reload and a continuation.
        collectRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("uid", SP.getString("id"));
                builder.add("collecttype", "2");
                builder.add("isxs", "1");
                // A refresh always sends 0 here, whatever the list holds.
                builder.add("isxsnum", "0");
                subscriptions.add(App.getSittingApi().getVideosCollect(builder.build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VideoCollectBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The spinner stops on failure too, and the list keeps its
                                // previous contents.
                                collectRefresh.finishRefreshing();
                                Log.e("aa", "视频收藏 刷新", throwable);
                            }

                            @Override
                            public void onNext(VideoCollectBean videoCollectBean) {
                                // finishRefreshing runs first, so the spinner stops whatever code
                                // the reply carries.
                                collectRefresh.finishRefreshing();
                                if (videoCollectBean.getCode() == 0) {
                                    // clear followed by addAll at index 0 replaces the rows with
                                    // the reply, in the server's order.
                                    list.clear();
                                    list.addAll(0, videoCollectBean.getVideos());
                                    adapter.notifyDataSetChanged();

                                } else {
                                    Toast.makeText(getActivity(), videoCollectBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", SP.getString("token"));
                builder.add("uid",SP.getString("id"));
                builder.add("collecttype", "2");
                builder.add("isxs", "2");
                // Load-more sends the number of rows already held, for example "20" after twenty
                // rows, and the reply is appended after them.
                builder.add("isxsnum", list.size() + "");
                subscriptions.add(App.getSittingApi().getVideosCollect(builder.build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VideoCollectBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Stops the load-more indicator on failure as well, leaving the
                                // list unchanged.
                                collectRefresh.finishLoadmore();
                                Log.e("aa", "视频收藏 更多", throwable);
                            }

                            @Override
                            public void onNext(VideoCollectBean videoCollectBean) {
                                collectRefresh.finishLoadmore();
                                if (videoCollectBean.getCode() == 0) {
                                    // Rows are appended in the order received. A row the server
                                    // repeats is added again, because nothing checks vid.
                                    list.addAll(videoCollectBean.getVideos());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getActivity(), videoCollectBean.getMsg(), Toast.LENGTH_SHORT).show();

                                }

                            }
                        }));
            }
        });
        // Starting the refresh here runs onRefresh, so the first load takes the same path as a
        // pull.
        collectRefresh.startRefresh();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views are unbound, so no callback reaches
        // collectRefresh after unbind sets it to null.
        subscriptions.clear();
        unbinder.unbind();
    }
}
