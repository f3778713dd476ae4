/*
 * Runs the registration screen. One button requests an SMS code for the typed number. The other
 * submits number, code and password, and on server code 0 stores the number and the MD5Tools.MD5
 * password value with SP, sets result 1000 and closes. PhoneLoginActivity takes that result as its
 * signal to log in with the stored values. Requests run on the io scheduler, report on the main
 * thread and sit behind a wait dialog the user cannot cancel. The code button's countdown is held
 * by util, which onResume fetches and listens to and onPause releases, while onTimeChange and
 * onTimeEnd redraw the button.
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
import com.torlaro.jiyang.utils.CountUtil;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity implements CountUtil.TimeListener {

    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_getVerify)
    Button regGetVerify;
    @BindView(R.id.reg_verifyCode)
    EditText regVerifyCode;
    @BindView(R.id.reg_bt)
    Button regBt;
    @BindView(R.id.reg_psw)
    EditText regPsw;
    /**
     * Built once and not cancelable by the user, so each request's callbacks are what close it.
     */
    private AlertDialog dialog;

    /**
     * Set in onResume; starting the countdown after a code request relies on that having run.
     */
    private CountUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_regist_activity);

        ButterKnife.bind(this);

        dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请稍候...")
                .setCancelable(false)
                .create();

    }

    @OnClick({R.id.reg_bt, R.id.reg_getVerify})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.reg_bt:
                // Length is checked on the raw text before anything is sent: 6 or more characters
                // pass, while e.g. 5 characters only shows the toast and sends nothing. Phone and
                // code are not checked here.
                if (regPsw.getText().toString().length() >= 6) {
                    dialog.show();
                    // Keys are newtel, pwd and telcode; the same pwd value is stored on success so
                    // PhoneLoginActivity can log in without the user typing it again.
                    RequestBody regBody = new FormBody.Builder()
                            .add("newtel", regPhone.getText().toString())
                            .add("pwd", MD5Tools.MD5(regPsw.getText().toString()))
                            .add("telcode", regVerifyCode.getText().toString())
                            .build();

                    App.getLoginApi().getRegistResult(regBody)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<RegistBean>() {
                                @Override
                                public void onCompleted() {
                                    // onNext has usually dismissed the dialog already; calling
                                    // dismiss on a dialog that is no longer showing does nothing.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(RegistActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    Log.e("aa", "注册结果", e);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNext(RegistBean registBean) {

                                    dialog.dismiss();

                                    // Only code 0 stores the credentials and returns result 1000;
                                    // on any other code the screen stays open for another try.
                                    if (registBean.getCode() == 0) {
                                        SP.put("tel", regPhone.getText().toString());
                                        SP.put("pwd", MD5Tools.MD5(regPsw.getText().toString()));
                                        // 1000 is the result code that PhoneLoginActivity's
                                        // onActivityResult tests for.
                                        setResult(1000);
                                        finish();
                                    }

                                    // The toast runs after finish too, since finish only schedules
                                    // the close.
                                    Toast.makeText(RegistActivity.this, registBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(this, "密码长度必须大于6位", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.reg_getVerify:
                // Shown before the request; onNext, onCompleted and onError each dismiss it.
                dialog.show();

                RequestBody verifyBody = new FormBody.Builder()
                        .add("newtel", regPhone.getText().toString())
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
                                Toast.makeText(RegistActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void onNext(GetVerifyCodeBean getVerifyCodeBean) {

                                dialog.dismiss();
                                // Code 0 alone starts the countdown and locks the button until
                                // onTimeEnd unlocks it.
                                if (getVerifyCodeBean.getCode() == 0) {
                                    util.startCount();
                                    regGetVerify.setClickable(false);
                                }

                                Toast.makeText(RegistActivity.this, getVerifyCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
        }
    }

    //倒计时事件响应
    @Override
    protected void onResume() {
        super.onResume();
        // The countdown state comes from CountUtil rather than from this activity, so a count
        // still running when the screen returns is shown again: e.g. getTime 30 gives a locked
        // button reading 30S.
        util = CountUtil.getInstance();
        util.setOnTimeListener(this);
        regGetVerify.setClickable(!util.isCounting());

        if (util.isCounting()) {
            regGetVerify.setText(util.getTime() + "S");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener stops ticks from reaching this activity while it is paused;
        // onResume registers it again.
        util.removeTimeListener();
    }

    @Override
    public void onTimeChange(final int time) {
        // Tick callbacks may come from a non-UI thread, so the label update is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                regGetVerify.setText(time + "S");
            }
        });
    }

    @Override
    public void onTimeEnd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlocks the button that onNext locked when the count started and puts back its
                // original label.
                regGetVerify.setText("获取验证码");
                regGetVerify.setClickable(true);
            }
        });
    }
}
