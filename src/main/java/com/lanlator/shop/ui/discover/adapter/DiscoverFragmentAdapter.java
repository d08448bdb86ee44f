/*
 * Adapter for the main discover feed. Each cell shows one VLogData's poster name, round head
 * image, title, like count, cover image, an optional video marker and a liked or unliked icon.
 * Taps on the cover go to onImgClick, and taps on either the like icon or the like count go to
 * onLikeClick, each with the cell's layout position. getItem turns that position back into the
 * vlog id. The adapter reads the caller's list directly on every bind, so changes to the list
 * appear only after the caller notifies the adapter.
 */
package com.lanlator.shop.ui.discover.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.VLogData;
import com.lanlator.shop.utils.MeasureUtil;

import java.util.ArrayList;

public class DiscoverFragmentAdapter extends RecyclerView.Adapter<DiscoverFragmentAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<VLogData> list;
    private RelativeLayout.LayoutParams params;
    private onRecycleViewItemClick listener;
    /**
     * Half the screen width after 32dp is taken off, computed once in the constructor.
     */
    private final int imgWidth;

    public DiscoverFragmentAdapter(Context context, ArrayList<VLogData> list) {
        this.context = context;
        this.list = list;
        // Example: on a 1080 px wide screen where 32dp converts to 96 px, (1080 - 96) / 2 = 492
        // px, and integer division drops any odd pixel. The cast requires an Activity context; any
        // other Context throws ClassCastException.
        imgWidth = (MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 32)) / 2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_fragment_discover, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if (list != null && i < list.size()) {
            ViewGroup.LayoutParams contentParams = myViewHolder.contentImg.getLayoutParams();

            myViewHolder.contentImg.setLayoutParams(contentParams);
            // TextUtils.isEmpty treats null and "" the same, so either one hides the video marker.
            if (TextUtils.isEmpty(list.get(i).getJumpUrl())) {
                myViewHolder.videoImg.setVisibility(View.GONE);
            } else {
                myViewHolder.videoImg.setVisibility(View.VISIBLE);
            }
            myViewHolder.nameText.setText(list.get(i).getWxName());
            myViewHolder.contentText.setText(list.get(i).getVlogTitle());
            // Concatenating with "" turns the int into text. Passing the int straight to setText
            // would make TextView treat it as a string resource id.
            myViewHolder.likeNumberText.setText("" + list.get(i).getLikenumInt());
            ImageLoadUtil.INSTANCE.loadCircle(list.get(i).getHeadUrl(),myViewHolder.headImg);
            ImageLoadUtil.INSTANCE.loadImageByWrap(list.get(i).getVlogImg(), myViewHolder.contentImg);
            // Both branches set an icon, so a recycled cell never keeps the like state of the item
            // it showed before.
            if (list.get(i).isClick()) {
                myViewHolder.likeImg.setImageResource(R.mipmap.icon_like);
            } else {
                myViewHolder.likeImg.setImageResource(R.mipmap.icon_unlike);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Returns the vlog id, not the VLogData, so a click handler can map a reported position to the
     * id. There is no null or range check.
     */
    public String getItem(int position) {
        return list.get(position).getBus_VlogID();
    }

    public interface onRecycleViewItemClick {
        void onItemClick(int position);

        void onImgClick(int position);

        void onLikeClick(int position);
    }

    public void setListener(onRecycleViewItemClick listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView contentImg, videoImg, headImg, likeImg;
        private TextView nameText, contentText, likeNumberText;

        public MyViewHolder(View view) {
            super(view);
            contentImg = view.findViewById(R.id.adapter_fragment_discover_img);
            videoImg = view.findViewById(R.id.adapter_fragment_video_img);
            headImg = view.findViewById(R.id.adapter_fragment_discover_head_img);
            likeImg = view.findViewById(R.id.adapter_fragment_discover_like_img);
            nameText = view.findViewById(R.id.adapter_fragment_discover_name_text);
            contentText = view.findViewById(R.id.adapter_fragment_discover_content);
            likeNumberText = view.findViewById(R.id.adapter_fragment_discover_like_text);
            contentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition reports the position as last laid out, which can lag
                        // behind the adapter position while data updates are still pending.
                        listener.onImgClick(getLayoutPosition());
                    }
                }
            });
            likeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLikeClick(getLayoutPosition());
                    }
                }
            });
            // Tapping the like count fires the same onLikeClick as tapping the like icon.
            likeNumberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLikeClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
