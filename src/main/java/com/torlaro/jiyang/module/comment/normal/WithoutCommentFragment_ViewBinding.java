/*
 * Binds WithoutCommentFragment's three views by id, throwing if one is missing or of another type.
 * unbind nulls them, and a second call throws.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.MyListview;

public class WithoutCommentFragment_ViewBinding implements Unbinder {
  private WithoutCommentFragment target;

  @UiThread
  public WithoutCommentFragment_ViewBinding(WithoutCommentFragment target, View source) {
    this.target = target;

    // The string names the field in the failure message.
    target.commentWithOutTitle = Utils.findRequiredViewAsType(source, R.id.comment_with_out_title, "field 'commentWithOutTitle'", TextView.class);
    target.commentWithOutInfo = Utils.findRequiredViewAsType(source, R.id.comment_with_out_info, "field 'commentWithOutInfo'", TextView.class);
    target.commentWithOutLv = Utils.findRequiredViewAsType(source, R.id.comment_with_out_lv, "field 'commentWithOutLv'", MyListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithoutCommentFragment target = this.target;
    // The target is nulled right after, so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentWithOutTitle = null;
    target.commentWithOutInfo = null;
    target.commentWithOutLv = null;
  }
}
