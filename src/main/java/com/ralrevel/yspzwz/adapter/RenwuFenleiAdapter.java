/*
 * Lists VideoRenwuFenleiBean items in a RecyclerView as round head images with names, and marks
 * the row at chosePosition with the round_blue_white background and appblue text. The Glide
 * options are built once in the constructor and applied to every head image. onBindViewHolder
 * compares each position with chosePosition to pick the look. The row click handler reads the
 * clicked index back from the row's tag and reports it to the OnItemClickListener.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.VideoRenwuFenleiBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class RenwuFenleiAdapter extends RecyclerView.Adapter<RenwuFenleiAdapter.ViewHolder> {
    private List<VideoRenwuFenleiBean> renwufenleis;
    private Context context;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    private SimpleDateFormat sp;
    /**
     * Shared by every head load: cache all versions on disk, crop to a circle, and show
     * morentouxiang while loading or when loading fails.
     */
    private RequestOptions headOptions;
    /**
     * -1 means no row is selected, so no row is highlighted until a caller sets an index.
     */
    private int chosePosition = -1;
    public RenwuFenleiAdapter(Context context, List<VideoRenwuFenleiBean> renwufenleis, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.renwufenleis = renwufenleis;
        this.itemClickListener = itemClickListener;
        sp = new SimpleDateFormat("yyyy/MM/dd");
        this.onClickListener = onClickListener;
        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.morentouxiang)
                .placeholder(R.mipmap.morentouxiang);
    }

    public int getChosePosition() {
        return chosePosition;
    }

    /**
     * Stores the index only; rows already on screen keep their look until the caller refreshes the
     * adapter.
     */
    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
    }

    @Override
    public RenwuFenleiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_renwu_fenlei, parent, false);
        RenwuFenleiAdapter.ViewHolder vh = new RenwuFenleiAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RenwuFenleiAdapter.ViewHolder viewHolder, int position) {
        VideoRenwuFenleiBean ybwj =renwufenleis.get(position);
        viewHolder.itemView.setTag(position);
        // When StringUtil.isEmpty reports the URL empty, the morentouxiang resource is loaded
        // through the same options, so the fallback head is also circle-cropped.
        if(StringUtil.isEmpty(ybwj.getImageurl())){
            Glide.with(context).load(R.mipmap.morentouxiang).apply(headOptions).into(viewHolder.iv_head);
        }else{
            Glide.with(context).load(ybwj.getImageurl()).apply(headOptions).into(viewHolder.iv_head);
        }
        viewHolder.tv_name.setText(StringUtil.getUIStr(ybwj.getName()));
        // Both branches set the background and the text colour, because a recycled holder keeps
        // whatever the previous row used.
        if(position == chosePosition){
            viewHolder.rl_headbg.setBackgroundResource(R.drawable.round_blue_white);
            viewHolder.tv_name.setTextColor(ColorUtil.getResourceColor(context,R.color.appblue));
        }else{
            viewHolder.rl_headbg.setBackgroundResource(R.drawable.round_grey_white);
            viewHolder.tv_name.setTextColor(ColorUtil.getResourceColor(context,R.color.text_black));
        }
    }


    @Override
    public int getItemCount() {
        return renwufenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.rl_headbg)
        RelativeLayout rl_headbg;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The tag is the Integer index written in onBindViewHolder; the listener gets
                    // null as its extra argument.
                    int position = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, RenwuFenleiAdapter.class, position, null);

                    }
                }
            });

        }

    }
}
