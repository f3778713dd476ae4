// Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (no registry serves it): sign-in with
// a platform answers with the profile set on the stand-in for it, as the platform app would.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final Map<SHARE_MEDIA, Map<String, String>> profiles = new HashMap<>();
    private static UMShareAPI api;

    public static UMShareAPI get(Context context) {
        if (api == null) {
            api = new UMShareAPI();
        }
        return api;
    }

    /**
     * The hook for tests and the start: the profile the platform's app would give on sign-in (keys
     * uid, name, iconurl), as if its account were signed in on this device; null forgets it.
     */
    public static void setPlatformProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, new HashMap<>(profile));
        }
    }

    /** Answers onComplete with the platform's profile, or onError when none is set (no such app). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = profiles.get(platform);
        if (profile != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(profile));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用"));
        }
    }

    /** Forgets the platform's sign-in; the next getPlatformInfo for it fails until a profile is set. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        profiles.remove(platform);
        listener.onComplete(platform, ACTION_DELETE, null);
    }

    /** Platform apps answer through here; with none on this device there is nothing to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
