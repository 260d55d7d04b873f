/*
 * Lists YunpanPriceBean plans as item_yunpan_price rows. Each row shows the fixed label "包年", the
 * shopnumber value, and the plan name with its formatted space. One row can be marked as selected
 * through curPosition, which onBindViewHolder compares with each position to choose highlighted or
 * grey backgrounds. Row clicks report the tagged position to the OnItemClickListener. The caller
 * typically updates curPosition and then notifies the adapter so the highlight moves.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.YunpanPriceBean;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class YunpanPriceAdapter extends RecyclerView.Adapter<YunpanPriceAdapter.ViewHolder> {

    private Context context;
    private List<YunpanPriceBean> prices;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * This is the index of the highlighted row. The default -1 matches no position, so nothing is
     * highlighted at first. Changing it does not redraw rows by itself.
     */
    private int curPosition = -1;

    public YunpanPriceAdapter(Context context, List<YunpanPriceBean> prices, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.prices = prices;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yunpan_price, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position tag is what the row click listener later reads back.
        holder.itemView.setTag(position);
        YunpanPriceBean yunpanPriceBean = prices.get(position);
        holder.tv_shijian.setText("包年");
        holder.tv_geshu.setText(StringUtil.getUIStr(yunpanPriceBean.getShopnumber()));
        // The name is followed by the kongjian value, formatted by YunpanUtil.getFileSizeStr, in
        // parentheses.
        holder.tv_jibie.setText(yunpanPriceBean.getMingcheng()+"("+ YunpanUtil.getFileSizeStr(yunpanPriceBean.getKongjian())+")");
        // With curPosition 2, only row 2 gets the four_vip_white and four_vip backgrounds. The
        // else branch resets both layouts, clearing ll_bg2, so a recycled holder does not keep an
        // old highlight.
        if(curPosition==position){
            holder.ll_bg1.setBackgroundResource(R.drawable.four_vip_white);
            holder.ll_bg2.setBackgroundResource(R.drawable.four_vip);
        }else {
            holder.ll_bg1.setBackgroundResource(R.drawable.four_grey);
            holder.ll_bg2.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_geshu)
        TextView tv_geshu;
        @BindView(R.id.tv_jibie)
        TextView tv_jibie;
        @BindView(R.id.ll_bg1)
        LinearLayout ll_bg1;
        @BindView(R.id.ll_bg2)
        LinearLayout ll_bg2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position from the last bind, read from the tag set in
                    // onBindViewHolder.
                    int position = (int) view.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(view, YunpanPriceAdapter.class, position, null);
                    }
                }
            });
        }
    }
}
