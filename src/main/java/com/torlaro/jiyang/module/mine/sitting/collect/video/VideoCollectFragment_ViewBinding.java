/*
 * Binds the list view and the refresh layout of VideoCollectFragment's view by id, and clears them
 * on unbind. VideoCollectFragment receives this object from ButterKnife.bind and calls unbind in
 * onDestroyView. After that, both fields stay null until the view is created and bound again.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;

public class VideoCollectFragment_ViewBinding implements Unbinder {
  private VideoCollectFragment target;

  @UiThread
  public VideoCollectFragment_ViewBinding(VideoCollectFragment target, View source) {
    this.target = target;

    target.collectLv = Utils.findRequiredViewAsType(source, R.id.collect_lv, "field 'collectLv'", ListView.class);
    target.collectRefresh = Utils.findRequiredViewAsType(source, R.id.collect_refresh, "field 'collectRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectLv = null;
    target.collectRefresh = null;
  }
}
