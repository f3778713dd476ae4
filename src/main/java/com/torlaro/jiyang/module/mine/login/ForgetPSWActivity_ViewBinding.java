/*
 * Wires ForgetPSWActivity's views and clicks. The constructor looks up each bound view by id,
 * stores it in the activity's field, and gives the two buttons a listener that forwards to
 * onViewClicked. Those two button views are also kept here so unbind can detach their listeners.
 * unbind reverses all of this and may run only once.
 */
package com.torlaro.jiyang.module.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class ForgetPSWActivity_ViewBinding implements Unbinder {
  private ForgetPSWActivity target;

  private View view2131230860;

  private View view2131230859;

  @UiThread
  public ForgetPSWActivity_ViewBinding(ForgetPSWActivity target) {
    // With only the activity given, views are searched for under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPSWActivity_ViewBinding(final ForgetPSWActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_getVerify, "field 'forgetGetVerify' and method 'onViewClicked'");
    target.forgetGetVerify = Utils.castView(view, R.id.forget_getVerify, "field 'forgetGetVerify'", Button.class);
    view2131230860 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, then forwards to the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetVerifyCode = Utils.findRequiredViewAsType(source, R.id.forget_verifyCode, "field 'forgetVerifyCode'", EditText.class);
    target.forgetPsw = Utils.findRequiredViewAsType(source, R.id.forget_psw, "field 'forgetPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_bt, "field 'forgetBt' and method 'onViewClicked'");
    target.forgetBt = Utils.castView(view, R.id.forget_bt, "field 'forgetBt'", Button.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPSWActivity target = this.target;
    // A second unbind fails at once instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhone = null;
    target.forgetGetVerify = null;
    target.forgetVerifyCode = null;
    target.forgetPsw = null;
    target.forgetBt = null;

    // Clearing the listeners drops the views' references to the activity through the forwarding
    // callbacks.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
  }
}
