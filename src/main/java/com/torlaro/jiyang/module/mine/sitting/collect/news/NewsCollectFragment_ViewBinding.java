/*
 * Fills the fragment's list and refresh-layout fields from its inflated view and nulls them again
 * on unbind. The constructor throws if either id is missing or has the wrong type, and a second
 * unbind also throws.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;

public class NewsCollectFragment_ViewBinding implements Unbinder {
  private NewsCollectFragment target;

  @UiThread
  public NewsCollectFragment_ViewBinding(NewsCollectFragment target, View source) {
    this.target = target;

    target.collectLv = Utils.findRequiredViewAsType(source, R.id.collect_lv, "field 'collectLv'", ListView.class);
    target.collectRefresh = Utils.findRequiredViewAsType(source, R.id.collect_refresh, "field 'collectRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that the check above rejects any later call.
    this.target = null;

    target.collectLv = null;
    target.collectRefresh = null;
  }
}
