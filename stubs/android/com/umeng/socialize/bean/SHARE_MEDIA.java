// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK (no registry serves it).
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * The platforms the app shares to or signs in with, each with the name the share board shows.
 */
public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The share board's button for this platform. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = name();
        platform.mShowWord = showWord;
        platform.mPlatform = this;
        return platform;
    }
}
