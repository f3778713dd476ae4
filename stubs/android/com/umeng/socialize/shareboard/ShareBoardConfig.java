// Stand-in for com.umeng.socialize.shareboard.ShareBoardConfig of the Umeng share SDK (no registry serves it).
package com.umeng.socialize.shareboard;

import android.graphics.Color;

/**
 * How ShareAction.open(config) draws the share board.
 */
public class ShareBoardConfig {
    private int shareboardBackgroundColor = Color.WHITE;

    public void setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
    }

    public int getShareboardBackgroundColor() {
        return shareboardBackgroundColor;
    }
}
