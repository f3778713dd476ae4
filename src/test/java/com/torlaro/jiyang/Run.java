package com.torlaro.jiyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as its host would for the start and the tests: the server stand-in, the main looper, started screens. */
public final class Run {

    private Run() {
    }

    /** The news-server stand-in on the port of the app's base URL setting. */
    public static NewsServer server() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        return NewsServer.start(URI.create(url).getPort());
    }

    /**
     * For a test: a freshly seeded server, and a new bus, without the sticky events and the still
     * registered screens that an earlier test left on the old one (the bus outlives the application that
     * Robolectric makes anew for each test), nor ButterKnife's click debounce left off (one static flag, set
     * back by a message on the main looper that a test ending right after a click never runs).
     */
    public static NewsServer fresh() {
        server().stop();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server();
    }

    /** Lets the main looper run (Rx results, timers, posted work) for this long. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 20 s; says whether it held. */
    public static boolean until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return true;
                }
            } catch (Exception e) {
                // not yet
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(20);
        }
    }

    /** The next activity the app started (waiting for it), created, started and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        final Intent[] intent = new Intent[1];
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        if (intent[0] == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent[0]).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the text views under root that show on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0 || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Like until, but the paused main looper's clock moves on with the time waited, so that what waits on
     * it (layout passes of changed lists, view animations, delayed posts) happens too.
     */
    public static boolean untilTimed(final Callable<Boolean> condition) {
        return until(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                return condition.call();
            }
        });
    }

    /** Logged in as the phone login screen leaves it: seeded user uid (password 123456) through login/login, kept in SP as the app keeps it. */
    public static void login(int uid) {
        String tel = "1380000000" + uid;
        LoginBean bean = App.getLoginApi().getLoginResult(new FormBody.Builder().add("tel", tel)
                .add("pwd", MD5Tools.MD5("123456")).build()).toBlocking().first();
        SP.put("login", true);
        SP.put("id", bean.getUsers().getUid() + "");
        SP.put("token", bean.getToken());
        SP.put("headPic", bean.getUsers().getHeadimg());
        SP.put("nickName", bean.getUsers().getNickname());
        SP.put("push", bean.getUsers().getIsPush() == 1);
        SP.put("loginType", "phone");
        SP.put("tel", tel);
        SP.put("pwd", MD5Tools.MD5("123456"));
    }

    /** Moves the clock on and draws the screen meanwhile, so that scrolls, page changes and fades finish. */
    public static void frames(Activity a, int millis) {
        View root = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }
}
