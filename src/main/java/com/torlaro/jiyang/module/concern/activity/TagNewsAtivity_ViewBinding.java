/*
 * Finds the three views of TagNewsAtivity by id under a root view and writes them into its fields;
 * unbind nulls them again, and the one-argument constructor uses the window's decor view as the
 * root.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;

public class TagNewsAtivity_ViewBinding implements Unbinder {
  private TagNewsAtivity target;

  @UiThread
  public TagNewsAtivity_ViewBinding(TagNewsAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagNewsAtivity_ViewBinding(TagNewsAtivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.tagBack = Utils.findRequiredViewAsType(source, R.id.tag_back, "field 'tagBack'", BackView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", ListView.class);
    target.tagRefresh = Utils.findRequiredViewAsType(source, R.id.tag_refresh, "field 'tagRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagNewsAtivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagBack = null;
    target.tagList = null;
    target.tagRefresh = null;
  }
}
