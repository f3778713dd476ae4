// Stand-in for com.liuguangqiang.swipeback.SwipeBackLayout of the SwipeBack library (no registry serves it):
// drags its content away from the set edge with support's ViewDragHelper and closes the activity.
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the activity's content as its one child. While enabled, a drag that starts anywhere on the
 * content and moves away from the drag edge (LEFT: to the right, RIGHT: to the left, TOP: down,
 * BOTTOM: up) moves the content along; released past a third of the screen it finishes the activity,
 * otherwise the content goes back. A drag is left to the views under the finger that can still
 * scroll that way (a pager not on its first page, a scrolled list).
 */
public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private DragEdge dragEdge = DragEdge.TOP;
    private boolean enablePullToBack = true;
    private final ViewDragHelper dragHelper;
    private float downX, downY;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return enablePullToBack && child == getChildAt(0)
                        && !canScroll(child, (int) downX - child.getLeft(), (int) downY - child.getTop());
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return isHorizontal() ? getWidth() : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return isHorizontal() ? 0 : getHeight();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (dragEdge == DragEdge.LEFT) return Math.min(Math.max(left, 0), getWidth());
                if (dragEdge == DragEdge.RIGHT) return Math.max(Math.min(left, 0), -getWidth());
                return 0;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (dragEdge == DragEdge.TOP) return Math.min(Math.max(top, 0), getHeight());
                if (dragEdge == DragEdge.BOTTOM) return Math.max(Math.min(top, 0), -getHeight());
                return 0;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int offset = isHorizontal() ? Math.abs(child.getLeft()) : Math.abs(child.getTop());
                int range = isHorizontal() ? getWidth() : getHeight();
                if (offset > range / 3) {
                    Activity activity = (Activity) getContext();
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                } else {
                    child.offsetLeftAndRight(-child.getLeft());
                    child.offsetTopAndBottom(-child.getTop());
                }
            }
        });
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setEnablePullToBack(boolean enable) {
        enablePullToBack = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        return true;
    }

    private boolean isHorizontal() {
        return dragEdge == DragEdge.LEFT || dragEdge == DragEdge.RIGHT;
    }

    /** Whether v, or a view of it under (x, y) in v's coordinates, can scroll toward the drag edge. */
    private boolean canScroll(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + v.getScrollX() - child.getLeft();
                int cy = y + v.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cx < child.getWidth() && cy >= 0
                        && cy < child.getHeight() && canScroll(child, cx, cy)) {
                    return true;
                }
            }
        }
        switch (dragEdge) {
            case LEFT:
                return v.canScrollHorizontally(-1);
            case RIGHT:
                return v.canScrollHorizontally(1);
            case TOP:
                return v.canScrollVertically(-1);
            default:
                return v.canScrollVertically(1);
        }
    }
}
