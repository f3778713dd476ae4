/*
 * Shows a swipeable set of news-list pages with a matching tab strip, one page per category in the
 * `newsmytype` list of a `NewsTabBean`. `onCreateView` binds the views, reads the bean from the
 * JSON stored under "tab" (or a built-in fallback), then calls `setData`, which builds the tabs,
 * titles and one `NewsListFragment` per category. The add button opens `NewsTabActivity` with
 * request code 1000 and posts a sticky event carrying the bean and the page list. When that
 * request returns, `onActivityResult` rebuilds the pages from `bean`. `bean` must be set before
 * `setData` or either handler runs.
 */
package com.torlaro.jiyang.module.report;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.report.news.NewsListFragment;
import com.torlaro.jiyang.module.report.tab.NewsPagerAdapter;
import com.torlaro.jiyang.module.report.tab.NewsTabActivity;
import com.torlaro.jiyang.module.report.tab.NewsTabBean;
import com.torlaro.jiyang.module.report.tab.NoName;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.StatusbarColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.report_tab)
    TabLayout reportTab;
    @BindView(R.id.report_view)
    View reportView;
    @BindView(R.id.report_vp)
    ViewPager reportVp;
    @BindView(R.id.report_add)
    ImageView reportAdd;
    Unbinder unbinder;
    private NewsPagerAdapter adapter;
    /**
     * Page fragments in tab order; index i matches `titles` index i, and this same list object is
     * handed to the adapter and to the sticky event.
     */
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Category settings whose `newsmytype` entries become tabs; set once in `onCreateView` and
     * read by `setData`, `onActivityResult` and the click handler.
     */
    private NewsTabBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.main_report_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        // Whenever this parse yields null, the fixed JSON below is used, so `bean` is non-null
        // before `setData` runs.
        bean = new Gson().fromJson( SP.getString("tab"), NewsTabBean.class);
        if (bean == null) {
            // Fallback settings: six `newsmytype` entries (ntid 1 to 6) that become tabs, plus
            // thirteen `newsretype` entries that this class does not read.
            bean = new Gson().fromJson("{\"code\":0,\"msg\":\"请求数据成功\",\"newsmytype\":[{\"ntid\":1,\"ntname\":\"社会\"},{\"ntid\":2,\"ntname\":\"娱乐\"},{\"ntid\":3,\"ntname\":\"财经\"},{\"ntid\":4,\"ntname\":\"历史\"},{\"ntid\":5,\"ntname\":\"搞笑\"},{\"ntid\":6,\"ntname\":\"趣闻\"}],\"newsretype\":[{\"ntid\":7,\"ntname\":\"体育\"},{\"ntid\":8,\"ntname\":\"科技\"},{\"ntid\":9,\"ntname\":\"汽车\"},{\"ntid\":11,\"ntname\":\"情感\"},{\"ntid\":12,\"ntname\":\"涨知识\"},{\"ntid\":13,\"ntname\":\"高考\"},{\"ntid\":14,\"ntname\":\"母婴\"},{\"ntid\":15,\"ntname\":\"段子\"},{\"ntid\":16,\"ntname\":\"奇闻\"},{\"ntid\":17,\"ntname\":\"房产\"},{\"ntid\":18,\"ntname\":\"健康\"},{\"ntid\":19,\"ntname\":\"国际\"},{\"ntid\":20,\"ntname\":\"动漫\"}]}", NewsTabBean.class);
        }
        // On API 21 and above, the spacer view takes the status-bar height from
        // `StatusbarColorUtils`; on older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT > 20) {
            ViewGroup.LayoutParams layoutParams = reportView.getLayoutParams();
            layoutParams.height = StatusbarColorUtils.getStatusHeight(getActivity());
            reportView.requestLayout();
        }
        reportTab.addOnTabSelectedListener(this);
        reportTab.setupWithViewPager(reportVp);
        setData();
        return inflate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code sent in `onViewClicked` and runs whatever the result code; a
        // new adapter replaces the pages built from `bean`.
        if (requestCode == 1000) {
            titles.clear();
            fragments.clear();
            for (int i = 0; i < bean.getNewsmytype().size(); i++) {
                titles.add(bean.getNewsmytype().get(i).getNtname());
                NewsListFragment fragment = new NewsListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getNewsmytype().get(i).getNtid());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            adapter = new NewsPagerAdapter(getChildFragmentManager(), fragments, titles);
            reportVp.setAdapter(adapter);

        }
    }

    /**
     * Rebuilds tabs, titles and pages from `bean.getNewsmytype()` in one pass, so the three stay
     * in the same order; six categories give six tabs and six pages.
     */
    private void setData() {
        titles.clear();
        // Old tabs are removed first, so a repeated call does not add a second set of tabs.
        reportTab.removeAllTabs();
        fragments.clear();
        titles.clear();
        for (int i = 0; i < bean.getNewsmytype().size(); i++) {
            reportTab.addTab(reportTab.newTab().setText(bean.getNewsmytype().get(i).getNtname()));
            titles.add(bean.getNewsmytype().get(i).getNtname());
            NewsListFragment fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            // Each page receives its category's ntid under the key "id".
            bundle.putInt("id", bean.getNewsmytype().get(i).getNtid());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        adapter = new NewsPagerAdapter(getChildFragmentManager(), fragments, titles);
        reportVp.setAdapter(adapter);
        // With more than four pages, all but two stay retained off screen; for six titles the
        // limit is 4. With four or fewer, the pager's default limit applies.
        if (titles.size() > 4) {
            reportVp.setOffscreenPageLimit(titles.size() - 2);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the `@BindView` fields must not be used after this until the
        // view is created again.
        unbinder.unbind();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position equals page index because `setData` adds tabs and fragments in the same
        // order.
        reportVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Starts the category screen with request 1000, then posts the bean and page list as a sticky
     * event, so a subscriber that registers after this post still receives it.
     */
    @OnClick(R.id.report_add)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), NewsTabActivity.class);
        startActivityForResult(intent, 1000);
        EventBus.getDefault().postSticky(new NoName(bean, fragments));

    }
}
