/*
 * Shows the logged-in user's comment history as two swipeable pages, one for news and one for
 * video. onCreate binds the views, fills the header from stored profile values, and builds one
 * fragment per page in lists. CommentVpAdapter serves those fragments and their titles to the
 * ViewPager, and the TabLayout is linked to the pager so tab taps and swipes stay in step.
 */
package com.torlaro.jiyang.module.mine.sitting.comment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.sitting.comment.news.NewsCommentFragment;
import com.torlaro.jiyang.module.mine.sitting.comment.video.VideoCommentFragment;
import com.torlaro.jiyang.utils.SP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SittingCommendActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.comment_another_name)
    TextView commentAnotherName;
    @BindView(R.id.comment_back)
    ImageView commentBack;
    @BindView(R.id.comment_head)
    CircleImageView commentHead;
    @BindView(R.id.comment_name)
    TextView commentName;
    @BindView(R.id.comment_box)
    RelativeLayout commentBox;
    @BindView(R.id.comment_tab)
    TabLayout commentTab;
    @BindView(R.id.comment_vp)
    ViewPager commentVp;
    @BindView(R.id.comment_top)
    View commentTop;
    @BindView(R.id.comment_line)
    View commentLine;
    @BindView(R.id.comment_back_box)
    RelativeLayout commentBackBox;

    /**
     * Declared but not read or written in the code shown here.
     */
    int height;
    int scrollDistance;
    boolean isHide;
    List<Fragment> lists = new ArrayList<>();

    String[] titles = {"新闻", "视频"};

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commend_activity);
        ButterKnife.bind(this);
        // the header shows the logged-in user, as the mine tab does
        Glide.with(this).load(SP.getString("headPic")).error(R.mipmap.panda).into(commentHead);
        // Both header values come from SP. If the stored headPic fails to load, the panda mipmap
        // is shown instead.
        commentName.setText(SP.getString("nickName"));
        commentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These two tabs exist only until setupWithViewPager below, which rebuilds the tabs from
        // the adapter's page titles.
        commentTab.addTab(commentTab.newTab().setText("新闻"));
        commentTab.addTab(commentTab.newTab().setText("视频"));

        commentTab.addOnTabSelectedListener(this);

        // The order here sets the page index: 0 is news and 1 is video. It must match the order in
        // titles, because the adapter reads both arrays by the same position.
        lists.add(new NewsCommentFragment());
        lists.add(new VideoCommentFragment());

        commentVp.setAdapter(new CommentVpAdapter(getSupportFragmentManager()));

        // This must run after setAdapter, since the tabs are built from the adapter's getCount and
        // getPageTitle.
        commentTab.setupWithViewPager(commentVp);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passes the tapped tab's index to the pager. For example, tapping the second tab calls
        // setCurrentItem(1), which shows VideoCommentFragment.
        commentVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Hands out the fragment instances already created in lists rather than making new ones.
     * getCount follows lists.size(), so titles must have at least that many entries or
     * getPageTitle will go out of bounds.
     */
    class CommentVpAdapter extends FragmentPagerAdapter {
        public CommentVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return lists.get(i);
        }
    }
}
