/*
 * Backs a grid of image slots for picking and uploading pictures, where a null entry in the
 * caller's list marks the trailing "add" slot. The adapter changes the caller's list in place: the
 * constructor and the notifyCustom methods append that null when there is room, and getItemCount
 * caps the rows at maxNumber, with -1 meaning no cap. Each bind chooses between the add-slot look
 * and setImageData. Clicks go to at most one listener: the plain one when it is set, otherwise the
 * V2 one together with requestCode.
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
import com.lanlator.shop.model.api.response.ProveImage;
import com.lanlator.shop.utils.MeasureUtil;

import java.util.ArrayList;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.MyViewHolder> {
    /**
     * Shared with the caller and changed in place; entries are ProveImage objects, and null stands
     * for an empty slot.
     */
    private ArrayList<ProveImage> list;
    /**
     * 回调时附带的请求码，页面有两个以上的recyclerview 请使用onRecycleViewItemClickV2
     */
    private int requestCode = -1;
    private Context context;
    private onRecycleViewItemClick listener;
    private onRecycleViewItemClickV2 listenerV2;
    private RelativeLayout.LayoutParams params;
    /**
     * Upper limit of slots, 10 by default; -1 disables the limit in every count check below.
     */
    private int maxNumber = 10;
    /**
     * When false, the add slot hides its tip text and counter.
     */
    private boolean isShowTipTxt = true;
    public void setShowTipText(boolean showTipText) {
        isShowTipTxt = showTipText;
    }
    public FileUploadAdapter(Context context, ArrayList<ProveImage> list) {
        this.context = context;
        this.list = list;
        // The room check uses the default limit of 10, since setMaxNumber can only run after
        // construction; e.g. three pictures become [p, p, p, null].
        if (null != this.list) {
            if (this.list.size() < maxNumber) {
                this.list.add(null);
            }
        }

        // Each cell is a square whose side is a quarter of the screen width minus three 25dp gaps
        // and a 70dp allowance; at 1080px wide and 3x density that is (1080 - 225 - 210) / 4 =
        // 161px. The cast means the context passed in must be an Activity.
        params =
                new RelativeLayout.LayoutParams((MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 25) * 3 - MeasureUtil.dipTopx(context, 70)) / 4,
                        (MeasureUtil.getWidthAndHeight((Activity) context)[0] - MeasureUtil.dipTopx(context, 25) * 3 - MeasureUtil.dipTopx(context, 70)) / 4);
        params.setMargins(0, MeasureUtil.dipTopx(context, 15), MeasureUtil.dipTopx(context, 15), 0);
    }

    /**
     * Appends one null slot when under the limit, or always when unlimited, without looking at the
     * current last entry, so a list that already ends in null gets a second one; then everything
     * is redrawn.
     */
    public void notifyCustomDataSetChanged() {
        if (null != list) {
            if (maxNumber == -1) {
                list.add(null);
            } else {
                if (list.size() < maxNumber) {
                    list.add(null);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Call after removing the entry at position from the list. The add slot is restored only when
     * the list is empty or ends in an image, so no second null is added; e.g. removing one of 10
     * pictures leaves 9 ending in an image, a null is appended, and the plus slot comes back.
     */
    public void notifyCustomItemRemoved(int position) {
        if (null != list) {

            if (maxNumber == -1) {
                if (list.size() == 0 || null != list.get(list.size() - 1)) list.add(null);
            } else {
                if (list.size() < maxNumber) {
                    if (list.size() != 0 && null != list.get(list.size() - 1)) {
                        list.add(null);
                    } else if (list.size() == 0) {
                        list.add(null);
                    }
                }
            }
        }
        notifyItemRemoved(position);
        // Click listeners capture the position at bind time, so every row after the removed one
        // must be rebound or its delete and upload clicks would report a stale index.
        if (position != getItemCount()) {//如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, (getItemCount() - position));
        }
    }

    public void notifyCustomItemInserted(int position) {
        if (null != list) {
            if (maxNumber == -1) {
                list.add(null);
            } else {
                if (list.size() < maxNumber) {
                }
            }
            // The notified count is the rows from position to the end minus the trailing slot, or
            // zero when position is the last index; e.g. size 6 and position 3 notify 2 rows.
            notifyItemRangeInserted(position, (list.size() - position) == 1 ? 0 : list.size() - position - 1);
        }

        // Rebinds the shifted rows so their captured positions are current.
        if (position != getItemCount()) {//如果插入的是最后一个，忽略
            notifyItemRangeChanged(position, (getItemCount() - position));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout attributes are dropped; the holder
        // then applies the shared square params to the inner layout.
        return new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.adapter_file_common_upload, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (null == list) {
            return;
        }
        // The delete and upload clicks pass the position captured at this bind, not the current
        // layout position.
        holder.delectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onDelectClick(position);
                } else if (listenerV2 != null) {
                    listenerV2.onDelectClick(position, requestCode);
                }

            }
        });
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onUploadClick(position, (ImageView) v);
                } else if (listenerV2 != null) {
                    listenerV2.onUploadClick(position, (ImageView) v, requestCode);
                }

            }
        });
        // Once the last index reaches maxNumber - 1 the list is full, so that slot shows the plus
        // only while it is still null; with -1 every index passes this test. E.g. with max 10,
        // nine pictures plus a null at index 9 show the plus, while ten pictures show the tenth
        // picture.
        if (position == getItemCount() - 1) {//最后一个
            if (position >= maxNumber - 1) {//最后一个角标达到最大值，按是否为空分别显示
                if (null == list.get(position)) {//显示空图片
                    holder.addIcon.setVisibility(View.VISIBLE);
                    holder.delectImg.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                } else {
                    setImageData(holder, position);
                }
            } else {//最后一个显示加号
                holder.addIcon.setVisibility(View.VISIBLE);
                holder.delectImg.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                // A recycled holder may come from an image, whose text was hidden, or from another
                // count.
                holder.textView.setVisibility(isShowTipTxt ? View.VISIBLE : View.GONE);
                // The counter shows how many pictures precede the add slot, e.g. three pictures
                // with the slot at index 3 read "3 / 10".
                if (position != 0 && maxNumber != -1) {//0和不限张数(-1)时不显示计数
                    holder.textView.setText(position + " / " + maxNumber);
                } else {
                    holder.textView.setText("");
                }
            }
        } else {//非最后一个显示imageview
            setImageData(holder, position);
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns the list size while it is below the limit and the limit otherwise, so entries past
     * maxNumber are never bound; e.g. 12 entries with max 10 give 10 rows.
     */
    @Override
    public int getItemCount() {
        if (maxNumber == -1) {
            return list.size();
        } else {//数据少于最大张数时按实际数量显示，而不是最大张数
            if (null != list && list.size() < maxNumber) {
                return list.size();
            }
        }
        return maxNumber;
    }

    public String getItem(int position) {
        return "";
    }

    public void setListener(onRecycleViewItemClick listener) {
        this.listener = listener;
    }

    public void setListener(onRecycleViewItemClickV2 listenerV2) {
        this.listenerV2 = listenerV2;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    /**
     * Changes no entries and starts no redraw; the new limit applies from the next notifyCustom
     * call or bind.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private ImageView icon;
        private ImageView addIcon;
        private ImageView delectImg;
        private TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.adapter_prove_upload_img_layout);
            icon = itemView.findViewById(R.id.adapter_prove_upload_img);
            addIcon = itemView.findViewById(R.id.adapter_prove_upload_add_img);
            delectImg = itemView.findViewById(R.id.adapter_prove_upload_delect);
            textView = itemView.findViewById(R.id.adapter_prove_upload_text);
            // Every holder gets the same LayoutParams instance, so all cells share one size and
            // margin.
            layout.setLayoutParams(params);
            // Unlike the delete and upload clicks, this reads the layout position at click time.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(getLayoutPosition());
                    } else if (null != listenerV2) {
                        listenerV2.onItemClick(getLayoutPosition(), requestCode);
                    }
                }
            });
        }
    }

    /**
     * Single-list callback; it takes precedence over V2 when both are set.
     */
    public interface onRecycleViewItemClick {
        void onDelectClick(int position);

        void onUploadClick(int position, ImageView imageView);

        void onItemClick(int position);
    }

    /**
     * 有几个recyclerview写几个请求码 请求码和位置一起回调
     */
    public interface onRecycleViewItemClickV2 {
        void onDelectClick(int position, int requestCode);

        void onUploadClick(int position, ImageView imageView, int requestCode);

        void onItemClick(int position, int requestCode);
    }

    /**
     * Switches the holder to the picture look; a null entry gets the placeholder drawable, and any
     * other entry gets its own delete state and image.
     */
    private void setImageData(MyViewHolder holder, int position) {
        if (null == list)
            return;
        holder.addIcon.setVisibility(View.GONE);
        holder.textView.setVisibility(View.GONE);
        holder.delectImg.setVisibility(View.VISIBLE);
        holder.icon.setVisibility(View.VISIBLE);
        if (null == list.get(position)) {//imageview置空
            holder.icon.setImageResource(R.drawable.image_placeholder);
        } else {//url和path轮番显示
            // For uploaded entries the entry itself decides whether the delete button shows; local
            // ones always show it.
            if (list.get(position).isUpload()) {//上传的就再看一眼状态
                if (list.get(position).isShowDelectImg()) {
                    holder.delectImg.setVisibility(View.VISIBLE);
                } else {
                    holder.delectImg.setVisibility(View.GONE);
                }
            } else {
                holder.delectImg.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(list.get(position).getCompressPath())) {//优先加载压缩图片
                ImageLoadUtil.INSTANCE.loadImage("file://" + list.get(position).getCompressPath(),holder.icon);
            } else if (!TextUtils.isEmpty(list.get(position).getOriginalPath())) {
                ImageLoadUtil.INSTANCE.loadImage("file://" + list.get(position).getOriginalPath(),holder.icon);
            } else if (!TextUtils.isEmpty(list.get(position).getImageUrl())) {
                ImageLoadUtil.INSTANCE.loadImage(list.get(position).getImageUrl(),holder.icon);
            }
        }
    }

}
