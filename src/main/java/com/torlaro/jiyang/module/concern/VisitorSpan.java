/*
 * A clickable text span that opens LoginActivity, using the context of the view that holds the
 * clicked text and a plain Intent with no extras.
 */
package com.torlaro.jiyang.module.concern;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torlaro.jiyang.module.mine.LoginActivity;

public class VisitorSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(widget.getContext(), LoginActivity.class);
        widget.getContext().startActivity(intent);

    }
}
