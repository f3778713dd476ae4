/*
 * Builds the video screen: a header sized to the status bar, then a TabLayout bound to a ViewPager
 * with one VideoListFragment page per video category. The categories come from a JSON string
 * parsed into a VideoTabBean in onCreateView. After that, setdata creates the tabs, titles and
 * pages and attaches the pager adapter. The view bindings are released in onDestroyView.
 */
package com.torlaro.jiyang.module.video;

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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.report.tab.NewsPagerAdapter;
import com.torlaro.jiyang.module.video.list.VideoListFragment;
import com.torlaro.jiyang.module.video.tab.VideoTabBean;
import com.torlaro.jiyang.utils.StatusbarColorUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {



  @BindView(R.id.video_head) View videoHead;
  @BindView(R.id.video_tab) TabLayout videoTab;
  @BindView(R.id.video_add) ImageView videoAdd;
  @BindView(R.id.video_vp) ViewPager videoVp;
  Unbinder unbinder;
  private List<String> titles = new ArrayList<>();
  private List<VideoListFragment> fragments = new ArrayList<>();
  private NewsPagerAdapter adapter;
  private VideoTabBean bean;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.video_fragment,null);
    unbinder=  ButterKnife.bind(this, v);
    // From API 21 on, the header is given the status bar's height.
    if (Build.VERSION.SDK_INT > 20) {
      videoHead.getLayoutParams().height = StatusbarColorUtils.getStatusHeight(getActivity());
      videoHead.requestLayout();
    }


    // The parse needs no network call; the JSON lists 12 categories, which setdata turns into 12
    // tabs and 12 pages.
    bean = new Gson().fromJson("{\"code\":0,\"msg\":\"请求数据成功\",\"videotype\":[{\"vtid\":1,\"vtname\":\"社会\"},{\"vtid\":2,\"vtname\":\"娱乐\"},{\"vtid\":3,\"vtname\":\"财经\"},{\"vtid\":4,\"vtname\":\"历史\"},{\"vtid\":5,\"vtname\":\"搞笑\"},{\"vtid\":6,\"vtname\":\"趣闻\"},{\"vtid\":7,\"vtname\":\"体育\"},{\"vtid\":8,\"vtname\":\"科技\"},{\"vtid\":9,\"vtname\":\"汽车\"},{\"vtid\":11,\"vtname\":\"情感\"},{\"vtid\":12,\"vtname\":\"涨知识\"},{\"vtid\":13,\"vtname\":\"高考\"}]}",VideoTabBean.class);
    setdata();
    return v;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void setdata() {
    // Tabs, titles and fragments are filled in the same order, so index i refers to the same
    // category in each. Each page gets its vtid as "id". A recreated view starts them anew.
    titles.clear();
    fragments.clear();
    for (int i = 0; i < bean.getVideotype().size(); i++) {
      videoTab.addTab(videoTab.newTab().setText(bean.getVideotype().get(i).getVtname()));
      titles.add(bean.getVideotype().get(i).getVtname());
      VideoListFragment f = new VideoListFragment();
      Bundle bundle=new Bundle();
      bundle.putInt("id",bean.getVideotype().get(i).getVtid());
      f.setArguments(bundle);
      fragments.add(f);
    }
    // Uses the child fragment manager because the pages are nested inside this fragment.
    adapter = new NewsPagerAdapter(getChildFragmentManager(), fragments, titles);
    videoVp.setAdapter(adapter);
    // Rebuilds the tab row from the adapter's page titles, replacing the tabs added in the loop.
    videoTab.setupWithViewPager(videoVp);
    // The limit is size - 2, e.g. 12 titles keep 10 pages alive on each side of the current one;
    // with 4 or fewer titles the default limit stays.
    if(titles.size()>4)
    videoVp.setOffscreenPageLimit(titles.size()-2);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields; they are bound again on the next onCreateView.
    unbinder.unbind();
  }
}
