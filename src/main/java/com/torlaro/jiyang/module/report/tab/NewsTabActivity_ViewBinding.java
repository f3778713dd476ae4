/*
 * Connects NewsTabActivity's six view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, so
 * it has to run after the content view is set.
 */
package com.torlaro.jiyang.module.report.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;

public class NewsTabActivity_ViewBinding implements Unbinder {
  private NewsTabActivity target;

  @UiThread
  public NewsTabActivity_ViewBinding(NewsTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsTabActivity_ViewBinding(NewsTabActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // field name goes into the exception thrown when the view is missing or has another type.
    target.tagBack = Utils.findRequiredViewAsType(source, R.id.tag_back, "field 'tagBack'", BackView.class);
    target.tagMyTagTV = Utils.findRequiredViewAsType(source, R.id.tag_myTag_TV, "field 'tagMyTagTV'", TextView.class);
    target.tagMyTagGV = Utils.findRequiredViewAsType(source, R.id.tag_myTag_GV, "field 'tagMyTagGV'", RecyclerView.class);
    target.tagHotTagTV = Utils.findRequiredViewAsType(source, R.id.tag_hotTag_TV, "field 'tagHotTagTV'", TextView.class);
    target.tagHotTagGV = Utils.findRequiredViewAsType(source, R.id.tag_hotTag_GV, "field 'tagHotTagGV'", GridView.class);
    target.tabWait = Utils.findRequiredViewAsType(source, R.id.tab_wait, "field 'tabWait'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagBack = null;
    target.tagMyTagTV = null;
    target.tagMyTagGV = null;
    target.tagHotTagTV = null;
    target.tagHotTagGV = null;
    target.tabWait = null;
  }
}
