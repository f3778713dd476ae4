/*
 * Finds the fragment's four bound views by id in the inflated layout and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.torlaro.jiyang.module.report.news;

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

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error names
    // the field given here.
    target.reportList = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'reportList'", ListView.class);
    target.reportRefresh = Utils.findRequiredViewAsType(source, R.id.report_refresh, "field 'reportRefresh'", TwinklingRefreshLayout.class);
    target.refreshText = Utils.findRequiredViewAsType(source, R.id.refresh_text, "field 'refreshText'", TextView.class);
    target.refreshSign = Utils.findRequiredViewAsType(source, R.id.refresh_sign, "field 'refreshSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.reportList = null;
    target.reportRefresh = null;
    target.refreshText = null;
    target.refreshSign = null;
  }
}
