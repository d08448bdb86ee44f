package com.lanlator.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion for code that sizes views by hand.
 */
public class MeasureUtil {

    /**
     * Returns {screenWidthPx, screenHeightPx} of the activity's display.
     */
    public static int[] getWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dipTopx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
