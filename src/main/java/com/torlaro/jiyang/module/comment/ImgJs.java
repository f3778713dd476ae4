/*
 * Bridges a WebView script to Java: the page calls sweep with an image position, which is
 * forwarded to the PageListener if one was given.
 */
package com.torlaro.jiyang.module.comment;

import android.webkit.JavascriptInterface;

public class ImgJs {

    private PageListener listener;

    public ImgJs(PageListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void sweep(int position) {
        if (listener != null) {
            listener.currentPage(position);
        }
    }

    public interface PageListener {
        void currentPage(int position);
    }


}
