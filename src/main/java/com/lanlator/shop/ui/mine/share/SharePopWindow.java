/*
 * Full-screen popup that shows the share card with its QR image; a long press on the card asks for
 * storage permission and saves a picture of the card. The constructor inflates the layout, sizes
 * the card to the screen, and wires dismiss, cancel and long press. setQrUrl fills the QR once the
 * presenter has it, and showAtLocation and dissmiss control visibility. The context is cast to
 * Activity, and the host Activity forwards permission results so that EasyPermissions can run
 * requestPermission again.
 */
package com.lanlator.shop.ui.mine.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanlator.shop.R;
import com.lanlator.shop.utils.MeasureUtil;
import com.lanlator.shop.utils.PermissionsUils;
import com.lanlator.shop.utils.TUtils;
import com.lanlator.shop.view.AgreePopWindow;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class SharePopWindow {

    private PopupWindow popupWindow;
    private Context context;
    RelativeLayout resourceLayout;
    RelativeLayout rootLayout;
    LinearLayout contentMod;
    ImageView qrImg;
    ImageView cancelBtn;
    /**
     * Typed as AgreePopWindow.TipPopCallBack, the same type setListener takes.
     */
    AgreePopWindow.TipPopCallBack listener;
    private String qrUrl;
    /**
     * Kept after setQrUrl; the saved picture is taken from the drawn view, not from this field.
     */
    Bitmap bitmap;

    public interface TipPopCallBack {

        void onCancelClick();
        void onDismiss();
    }

    public void setListener(AgreePopWindow.TipPopCallBack listener) {
        this.listener = listener;
    }

    public void setBackgroundColor(int resColor) {
        if (popupWindow != null) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(resColor)));
        }
    }

    public SharePopWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null, false);
        resourceLayout = view.findViewById(R.id.pop_share_resource_layout);
        rootLayout = view.findViewById(R.id.pop_share_root);
        contentMod = view.findViewById(R.id.mod_poptip_content);
        qrImg = view.findViewById(R.id.pop_share_qr_img);
        cancelBtn = view.findViewById(R.id.pop_share_back_img);
        // The card is the screen width minus 60 dp, and its height follows the background's aspect
        // ratio. For example, a 1080 px screen at 3x density gives width 900; a 600×800 drawable
        // then gives scale 0.667 and height 1200.
        int width = MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 60.0f);
        float scale = ((float) context.getResources().getDrawable(R.mipmap.bg_share_dialog).getIntrinsicWidth() / (float) width);
        float height = (float) context.getResources().getDrawable(R.mipmap.bg_share_dialog).getIntrinsicHeight() / scale;
        resourceLayout.getLayoutParams().height = (int) height;
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Translucent black fill behind the card.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_translucent_black)));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(listener!=null){
                    listener.onDismiss();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss fires the OnDismissListener, so the listener gets onDismiss before
                // onCancelClick.
                dissmiss();
                if(listener!=null){
                    listener.onCancelClick();
                }
            }
        });
        rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                requestPermission();
                // The long press is not consumed.
                return false;
            }
        });
    }

    public void setQrUrl(Bitmap qrBitmap){
        this.bitmap=qrBitmap;
        // A null bitmap leaves the previous image in place.
        if(qrImg!=null&&qrBitmap!=null){
            qrImg.setImageBitmap(qrBitmap);
        }
    }

    /**
     * 显示PopupWindow
     */
    public void showAtLocation(View view) {
        if (null == popupWindow) {
            return;
        }
        // Dismissing an open popup first also calls the listener's onDismiss before it is shown
        // again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // These are set after showing, and update() applies them to the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * 隐藏
     */
    public void dissmiss() {
        if (null == popupWindow) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * The annotation's request code must equal the one passed below. EasyPermissions reruns this method once the
     * permission is granted.
     */
    @AfterPermissionGranted(PermissionsUils.REQ_CODE_WRITE_RED)
    private void requestPermission() {
        PermissionsUils.requestPermissions(
                (Activity) context,
                context.getResources().getString(R.string.permissions_message_need_phone_state),
                PermissionsUils.PERMS_WRITE_RED, PermissionsUils.REQ_CODE_WRITE_RED,
                new PermissionsUils.PermissionUtilsCallBack() {
                    @Override
                    public void permissionIsGranted() {
                        // Renders the whole card, QR included, into a Bitmap; the toast appears
                        // only when the save reports success.
                        Bitmap shareBitmap=TUtils.loadBitmapByView(rootLayout);
                        if (TUtils.saveBitmap(context,shareBitmap)) ToastUtils.showShortToast(context,"已保存图片");
                    }
                });
    }
}
