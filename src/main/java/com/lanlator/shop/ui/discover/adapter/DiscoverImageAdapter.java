/*
 * Adapter for image URLs, one image per cell, each loaded with ImageLoadUtil.loadImage.
 * DiscoverUserCenterAdapter builds one of these inside every row. A tap on an image reports its
 * adapter position to the listener.
 */
package com.lanlator.shop.ui.discover.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;
import com.lanlator.shop.utils.MeasureUtil;

import java.util.ArrayList;

public class DiscoverImageAdapter extends RecyclerView.Adapter<DiscoverImageAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private RelativeLayout.LayoutParams params;
    private onRecycleViewItemClick listener;

    public DiscoverImageAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
        // Square side length: the screen width minus three 25dp gaps and another 70dp, split four
        // ways. Example: at 1080 px, if 25dp is 75 px and 70dp is 210 px, the side is (1080 - 225
        // - 210) / 4 = 161 px. The Activity cast requires an Activity context.
        params = new RelativeLayout.LayoutParams((MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 25) * 3 - MeasureUtil.dipTopx(context, 70)) / 4,
                (MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 25) * 3 - MeasureUtil.dipTopx(context, 70)) / 4);
        // Only the top and right margins are 15dp; the left and bottom margins stay zero.
        params.setMargins(0, MeasureUtil.dipTopx(context, 15), MeasureUtil.dipTopx(context, 15), 0);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The null parent means the root's layout_* attributes are dropped, as in the other
        // adapters.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_discover_usercenter_recyclerview_adapter, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // This skips binding for a null list or a position past its end.
        if (list != null && i < list.size()) {
         ImageLoadUtil.INSTANCE.loadImage(list.get(i),myViewHolder.contentImg);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public interface onRecycleViewItemClick {
        void onItemClick(int position);
    }

    public void setListener(onRecycleViewItemClick listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView contentImg;

        public MyViewHolder(View view) {
            super(view);
            contentImg = view.findViewById(R.id.adapter_discover_usercenter_recyclerview_adapter_img);
            contentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition takes pending adapter changes into account and
                        // returns NO_POSITION (-1) once the item has been removed.
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
