/*
 * Fills each view field of a ChooseChildrenAdapter.ViewHolder from a row view by resource id, and
 * clears those fields again on unbind. The constructor looks up all six views under source, each
 * checked against its declared type. unbind nulls the same six fields and drops the target, so it
 * can run only once per binding.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class ChooseChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseChildrenAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field when source has no view with that id or the
   * view has another type, so a row layout missing any of these six ids cannot be bound.
   */
  @UiThread
  public ChooseChildrenAdapter$ViewHolder_ViewBinding(ChooseChildrenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selectTitle = Utils.findRequiredViewAsType(source, R.id.select_title, "field 'selectTitle'", TextView.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.selectFollowText = Utils.findRequiredViewAsType(source, R.id.select_follow_text, "field 'selectFollowText'", TextView.class);
    target.selectProgress = Utils.findRequiredViewAsType(source, R.id.select_progress, "field 'selectProgress'", ProgressBar.class);
    target.selectFollow = Utils.findRequiredViewAsType(source, R.id.select_follow, "field 'selectFollow'", RelativeLayout.class);
    target.selectBody = Utils.findRequiredViewAsType(source, R.id.select_body, "field 'selectBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChildrenAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitle = null;
    target.selectNum = null;
    target.selectFollowText = null;
    target.selectProgress = null;
    target.selectFollow = null;
    target.selectBody = null;
  }
}
