/*
 * Links VideoListFragment's four view fields to the views with the matching ids inside the
 * inflated layout, and clears them again. The constructor uses Utils.findRequiredViewAsType, so a
 * missing id or a view of the wrong type fails at bind time rather than later. unbind sets every
 * field to null and works once: a second call throws IllegalStateException.
 */
package com.torlaro.jiyang.module.video.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.videoList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'videoList'", ListView.class);
    target.videoRefresh = Utils.findRequiredViewAsType(source, R.id.report_refresh, "field 'videoRefresh'", TwinklingRefreshLayout.class);
    target.refreshText = Utils.findRequiredViewAsType(source, R.id.refresh_text, "field 'refreshText'", TextView.class);
    target.refreshSign = Utils.findRequiredViewAsType(source, R.id.refresh_sign, "field 'refreshSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.videoList = null;
    target.videoRefresh = null;
    target.refreshText = null;
    target.refreshSign = null;
  }
}
