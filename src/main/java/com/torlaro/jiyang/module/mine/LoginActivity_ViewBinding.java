/*
 * Binds LoginActivity's three login image views and sends all their clicks to one method,
 * onViewClicked, which receives the clicked view. The views are also kept in the
 * view2131230895-style fields so that unbind can remove the listeners before clearing every
 * reference. unbind works once and throws on a second call.
 */
package com.torlaro.jiyang.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These hold the clicked views separately from the activity's fields, so unbind can still
     * reach them after those fields are nulled.
     */
    private View view2131230895;
    private View view2131230897;
    private View view2131230899;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id. The message names both the field and
        // the method that need it.
        view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it in the activity.
        target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
        view2131230899 = view;
        // DebouncingOnClickListener filters repeated clicks that arrive together before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views call the same method, so onViewClicked must branch on the view
                // it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
        target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_phone, "field 'loginPhone' and method 'onViewClicked'");
        target.loginPhone = Utils.castView(view, R.id.login_phone, "field 'loginPhone'", ImageView.class);
        view2131230895 = view;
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
        LoginActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginWechat = null;
        target.loginQq = null;
        target.loginPhone = null;

        // Listeners are removed before the references are cleared. Doing it the other way round
        // would call setOnClickListener on null.
        view2131230895.setOnClickListener(null);
        view2131230895 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131230899.setOnClickListener(null);
        view2131230899 = null;
    }
}
