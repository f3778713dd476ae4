// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity of the Umeng share SDK (no registry
// serves it).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to hand its answers back. There is no WeChat on this device, so there is
 * never an answer to hand on and the screen closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
