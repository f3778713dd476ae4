/*
 * Wires a NewsFragment to its layout: the constructor finds the tab bar, a plain view, the pager
 * and the add button under source, and stores them in the fragment's fields. unbind later clears
 * those fields. The add button's view is also kept in view2131230988, so that unbind can detach
 * the click listener set on it. Build this once per created view, on the UI thread, and call
 * unbind once.
 */
package com.torlaro.jiyang.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    private View view2131230988;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing under source. The typed lookups
        // also throw if the view is of another class. The quoted text names the field in that
        // error.
        target.reportTab = Utils.findRequiredViewAsType(source, R.id.report_tab, "field 'reportTab'", TabLayout.class);
        target.reportView = Utils.findRequiredView(source, R.id.report_view, "field 'reportView'");
        target.reportVp = Utils.findRequiredViewAsType(source, R.id.report_vp, "field 'reportVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.report_add, "field 'reportAdd' and method 'onViewClicked'");
        target.reportAdd = Utils.castView(view, R.id.report_add, "field 'reportAdd'", ImageView.class);
        view2131230988 = view;
        // Debouncing uses one static flag shared by every such listener, so after a tap, further
        // clicks are dropped until a message posted to the main looper turns the flag back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // target is set to null before the cleanup runs, so a second call throws here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportTab = null;
        target.reportView = null;
        target.reportVp = null;
        target.reportAdd = null;

        // Removing the listener drops the anonymous class's reference to target, so the kept view
        // no longer holds the fragment.
        view2131230988.setOnClickListener(null);
        view2131230988 = null;
    }
}
