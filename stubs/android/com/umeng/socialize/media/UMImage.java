// Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (no registry serves it).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, given by its URL.
 */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
