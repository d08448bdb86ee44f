/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves
 * here: a line drawn under the current title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A line along the bottom edge, under the current title: as wide as the title view
 * (MODE_MATCH_EDGE, the default) or as its text (MODE_WRAP_CONTENT). It slides and changes
 * colour while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private int[] colors = {Color.BLACK};
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    /**
     * MagicIndicator's setMode also accepts MODE_EXACTLY (a line of fixed width), but this stub
     * has no such mode, so any value other than MODE_MATCH_EDGE or MODE_WRAP_CONTENT throws
     * IllegalArgumentException here.
     */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        update();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per page, repeating; the line blends between them while scrolling. */
    public void setColors(int... colors) {
        if (colors == null || colors.length == 0) throw new IllegalArgumentException("no colour");
        this.colors = colors.clone();
        update();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        update();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        update();
    }

    private void update() {
        if (positions.isEmpty()) {
            lineRect.setEmpty();
        } else {
            PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
            PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
            float left = lerp(leftOf(current), leftOf(next), positionOffset);
            float right = lerp(rightOf(current), rightOf(next), positionOffset);
            lineRect.set(left, getHeight() - lineHeight, right, getHeight());
            int from = colors[Math.max(0, position) % colors.length];
            int to = colors[Math.max(0, position + 1) % colors.length];
            paint.setColor(blend(from, to, positionOffset));
        }
        invalidate();
    }

    private int leftOf(PositionData data) {
        return mode == MODE_WRAP_CONTENT ? data.contentLeft : data.left;
    }

    private int rightOf(PositionData data) {
        return mode == MODE_WRAP_CONTENT ? data.contentRight : data.right;
    }

    private static float lerp(float a, float b, float f) {
        return a + (b - a) * f;
    }

    private static int blend(int from, int to, float f) {
        return Color.argb(
                Math.round(lerp(Color.alpha(from), Color.alpha(to), f)),
                Math.round(lerp(Color.red(from), Color.red(to), f)),
                Math.round(lerp(Color.green(from), Color.green(to), f)),
                Math.round(lerp(Color.blue(from), Color.blue(to), f)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineRect.isEmpty()) return;
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
