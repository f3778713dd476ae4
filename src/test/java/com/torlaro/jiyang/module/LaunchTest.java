/*
 * Drives LaunchActivity through the cases that follow from what SP holds: the guide on first run,
 * the countdown over a cached advert, and a login with stored phone or third-party credentials.
 * The helpers write SP the way earlier runs of the app would have, and launch() then starts the
 * launcher. started() and Run.next pick up whatever the app opened next. Each test begins with
 * Run.fresh, so the server and SP start empty.
 */
package com.torlaro.jiyang.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher: first-run guide, the cached ad splash, and the login with stored credentials. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunShowsTheGuideThenLaterLaunchesGoStraightToMain() {
        Run.fresh();
        // With notFirst unset, the launcher opens the guide. Leaving the guide writes notFirst, so
        // the second launch goes straight to main.
        launch();
        IndexActivity guide = Run.next();
        guide.findViewById(R.id.index_enter).performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(SP.getBoolean("notFirst"));

        launch();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void cachedAdShowsItsImageAndCountsDownFromAdTimeThenOpensMain() {
        Run.fresh();
        cacheAd();
        SP.put("adTime", 2); // as an advert of 2 s would have stored
        LaunchActivity splash = launch().get();
        ImageView image = splash.findViewById(R.id.launcher_iv);
        Button skip = splash.findViewById(R.id.launcher_button);
        List<String> shown = new ArrayList<>();
        Intent[] main = new Intent[1];
        // Records each distinct text of the skip button in order, collapsing repeats, until an
        // activity start is seen.
        Run.until(() -> {
            String text = skip.getText().toString();
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text)) {
                shown.add(text);
            }
            main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return main[0] != null;
        });
        // The list is cut from the first "2" entry, so any earlier text does not count. What
        // follows must be exactly 2, 1, 0, and then main starts.
        assertEquals(Arrays.asList("2 跳过", "1 跳过", "0 跳过"), shown.subList(shown.indexOf("2 跳过"), shown.size()));
        // The countdown starts from the stored adTime of 2, so a count of 3 must never show.
        assertFalse(shown.contains("3 跳过"));
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash image loads asynchronously, so it may still arrive after main has been
        // started.
        assertTrue(Run.until(() -> image.getDrawable() != null));
    }

    @Test
    public void skipOpensMainAtOnceAndATapOnTheAdOpensItsPageThenMain() {
        NewsServer server = Run.fresh();
        cacheAd();
        ActivityController<LaunchActivity> splash = launch();
        // Skip starts main at once and finishes the splash. Destroying that controller ends its
        // lifecycle before the second launch.
        splash.get().findViewById(R.id.launcher_button).performClick();
        Intent now = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), now.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();

        splash = launch();
        // Tapping the advert image opens ADActivity with the advert's URL. The back arrow and the
        // back key both lead to main.
        splash.get().findViewById(R.id.launcher_iv).performClick();
        splash.pause().stop().destroy();
        ADActivity ad = Run.next();
        assertEquals(server.base() + "page/ad/launch", ad.getIntent().getStringExtra("url"));
        ad.findViewById(R.id.back_view_img).performClick();
        assertEquals(MainActivity.class.getName(), started());
        // the back key leads there too
        Robolectric.buildActivity(ADActivity.class, ad.getIntent()).setup().get().onBackPressed();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void phoneCredentialsLogInAgainAndTheMainScreenSetsThePushAlias() {
        NewsServer server = Run.fresh();
        // Appending the empty string turns the server's numeric uid into the String that SP keeps.
        String uid = server.uidOf("13800000002") + "";
        // what the phone login screen and the login stored
        signedIn("phone", uid);
        SP.put("tel", "13800000002");
        // The password is stored as its MD5 hash, just as the phone login stores it.
        SP.put("pwd", MD5Tools.MD5("123456"));
        launch();
        // A successful login shows a welcome toast and replaces the token "old" with the one the
        // server sends.
        assertTrue(Run.until(() -> "欢迎回来".equals(ShadowToast.getTextOfLatestToast())));
        assertNotEquals("old", SP.getString("token"));

        // Run.next takes the main screen the launcher opened. Main then writes the uid as the
        // alias in the "jpush" preferences.
        Run.next();
        assertTrue(Run.until(() -> uid.equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null))));
    }

    @Test
    public void qqAndWeChatCredentialsLogInThroughLoginOther() {
        Run.fresh();
        signedIn("QQ", "9");
        // A stored openid and loginType send the relaunch through the third-party login. The
        // server gives that login its own user id in place of "9".
        SP.put("openid", "open-1");
        SP.put("nickName", "小鱼");
        SP.put("tximg", "");
        launch();
        assertTrue(Run.until(() -> !SP.getString("token").equals("old")));
        assertEquals("小鱼", SP.getString("nickName"));
        String qqUser = SP.getString("id");
        assertNotEquals("9", qqUser);

        // the same openid through WeChat is another account
        SP.put("loginType", "WX");
        // The token is reset to "old" so the wait below can tell when the WeChat login has
        // answered.
        SP.put("token", "old");
        launch();
        assertTrue(Run.until(() -> !SP.getString("token").equals("old")));
        // A different id for the same openid shows that the server keys these accounts by login
        // type as well.
        assertNotEquals(qqUser, SP.getString("id"));
        assertTrue(SP.getBoolean("login"));
    }

    @Test
    public void aRefusedLoginForgetsTheCredentialsButNotTheGuideAndAnUnreachableServerKeepsThem() {
        Run.fresh();
        signedIn("phone", "1");
        SP.put("tel", "13800000001");
        SP.put("pwd", "wrong");
        launch();
        // A wrong password makes the server refuse the login. The token and login flag are
        // cleared, but notFirst is kept, so the guide does not come back.
        assertTrue(Run.until(() -> SP.getString("token").isEmpty()));
        assertTrue(SP.getBoolean("notFirst"));
        assertFalse(SP.getBoolean("login"));

        signedIn("phone", "1");
        SP.put("tel", "13800000001");
        SP.put("pwd", MD5Tools.MD5("123456"));
        // With the server stopped, the login fails with a connection toast and every stored
        // credential stays as it was.
        Run.server().stop();
        launch();
        assertTrue(Run.until(() -> "连接不到服务器".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("13800000001", SP.getString("tel"));
        assertTrue(SP.getBoolean("login"));
        assertEquals("old", SP.getString("token"));
    }

    /** SP as a finished login leaves it (LoginActivity.getData), for this login type. */
    private static void signedIn(String type, String id) {
        SP.put("notFirst", true);
        SP.put("login", true);
        SP.put("loginType", type);
        SP.put("id", id);
        SP.put("token", "old");
    }

    /** The launcher starting the app. */
    private static ActivityController<LaunchActivity> launch() {
        // Returns the controller, so a test can reach the activity or carry on with its lifecycle.
        return Robolectric.buildActivity(LaunchActivity.class).setup().visible();
    }

    /** The main screen of an earlier run fetched the ad and cached its image. */
    private static void cacheAd() {
        SP.put("notFirst", true);
        // Opening main fetches the advert and saves its image. The wait ends once adPath records
        // where the image was saved.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Run.until(() -> !SP.getString("adPath").isEmpty()));
    }

    /** The class of the next activity the app started. */
    private static String started() {
        Intent[] intent = new Intent[1];
        // Polls for the next started activity. The result is null when Run.until gives up before
        // one appears.
        Run.until(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0] == null ? null : intent[0].getComponent().getClassName();
    }
}
