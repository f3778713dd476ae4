/*
 * Shows either a feed of news from the user's followed tags or, when logged out or following
 * nothing, a panel of random tags to mark and follow. onCreateView builds the views and the feed's
 * refresh and load-more handlers, then loads random tags through exchage. onResume reads the login
 * flag and the user's tags to choose the visible panel and to start the feed when it isn't
 * showing. The lists news and list change only in main-thread callbacks, each change followed by
 * notifyDataSetChanged. Every request joins subscriptions, which is cleared when the view is
 * destroyed.
 */
package com.torlaro.jiyang.module.concern.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.concern.ConcernNewsBean;
import com.torlaro.jiyang.module.concern.ConcernTagNewsAdapter;
import com.torlaro.jiyang.module.concern.MyTagBena;
import com.torlaro.jiyang.module.concern.RandomTagBean;
import com.torlaro.jiyang.module.concern.VisitorSpan;
import com.torlaro.jiyang.module.concern.activity.ChooseConCernActivity;
import com.torlaro.jiyang.module.concern.activity.MyTagActivity;
import com.torlaro.jiyang.module.concern.fragment.bean.ConcernBean;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.StatusbarColorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConcernFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after the
     * requests are dropped.
     */
    Unbinder unbinder;
    @BindView(R.id.concern_add)
    ImageView concernAdd;
    @BindView(R.id.concern_login_lv)
    ListView concernLoginLv;
    @BindView(R.id.concern_login_refresh)
    TwinklingRefreshLayout concernLoginRefresh;
    @BindView(R.id.concern_not_login)
    LinearLayout concernNotLogin;
    @BindView(R.id.concern_top)
    TextView concernTop;
    @BindView(R.id.concern_visitor_view)
    View concernView;
    /**
     * Adapter of the visitor panel's list, over list.
     */
    private FragmentAdapter adapter;
    private ConcernTagNewsAdapter newsAdapter;
    /**
     * Random tags of the visitor panel; the isFollow mark of each entry decides what a tap on
     * visitor_concern follows. exchage replaces the whole list, marks included.
     */
    private List<RandomTagBean.TagBean> list;
    /**
     * text and total live in the header, which is inflated apart from the bound layout, so they
     * are found by id rather than bound by ButterKnife.
     */
    private TextView text;
    private TextView total;
    private ConcernBean bean;
    /**
     * Feed items, newest first: refresh pages from news.get(0) and load-more from the last entry.
     */
    private List<ConcernNewsBean.NewsBean> news;
    @BindView(R.id.visitor_change)
    LinearLayout visitorChange;
    @BindView(R.id.visitor_recycler)
    ListView visitorRecycler;
    @BindView(R.id.visitor_login)
    TextView visitorLogin;
    @BindView(R.id.visitor_more)
    LinearLayout visitorMore;
    @BindView(R.id.visitor_concern)
    Button visitorConcern;
    // the requests in flight, dropped with the view so no reply touches unbound views
    private CompositeSubscription subscriptions = new CompositeSubscription();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root's layout parameters from XML are not applied, so
        // MATCH_PARENT is set by hand on the next line.
        View v = inflater.inflate(R.layout.concern_vistor, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        unbinder = ButterKnife.bind(this, v);
        // From API 21 on, the spacer concernView takes the status bar's height, so the content
        // starts below it; on older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT > 20) {
            concernView.getLayoutParams().height = StatusbarColorUtils.getStatusHeight(getActivity());
            concernView.requestLayout();
        }
        View head = View.inflate(getActivity(), R.layout.concern_headview, null);
        text = head.findViewById(R.id.concern_head_text);
        total = head.findViewById(R.id.concern_head_num);
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyTagActivity.class);
                startActivity(intent);
            }
        });
        // LinkMovementMethod passes taps on to clickable spans in the text that onResume sets; a
        // transparent highlight color keeps a tapped span from being tinted.
        visitorLogin.setMovementMethod(LinkMovementMethod.getInstance());
        visitorLogin.setHighlightColor(Color.TRANSPARENT);
        news = new ArrayList<>();
        newsAdapter = new ConcernTagNewsAdapter(news, getActivity());
        // The header takes position 0 of concernLoginLv, so item positions run one ahead of
        // indexes in news; it is added before setAdapter, which older Android versions require.
        concernLoginLv.addHeaderView(head);
        concernLoginLv.setAdapter(newsAdapter);
        concernLoginRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        concernLoginRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // isnews "1" asks for newer items. time is "0" for an empty list, else the date of
                // the newest entry: with dates 500 and 480 loaded, "500" is sent.
                RequestBody body = new FormBody.Builder()
                        .add("uid", SP.getString("id"))
                        .add("isnews", "1")
                        .add("time", news.size() == 0 ? "0" : "" + news.get(0).getDate())
                        .build();
                // Requests run on an io thread and their callbacks on the main thread, where news
                // and the views may be touched.
                subscriptions.add(App.getNewsApi().getNewsByTag(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ConcernNewsBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The spinner stops on failure too; the feed keeps what it had.
                                concernLoginRefresh.finishRefreshing();
                                Log.e("aa", "我的标签新闻", e);
                            }

                            @Override
                            public void onNext(ConcernNewsBean concernNewsBean) {
                                concernLoginRefresh.finishRefreshing();
                                // A successful reply makes the feed the visible panel, and that
                                // visibility is what onResume checks before starting the feed
                                // over. Any other code shows the server's message and leaves news
                                // unchanged.
                                if (concernNewsBean.getCode() == 0) {
                                    concernNotLogin.setVisibility(View.GONE);
                                    concernLoginRefresh.setVisibility(View.VISIBLE);
                                    // the newer items go on top, so the first item stays the newest
                                    news.addAll(0, concernNewsBean.getNews());
                                    newsAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getActivity(), concernNewsBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // nothing loaded yet, so there is no last item to page from
                if (news.isEmpty()) {
                    concernLoginRefresh.finishLoadmore();
                    return;
                }
                // isnews "2" pages backward from the date of the last, oldest entry.
                RequestBody body = new FormBody.Builder()
                        .add("uid", SP.getString("id"))
                        .add("isnews", "2")
                        .add("time", "" + news.get(news.size() - 1).getDate())
                        .build();
                subscriptions.add(App.getNewsApi().getNewsByTag(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ConcernNewsBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                concernLoginRefresh.finishLoadmore();
                                Log.e("aa", "我的标签新闻", e);
                            }

                            @Override
                            public void onNext(ConcernNewsBean concernNewsBean) {
                                concernLoginRefresh.finishLoadmore();
                                if (concernNewsBean.getCode() == 0) {
                                    // An empty page leaves news and the list as they are and only
                                    // shows a toast.
                                    if (concernNewsBean.getNews().size() == 0) {
                                        Toast.makeText(getActivity(), "没有更多了哟", Toast.LENGTH_SHORT).show();
                                    } else {
                                        news.addAll(concernNewsBean.getNews());
                                        newsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), concernNewsBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
            }


        });
        concernLoginRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        list = new ArrayList<>();
        adapter = new FragmentAdapter(list, getActivity());
        visitorRecycler.setAdapter(adapter);
        concernLoginLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and opens nothing; position 3, for example, opens
                // news.get(2).
                if (position != 0) {
                    Intent intent = new Intent();
                    // A newsType of "1" opens CommentActivity with the item wrapped in an NVObj,
                    // any other value BigImageCommentActivity with the converted item alone; the
                    // posts are sticky because they happen before the screen starts.
                    if (news.get(position - 1).getNewsType().equals("1")) {
                        intent.setClass(getActivity(), CommentActivity.class);
                        EventBus.getDefault().postSticky(new NVObj(NVObj.tag2goal(news.get(position - 1)), null));
                    } else {
                        intent.setClass(getActivity(), BigImageCommentActivity.class);
                        EventBus.getDefault().postSticky(NVObj.tag2goal(news.get(position - 1)));
                    }
                    startActivity(intent);
                }
            }
        });
        // Random tags are loaded at once, whatever the login state, so the visitor panel has
        // content if onResume shows it.
        exchage();

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The saved "login" flag decides the branch; when logged in, the reply about followed tags
        // then chooses between the feed and the visitor panel.
        if (SP.getBoolean("login")) {
            visitorLogin.setVisibility(View.GONE);
            RequestBody body = new FormBody.Builder()
                    .add("token", "")
                    .add("uid", SP.getString("id"))
                    .build();
            // Until this reply arrives, the panels keep whatever state they last had.
            subscriptions.add(App.getNewsApi().getMytag(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyTagBena>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("aa", "我的标签", e);
                        }

                        @Override
                        public void onNext(MyTagBena myTagBena) {
                            if (myTagBena.getCode() == 0) {
                                // With no followed tags the visitor panel shows; exchage runs only
                                // if no random tags are loaded, since it would replace list and
                                // drop marks the user has made.
                                if (myTagBena.getTag() == null || myTagBena.getTag().size() == 0) {
                                    concernNotLogin.setVisibility(View.VISIBLE);
                                    concernLoginRefresh.setVisibility(View.GONE);
                                    if (list.size() == 0) {
                                        exchage();
                                    }
                                } else {
                                    // get(0) is safe here because the tag list is not empty; the
                                    // header names the first tag and the count of all.
                                    text.setText("我的关注：" + myTagBena.getTag().get(0).getName());
                                    total.setText("全部关注" + myTagBena.getTag().size() + "个");
                                    // the feed starts anew, from an empty list, whenever it isn't
                                    // showing yet: on the first resume, after following in the
                                    // catalogue, after logging in again (maybe as another user)
                                    if (concernLoginRefresh.getVisibility() != View.VISIBLE) {
                                        news.clear();
                                        concernLoginRefresh.startRefresh();
                                    }
                                }
                            }
                            // The server message is logged for every reply, successful or not.
                            Log.e("aa", myTagBena.getMsg());
                        }
                    }));
        } else {
            // Logged out: the visitor panel replaces the feed and the login prompt is shown.
            concernNotLogin.setVisibility(View.VISIBLE);
            concernLoginRefresh.setVisibility(View.GONE);
            SpannableString string = new SpannableString("已有关注 请登录");
            // The span covers the last three characters: the string has length 8, so it runs from
            // 5 to 8. INCLUSIVE_EXCLUSIVE means text inserted at its start would join it and text
            // at its end would not.
            string.setSpan(new VisitorSpan(), string.length() - 3, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            visitorLogin.setText(string);
            visitorLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are dropped before unbinding, so no reply writes to views that were
        // just released.
        subscriptions.clear();
        unbinder.unbind();
    }

    @OnClick({R.id.concern_top, R.id.visitor_change, R.id.visitor_concern, R.id.concern_add, R.id.visitor_more})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.concern_top:
                // Scrolls back to the first row, the header, only while the feed list shows.
                if (concernLoginLv.getVisibility() == View.VISIBLE) {
                    concernLoginLv.setSelection(0);
                }
                break;
            case R.id.visitor_change:
                // Loads a new set of random tags, which drops any marks made on the current set.
                exchage();
                break;
            case R.id.visitor_concern:
                if (SP.getBoolean("login")) {
                    // count is the number of tags marked as followed. At least one is required
                    // before setTag is called.
                    int count = 0;
                    // the first marked tag, which the header names once following succeeds
                    int first = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isFollow()) {
                            if (count == 0) {
                                first = i;
                            }
                            count++;
                        }
                    }
                    if (count > 0) {
                        StringBuffer buffer = new StringBuffer();
                        // A second pass joins the marked ids in list order.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isFollow()) {
                                buffer.append(list.get(i).getId() + ",");
                            }
                        }
                        // Because count > 0, the buffer always ends with a comma to drop. For
                        // example, ids 3 and 7 give "3,7".
                        String s = buffer.substring(0, buffer.length() - 1);
                        // The ids go as one comma-separated tagid field with type "1".
                        RequestBody body = new FormBody.Builder()
                                .add("token", SP.getString("token"))
                                .add("uid", SP.getString("id"))
                                .add("type", "1")
                                .add("tagid", s)
                                .build();
                        // This copy exists because count is reassigned in the loop, so the
                        // anonymous Observer cannot capture it.
                        int finalCount = count;
                        // The name is read now, before the reply, because exchage may replace list
                        // while the request is pending; both values are effectively final so the
                        // Observer can use them.
                        String firstName = list.get(first).getName();
                        subscriptions.add(App.getNewsApi().setTag(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RegistBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("aa", "在fragment关注标签", e);
                                    }

                                    @Override
                                    public void onNext(RegistBean registBean) {
                                        // Any other code, and any error, leaves the header and the
                                        // feed as they were.
                                        if (registBean.getCode() == 0) {
                                            text.setText("我的关注：" + firstName);
                                            total.setText("全部关注" + finalCount + "个");
                                            // On success, the header updates and the news feed
                                            // reloads, anew: what it held is of tags no longer
                                            // followed.
                                            news.clear();
                                            concernLoginRefresh.startRefresh();
                                        }
                                    }
                                }));
                    } else {
                        // With no tag marked, nothing is sent and a toast asks for at least one.
                        Toast.makeText(getActivity(), "至少选择一个关注", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Logged out, the tap opens LoginActivity instead of following anything.
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.visitor_more:
            // visitor_more and concern_add both open ChooseConCernActivity.
            case R.id.concern_add:
                intent.setClass(getActivity(), ChooseConCernActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaces list with a fresh set of random tags, clearing any isFollow marks with the old
     * entries. Unlike the other replies here, success is code 10. Any other code shows the
     * server's message, and a failure is only logged; both keep list as it was.
     */
    private void exchage() {
        subscriptions.add(App.getNewsApi().getRandomTag()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RandomTagBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa", "获取随机标签", e);
                    }

                    @Override
                    public void onNext(RandomTagBean randomTagBean) {
                        if (randomTagBean.getCode() == 10) {
                            list.clear();
                            list.addAll(randomTagBean.getTag());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), randomTagBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }
}
