/*
 * Looks up a ListView and a TwinklingRefreshLayout under the root passed in and stores them in a
 * NewsCommentFragment's fields; unbind clears them and may run only once.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.R;

public class NewsCommentFragment_ViewBinding implements Unbinder {
    private NewsCommentFragment target;

    @UiThread
    public NewsCommentFragment_ViewBinding(NewsCommentFragment target, View source) {
        this.target = target;

        target.collectLv = Utils.findRequiredViewAsType(source, R.id.collect_lv, "field 'collectLv'", ListView.class);
        target.collectRefresh = Utils.findRequiredViewAsType(source, R.id.collect_refresh, "field 'collectRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCommentFragment target = this.target;
        // Throws on a repeat call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectLv = null;
        target.collectRefresh = null;
    }
}
