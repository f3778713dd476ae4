/*
 * Fills the six view fields of a MyTagAdapter.ViewHolder from a row view by resource id, and nulls
 * them again on unbind. unbind can run only once per binding.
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

public class MyTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTagAdapter.ViewHolder target;

  /**
   * Each of the six lookups throws, naming the field, if source lacks the id or the view has
   * another type. The ids are the same as those bound for ChooseChildrenAdapter's holder, so both
   * adapters can use one row layout.
   */
  @UiThread
  public MyTagAdapter$ViewHolder_ViewBinding(MyTagAdapter.ViewHolder target, View source) {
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
    MyTagAdapter.ViewHolder target = this.target;
    // Throws on a second call, once target has been cleared.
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
