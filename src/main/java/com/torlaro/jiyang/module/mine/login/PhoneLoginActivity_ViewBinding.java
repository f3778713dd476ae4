/*
 * Binds a PhoneLoginActivity to its views. The two EditText fields are only looked up, while
 * loginForgetPSW, loginReg and loginBt each get a click listener that forwards to the activity's
 * onViewClicked. Those three views are also kept here, so unbind, which may run only once, can
 * detach their listeners after the activity's fields are nulled.
 */
package com.torlaro.jiyang.module.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    private PhoneLoginActivity target;

    private View view2131230893;
    private View view2131230894;
    private View view2131230898;

    @UiThread
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_forgetPSW, "field 'loginForgetPSW' and method 'onViewClicked'");
        target.loginForgetPSW = Utils.castView(view, R.id.login_forgetPSW, "field 'loginForgetPSW'", TextView.class);
        view2131230894 = view;
        // The listener passes on the clicked view, so onViewClicked must branch on its id to tell
        // the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_reg, "field 'loginReg' and method 'onViewClicked'");
        target.loginReg = Utils.castView(view, R.id.login_reg, "field 'loginReg'", TextView.class);
        view2131230898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
        target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
        view2131230893 = view;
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
        // Copies and clears target first, so a repeated unbind throws instead of reaching the
        // already-nulled view fields.
        PhoneLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhone = null;
        target.loginPsw = null;
        target.loginForgetPSW = null;
        target.loginReg = null;
        target.loginBt = null;

        view2131230893.setOnClickListener(null);
        view2131230893 = null;
        view2131230894.setOnClickListener(null);
        view2131230894 = null;
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
    }
}
