/*
 * A centered vertical container that inflates the no_wifi_view layout into itself and does nothing
 * beyond showing it.
 */
package com.torlaro.jiyang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torlaro.jiyang.R;

/**
 * 无网络时新闻列表显示的空白页
 */
public class NoWifiView extends LinearLayout {

    public NoWifiView(Context context) {
        this(context, null);
    }

    public NoWifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot true makes the layout's views children of this view, so the gravity set
        // above centers them.
        LayoutInflater.from(context).inflate(R.layout.no_wifi_view, this, true);
    }
}
