/*
 * Guide screen with a single enter button. The click stores a flag in SP and replaces this screen
 * with MainActivity.
 */
package com.torlaro.jiyang.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.utils.SP;

/**
 * 第一次打开应用时的引导页：点“进入”后记下已不是第一次，进入首页
 */
public class IndexActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);
        findViewById(R.id.index_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored under the key notFirst before leaving, so later starts can check it.
                SP.put("notFirst", true);
                Intent intent = new Intent(IndexActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so pressing back on the main
                // screen does not return here.
                finish();
            }
        });
    }
}
