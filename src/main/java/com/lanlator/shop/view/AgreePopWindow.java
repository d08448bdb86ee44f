package com.lanlator.shop.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlator.shop.R;

/**
 * First-launch popup with the user agreement and privacy policy: agree (OK) or disagree (cancel).
 * It must be answered, so it is not focusable (the back key stays with the activity) and an
 * outside touch does not close it.
 */
public class AgreePopWindow {

    private Context context;
    private PopupWindow popupWindow;
    TextView okButton;
    TextView cancelBtn;

    TipPopCallBack listener;
    public void setListener(TipPopCallBack listener){
        this.listener=listener;
    }

    @SuppressLint("InflateParams")
    public AgreePopWindow(Context context) {
        this.context=context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_pop_agree, null, false);
        okButton=dialogView.findViewById(R.id.pop_agree_ok);
        cancelBtn=dialogView.findViewById(R.id.pop_agree_cancel);
        popupWindow = new PopupWindow(dialogView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.color_translucent_black)));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(listener!=null){
                    listener.onDismiss();
                }
            }
        });
        // As in TipPopWindow: close first, then report the press (onDismiss fires as well).
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                if(listener!=null){
                    listener.onCancelClick();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                if(listener!=null){
                    listener.onOkClick();
                }
            }
        });
    }

    /**
     * Shows the popup over the whole window of {@code view}. Safe to call repeatedly (the splash
     * screen calls it on every layout pass): it does nothing while showing or once the activity
     * is finishing.
     */
    public void showAtLocation(View view) {
        if (null == popupWindow || popupWindow.isShowing() || view.getWindowToken() == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        if (null == popupWindow) {
            return;
        }
        popupWindow.dismiss();
    }

    public interface TipPopCallBack{
        void onOkClick();
        void onCancelClick();
        void onDismiss();
    }
}
