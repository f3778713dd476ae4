package com.torlaro.jiyang.module.mine.sitting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab as the app shows it, and the dialogs its screens ask with. */
final class Mine {
    static ActivityController<MainActivity> main;

    private Mine() {
    }

    /** The main screen on its mine tab. */
    static MainActivity tab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main.get().findViewById(R.id.main_mine_box).performClick();
        Run.idle(100);
        return main.get();
    }

    /** Taps an entry of the mine tab and returns the screen it opens. */
    static <T extends Activity> T open(int entry) {
        tab().findViewById(entry).performClick();
        return Run.next();
    }

    /** The dialog showing now, once it shows. */
    static AlertDialog dialog() {
        Run.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's positive button (its handler runs on the main looper). */
    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Run.idle(0);
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
