/*
 * Activity that inflates the report_news_tab_activity layout and, through ButterKnife, fills its
 * five annotated fields: a back control, two labels and two grids. The two lists start empty: one
 * holds video tag beans and the other holds news tag beans.
 */
package com.torlaro.jiyang.module.video.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.report.tab.NewsTabBean;
import com.torlaro.jiyang.views.BackView;

import java.util.ArrayList;
import java.util.List;

public class VideoTabActivity extends BaseActivity {
    @BindView(R.id.tag_back)
    BackView tagBack;
    @BindView(R.id.tag_myTag_TV)
    TextView tagMyTagTV;
    @BindView(R.id.tag_myTag_GV)
    GridView tagMyTagGV;
    @BindView(R.id.tag_hotTag_TV)
    TextView tagHotTagTV;
    @BindView(R.id.tag_hotTag_GV)
    GridView tagHotTagGV;
    List<VideoTabBean.VideotypeBean> myList = new ArrayList<>();
    List<NewsTabBean.NewsretypeBean> noList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound below, because each lookup is required.
        setContentView(R.layout.report_news_tab_activity);
        // Binding has to come after setContentView, since the views are searched in the content
        // just set.
        ButterKnife.bind(this);
    }
}
