/*
 * Shows the message_activity layout and adds no behaviour of its own beyond what BaseActivity
 * gives; it reads no extras and binds no views.
 */
package com.torlaro.jiyang.module.mine.sitting;

import android.os.Bundle;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;

public class MessageActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
    }
}
