/*
 * Adapter for a user's own vlog list. Each row shows the title, content, like icon and count,
 * creation time and a coloured status message. Each row also holds a one-column nested
 * RecyclerView with the vlog's single cover image, supplied by a fresh DiscoverImageAdapter. Taps
 * on the title, the content or the nested image all report the row's adapter position through
 * onItemClick. The delete and edit icons report through onDeleteClick and onEditClick, and getItem
 * turns a position into the vlog id.
 */
package com.lanlator.shop.ui.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.VLogData;

import java.util.ArrayList;

public class DiscoverUserCenterAdapter extends RecyclerView.Adapter<DiscoverUserCenterAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<VLogData> list;
    private RelativeLayout.LayoutParams params;
    private onRecycleViewItemClick listener;
    private String nameStr = "";
    private String headUrl;


    public DiscoverUserCenterAdapter(Context context, ArrayList<VLogData> list) {
        this.context = context;
        this.list = list;

    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_discover_usercenter, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if (list != null && i < list.size()) {
            // A new one-item list and a new nested adapter are built on every bind. This way a
            // recycled holder's nested list always shows the current row's cover and never the
            // previous one's.
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(list.get(i).getVlogImg());
            DiscoverImageAdapter adapter = new DiscoverImageAdapter(context, imageList);
            myViewHolder.recyclerView.setAdapter(adapter);
            // The nested list holds one image, so its own position is always 0 and is ignored. The
            // outer holder's position is read at tap time, so it stays correct after rows above
            // are removed.
            adapter.setListener(new DiscoverImageAdapter.onRecycleViewItemClick() {
                @Override
                public void onItemClick(int position) {
                    if (listener != null) {
                        // report the vlog's position, not the image's position in the nested list
                        listener.onItemClick(myViewHolder.getAdapterPosition());
                    }
                }
            });
            myViewHolder.titleText.setText(list.get(i).getVlogTitle());
            myViewHolder.contentText.setText(list.get(i).getVlogContext());
            // Both branches set an icon, so a recycled row never shows the previous item's like
            // state.
            if (list.get(i).isClick()) {
                myViewHolder.likeImg.setImageResource(R.mipmap.icon_like);
            } else {
                myViewHolder.likeImg.setImageResource(R.mipmap.icon_unlike);
            }
            // Concatenation turns the int into text, so setText does not take it as a resource id.
            myViewHolder.likeNumberText.setText(list.get(i).getLikenumInt() + "");
            myViewHolder.timeText.setText(list.get(i).getCreateTime());
            // Calling equals on the literal means a null status is safe. Only "1" gets
            // color_primary; anything else, null included, gets text_default.
            if ("1".equals(list.get(i).getStatus())) {
                myViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_primary));
            } else {
                myViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.text_default));
            }
            // The status line shows the error text; status itself only decides the colour.
            myViewHolder.statusText.setText(list.get(i).getError());
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public String getItem(int position) {
        return list.get(position).getBus_VlogID();
    }

    public interface onRecycleViewItemClick {
        void onItemClick(int position);

        void onDeleteClick(int position);

        void onEditClick(int position);
    }

    public void setListener(onRecycleViewItemClick listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView likeImg, deleteImg, editImg;
        private TextView statusText, timeText, titleText, contentText, likeNumberText;
        private RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            likeImg = view.findViewById(R.id.adapter_discover_usercenter_like_img);
            editImg = view.findViewById(R.id.adapter_discover_usercenter_eidt_img);
            deleteImg = view.findViewById(R.id.adapter_discover_usercenter_delete_img);
            statusText = view.findViewById(R.id.adapter_discover_usercenter_status_text);
            timeText = view.findViewById(R.id.adapter_discover_usercenter_time_text);
            titleText = view.findViewById(R.id.adapter_discover_usercenter_title_text);
            contentText = view.findViewById(R.id.adapter_discover_usercenter_content_text);
            likeNumberText = view.findViewById(R.id.adapter_discover_usercenter_like_number);
            recyclerView = view.findViewById(R.id.adapter_discover_usercenter_recyclerview);
            // A GridLayoutManager with one span lays the nested images out in a single column. It
            // is set once per holder and persists across rebinds, while the nested adapter is
            // replaced on each bind.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            // Tapping the title or the content opens the same item as tapping the nested image.
            titleText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
            contentText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
            // Positions come from getAdapterPosition at tap time, which is NO_POSITION (-1) once
            // the row's item has been removed from the adapter.
            deleteImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteClick(getAdapterPosition());
                }
            });
            editImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEditClick(getAdapterPosition());
                }
            });
        }
    }
}
