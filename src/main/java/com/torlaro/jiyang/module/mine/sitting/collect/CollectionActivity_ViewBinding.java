/*
 * Looks up a BackView, a TabLayout and a ViewPager of a CollectionActivity and stores them in its
 * fields. No click listeners are installed, so unbind only nulls those three fields and clears
 * target.
 */
package com.torlaro.jiyang.module.mine.sitting.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        target.collectionBack = Utils.findRequiredViewAsType(source, R.id.collection_back, "field 'collectionBack'", BackView.class);
        target.collectionTab = Utils.findRequiredViewAsType(source, R.id.collection_tab, "field 'collectionTab'", TabLayout.class);
        target.collectVp = Utils.findRequiredViewAsType(source, R.id.collect_vp, "field 'collectVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionBack = null;
        target.collectionTab = null;
        target.collectVp = null;
    }
}
