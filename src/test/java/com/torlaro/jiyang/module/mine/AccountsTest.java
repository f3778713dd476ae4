/*
 * Drives the mine tab of MainActivity and the login, phone login, register, forgotten-password and
 * settings screens through their views under Robolectric. Tests check the toasts, the shown name,
 * what SP saved and what the NewsServer records. Each test starts with Run.fresh(), and mineTab()
 * builds a new main screen and waits for the tab's text. Social logins set a profile with
 * UMShareAPI.setPlatformProfile before the click and clear it with null in finally, so later tests
 * start without one. Helpers type into fields, find dialog views by their exact text, and read a
 * Glide request's model by reflection.
 */
package com.torlaro.jiyang.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.mine.login.ForgetPSWActivity;
import com.torlaro.jiyang.module.mine.login.PhoneLoginActivity;
import com.torlaro.jiyang.module.mine.login.RegistActivity;
import com.torlaro.jiyang.module.mine.sitting.SittingActivity;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the account screens, driven through their views against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Test
    public void loggedOutTabAsksForLoginExceptForSettings() {
        Run.fresh();
        MainActivity main = mineTab().get();
        assertTrue(Run.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("手机", "微信", "QQ")));
        assertEquals(View.GONE, main.findViewById(R.id.user_login_layout).getVisibility());
        // Each of the four entries must bring up the log-in question dialog and start no screen.
        for (int id : new int[]{R.id.user_message, R.id.user_collection, R.id.user_comment, R.id.user_feedback}) {
            main.findViewById(id).performClick();
            assertTrue(find(ShadowDialog.getLatestDialog(), "当前尚未登录，登陆以后可以进行操作。是否登录？") != null);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Uses the dialog left by the last entry clicked (feedback). Its 登录 opens the login
        // screen, while settings opens without one.
        find(ShadowDialog.getLatestDialog(), "登录").performClick();
        assertTrue(Run.next() instanceof LoginActivity);
        main.findViewById(R.id.user_sitting).performClick();
        assertTrue(Run.next() instanceof SittingActivity);
    }

    @Test
    public void phoneLoginFromLoginScreenRefusesAWrongPasswordThenShowsTheUser() {
        Run.fresh();
        MainActivity main = mineTab().get();
        main.findViewById(R.id.user_collection).performClick();
        find(ShadowDialog.getLatestDialog(), "登录").performClick();
        LoginActivity login = Run.next();
        login.findViewById(R.id.login_phone).performClick();
        PhoneLoginActivity phone = Run.next();
        type(phone, R.id.login_phone, "13800000001");
        type(phone, R.id.login_psw, "654321");
        phone.findViewById(R.id.login_bt).performClick();
        // A wrong password brings a toast, keeps the screen open and sets no login flag.
        assertTrue(Run.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(phone.isFinishing() || SP.getBoolean("login"));

        type(phone, R.id.login_psw, "123456");
        phone.findViewById(R.id.login_bt).performClick();
        // The right password closes both the phone screen and the login screen under it.
        assertTrue(Run.until(() -> phone.isFinishing() && login.isFinishing()));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("测试用户", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_login_layout).getVisibility());
        assertEquals("phone", SP.getString("loginType"));
        assertEquals("13800000001", SP.getString("tel"));
        // The saved password is the MD5 of the typed one, not the typed text.
        assertEquals(MD5Tools.MD5("123456"), SP.getString("pwd"));
        assertEquals("1", SP.getString("id"));
    }

    @Test
    public void registerCountsDownRefusesAWrongCodeThenLogsTheNewUserIn() {
        NewsServer server = Run.fresh();
        MainActivity main = mineTab().get();
        main.findViewById(R.id.user_phone).performClick();
        PhoneLoginActivity phone = Run.next();
        phone.findViewById(R.id.login_reg).performClick();
        // Peeked without removal, so Run.next() still gets the register screen. The intent is kept
        // to send the result back later.
        Intent asked = shadowOf(phone).peekNextStartedActivityForResult().intent;
        RegistActivity reg = Run.next();
        final TextView button = (TextView) reg.findViewById(R.id.reg_getVerify);
        final List<String> shown = new ArrayList<>();
        // Records every text the code button takes, so the whole countdown can be compared in
        // order.
        button.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        type(reg, R.id.reg_phone, "13900000009");
        button.performClick();
        // 58S means the countdown has already ticked twice. The button is not clickable meanwhile.
        assertTrue(Run.until(() -> shown.contains("58S")));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(button.isClickable());

        type(reg, R.id.reg_verifyCode, "1");
        // Five characters are refused. abc123, with six, passes that check and is then refused for
        // the wrong code.
        type(reg, R.id.reg_psw, "12345");
        reg.findViewById(R.id.reg_bt).performClick();
        assertTrue(Run.until(() -> "密码长度必须大于6位".equals(ShadowToast.getTextOfLatestToast())));
        type(reg, R.id.reg_psw, "abc123");
        reg.findViewById(R.id.reg_bt).performClick();
        assertTrue(Run.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(reg.isFinishing());

        // the countdown runs in real seconds on its timer: 60S ... 1S, then the button is back (waits up to 100 s)
        for (int i = 0; i < 5 && !shown.contains("获取验证码"); i++) {
            Run.until(() -> shown.contains("获取验证码"));
        }
        List<String> expected = new ArrayList<>();
        for (int i = 60; i > 0; i--) {
            expected.add(i + "S");
        }
        expected.add("获取验证码");
        // Exact equality: 60S down to 1S with no gap or repeat, then 获取验证码.
        assertEquals(expected, shown);
        assertTrue(button.isClickable());

        // Uses the code the server last sent to this number.
        type(reg, R.id.reg_verifyCode, server.lastSmsCode("13900000009"));
        reg.findViewById(R.id.reg_bt).performClick();
        assertTrue(Run.until(reg::isFinishing));
        // Robolectric does not pass results between activities, so the register screen's result is
        // fed to the phone screen by hand.
        shadowOf(phone).receiveResult(asked, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertTrue(Run.until(phone::isFinishing));
        // The new user's name ends with the number's last four digits, 0009.
        assertEquals("用户0009", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals(server.uidOf("13900000009") + "", SP.getString("id"));
        assertEquals(MD5Tools.MD5("abc123"), SP.getString("pwd"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndThenLogsIn() {
        NewsServer server = Run.fresh();
        MainActivity main = mineTab().get();
        main.findViewById(R.id.user_phone).performClick();
        PhoneLoginActivity phone = Run.next();
        phone.findViewById(R.id.login_forgetPSW).performClick();
        ForgetPSWActivity forget = Run.next();
        type(forget, R.id.forget_phone, "13800000002");
        forget.findViewById(R.id.forget_getVerify).performClick();
        // 59S shows that the code was requested and the countdown started.
        assertTrue(Run.until(() -> "59S".equals(text(forget, R.id.forget_getVerify))));
        type(forget, R.id.forget_verifyCode, server.lastSmsCode("13800000002"));
        type(forget, R.id.forget_psw, "654321");
        forget.findViewById(R.id.forget_bt).performClick();
        assertTrue(Run.until(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        forget.finish();

        // Logging in with the new password proves the reset reached the server.
        type(phone, R.id.login_phone, "13800000002");
        type(phone, R.id.login_psw, "654321");
        phone.findViewById(R.id.login_bt).performClick();
        assertTrue(Run.until(phone::isFinishing));
        assertEquals("江边的风", text(main, R.id.user_name));
    }

    /** A password change that can't reach the server says so. */
    @Test
    public void aFailedPasswordChangeIsShown() {
        // The server is stopped before the request, so the only check is that some toast appears.
        Run.fresh().stop();
        ForgetPSWActivity forget = Robolectric.buildActivity(ForgetPSWActivity.class).setup().visible().get();
        type(forget, R.id.forget_phone, "13800000002");
        type(forget, R.id.forget_verifyCode, "123456");
        type(forget, R.id.forget_psw, "654321");
        forget.findViewById(R.id.forget_bt).performClick();
        assertTrue(Run.until(() -> ShadowToast.getTextOfLatestToast() != null));
    }

    @Test
    public void qqLoginFromTheTabShowsTheUser() {
        NewsServer server = Run.fresh();
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-openid-7");
        profile.put("name", "小企鹅");
        profile.put("iconurl", server.base() + "img/qq_7.png");
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.QQ, profile);
        try {
            MainActivity main = mineTab().get();
            main.findViewById(R.id.user_qq).performClick();
            // Waits for loginType to become QQ. The other fields are checked after it: the openid,
            // the icon saved as both tximg and headPic, id 4, and a non-empty token.
            assertTrue(Run.until(() -> "QQ".equals(SP.getString("loginType"))));
            assertEquals("小企鹅", text(main, R.id.user_name));
            assertEquals(View.VISIBLE, main.findViewById(R.id.user_login_layout).getVisibility());
            assertEquals("qq-openid-7", SP.getString("openid"));
            assertEquals(server.base() + "img/qq_7.png", SP.getString("tximg"));
            assertEquals(server.base() + "img/qq_7.png", SP.getString("headPic"));
            assertEquals("4", SP.getString("id"));
            assertFalse(SP.getString("token").isEmpty());
        } finally {
            UMShareAPI.setPlatformProfile(SHARE_MEDIA.QQ, null);
        }
    }

    @Test
    public void weChatLoginFromLoginScreenWhenTheAppAnswers() {
        NewsServer server = Run.fresh();
        ActivityController<MainActivity> tab = mineTab();
        tab.get().findViewById(R.id.user_comment).performClick();
        find(ShadowDialog.getLatestDialog(), "登录").performClick();
        LoginActivity login = Run.next();
        // no WeChat on the device: the error is only logged
        login.findViewById(R.id.login_wechat).performClick();
        Run.idle(200);
        assertFalse(login.isFinishing() || SP.getBoolean("login"));

        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-openid-9");
        profile.put("name", "微信用户九");
        profile.put("iconurl", server.base() + "img/wx_9.png");
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, profile);
        try {
            login.findViewById(R.id.login_wechat).performClick();
            assertTrue(Run.until(login::isFinishing));
            assertEquals("WX", SP.getString("loginType"));
            assertEquals("wx-openid-9", SP.getString("openid"));
            // The tab shows the new user only after a pause and resume.
            tab.pause().resume();
            assertEquals("微信用户九", text(tab.get(), R.id.user_name));
            assertEquals(View.VISIBLE, tab.get().findViewById(R.id.user_login_layout).getVisibility());
        } finally {
            UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, null);
        }
    }

    /** A closed login screen is off the bus, so later logins don't reach it. */
    @Test
    public void aClosedLoginScreenLeavesTheBus() {
        Run.fresh();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Registered once set up, unregistered once destroyed.
        assertTrue(EventBus.getDefault().isRegistered(login.get()));
        login.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(login.get()));
    }

    /** The app closed before the QQ login's answer: the late answer touches no screen. */
    @Test
    public void closingTheTabBeforeTheLoginAnswers() {
        NewsServer server = Run.fresh();
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-openid-8");
        profile.put("name", "小企鹅");
        profile.put("iconurl", server.base() + "img/qq_8.png");
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.QQ, profile);
        final List<Throwable> crashes = new ArrayList<>();
        try {
            ActivityController<MainActivity> tab = mineTab();
            tab.get().findViewById(R.id.user_qq).performClick();
            // The screen is torn down right after the click, before the login's reply runs.
            tab.pause().stop().destroy();
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
            Run.idle(1000);
        } finally {
            // Resets the handler to null, not to the earlier one. The crashes are compared with an
            // empty list so that any failure lists them.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            UMShareAPI.setPlatformProfile(SHARE_MEDIA.QQ, null);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        NewsServer server = Run.fresh();
        MainActivity main = mineTab().get();
        loginByPhone(main, "13800000003");
        main.findViewById(R.id.user_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 600x400 green PNG in the cache dir stands for the picked photo, returned as its file
        // Uri.
        File picked = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            solid(600, 400, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // no crop app under Robolectric: answer as the system's crop screen would, with the cropped bitmap
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // The crop request must carry the picked file's Uri.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        Intent cropped = new Intent().putExtra("data", solid(360, 360, Color.RED));
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, cropped);

        // The upload finishes when headPic points under the server's upload/ path.
        assertTrue(Run.until(() -> SP.getString("headPic").startsWith(server.base() + "upload/")));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        // Fetches the stored image: width 360 and a red centre pixel prove the cropped bitmap was
        // sent, not the picked one.
        Bitmap stored = BitmapFactory.decodeStream(new URL(SP.getString("headPic")).openStream());
        assertEquals(360, stored.getWidth());
        assertEquals(Color.RED, stored.getPixel(180, 180));
        // the tab's avatar view is loaded (by Glide) from the url the stand-in returned
        final View head = main.findViewById(R.id.user_head);
        // The avatar's Glide request must be complete and its model must be the same url.
        assertTrue(Run.until(() -> ((Request) head.getTag()).isComplete() && SP.getString("headPic").equals(model(head.getTag()))));
    }

    @Test
    public void nicknameDialogRenamesTheUser() {
        Run.fresh();
        MainActivity main = mineTab().get();
        loginByPhone(main, "13800000001");
        main.findViewById(R.id.user_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog, "请输入昵称") != null);
        ((EditText) dialog.findViewById(R.id.input_edit)).setText("新的名字");
        find(dialog, "确定").performClick();
        // The rename is done once SP holds the new nickname; the tab shows it and a toast
        // confirms.
        assertTrue(Run.until(() -> "新的名字".equals(SP.getString("nickName"))));
        assertEquals("新的名字", text(main, R.id.user_name));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutLeavesANewMineTabLoggedOut() {
        Run.fresh();
        MainActivity main = mineTab().get();
        loginByPhone(main, "13800000001");
        main.findViewById(R.id.user_sitting).performClick();
        SittingActivity sitting = Run.next();
        sitting.findViewById(R.id.sitting_exit).performClick();
        // The confirm dialog's 确定 logs out and clears the login flag.
        find(ShadowDialog.getLatestDialog(), "确定").performClick();
        assertTrue(Run.until(() -> "账号已经退出".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(SP.getBoolean("login"));

        // the app started anew: its mine tab is logged out
        MainActivity again = mineTab().get();
        Run.idle(200);
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_unLogin_layout).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.user_login_layout).getVisibility());
        assertFalse(SP.getBoolean("login"));
    }

    // ---- helpers

    /** The main screen with the mine tab chosen. */
    private static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        final MainActivity main = controller.get();
        main.findViewById(R.id.main_mine_box).performClick();
        // The tab is ready once 我的消息 is among the window's texts.
        assertTrue(Run.until(() -> Run.texts(main.getWindow().getDecorView()).contains("我的消息")));
        return controller;
    }

    /** Logs in through the phone login screen that the tab opens (seeded password). */
    private static void loginByPhone(MainActivity main, String tel) {
        // Works only for numbers the server holds with password 123456, and waits until the phone
        // screen closes.
        main.findViewById(R.id.user_phone).performClick();
        PhoneLoginActivity phone = Run.next();
        type(phone, R.id.login_phone, tel);
        type(phone, R.id.login_psw, "123456");
        phone.findViewById(R.id.login_bt).performClick();
        assertTrue(Run.until(phone::isFinishing));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the dialog showing exactly this text. */
    private static View find(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Depth-first in child order. It returns the first TextView whose whole text equals the
        // given one, or null when none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Bitmap solid(int width, int height, int color) {
        // An ARGB_8888 bitmap with every pixel set to the given colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** What a Glide request loads (it keeps no public getter for it). */
    private static Object model(Object request) throws Exception {
        // getDeclaredField looks only at the request's own class.
        Field field = request.getClass().getDeclaredField("model");
        field.setAccessible(true);
        return field.get(request);
    }
}
