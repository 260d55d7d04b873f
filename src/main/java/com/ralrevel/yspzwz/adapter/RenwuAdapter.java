/*
 * Lists VideoRenwuBean items in a RecyclerView, each row showing an image loaded with Glide and a
 * start-to-end time range. The holder's constructor binds the views and wires two click paths.
 * Clicks on the whole row go to the OnItemClickListener, while ib_xiazai goes to the shared
 * View.OnClickListener. Both read the row index from tags written in onBindViewHolder.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.VideoRenwuBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.util.List;

public class RenwuAdapter extends RecyclerView.Adapter<RenwuAdapter.ViewHolder> {
    private List<VideoRenwuBean> renwus;
    private Context context;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    public RenwuAdapter(Context context, List<VideoRenwuBean> renwus, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.renwus = renwus;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public RenwuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_renwu, parent, false);
        RenwuAdapter.ViewHolder vh = new RenwuAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RenwuAdapter.ViewHolder viewHolder, int position) {
        VideoRenwuBean ybwj =renwus.get(position);
        viewHolder.itemView.setTag(position);
        // Start and end times are passed to miaoZhuanShijian as stored, with no scaling.
        viewHolder.tv_qizhishijian.setText(VideoUtil.miaoZhuanShijian(ybwj.getStarttime()) + "-" + VideoUtil.miaoZhuanShijian(ybwj.getEndtime()));
        // Glide's into replaces any request still pending on a recycled ImageView, so an older
        // row's image does not land here.
        Glide.with(context).load(ybwj.getImageurl()).into(viewHolder.iv_image);
        // Lets the shared button listener read which row's ib_xiazai was pressed.
        viewHolder.ib_xiazai.setTag(position);
    }


    @Override
    public int getItemCount() {
        return renwus.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_qizhishijian)
        TextView tv_qizhishijian;
        @BindView(R.id.ib_xiazai)
        ImageButton ib_xiazai;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
            // ib_xiazai is null until this call fills it, so the listener must be set after it.
            ButterKnife.bind(this, itemView);
            ib_xiazai.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Reads the Integer index stored by onBindViewHolder; the extra argument
                    // passed below is null.
                    int position = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, RenwuAdapter.class, position, null);

                    }
                }
            });

        }

    }
}
