// Stand-in for com.umeng.socialize.utils.ShareBoardlistener of the Umeng share SDK (no registry serves it).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Told which share board button was tapped; share_media is null for a button added with addButton.
 */
public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
