/*
 * Drives the reset-password screen. One button asks the server for an SMS code for the typed phone
 * number. The other sends the phone number, the code and a new password to changePSW. Both
 * requests run on the io scheduler and report back on the main thread, where the server's msg is
 * shown in a toast. The code button's countdown lives in util, which onResume fetches and listens
 * to and onPause releases, while onTimeChange and onTimeEnd redraw the button from it. util is
 * only set in onResume, so the code-request path relies on the screen having been resumed first.
 */
package com.torlaro.jiyang.module.mine.login;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.login.bean.GetVerifyCodeBean;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.OtherCounUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPSWActivity extends BaseActivity implements OtherCounUtil.TimeListener {

    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    @BindView(R.id.forget_getVerify)
    Button forgetGetVerify;
    @BindView(R.id.forget_verifyCode)
    EditText forgetVerifyCode;
    @BindView(R.id.forget_psw)
    EditText forgetPsw;
    @BindView(R.id.forget_bt)
    Button forgetBt;
    /**
     * Modal wait dialog built once in onCreate; setCancelable(false) stops the user closing it, so
     * only the verify-code callbacks dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Assigned in onResume, not onCreate, so it is null until the first resume.
     */
    private OtherCounUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_forget_psw_activity);
        ButterKnife.bind(this);

        dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请稍候...")
                .setCancelable(false)
                .create();

    }

    /**
     * Both buttons land here and the view id picks which request is sent.
     */
    @OnClick({R.id.forget_bt, R.id.forget_getVerify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_bt:
                // Form keys are phone, telcode and pwd; pwd is the MD5Tools.MD5 value of the typed
                // text, the same call PhoneLoginActivity applies before sending pwd.
                RequestBody body = new FormBody.Builder()
                        .add("phone", forgetPhone.getText().toString())
                        .add("telcode", forgetVerifyCode.getText().toString())
                        .add("pwd", MD5Tools.MD5(forgetPsw.getText().toString()))
                        .build();

                // Whatever the order of observeOn and subscribeOn, the request runs on the io
                // scheduler and the observer callbacks run on the main thread.
                App.getSittingApi().changePSW(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<RegistBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("aa","修改密码",e);
                                Toast.makeText(ForgetPSWActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(RegistBean registBean) {
                                // Whatever msg the server returns, success or not, is shown, and
                                // the screen stays open either way.
                                Toast.makeText(ForgetPSWActivity.this, registBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
            case R.id.forget_getVerify:
                // Shown before the request goes out; onCompleted or onError closes it.
                dialog.show();

                // The number goes under key newtel, the same key RegistActivity uses for this
                // request.
                RequestBody verifyBody = new FormBody.Builder()
                        .add("newtel", forgetPhone.getText().toString())
                        .build();

                App.getLoginApi().getVerifyCode(verifyBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<GetVerifyCodeBean>() {
                            @Override
                            public void onCompleted() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("aa", "获取短信验证码", e);
                                Toast.makeText(ForgetPSWActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNext(GetVerifyCodeBean getVerifyCodeBean) {

                                // Code 0 is the only case that starts the countdown and locks the
                                // button; any other code just shows the server message and leaves
                                // the button usable.
                                if (getVerifyCodeBean.getCode() == 0) {
                                    util.startCount();
                                    forgetGetVerify.setClickable(false);
                                }

                                Toast.makeText(ForgetPSWActivity.this, getVerifyCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
        }
    }

    //倒计时事件响应
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on each resume and asked for its running state, so a countdown started
        // earlier is shown again: e.g. isCounting true with getTime 42 leaves the button
        // unclickable and labelled 42S.
        util = OtherCounUtil.getInstance();
        util.setOnTimeListener(this);
        forgetGetVerify.setClickable(!util.isCounting());

        if (util.isCounting()) {
            forgetGetVerify.setText(util.getTime() + "S");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener stops ticks from reaching this activity's views while it is
        // paused; onResume registers it again.
        util.removeTimeListener();
    }
    @Override
    public void onTimeChange(final int time) {
        // Ticks may arrive off the main thread, so the label change is posted to the UI thread,
        // which view updates need.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                forgetGetVerify.setText(time + "S");
            }
        });
    }
    @Override
    public void onTimeEnd() {
        // Restores the label and clickability that onNext took away when the count started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                forgetGetVerify.setText("获取验证码");
                forgetGetVerify.setClickable(true);
            }
        });
    }
}
