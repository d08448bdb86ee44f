/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here.
 * SKELETON: completed by the issue that writes the stand-in.
 */
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmoothRefreshLayout extends FrameLayout {
    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
