/*
 * Lists video scenes. Each row shows a start-end time range, an image loaded from the scene's
 * image URL, three tag labels and a download button. There are two listeners. itemClickListener
 * handles taps on the whole row. onClickListener is shared by every download button. Both work out
 * the row from a position stored in a view tag during onBindViewHolder, because the listeners are
 * attached only once, when a holder is created.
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
import com.ralrevel.yspzwz.bean.VideoChangjingBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ChangjingAdapter extends RecyclerView.Adapter<ChangjingAdapter.ViewHolder> {

    private List<VideoChangjingBean> changjings;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * One instance is attached to every row's download button. It receives the button view, whose
     * tag holds the row position set in onBindViewHolder.
     */
    private View.OnClickListener onClickListener;

    public ChangjingAdapter(Context context, List<VideoChangjingBean> changjings, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.changjings = changjings;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_changjing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoChangjingBean changjingBean = changjings.get(position);

        holder.itemView.setTag(position);
        //  起止时间
        holder.tv_qizhishijian.setText(VideoUtil.miaoZhuanShijian(changjingBean.getStarttime()) + "-" + VideoUtil.miaoZhuanShijian(changjingBean.getEndtime()));
        //  图片
        Glide.with(context)
                .load(changjingBean.getImageurl())
                .into(holder.iv_image);
        //  分类
        holder.tv_biaoqian1.setText(StringUtil.getUIStr(changjingBean.getL1tag()));
        holder.tv_biaoqian2.setText(StringUtil.getUIStr(changjingBean.getL2tag()));
        holder.tv_biaoqian3.setText(StringUtil.getUIStr(changjingBean.getL3tag()));
        //  下载
        holder.ib_xiazai.setTag(position);
    }

    @Override
    public int getItemCount() {
        return changjings.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qizhishijian)
        TextView tv_qizhishijian;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_biaoqian1)
        TextView tv_biaoqian1;
        @BindView(R.id.tv_biaoqian2)
        TextView tv_biaoqian2;
        @BindView(R.id.tv_biaoqian3)
        TextView tv_biaoqian3;
        @BindView(R.id.ib_xiazai)
        ImageButton ib_xiazai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This is attached per holder rather than per bind, so the row identity must come from
            // the tag set at bind time.
            ib_xiazai.setOnClickListener(onClickListener);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position stored on the item view in onBindViewHolder.
                    int position = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, ChangjingAdapter.class, position, null);
                    }
                }
            });
        }
    }

}
