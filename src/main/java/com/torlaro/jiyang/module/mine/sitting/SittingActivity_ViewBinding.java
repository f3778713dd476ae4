/*
 * Binds a SittingActivity to its views and click handling. Three LinearLayouts and the
 * sitting_exit view get a click listener that forwards to onViewClicked, while the sittingPush
 * Switch is only looked up. The four clickable views are held in this object's fields, so unbind
 * can detach their listeners after the activity's fields are cleared. unbind may run only once.
 */
package com.torlaro.jiyang.module.mine.sitting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class SittingActivity_ViewBinding implements Unbinder {
    private SittingActivity target;

    private View view2131231032;
    private View view2131231033;
    private View view2131231031;
    private View view2131231034;

    @UiThread
    public SittingActivity_ViewBinding(SittingActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SittingActivity_ViewBinding(final SittingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sitting_checkUpData, "field 'sittingCheckUpData' and method 'onViewClicked'");
        target.sittingCheckUpData = Utils.castView(view, R.id.sitting_checkUpData, "field 'sittingCheckUpData'", LinearLayout.class);
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sitting_cleanCache, "field 'sittingCleanCache' and method 'onViewClicked'");
        target.sittingCleanCache = Utils.castView(view, R.id.sitting_cleanCache, "field 'sittingCleanCache'", LinearLayout.class);
        view2131231033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sitting_about, "field 'sittingAbout' and method 'onViewClicked'");
        target.sittingAbout = Utils.castView(view, R.id.sitting_about, "field 'sittingAbout'", LinearLayout.class);
        view2131231031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This binding attaches no listener to the Switch.
        target.sittingPush = Utils.findRequiredViewAsType(source, R.id.sitting_push, "field 'sittingPush'", Switch.class);
        // sitting_exit has no field on the activity, so view2131231034 is the only reference kept
        // to it, and unbind needs that reference to detach the listener.
        view = Utils.findRequiredView(source, R.id.sitting_exit, "method 'onViewClicked'");
        view2131231034 = view;
        // Like the others, this forwards to onViewClicked, which must branch on the view id to
        // tell the exit view from the three layouts.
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
        SittingActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sittingCheckUpData = null;
        target.sittingCleanCache = null;
        target.sittingAbout = null;
        target.sittingPush = null;

        // The exit view is detached here even though it had no activity field to null above.
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
        view2131231031.setOnClickListener(null);
        view2131231031 = null;
        view2131231034.setOnClickListener(null);
        view2131231034 = null;
    }
}
