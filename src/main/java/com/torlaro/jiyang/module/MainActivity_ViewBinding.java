/*
 * Binds MainActivity's view fields to views found under a source view, and wires four bottom-bar
 * boxes to the activity's onViewClicked handler. unbind undoes both. Each lookup goes through
 * Butterknife's Utils, which throws if a required view is missing or has the wrong type. The four
 * clickable boxes are also kept in this object's own fields so unbind can detach their listeners.
 * Binding must run on the UI thread after the activity's layout is set. unbind works only once,
 * because its first call clears the target.
 */
package com.torlaro.jiyang.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private MainActivity target;

    /**
     * Clickable box views, kept only so unbind can remove their click listeners.
     */
    private View view2131230906;
    private View view2131230912;
    private View view2131230909;
    private View view2131230903;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the activity's content must already be
        // inflated or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", RelativeLayout.class);
        target.mainNewReportImg = Utils.findRequiredViewAsType(source, R.id.main_new_report_img, "field 'mainNewReportImg'", ImageView.class);
        target.mainNewReportText = Utils.findRequiredViewAsType(source, R.id.main_new_report_text, "field 'mainNewReportText'", TextView.class);
        // Each box is found once and serves two roles: it is cast to LinearLayout for the
        // activity's field, and it is kept here so it can get a click listener.
        view = Utils.findRequiredView(source, R.id.main_new_report_box, "field 'mainNewReportBox' and method 'onViewClicked'");
        target.mainNewReportBox = Utils.castView(view, R.id.main_new_report_box, "field 'mainNewReportBox'", LinearLayout.class);
        view2131230906 = view;
        // The debouncing listener ignores further clicks until the current one has been posted
        // through, so a rapid double tap reaches onViewClicked once. All four boxes pass the
        // clicked view to the same handler, which lets it tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mainVideoImg = Utils.findRequiredViewAsType(source, R.id.main_video_img, "field 'mainVideoImg'", ImageView.class);
        target.mainVideoText = Utils.findRequiredViewAsType(source, R.id.main_video_text, "field 'mainVideoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_video_box, "field 'mainVideoBox' and method 'onViewClicked'");
        target.mainVideoBox = Utils.castView(view, R.id.main_video_box, "field 'mainVideoBox'", LinearLayout.class);
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mainRecommendImg = Utils.findRequiredViewAsType(source, R.id.main_recommend_img, "field 'mainRecommendImg'", ImageView.class);
        target.mainRecommendText = Utils.findRequiredViewAsType(source, R.id.main_recommend_text, "field 'mainRecommendText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_recommend_box, "field 'mainRecommendBox' and method 'onViewClicked'");
        target.mainRecommendBox = Utils.castView(view, R.id.main_recommend_box, "field 'mainRecommendBox'", LinearLayout.class);
        view2131230909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mainMineImg = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'mainMineImg'", ImageView.class);
        target.mainMineText = Utils.findRequiredViewAsType(source, R.id.main_mine_text, "field 'mainMineText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_mine_box, "field 'mainMineBox' and method 'onViewClicked'");
        target.mainMineBox = Utils.castView(view, R.id.main_mine_box, "field 'mainMineBox'", LinearLayout.class);
        view2131230903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
        // mainBottomLine is stored as a plain View, so no type check or cast is made for it.
        target.mainBottomLine = Utils.findRequiredView(source, R.id.main_bottom_line, "field 'mainBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views below, so the check above catches any repeat
        // call.
        this.target = null;

        // Nulling the fields lets the activity drop its references into the view tree.
        target.mainContainer = null;
        target.mainNewReportImg = null;
        target.mainNewReportText = null;
        target.mainNewReportBox = null;
        target.mainVideoImg = null;
        target.mainVideoText = null;
        target.mainVideoBox = null;
        target.mainRecommendImg = null;
        target.mainRecommendText = null;
        target.mainRecommendBox = null;
        target.mainMineImg = null;
        target.mainMineText = null;
        target.mainMineBox = null;
        target.mainBottom = null;
        target.mainBottomLine = null;

        // Removing the listeners stops the views from holding anonymous listeners that capture the
        // activity.
        view2131230906.setOnClickListener(null);
        view2131230906 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230909.setOnClickListener(null);
        view2131230909 = null;
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
    }
}
