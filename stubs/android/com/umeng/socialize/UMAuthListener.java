// Stand-in for com.umeng.socialize.UMAuthListener of the Umeng share SDK (no registry serves it).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of a sign-in call of UMShareAPI; action tells which call (1 deleteOauth, 2 getPlatformInfo).
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
