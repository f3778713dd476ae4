// Stand-in for com.umeng.socialize.shareboard.SnsPlatform of the Umeng share SDK (no registry serves it).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One button of the share board: a platform, or a button added with ShareAction.addButton (then
 * mPlatform is null and mShowWord / mIcon are the names of the app's string and drawable).
 */
public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public String mIcon;
    public SHARE_MEDIA mPlatform;
}
