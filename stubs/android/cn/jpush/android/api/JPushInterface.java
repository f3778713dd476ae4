// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (no registry serves it): a plain push
// service that keeps its stopped/resumed state and the alias on the device and answers setAlias.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    /** Broadcast sent when the user taps a push notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Extra of that broadcast holding the message's own JSON. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    // The service's state is kept on the device, like the SDK keeps it across starts.
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /**
     * Keeps the alias and answers later on the main thread with code 0, the alias and the tags
     * (none are ever set, so an empty set).
     */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        prefs(context).edit().putString("alias", alias).apply();
        final Set<String> tags = new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, alias, tags);
                }
            }
        });
    }
}
