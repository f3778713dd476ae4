// Stand-in for com.liuguangqiang.swipeback.SwipeBackActivity of the SwipeBack library (no registry serves it).
package com.liuguangqiang.swipeback;

import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompatActivity whose content sits in a SwipeBackLayout, so dragging it away from the drag
 * edge (LEFT unless set otherwise) closes the activity.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout swipeBackLayout;

    @Override
    public void setContentView(int layoutResID) {
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.LEFT);
        super.setContentView(swipeBackLayout);
        getLayoutInflater().inflate(layoutResID, swipeBackLayout, true);
    }

    public void setDragEdge(SwipeBackLayout.DragEdge dragEdge) {
        swipeBackLayout.setDragEdge(dragEdge);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
