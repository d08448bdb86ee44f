/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: its toast helper,
 * which the app uses for its own messages.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the message in a short platform toast. */
    public static void showShortToast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
