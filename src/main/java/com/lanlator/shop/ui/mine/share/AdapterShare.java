/*
 * Binds a list of SharePerson entries to rows showing a round avatar, a name and a creation time.
 * The adapter keeps the caller's list reference, so the owner adds to that list and then calls
 * notifyDataSetChanged.
 */
package com.lanlator.shop.ui.mine.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.SharePerson;

import java.util.ArrayList;

public class AdapterShare extends RecyclerView.Adapter<AdapterShare.MyViewHolder> {

    private Context context;
    private ArrayList<SharePerson> list;

    public AdapterShare(Context context, ArrayList<SharePerson> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent view, so it is not attached to the RecyclerView at
        // inflation time.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_share,null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An out-of-range position binds nothing, leaving whatever the recycled row showed before.
        if(list!=null&&position<list.size()){
            // An empty or null name or time is shown as "".
            holder.nameText.setText(TextUtils.isEmpty(list.get(position).getWxname())?"":list.get(position).getWxname());
            holder.timeText.setText(!TextUtils.isEmpty(list.get(position).getCreatetime())?list.get(position).getCreatetime():"");
            ImageLoadUtil.INSTANCE.loadCircle(list.get(position).getWxhead(),holder.headImg);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    public SharePerson getItem(int position){
        // No bounds check: an invalid position throws from the list.
        return list.get(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView headImg;
        private TextView nameText;
        private TextView timeText;

        public MyViewHolder(View itemView) {
            super(itemView);
            headImg=itemView.findViewById(R.id.adapter_share_head_img);
            nameText=itemView.findViewById(R.id.adapter_share_name_text);
            timeText=itemView.findViewById(R.id.adapter_share_time_text);
        }
    }
}
