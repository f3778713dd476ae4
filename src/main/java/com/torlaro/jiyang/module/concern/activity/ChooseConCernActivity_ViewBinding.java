/*
 * Binds the two ListView fields of ChooseConCernActivity by resource id and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view, so setContentView must
 * already have run.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class ChooseConCernActivity_ViewBinding implements Unbinder {
  private ChooseConCernActivity target;

  @UiThread
  public ChooseConCernActivity_ViewBinding(ChooseConCernActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseConCernActivity_ViewBinding(ChooseConCernActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view found is not a
    // ListView.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.choose_concern_title, "field 'vTitle'", ListView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.choose_concern_content, "field 'vContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseConCernActivity target = this.target;
    // Unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vContent = null;
  }
}
