/*
 * Fills LaunchActivity's two view fields from its layout, and clears them again in unbind.
 */
package com.torlaro.jiyang.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // With no view given, lookups search the window's decor view, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // string names the field in that error.
        target.launcherIv = Utils.findRequiredViewAsType(source, R.id.launcher_iv, "field 'launcherIv'", ImageView.class);
        target.launcherButton = Utils.findRequiredViewAsType(source, R.id.launcher_button, "field 'launcherButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaunchActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.launcherIv = null;
        target.launcherButton = null;
    }
}
