/*
 * Shows the user's saved items as two swipeable pages under a tab bar. onCreate binds the views
 * and fills the fragment list, then hands that list to a pager adapter and links the tabs to the
 * pager, which takes the tab labels from the adapter's page titles.
 */
package com.torlaro.jiyang.module.mine.sitting.collect;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.sitting.collect.news.NewsCollectFragment;
import com.torlaro.jiyang.module.mine.sitting.collect.video.VideoCollectFragment;
import com.torlaro.jiyang.views.BackView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.collection_back)
    BackView collectionBack;
    @BindView(R.id.collection_tab)
    TabLayout collectionTab;
    @BindView(R.id.collect_vp)
    ViewPager collectVp;
    /**
     * The adapter reads this list for both the page count and the page content. It must hold as
     * many entries as titles, because getPageTitle indexes titles with the same position.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] titles = {"新闻","视频"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_activity);
        ButterKnife.bind(this);
        collectionTab.addTab(collectionTab.newTab().setText("新闻"));
        collectionTab.addTab(collectionTab.newTab().setText("视频"));
        fragments.add(new NewsCollectFragment());
        fragments.add(new VideoCollectFragment());
        // This is set after the list is filled, so getCount already reports both pages when the
        // pager first asks.
        collectVp.setAdapter(new CollectVpAdapter(getSupportFragmentManager()));
        collectionTab.setupWithViewPager(collectVp);
    }

    class CollectVpAdapter extends FragmentPagerAdapter{

        public CollectVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to getCount()-1, so 0 gives the first title and 1 gives the
            // second.
            return titles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
