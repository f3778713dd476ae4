/*
 * Connects a UserFragment to the views under a given root view. The constructor looks up each
 * required view by id and stores it in the fragment's field. For ten of those views it also
 * installs a click listener that forwards to the fragment's single onViewClicked method. Those ten
 * views are also kept in this object's own fields, because unbind still needs them after the
 * fragment's fields have been cleared. The two layout containers are only looked up. Construction
 * is marked for the UI thread, unbind may run only once, and the fragment's bound fields are null
 * afterwards.
 */
package com.torlaro.jiyang.module.mine;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private UserFragment target;

    /**
     * Each of these fields keeps one clickable view apart from the fragment's fields, so unbind
     * can still reach it to detach the listener.
     */
    private View view2131231110;
    private View view2131231114;
    private View view2131231105;
    private View view2131231106;
    private View view2131231107;
    private View view2131231116;
    private View view2131231112;
    private View view2131231108;
    private View view2131231111;
    private View view2131231113;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_message, "field 'userMessage' and method 'onViewClicked'");
        target.userMessage = Utils.castView(view, R.id.user_message, "field 'userMessage'", LinearLayout.class);
        view2131231110 = view;
        // Every listener calls the same onViewClicked with the clicked view, so the fragment must
        // tell the sources apart by the view's id. The debouncing base drops clicks that arrive
        // before the main thread has finished handling the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_sitting, "field 'userSitting' and method 'onViewClicked'");
        target.userSitting = Utils.castView(view, R.id.user_sitting, "field 'userSitting'", LinearLayout.class);
        view2131231114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_collection, "field 'userCollection' and method 'onViewClicked'");
        target.userCollection = Utils.castView(view, R.id.user_collection, "field 'userCollection'", LinearLayout.class);
        view2131231105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_comment, "field 'userComment' and method 'onViewClicked'");
        target.userComment = Utils.castView(view, R.id.user_comment, "field 'userComment'", LinearLayout.class);
        view2131231106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_feedback, "field 'userFeedback' and method 'onViewClicked'");
        target.userFeedback = Utils.castView(view, R.id.user_feedback, "field 'userFeedback'", LinearLayout.class);
        view2131231107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_wechat, "field 'userWechat' and method 'onViewClicked'");
        // Unlike the LinearLayouts above, this view is bound as an ImageView, as are userPhone and
        // userQq below.
        target.userWechat = Utils.castView(view, R.id.user_wechat, "field 'userWechat'", ImageView.class);
        view2131231116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'onViewClicked'");
        target.userPhone = Utils.castView(view, R.id.user_phone, "field 'userPhone'", ImageView.class);
        view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
        // CircleImageView is an ImageView subclass from a library, so the cast fails if the layout
        // uses a plain ImageView for this id.
        target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
        view2131231108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
        target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_qq, "field 'userQq' and method 'onViewClicked'");
        target.userQq = Utils.castView(view, R.id.user_qq, "field 'userQq'", ImageView.class);
        view2131231113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two containers get no listener and so have no view field here; unbind only nulls
        // them on the fragment.
        target.userLoginLayout = Utils.findRequiredViewAsType(source, R.id.user_login_layout, "field 'userLoginLayout'", RelativeLayout.class);
        target.userUnLoginLayout = Utils.findRequiredViewAsType(source, R.id.user_unLogin_layout, "field 'userUnLoginLayout'", RelativeLayout.class);
    }

    /**
     * Clears the fragment's fields first, then detaches each listener and drops the view
     * references. The anonymous listeners capture the fragment, so detaching them stops the views
     * from keeping it reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // A second call finds target null and throws here instead of failing on the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userMessage = null;
        target.userSitting = null;
        target.userCollection = null;
        target.userComment = null;
        target.userFeedback = null;
        target.userWechat = null;
        target.userPhone = null;
        target.userHead = null;
        target.userName = null;
        target.userQq = null;
        target.userLoginLayout = null;
        target.userUnLoginLayout = null;

        // Uses the stored view fields because the fragment's own fields were set to null above.
        view2131231110.setOnClickListener(null);
        view2131231110 = null;
        view2131231114.setOnClickListener(null);
        view2131231114 = null;
        view2131231105.setOnClickListener(null);
        view2131231105 = null;
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131231107.setOnClickListener(null);
        view2131231107 = null;
        view2131231116.setOnClickListener(null);
        view2131231116 = null;
        view2131231112.setOnClickListener(null);
        view2131231112 = null;
        view2131231108.setOnClickListener(null);
        view2131231108 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
        view2131231113.setOnClickListener(null);
        view2131231113 = null;
    }
}
