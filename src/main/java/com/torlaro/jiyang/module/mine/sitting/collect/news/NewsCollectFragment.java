/*
 * Lists the user's saved news items, loaded page by page from the server inside a pull-to-refresh
 * layout. A pull down, and the refresh started when the view is built, replaces the list with the
 * first page; a pull up appends the next page and sends the current row count. Tapping a row posts
 * the item as a sticky event and opens a comment screen chosen by its type, while a long press
 * asks for confirmation and then requests removal of the saved item. All requests share one
 * subscription group, which is cleared together with the views.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.news;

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
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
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

public class NewsCollectFragment extends Fragment {


    @BindView(R.id.collect_lv)
    ListView collectLv;
    Unbinder unbinder;
    @BindView(R.id.collect_refresh)
    TwinklingRefreshLayout collectRefresh;

    /**
     * This list outlives the views, and the adapter reads it directly. Every change to it happens
     * on the main thread and is followed by notifyDataSetChanged.
     */
    private List<NewsCollectBean.NewsBean> list = new ArrayList<>();
    private NewsCollectAdapter adapter;
    /**
     * Collects every pending request so that onDestroyView can cancel them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and ButterKnife then fills collectLv and
        // collectRefresh, which must happen before they are used below.
        View v = inflater.inflate(R.layout.collect_fragment, null);
        unbinder = ButterKnife.bind(this, v);
        collectRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        adapter = new NewsCollectAdapter(list,getActivity());
        collectLv.setAdapter(adapter);
        collectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the saved item's fields into the bean type that the comment screens use,
                // marking it as already saved.
                NewsDataBean.NewsBean newBean = new NewsDataBean.NewsBean();
                newBean.setNewsurl(list.get(position).getNewsurl());
                newBean.setNid(list.get(position).getNid());
                newBean.setNtitle(list.get(position).getNtitle());
                newBean.setNowtime(list.get(position).getNowtime());
                newBean.setNauthor(list.get(position).getNauthor());
                newBean.setNauthor_headimg(list.get(position).getNauthor_headimg());
                newBean.setNewsimg(list.get(position).getNewsimg());
                newBean.setComments(list.get(position).getComments());
                newBean.setIscollect(true);
                NVObj nvObj = new NVObj(newBean,null);
                Intent intent = new Intent();
                // The event is posted sticky before the activity starts, so the new screen can
                // still receive it when it subscribes later. Type "1" sends the copied bean; other
                // types send NVObj.tag2goal of the raw item instead.
                if (list.get(position).getNewsType().equals("1")){
                    intent.setClass(getActivity(), CommentActivity.class);
                    EventBus.getDefault().postSticky(nvObj);
                }else {
                    intent.setClass(getActivity(), BigImageCommentActivity.class);
                    EventBus.getDefault().postSticky(NVObj.tag2goal(list.get(position)));
                }
                startActivity(intent);
            }
        });
        collectLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The item itself is kept: a refresh or load-more may change the list before the reply.
                final NewsCollectBean.NewsBean item = list.get(position);
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定取消收藏此新闻？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This is the form for the removal request: the stored token and
                                // id identify the user, and nsid carries the item's nid. type and
                                // state are fixed at "1" and "2" here.
                                RequestBody body = new FormBody.Builder()
                                        .add("token",SP.getString("token"))
                                        .add("uid",SP.getString("id"))
                                        .add("nsid",""+item.getNid())
                                        .add("type","1")
                                        .add("state","2")
                                        .build();
                                // observeOn is listed before subscribeOn, but subscribeOn still
                                // moves the call onto the io scheduler. observeOn brings the reply
                                // back to the main thread, where touching the list and adapter is
                                // allowed.
                                subscriptions.add(App.getNewsApi().collectNews(body)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Observer<RegistBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("aa","删除收藏",e);
                                            }

                                            @Override
                                            public void onNext(RegistBean registBean) {
                                                // Only code 0 removes the row; any other code leaves
                                                // the list unchanged and shows the server's message.
                                                // remove looks the item up by equality rather than
                                                // by position.
                                                if (registBean.getCode() == 0){
                                                    list.remove(item);
                                                    adapter.notifyDataSetChanged();
                                                }else {
                                                    Toast.makeText(getActivity(),registBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                dialog.show();
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
                return true;
            }
        });
        collectRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh sends isxs "1" and isxsnum "0", whereas load-more below sends "2" and
                // the current row count. Those are the only differences between the two requests.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token",SP.getString("token"));
                builder.add("uid",SP.getString("id"));
                builder.add("collecttype","1");
                builder.add("isxs","1");
                builder.add("isxsnum","0");
                subscriptions.add(App.getSittingApi().getNewsCollect(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<NewsCollectBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The spinner is stopped on failure as well; otherwise the layout
                                // would stay in its refreshing state.
                                collectRefresh.finishRefreshing();
                                Log.e("aa","新闻收藏",e);
                            }

                            @Override
                            public void onNext(NewsCollectBean newsCollectBean) {
                                collectRefresh.finishRefreshing();
                                if (newsCollectBean.getCode() == 0){
                                    // The list is emptied before the page is added, so a refresh
                                    // replaces the rows rather than extending them. On an empty
                                    // list, addAll at index 0 behaves the same as a plain addAll.
                                    list.clear();
                                    list.addAll(0,newsCollectBean.getNews());
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // On a nonzero code the previous rows are kept and only the
                                    // message is shown.
                                    Toast.makeText(getActivity(),newsCollectBean.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token",SP.getString("token"));
                builder.add("uid",SP.getString("id"));
                builder.add("collecttype","1");
                builder.add("isxs","2");
                // For example, with 20 rows already shown this sends "20". Rows removed by a long
                // press lower the number sent.
                builder.add("isxsnum",""+list.size());
                subscriptions.add(App.getSittingApi().getNewsCollect(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<NewsCollectBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                collectRefresh.finishLoadmore();
                                Log.e("aa","新闻收藏 更多",e);
                            }

                            @Override
                            public void onNext(NewsCollectBean newsCollectBean) {
                                collectRefresh.finishLoadmore();
                                if (newsCollectBean.getCode() == 0){
                                    // The new rows are appended at the end, keeping the rows
                                    // already shown and their order.
                                    list.addAll(newsCollectBean.getNews());
                                    adapter.notifyDataSetChanged();
                                }else {
                                    Toast.makeText(getActivity(),newsCollectBean.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }
        });
        // This is called after the listener is set, so the first page is requested as soon as the
        // view is built.
        collectRefresh.startRefresh();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes pending requests but leaves the group usable if the view is created
        // again. It runs before unbind so that no reply arrives after the views are nulled.
        subscriptions.clear();
        unbinder.unbind();
    }
}
