package com.lanlator.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** SKELETON: completed in issue 3 by the views' author. */
public class HorizontalBar extends View {
    public HorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUI(int progress, int max, boolean flag) {
    }
}
