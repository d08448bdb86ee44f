/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: the
 * common part of the classic header and footer, a strip with one line of status text.
 */
package me.dkzwm.widget.srl.extra;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.dkzwm.widget.srl.indicator.IIndicator;

public abstract class AbsClassicRefreshView<I extends IIndicator> extends LinearLayout
        implements IRefreshView {
    private final TextView titleView;
    private final String[] texts;

    /** @param texts the text for each status, indexed by the STATUS_* constants of IRefreshView */
    protected AbsClassicRefreshView(Context context, String[] texts) {
        super(context);
        this.texts = texts;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(56 * density));
        int pad = Math.round(12 * density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.rgb(0x55, 0x55, 0x55));
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(texts[STATUS_RESET]);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void onStatusChanged(int status, IIndicator indicator) {
        titleView.setText(texts[status]);
    }
}
