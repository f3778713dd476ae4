/*
 * Shows a pull-to-refresh list of videos for one category, whose id comes from the fragment
 * arguments. Pulling down posts a form carrying bigTime, the largest item date seen so far, then
 * puts the returned videos at the top and recomputes bigTime. Pulling up posts the last item's
 * date and appends the reply. Both requests run on the io scheduler, report on the main thread and
 * are held in one CompositeSubscription. After each refresh ends, a status strip is shown fully
 * opaque and then faded out by a ValueAnimator. The first onResume after the view is created
 * starts the first refresh.
 */
package com.torlaro.jiyang.module.video.list;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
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
import com.torlaro.jiyang.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoListFragment extends Fragment {

    @BindView(R.id.report_list)
    ListView videoList;
    /**
     * Handle from ButterKnife.bind; unbinding sets the four bound views to null, which is why the
     * callbacks and the animator check them before use.
     */
    Unbinder unbinder;
    @BindView(R.id.report_refresh)
    TwinklingRefreshLayout videoRefresh;
    @BindView(R.id.refresh_text)
    TextView refreshText;
    @BindView(R.id.refresh_sign)
    LinearLayout refreshSign;

    private VideoAdapter adapter;
    private VideoNewAdapter newAdapter;

    /**
     * The same list object is handed to newAdapter, which keeps and reads it directly, so every
     * change here must be followed by notifyDataSetChanged.
     */
    private List<VideoListBean.VideosBean> list;

    /**
     * Category id read from the "id" argument and sent as vtid in both requests; arguments must be
     * set before the view is created.
     */
    private int id;
    private float alpha;
    private ValueAnimator animator;
    /**
     * Counts onResume calls since the view was created; only the first one starts a refresh.
     */
    private int time;
    /**
     * Largest getDate() over the loaded items, sent as "time" on refresh; it stays 0 until a page
     * has been added, and it only ever grows.
     */
    long bigTime;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.video_video_list,null);

        unbinder = ButterKnife.bind(this,view);

        id = getArguments().getInt("id");

        list = new ArrayList<>();
        // A page dropped by the pager comes back with an empty list, which the first refresh
        // fills from the newest again.
        bigTime = 0;

        // The status strip stays invisible until the first refresh finishes.
        refreshSign.setAlpha(0f);
        newAdapter = new VideoNewAdapter(list,getActivity());

        videoList.setAdapter(newAdapter);

        time = 0;


        // Runs integers 0 to 1000 linearly over 500 ms, about 2 units per millisecond.
        animator = ValueAnimator.ofInt(0,1000);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scales the value to a 0..1 fraction.
                float newValues = (int)animation.getAnimatedValue()/1000.0f;
                // Up to 200 (the first 100 ms) alpha stays at the 1 that onFinishRefresh set.
                // After that it is 1 minus the fraction, e.g. 600 gives 0.4, so the strip drops to
                // 0.8 and then fades. The last frame, 1000, forces exactly 0, the value
                // onFinishRefresh tests.
                if((int)animation.getAnimatedValue()>200 && (int)animation.getAnimatedValue()!=1000){
                    // The animator can still be running after the views are unbound.
                    if(refreshSign!=null){
                        alpha = 1 - newValues;
                        refreshSign.setAlpha(alpha);
                    }

                }else if ((int)animation.getAnimatedValue() == 1000){
                    if(refreshSign!=null){
                        alpha = 0;
                        refreshSign.setAlpha(alpha);
                    }

                }

            }
        });


        videoRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        videoRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The first refresh sends time 0. Later ones send the newest date already shown.
                RequestBody body = new FormBody.Builder()
                        .add("token","")
                        .add("vtid",id+"")
                        .add("isnews","1")
                        .add("time",bigTime+"")
                        .build();
                subscriptions.add(App.getVideoApi()
                        .getVideoList(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VideoListBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("aa","视频刷新",e);
                                if(refreshSign!=null){
                                    refreshText.setText("服务器异常");
                                }
                                if(videoRefresh!=null){
                                    videoRefresh.finishRefreshing();
                                }
                            }

                            @Override
                            public void onNext(VideoListBean videoListBean) {

                                // Ending the refresh fires onFinishRefresh, which shows the strip
                                // holding the status text set below.
                                if(videoRefresh!=null){
                                    videoRefresh.finishRefreshing();
                                }

                                // Code 0 is treated as success; any other code puts the server
                                // message into the status text.
                                if(videoListBean.getCode() == 0){

                                    if(videoListBean.getVideos().size() == 0){
                                        refreshText.setText("暂无更新，休息一会儿");
                                    }else {
                                        refreshText.setText("推荐了"+videoListBean.getVideos().size()+"条新内容");
                                        // New items go on top, ahead of the older ones. checkBig
                                        // then rescans the whole list, e.g. dates 100, 250 and 180
                                        // give a bigTime of 250.
                                        list.addAll(0,videoListBean.getVideos());
                                        checkBig();
                                        newAdapter.notifyDataSetChanged();
                                    }

                                }else {
                                    refreshText.setText(videoListBean.getMsg());
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The last item's date is the paging cursor, so nothing is requested while the
                // list is empty, and the load ends at once.
                if(list.size() != 0){
                    RequestBody body = new FormBody.Builder()
                            .add("token","")
                            .add("vtid",id+"")
                            .add("isnews","2")
                            .add("isnewsnum",list.get(list.size()-1).getDate()+"")
                            .build();


                    subscriptions.add(App.getVideoApi()
                            .getVideoList(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<VideoListBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("aa","视频加载更多",e);
                                    if(videoRefresh!=null){
                                        videoRefresh.finishLoadmore();
                                    }

                                    if(refreshSign!=null){
                                        refreshText.setText("服务器异常");
                                    }
                                }

                                @Override
                                public void onNext(VideoListBean videoListBean) {

                                    if (videoListBean.getCode() == 0) {
                                        // An empty page appends nothing but still ends the load.
                                        list.addAll(videoListBean.getVideos());
                                        newAdapter.notifyDataSetChanged();
                                        videoRefresh.finishLoadmore();
                                    } else {
                                        if(videoRefresh!=null){
                                            videoRefresh.finishLoadmore();
                                        }
                                        Toast.makeText(getActivity(), videoListBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }));
                } else {
                    videoRefresh.finishLoadmore();
                }
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();

                // The strip is shown again only when it is fully faded. A refresh that ends during
                // a fade leaves the running animation alone.
                if(refreshSign.getAlpha()==0){
                    refreshSign.setAlpha(1);

                    // The Handler posts to the looper of the calling thread. The 800 ms delay
                    // keeps the strip fully visible before the 500 ms fade.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animator.start();
                        }
                    },800);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after view creation loads data automatically. Coming back to this
        // screen later keeps the list as it is.
        if(time < 1){
            videoRefresh.startRefresh();
        }
        time ++;

    }

    /**
     * Linear scan of the whole list that raises bigTime to the largest date. An empty list leaves
     * it unchanged.
     */
    private void checkBig(){
        for (int i = 0; i < list.size(); i++) {
            if(bigTime < list.get(i).getDate()){
                bigTime = list.get(i).getDate();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the requests still running, so no reply reaches the views, which unbind sets to
        // null.
        subscriptions.clear();
        unbinder.unbind();
    }
}
