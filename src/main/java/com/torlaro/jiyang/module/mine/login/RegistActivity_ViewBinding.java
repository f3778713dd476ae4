/*
 * Wires RegistActivity's views and clicks. The constructor finds each bound view by id, stores it
 * in the activity's field, and gives the two buttons a listener that forwards to onViewClicked.
 * The button views are kept here so their listeners can be removed again. unbind clears the
 * activity's fields and those listeners and may be called only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View view2131230984;

  private View view2131230983;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the message.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_getVerify, "field 'regGetVerify' and method 'onViewClicked'");
    target.regGetVerify = Utils.castView(view, R.id.reg_getVerify, "field 'regGetVerify'", Button.class);
    view2131230984 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, then hands the view to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regVerifyCode = Utils.findRequiredViewAsType(source, R.id.reg_verifyCode, "field 'regVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_bt, "field 'regBt' and method 'onViewClicked'");
    target.regBt = Utils.castView(view, R.id.reg_bt, "field 'regBt'", Button.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regPsw = Utils.findRequiredViewAsType(source, R.id.reg_psw, "field 'regPsw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Calling unbind twice throws instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regPhone = null;
    target.regGetVerify = null;
    target.regVerifyCode = null;
    target.regBt = null;
    target.regPsw = null;

    // Removing the listeners drops the views' references to the activity held by the forwarding
    // callbacks.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
