package com.lanlator.shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.lanlator.shop.R;

/**
 * Full-screen popup with a bottom panel: take a photo, pick from the gallery, or cancel. Each
 * button (and a tap on the dimmed area, as cancel) closes the popup, then tells the listener.
 */
public class PickPhotoPopWindow {

    /**
     * These codes are handed back unchanged in the listener calls, so a single result handler can
     * tell the camera route from the gallery route.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_GALLERY = 2;

    private PopupWindow popupWindow;
    private PickPhotoPopListener listener;

    public void setListener(PickPhotoPopListener listener) {
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    public PickPhotoPopWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_pick_photo, null, false);
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.color_translucent_black)));
        // Focusable, so with its background set a back press dismisses the popup; no dismiss
        // listener is set, so that path does not call onCancelClick.
        popupWindow.setFocusable(true);
        View.OnClickListener cancel = v -> {
            dissmiss();
            if (listener != null) listener.onCancelClick();
        };
        // The root fills the screen, so a tap anywhere outside the inner buttons reaches this
        // listener.
        view.findViewById(R.id.pop_pick_photo_root).setOnClickListener(cancel);
        view.findViewById(R.id.pop_pick_photo_cancel).setOnClickListener(cancel);
        // The name comes from the current time in milliseconds, so photos taken in different
        // milliseconds get different names.
        view.findViewById(R.id.pop_pick_photo_camera).setOnClickListener(v -> {
            dissmiss();
            // A bare file name; the caller puts it into the app's image folder.
            if (listener != null) listener.onTakePhotoClick(TYPE_CAMERA, System.currentTimeMillis() + ".jpg");
        });
        view.findViewById(R.id.pop_pick_photo_gallery).setOnClickListener(v -> {
            dissmiss();
            if (listener != null) listener.onGalleryClick(TYPE_GALLERY);
        });
    }

    public void showAtLocation(View view, int gravity) {
        // Returns early while already showing, so repeated calls do not add a second window.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(view, gravity, 0, 0);
    }

    public void dissmiss() {
        // The isShowing check makes a second call, or a call before showing, do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface PickPhotoPopListener {
        void onCancelClick();

        void onTakePhotoClick(int type, String path);

        void onGalleryClick(int type);
    }
}
