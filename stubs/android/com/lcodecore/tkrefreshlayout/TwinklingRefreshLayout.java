// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout of the TwinklingRefreshLayout library
// (no registry serves it): a pull-to-refresh container built on support-core-ui's SwipeRefreshLayout.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * Takes its one content child from XML. Pulling the content down past the trigger distance (the
 * SwipeRefreshLayout gesture) or startRefresh() shows the header and calls onRefresh;
 * finishRefreshing() ends it and calls onFinishRefresh. Scrolling the content's list (or scroll view)
 * to its end, or pulling it up there, calls onLoadMore once until finishLoadmore().
 */
public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    private RefreshListenerAdapter listener;
    private View headerView;
    /** The XML child, and the list or scroll view in it whose end counts. */
    private View content;
    private View scrollTarget;
    private boolean refreshing;
    private boolean loading;
    /** Set while the content is away from its end, so reaching the end loads once. */
    private boolean loadArmed = true;
    private float pullUpStartY = -1;
    private final int pullUpDistance;
    private final Runnable checkLoadMore = new Runnable() {
        @Override
        public void run() {
            checkLoadMore();
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullUpDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        // A pull down released past the trigger distance.
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefreshing();
            }
        });
        // Pulling down only starts when the list inside the content is at its top.
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                View view = scrollTarget != null ? scrollTarget : child;
                return view != null && view.canScrollVertically(-1);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The progress circle is child 0; the XML child comes after it.
        content = getChildAt(getChildCount() - 1);
        scrollTarget = findScrollTarget(content);
        if (scrollTarget != null) {
            scrollTarget.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    removeCallbacks(checkLoadMore);
                    post(checkLoadMore);
                }
            });
        }
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Shows the refreshing state and calls onRefresh, as a pull down would. */
    public void startRefresh() {
        setRefreshing(true);
        startRefreshing();
    }

    public void finishRefreshing() {
        setRefreshing(false);
        if (refreshing) {
            refreshing = false;
            if (headerView != null) {
                headerView.setVisibility(GONE);
            }
            if (listener != null) {
                listener.onFinishRefresh();
            }
        }
    }

    public void finishLoadmore() {
        loading = false;
    }

    private void startRefreshing() {
        if (refreshing) return;
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadArmed = false;
        loading = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Loads more when the content was scrolled off its top and can go no further down. */
    private void checkLoadMore() {
        if (scrollTarget == null) return;
        boolean atEnd = scrollTarget.canScrollVertically(-1) && !scrollTarget.canScrollVertically(1);
        if (!atEnd) {
            loadArmed = true;
        } else if (loadArmed && !loading) {
            startLoadMore();
        }
    }

    /**
     * SwipeRefreshLayout tells its own listener only once its spinner has moved into place; the
     * refresh starts at once when the released pull has set it refreshing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (isRefreshing()) {
            startRefreshing();
        }
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (isRefreshing()) {
            startRefreshing();
        }
    }

    /** Watches for a pull up at the content's end, which loads more even when it fits the screen. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullUpStartY = scrollTarget != null && !scrollTarget.canScrollVertically(1) ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (pullUpStartY >= 0 && pullUpStartY - ev.getY() > pullUpDistance && !loading
                        && !scrollTarget.canScrollVertically(1) && scrollTarget instanceof ViewGroup
                        && ((ViewGroup) scrollTarget).getChildCount() > 0) {
                    startLoadMore();
                }
                pullUpStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullUpStartY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Other children (the header, an empty view added beside the content) are measured too. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else if (child != content) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    /** The header lies across the top; other extra children take the content's box. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    private static View findScrollTarget(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View target = findScrollTarget(group.getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }
}
