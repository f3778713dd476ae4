/*
 * Gives every activity that extends it a translucent status bar on API level 21 and above, set
 * right after the superclass onCreate.
 */
package com.torlaro.jiyang.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

/**
 * 所有普通页面的父类：状态栏透明，页面自己用状态栏高度的占位view（BackView或各页面的头部）留出位置
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与页面里占位view的判断一致：5.0以上才透明状态栏
        if (Build.VERSION.SDK_INT > 20) {
            // Subclasses call super.onCreate before setContentView, so the flag is already set
            // when their layout is inflated.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
