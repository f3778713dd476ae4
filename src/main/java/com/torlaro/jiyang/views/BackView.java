/*
 * A vertical title bar built from the back_view layout: a spacer as tall as the status bar, a back
 * arrow, and a title. The constructor inflates the layout into this view, copies any android:text
 * attribute into the title, sizes the spacer, and sets the arrow to finish the hosting Activity.
 * The public setters can later change the title, the background, the arrow image and the spacer
 * height.
 */
package com.torlaro.jiyang.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.utils.StatusbarColorUtils;

/**
 * 标题栏：状态栏占位 + 返回箭头（关闭所在的页面）+ 标题。
 * 标题可在布局里用android:text给出，也可用setTitleText设置
 */
public class BackView extends LinearLayout {
    private View statusView;
    private ImageView backImg;
    private TextView titleText;

    public BackView(Context context) {
        this(context, null);
    }

    public BackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // attachToRoot true places the layout's views inside this LinearLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.back_view, this, true);
        statusView = findViewById(R.id.back_view_status);
        backImg = findViewById(R.id.back_view_img);
        titleText = findViewById(R.id.back_view_title);

        if (attrs != null) {
            // Only the standard android:text attribute is read, so the title can be set in XML
            // without declaring a custom attribute. The array is recycled once read.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = array.getText(0);
            if (text != null) {
                titleText.setText(text);
            }
            array.recycle();
        }

        // 页面的状态栏是透明的（BaseActivity），所以默认留出状态栏的高度
        if (Build.VERSION.SDK_INT > 20) {
            // Below API 21, the spacer keeps the height given in the layout.
            setHeight(StatusbarColorUtils.getStatusHeight(context));
        }

        backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no Activity wraps the context, a click on the arrow does nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * A view can be given a ContextWrapper, such as a themed context, instead of the Activity
     * itself. This loop unwraps base contexts until it reaches an Activity, and returns null once
     * it meets a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 标题文字
     */
    public void setTitleText(String text) {
        titleText.setText(text);
    }

    /**
     * 标题栏的背景色
     */
    public void setTitleColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * 返回箭头的图片
     */
    public void setTitleIMG(int resId) {
        backImg.setImageResource(resId);
    }

    /**
     * 状态栏占位的高度（px），页面自己给状态栏上色时设为0
     */
    public void setHeight(int height) {
        // The existing params are changed in place, so the width and margins from the layout are
        // kept; setLayoutParams then requests a new layout.
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = height;
        statusView.setLayoutParams(params);
    }
}
