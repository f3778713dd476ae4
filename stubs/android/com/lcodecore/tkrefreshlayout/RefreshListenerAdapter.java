// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter of the TwinklingRefreshLayout library
// (no registry serves it).
package com.lcodecore.tkrefreshlayout;

/**
 * What a TwinklingRefreshLayout tells its owner; override the calls wanted.
 */
public abstract class RefreshListenerAdapter {

    /** A refresh started (pull down released, or startRefresh()); end it with finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The content was scrolled (or pulled up) at its end; end it with finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** finishRefreshing() ended a refresh. */
    public void onFinishRefresh() {
    }
}
