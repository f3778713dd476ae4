/*
 * Fills the three view fields of a FragmentAdapter.ViewHolder from one list-row view, throwing if
 * any id is missing or has the wrong type; unbind nulls them again, and a second unbind throws.
 */
package com.torlaro.jiyang.module.concern.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class FragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentAdapter.ViewHolder target;

  @UiThread
  public FragmentAdapter$ViewHolder_ViewBinding(FragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Runs once per inflated row, when the adapter constructs a holder; recycled rows reuse the
    // holder already stored in the view's tag.
    target.concernFragSign = Utils.findRequiredViewAsType(source, R.id.concern_frag_sign, "field 'concernFragSign'", ImageView.class);
    target.concernFragTitle = Utils.findRequiredViewAsType(source, R.id.concern_frag_title, "field 'concernFragTitle'", TextView.class);
    target.concernFragNum = Utils.findRequiredViewAsType(source, R.id.concern_frag_num, "field 'concernFragNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.concernFragSign = null;
    target.concernFragTitle = null;
    target.concernFragNum = null;
  }
}
