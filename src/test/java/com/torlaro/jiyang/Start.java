package com.torlaro.jiyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torlaro.jiyang.module.IndexActivity;
import com.torlaro.jiyang.module.LaunchActivity;
import com.torlaro.jiyang.module.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -q test -Dtest=Start): the news-server stand-in, then the app launched as the
 * launcher would, followed into its main screen; prints the screen's texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("news server at " + Run.server().base());
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity screen = Run.next();
        if (screen instanceof IndexActivity) {
            screen.findViewById(R.id.index_enter).performClick();
            screen = Run.next();
        }
        final Activity main = screen;
        System.out.println("screen: " + main.getClass().getSimpleName());
        // the clock moves on too, so frames are drawn and the rows' images load
        final long end = System.currentTimeMillis() + 3000;
        Run.untilTimed(() -> System.currentTimeMillis() > end);
        View root = main.getWindow().getDecorView();
        for (String text : Run.texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // the first draw starts the images' cross-fade from their placeholders; the second shows them
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png (" + (main instanceof MainActivity ? "main screen" : "not the main screen") + ")");
    }
}
