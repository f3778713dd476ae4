/*
 * Receives two heights from a WebView script: the total page height through getHeight and a head
 * offset through getOffset. Each is logged and forwarded to the onHeightListener if one was given.
 */
package com.torlaro.jiyang.module.comment;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class JS {

    private onHeightListener listener;

    public JS(onHeightListener listener) {
        this.listener = listener;
    }

    /**
     * Page script calls this on a WebView background thread, so the listener runs there as well.
     */
    @JavascriptInterface
    public void getHeight(int height) {
        Log.e("aa", "总高度=" + height);
        if (listener != null)
            listener.onHeight(height);
    }

    @JavascriptInterface
    public void getOffset(int height) {
        Log.e("aa", "头像高度=" + height);
        if (listener != null)
            listener.headHeight(height);
    }

    public interface onHeightListener {
        void onHeight(int height);

        void headHeight(int height);
    }


}
