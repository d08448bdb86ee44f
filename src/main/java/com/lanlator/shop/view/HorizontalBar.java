package com.lanlator.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanlator.shop.R;

/**
 * A rounded horizontal bar for flash-sale items: a light track with the part progress/max filled
 * in the primary colour (progress is clamped to 0..max).
 * <p>
 * {@code flag} = show the percentage as text inside the bar ("37%"); the item list passes false,
 * since its sold count is shown by a TextView beside the bar.
 */
public class HorizontalBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int max = 100;
    private boolean showText;

    public HorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FBD5D3"));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUI(int progress, int max, boolean flag) {
        this.max = Math.max(max, 0);
        this.progress = Math.max(0, Math.min(progress, this.max));
        this.showText = flag;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content height: 8dp, or 14dp when the text is shown.
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) ((showText ? 14 : 8) * density + 0.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            // At least one full circle wide, so a small value still shows as a dot.
            float filled = Math.max((right - left) * progress / max, 2 * radius);
            rect.set(left, top, left + filled, bottom);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        if (showText && max > 0) {
            String text = (progress * 100 / max) + "%";
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, (left + right) / 2f, baseline, textPaint);
        }
    }
}
