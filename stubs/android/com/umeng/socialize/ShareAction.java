// Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (no registry serves it): it shows the
// share board and "shares" to a platform, which always fails here as no platform app is on this device.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private final List<SnsPlatform> platforms = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** The platforms the board shows, in this order, before the added buttons. */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        platforms.clear();
        for (SHARE_MEDIA item : list) {
            platforms.add(item.toSnsPlatform());
        }
        return this;
    }

    /**
     * Adds a board button of the app's own: showword and icon are the names of an app string and
     * drawable; keyword comes back in SnsPlatform.mKeyword when it is tapped.
     */
    public ShareAction addButton(String showword, String keyword, String icon, String grayicon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showword;
        button.mKeyword = keyword;
        button.mIcon = icon;
        buttons.add(button);
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    /**
     * Shows the share board: a dialog at the bottom with one button (a TextView whose text is the
     * platform's or the added button's word) per platform and added button. A tap closes the board
     * and is told to the board listener; without one, a platform tap shares to that platform.
     */
    public void open(ShareBoardConfig config) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GridLayout board = new GridLayout(activity);
        board.setColumnCount(4);
        board.setBackgroundColor(config.getShareboardBackgroundColor());
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        board.setPadding(0, padding, 0, padding);
        String pkg = activity.getPackageName();
        List<SnsPlatform> all = new ArrayList<>(platforms);
        all.addAll(buttons);
        for (final SnsPlatform item : all) {
            TextView button = new TextView(activity);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            if (item.mPlatform != null) {
                button.setText(item.mShowWord);
            } else {
                int word = activity.getResources().getIdentifier(item.mShowWord, "string", pkg);
                button.setText(word != 0 ? activity.getString(word) : item.mShowWord);
                int icon = activity.getResources().getIdentifier(item.mIcon, "drawable", pkg);
                button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (boardListener != null) {
                        boardListener.onclick(item, item.mPlatform);
                    } else if (item.mPlatform != null) {
                        platform = item.mPlatform;
                        share();
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            board.addView(button, params);
        }
        dialog.setContentView(board);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Shares the media to the set platform; with no platform app on this device it reports onError. */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new Throwable("没有安装应用"));
        }
    }
}
