/*
 * Builds a full-screen tip popup from a layout resource and wires its OK and cancel buttons to an
 * optional TipPopCallBack. The constructor inflates the views, fills the title and tip text and
 * creates the PopupWindow, and the setters adjust that state afterwards. Callers then call
 * showAtLocation to display it and dissmiss to close it. Each close, whether from a button,
 * dissmiss or the window itself, goes through one dismiss listener that forwards to the callback.
 */
package com.lanlator.shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlator.shop.R;

/**
 * 可支持主体内容自定义
 */
public class TipPopWindow {

    View splitView;
    private Context context;
    private PopupWindow popupWindow;
    TextView okButton;
    TextView cancelBtn;
    TextView tipTxt;
    TextView titleTxt;
    RelativeLayout rootLayout;
    LinearLayout contentMod;

    /**
     * Read only when an event fires, so it can be set or replaced after construction and still
     * take effect; null means events are ignored.
     */
    TipPopCallBack listener;
    public void setListener(TipPopCallBack listener){
        this.listener=listener;
    }

    /**
     * An empty or null text keeps the current label, which is the btn_sure string set in the
     * constructor.
     */
    public void setOKBtnText(String text){
        if(okButton!=null&&!TextUtils.isEmpty(text)){
            okButton.setText(text);
        }
    }
    public void setCancelBtnText(String text){
        if(cancelBtn!=null&&!TextUtils.isEmpty(text)){
            cancelBtn.setText(text);
        }
    }
    /**
     * GONE rather than INVISIBLE, so a hidden cancel button also takes no layout space.
     */
    public void setCancelBtnsetVisibility(boolean flag){
        if(cancelBtn!=null){
            if(flag){
                cancelBtn.setVisibility(View.VISIBLE);
            }else{
                cancelBtn.setVisibility(View.GONE);
            }

        }
    }


    /**
     * colorId is a color resource id, passed to getColor.
     */
    public void setBackgroundColor(int colorId){
        if (popupWindow!=null){
            popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                    .getColor(colorId)));
        }

    }
    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title){
        if(titleTxt!=null&&!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
            titleTxt.setVisibility(View.VISIBLE);
        }else{
            titleTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题文字颜色
     * @param color
     */
    public void setTitleColor(int color){
        if(titleTxt!=null){
            titleTxt.setTextColor(context.getResources().getColor(color));
        }
    }
    public void setTip(String tip){
        if(tipTxt!=null&&!TextUtils.isEmpty(tip)){
            tipTxt.setText(tip);
        }
    }
    /**
     * Passes an empty title, so the title view starts hidden.
     */
    public TipPopWindow(Context context, String tip){
        this(context,"",tip);
    }
    @SuppressLint("InflateParams")
    public TipPopWindow(Context context, String title, String tip) {
        this.context=context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_pop_tips, null, false);//引入弹窗布局
        rootLayout=dialogView.findViewById(R.id.pop_lpp_root);
        contentMod=dialogView.findViewById(R.id.mod_poptip_content);
        okButton=dialogView.findViewById(R.id.btn_pop_orp_ok);
        cancelBtn=dialogView.findViewById(R.id.btn_pop_orp_cancel);
        titleTxt=dialogView.findViewById(R.id.pop_title);
        tipTxt=dialogView.findViewById(R.id.pop_tips);
        okButton.setText(context.getResources().getString( R.string.btn_sure));
        cancelBtn.setText(context.getResources().getString(R.string.btn_cancel));
        // An empty title hides the title view instead of showing a blank line.
        if(!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
            titleTxt.setVisibility(View.VISIBLE);
        }else{
            titleTxt.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(tip)){
            tipTxt.setText(tip);
        }
        // Both dimensions are MATCH_PARENT, so the window covers the screen and its background
        // acts as a dim layer behind the content.
        popupWindow = new PopupWindow(dialogView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.color_translucent_black)));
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
                // Closing first also runs the dismiss listener, so a callback sees onDismiss as
                // well as the button's own event.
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

    public void showAtLocation( View view) {
        if (null == popupWindow) {
            return;
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The view only supplies the window token; with full-screen size, BOTTOM gravity and zero
        // offsets, the window fills the screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touch flags are set after showing, so update() is needed to apply
        // them to the open window.
        popupWindow.update();
    }

    public void dissmiss() {
        if (null == popupWindow) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * resId is a resource for the inner content container only, separate from the popup backdrop
     * set by setBackgroundColor.
     */
    public void setContentModBg(int resId){
        if(contentMod!=null){
            contentMod.setBackgroundResource(resId);
        }

    }

    public interface TipPopCallBack{
        void onOkClick();
        void onCancelClick();
        void onDismiss();
    }


}
