/*
 * Empty subclass of Umeng's WeChat callback activity; it inherits all behavior.
 */
package com.torlaro.jiyang.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
