/*
 * Binds MyTagActivity's single ListView field by resource id and clears it on unbind; the
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class MyTagActivity_ViewBinding implements Unbinder {
  private MyTagActivity target;

  @UiThread
  public MyTagActivity_ViewBinding(MyTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTagActivity_ViewBinding(MyTagActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a ListView.
    target.myTagLv = Utils.findRequiredViewAsType(source, R.id.myTagLv, "field 'myTagLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTagActivity target = this.target;
    // A second unbind throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTagLv = null;
  }
}
