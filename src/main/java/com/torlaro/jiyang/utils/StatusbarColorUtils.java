/*
 * Reads the status bar height from the system's own dimension resource, and on newer systems
 * paints the status bar a solid color.
 */
package com.torlaro.jiyang.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：状态栏高度、状态栏颜色
 */
public class StatusbarColorUtils {

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        // The resource is looked up by name in the "android" package. An id of 0 means no such
        // resource exists, and the method then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * 把状态栏设为不透明的color（5.0以上），页面内容从状态栏下面开始
     */
    public static void setWindow(Activity activity, int color) {
        // SDK_INT > 20 means API 21 and up, the first level with setStatusBarColor. Older systems
        // keep their status bar as it is.
        if (Build.VERSION.SDK_INT > 20) {
            Window window = activity.getWindow();
            // The translucent flag must be cleared and the bar-background flag added, or the color
            // set below does not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
