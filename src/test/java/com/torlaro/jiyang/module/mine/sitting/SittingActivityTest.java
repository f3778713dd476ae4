/*
 * Drives the settings screen reached from the mine tab. Each test starts from Run.fresh, taps an
 * entry, answers its dialog through Mine.ok, and then checks what followed. The checks cover push
 * service state, SP values, the server's record, toasts, started intents and files on disk. The
 * update test runs the download twice, stopping the server before the second run, to reach both
 * the success and the failure path.
 */
package com.torlaro.jiyang.module.mine.sitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.comment.image.GalleryTest;
import com.torlaro.jiyang.module.mine.sitting.comment.WebActivity;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SittingActivityTest {

    /** The switch starts from the push service's state; turning it tells the service, SP and the server. */
    @Test
    public void pushSwitch() {
        NewsServer server = Run.fresh();
        Run.login(1);
        // Stopping the push service first makes the switch start unchecked, so the first click
        // turns push on.
        JPushInterface.stopPush(RuntimeEnvironment.getApplication());
        SittingActivity sitting = Mine.open(R.id.user_sitting);
        Switch push = (Switch) sitting.findViewById(R.id.sitting_push);
        assertFalse(push.isChecked());
        push.performClick();
        // The server records 1 for on and 2 for off. Waiting on it makes sure the request landed
        // before the service and SP are checked.
        assertTrue(Run.until(() -> server.pushSetting(1) == 1));
        assertFalse(JPushInterface.isPushStopped(sitting));
        assertTrue(SP.getBoolean("push"));
        push.performClick();
        assertTrue(Run.until(() -> server.pushSetting(1) == 2));
        assertTrue(JPushInterface.isPushStopped(sitting));
        assertFalse(SP.getBoolean("push"));
    }

    /**
     * A newer version is offered; 下载 downloads the apk with the progress dialog and asks to install it,
     * or says the download failed when the server can't be reached.
     */
    @Test
    public void updateDownloadsAndInstalls() {
        Run.fresh();
        SittingActivity sitting = Mine.open(R.id.user_sitting);
        sitting.findViewById(R.id.sitting_checkUpData).performClick();
        AlertDialog ask = Mine.dialog();
        assertEquals("检测到新版本，是否更新？", Mine.message(ask));
        Mine.ok(ask);
        // The toast marks the end of the download, so the install intent and progress text are
        // read only after it.
        assertTrue(Run.until(() -> "应用下载完成".equals(ShadowToast.getTextOfLatestToast())));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later null check
        // sees only activities started after this one.
        Intent install = shadowOf(sitting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The intent's data path is the downloaded file, which must be a non-empty .apk.
        assertTrue(apk.getName().endsWith(".apk") && apk.length() > 0);
        TextView progress = ShadowDialog.getLatestDialog().findViewById(R.id.down_text);
        assertEquals("已下载100%", progress.getText().toString());
        sitting.findViewById(R.id.sitting_checkUpData).performClick();
        AlertDialog again = Mine.dialog();
        // Stopped once the second dialog shows and before OK, so the download itself cannot
        // connect.
        Run.server().stop();
        Mine.ok(again);
        assertTrue(Run.until(() -> "应用下载失败".equals(ShadowToast.getTextOfLatestToast())));
        // No install is offered after the failed download.
        assertNull(shadowOf(sitting).getNextStartedActivity());
    }

    /** 清除缓存 asks, deletes the cache folder and tells its size; with no folder it tells 0MB. */
    @Test
    public void clearCache() throws Exception {
        Run.fresh();
        File cache = new File(Environment.getExternalStorageDirectory(), "kuaibao/cache");
        cache.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(cache, "a.png"), "rw")) {
            // 3 * 1024 * 1024 = 3145728 bytes, reported as 3MB, so the toast counts in units of
            // 1024 * 1024 bytes.
            f.setLength(3 * 1024 * 1024);
        }
        SittingActivity sitting = Mine.open(R.id.user_sitting);
        sitting.findViewById(R.id.sitting_cleanCache).performClick();
        AlertDialog ask = Mine.dialog();
        assertEquals("是否清理所有缓存？", Mine.message(ask));
        Mine.ok(ask);
        assertEquals("缓存已清除3MB", ShadowToast.getTextOfLatestToast());
        assertFalse(cache.exists());
        // The folder is gone after the first clearing, so the second one reports 0MB.
        sitting.findViewById(R.id.sitting_cleanCache).performClick();
        Mine.ok(Mine.dialog());
        assertEquals("缓存已清除0MB", ShadowToast.getTextOfLatestToast());
    }

    /** 关于我们 opens the web screen with its title, loading the about page of the news server. */
    @Test
    public void about() {
        Run.fresh();
        SittingActivity sitting = Mine.open(R.id.user_sitting);
        sitting.findViewById(R.id.sitting_about).performClick();
        WebActivity web = Run.next();
        assertEquals(Run.server().base() + "index.php/appapi/about",
                shadowOf(GalleryTest.page(web.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.back_view_title)).getText().toString());
    }

    /** 退出登录 asks, signs out of QQ, clears SP but notFirst, and the mine tab shows logged out. */
    @Test
    public void logout() {
        Run.fresh();
        // Sets the QQ profile handed to UMShareAPI, then logs in through the user_qq entry and
        // waits until SP shows the login.
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-open-id");
        profile.put("name", "QQ用户");
        profile.put("iconurl", Run.server().base() + "img/head_1.png");
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.QQ, profile);
        MainActivity main = Mine.tab();
        main.findViewById(R.id.user_qq).performClick();
        assertTrue(Run.until(() -> SP.getBoolean("login")));
        main.findViewById(R.id.user_sitting).performClick();
        SittingActivity sitting = Run.next();
        sitting.findViewById(R.id.sitting_exit).performClick();
        AlertDialog ask = Mine.dialog();
        assertEquals("是否退出账号？", Mine.message(ask));
        Mine.ok(ask);
        assertEquals("账号已经退出", ShadowToast.getTextOfLatestToast());
        assertFalse(SP.getBoolean("login"));
        // The id is cleared to the empty string, while notFirst survives the clearing.
        assertEquals("", SP.getString("id"));
        assertTrue(SP.getBoolean("notFirst"));
        final boolean[] signedIn = {true};
        // Only onError flips the flag, and the assertion right after the call expects it was
        // called during getPlatformInfo.
        UMShareAPI.get(sitting).getPlatformInfo(sitting, SHARE_MEDIA.QQ, new UMAuthListener() {
            public void onStart(SHARE_MEDIA m) {
            }

            public void onComplete(SHARE_MEDIA m, int i, Map<String, String> map) {
            }

            public void onError(SHARE_MEDIA m, int i, Throwable t) {
                signedIn[0] = false;
            }

            public void onCancel(SHARE_MEDIA m, int i) {
            }
        });
        assertFalse(signedIn[0]);
        // Settings is finished, and the main screen kept in Mine.main by tab() is paused and
        // resumed. After that, the mine tab must show the logged-out layout.
        sitting.finish();
        Mine.main.pause().resume();
        Run.idle(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_unLogin_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_login_layout).getVisibility());
    }
}
