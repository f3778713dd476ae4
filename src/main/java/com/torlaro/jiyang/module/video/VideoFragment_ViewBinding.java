/*
 * Fills VideoFragment's four view fields by id from a root view and nulls them again on unbind.
 */
package com.torlaro.jiyang.module.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // The header is kept as a plain View, so it is looked up without a type cast.
    target.videoHead = Utils.findRequiredView(source, R.id.video_head, "field 'videoHead'");
    target.videoTab = Utils.findRequiredViewAsType(source, R.id.video_tab, "field 'videoTab'", TabLayout.class);
    target.videoAdd = Utils.findRequiredViewAsType(source, R.id.video_add, "field 'videoAdd'", ImageView.class);
    target.videoVp = Utils.findRequiredViewAsType(source, R.id.video_vp, "field 'videoVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoHead = null;
    target.videoTab = null;
    target.videoAdd = null;
    target.videoVp = null;
  }
}
