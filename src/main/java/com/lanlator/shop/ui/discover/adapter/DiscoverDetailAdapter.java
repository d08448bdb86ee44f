/*
 * RecyclerView adapter that shows a list of image URLs, one image per cell, each loaded through
 * ImageLoadUtil.loadImageByWrap. A tap on a cell's image is passed to the listener set with
 * setListener, along with the cell's layout position. The caller can then use getItem to turn that
 * position back into the URL.
 */
package com.lanlator.shop.ui.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;

import java.util.ArrayList;

public class DiscoverDetailAdapter extends RecyclerView.Adapter<DiscoverDetailAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private onRecycleViewItemClick listener;

    public DiscoverDetailAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the inflater ignores the layout_* attributes of the layout's root,
        // and RecyclerView gives the cell default layout parameters instead.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_discover_usercenter_recyclerview_adapter, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // This guards against a null list or a position past its end. In either case the recycled
        // cell keeps whatever image it showed before.
        if (list != null && i < list.size()) {

            ImageLoadUtil.INSTANCE.loadImageByWrap(list.get(i), myViewHolder.contentImg);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Unlike getItemCount, this has no null or range check, so a null list or an out-of-range
     * position throws.
     */
    public String getItem(int position) {
        return list.get(position);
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
            // The listener field is read at click time rather than when the holder is built, so
            // setListener still takes effect for cells that already exist.
            contentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
