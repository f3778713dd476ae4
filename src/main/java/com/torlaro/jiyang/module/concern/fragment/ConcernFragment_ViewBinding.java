/*
 * Wires a ConcernFragment to its layout. The constructor looks up each required view by id in the
 * source view, casts it to its field type and assigns it into the fragment. It also gives five of
 * those views a click listener that forwards to the fragment's onViewClicked, and keeps its own
 * reference to each so unbind can detach the listeners later. The constructor must run before the
 * fragment reads any bound field, and unbind may run only once; afterwards every bound field on
 * the fragment is null.
 */
package com.torlaro.jiyang.module.concern.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;

public class ConcernFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released, which unbind
   * reports with an exception.
   */
  private ConcernFragment target;

  /**
   * The five clickable views are kept here, apart from the fragment's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View visitorChangeView;
  private View visitorMoreView;
  private View visitorConcernView;
  private View concernAddView;
  private View concernTopView;

  @UiThread
  public ConcernFragment_ViewBinding(final ConcernFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the source view, so a layout missing any of these ids fails here instead of later with a
    // null field.
    target.concernView = Utils.findRequiredView(source, R.id.concern_visitor_view, "field 'concernView'");
    view = Utils.findRequiredView(source, R.id.visitor_change, "field 'visitorChange' and method 'onViewClicked'");
    target.visitorChange = Utils.castView(view, R.id.visitor_change, "field 'visitorChange'", LinearLayout.class);
    visitorChangeView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, and the
    // anonymous class captures target, so the view holds the fragment until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; both this call and castView
    // throw if the view found has a different type.
    target.visitorRecycler = Utils.findRequiredViewAsType(source, R.id.visitor_recycler, "field 'visitorRecycler'", ListView.class);
    view = Utils.findRequiredView(source, R.id.visitor_more, "field 'visitorMore' and method 'onViewClicked'");
    target.visitorMore = Utils.castView(view, R.id.visitor_more, "field 'visitorMore'", LinearLayout.class);
    visitorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_concern, "field 'visitorConcern' and method 'onViewClicked'");
    target.visitorConcern = Utils.castView(view, R.id.visitor_concern, "field 'visitorConcern'", Button.class);
    visitorConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.visitorLogin = Utils.findRequiredViewAsType(source, R.id.visitor_login, "field 'visitorLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.concern_add, "field 'concernAdd' and method 'onViewClicked'");
    target.concernAdd = Utils.castView(view, R.id.concern_add, "field 'concernAdd'", ImageView.class);
    concernAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.concernNotLogin = Utils.findRequiredViewAsType(source, R.id.concern_not_login, "field 'concernNotLogin'", LinearLayout.class);
    target.concernLoginLv = Utils.findRequiredViewAsType(source, R.id.concern_login_lv, "field 'concernLoginLv'", ListView.class);
    target.concernLoginRefresh = Utils.findRequiredViewAsType(source, R.id.concern_login_refresh, "field 'concernLoginRefresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.concern_top, "field 'concernTop' and method 'onViewClicked'");
    target.concernTop = Utils.castView(view, R.id.concern_top, "field 'concernTop'", TextView.class);
    concernTopView = view;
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
    ConcernFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.concernView = null;
    target.visitorChange = null;
    target.visitorRecycler = null;
    target.visitorMore = null;
    target.visitorConcern = null;
    target.visitorLogin = null;
    target.concernAdd = null;
    target.concernNotLogin = null;
    target.concernLoginLv = null;
    target.concernLoginRefresh = null;
    target.concernTop = null;

    // Clearing each listener drops that view's reference to the fragment held by the anonymous
    // listener.
    visitorChangeView.setOnClickListener(null);
    visitorChangeView = null;
    visitorMoreView.setOnClickListener(null);
    visitorMoreView = null;
    visitorConcernView.setOnClickListener(null);
    visitorConcernView = null;
    concernAddView.setOnClickListener(null);
    concernAddView = null;
    concernTopView.setOnClickListener(null);
    concernTopView = null;
  }
}
