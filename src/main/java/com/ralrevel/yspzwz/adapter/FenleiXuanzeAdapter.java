/*
 * Shows category choices as labels, with selected ones outlined in blue and the rest in grey. The
 * selected state comes from each TbFenlei's isSfXuanzhong flag. The adapter only reads that flag.
 * Changing it and refreshing the list is left to whoever handles taps, which arrive at
 * itemClickListener with the position taken from the item view's tag.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.TbFenlei;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;

import java.util.List;

public class FenleiXuanzeAdapter extends RecyclerView.Adapter<FenleiXuanzeAdapter.ViewHolder> {

    private List<TbFenlei> fenleis;
    private Context context;
    private OnItemClickListener itemClickListener;

    public FenleiXuanzeAdapter(Context context, List<TbFenlei> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenleixuanze, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        TbFenlei fenlei = fenleis.get(position);

        holder.tv_fenleimingcheng.setText(fenlei.getFenleimingcheng());

        // Both branches set the background and the text color, because a recycled view would
        // otherwise keep the previous row's styling.
        if (fenlei.isSfXuanzhong()) {
            holder.tv_fenleimingcheng.setBackgroundResource(R.drawable.round_blue_white);
            holder.tv_fenleimingcheng.setTextColor(ColorUtil.getResourceColor(context, R.color.appblue));
        }else {
            holder.tv_fenleimingcheng.setBackgroundResource(R.drawable.round_grey_white);
            holder.tv_fenleimingcheng.setTextColor(ColorUtil.getResourceColor(context, R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        return fenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_icon)
        View v_icon;
        @BindView(R.id.tv_fenleimingcheng)
        TextView tv_fenleimingcheng;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position stored by onBindViewHolder. The listener receives it with
                    // this adapter's class and a null last argument.
                    int position = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, FenleiXuanzeAdapter.class, position, null);
                    }
                }
            });
        }
    }

}
