package com.torlaro.jiyang.module.mine.sitting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab as the app shows it, and the dialogs its screens ask with. */
final class Mine {
    static ActivityController<MainActivity> main;

    private Mine() {
    }

    /** Logged in as the phone login screen leaves it: the answer of login/login kept in SP as the app keeps it. */
    static void login(int uid) {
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
        SP.put("pwd", "123456");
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
