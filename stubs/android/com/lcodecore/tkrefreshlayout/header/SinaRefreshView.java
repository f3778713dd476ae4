// Stand-in for com.lcodecore.tkrefreshlayout.header.SinaRefreshView of the TwinklingRefreshLayout library
// (no registry serves it).
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The header a TwinklingRefreshLayout shows across its top while a refresh runs.
 */
public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF5F5F5);
        setTextColor(0xFF999999);
        setText("正在刷新...");
    }
}
