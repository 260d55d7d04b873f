/*
 * Shows PriceShopBean items in a RecyclerView, one row each with its price and amount, and
 * highlights the row at choseposition. onCreateViewHolder inflates item_jiage and builds a
 * ViewHolder, whose constructor attaches the row click handler and binds the views.
 * onBindViewHolder then fills a holder for a position and stores that position for the click
 * handler. Row clicks go to the OnItemClickListener, if one was given.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.PriceShopBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class JiageAdapter extends RecyclerView.Adapter<JiageAdapter.ViewHolder> {
    private List<PriceShopBean> prices;
    private Context context;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until a caller
     * sets another index; -1 or any out-of-range value highlights none.
     */
    private int choseposition;
    public int getChoseposition() {
        return choseposition;
    }

    /**
     * Only stores the index; the caller must refresh the adapter, e.g. with notifyDataSetChanged,
     * before bound rows show the new highlight.
     */
    public void setChoseposition(int choseposition) {
        this.choseposition = choseposition;
    }
    public JiageAdapter(Context context, List<PriceShopBean> prices, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.prices = prices;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public JiageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jiage, parent, false);
        JiageAdapter.ViewHolder vh = new JiageAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final JiageAdapter.ViewHolder viewHolder, int position) {
        // Both the tag and the holder's position field record the bound index; the click handler
        // reads both.
        viewHolder.itemView.setTag(position);
        viewHolder.position = position;
        PriceShopBean price = prices.get(position);
        // The stored price is divided by 100 as a float before formatting, so a value of 1990
        // becomes 19.9.
        viewHolder.tv_price.setText("￥"+ StringUtil.getUIStr(price.getPrice()/100f));
        // tv_fufei here and rl_xuanze below are hidden on every bind, whatever the item.
        viewHolder.tv_fufei.setVisibility(View.GONE);
        viewHolder.tv_remark.setText(StringUtil.getUIStr(price.getShopnumber()) + "个转换币");
        viewHolder.rl_xuanze.setVisibility(View.GONE);
        // Only the background of rl_fufei marks the selection; the else branch resets recycled
        // rows that were highlighted before.
        if(position == choseposition){
            viewHolder.rl_fufei.setBackgroundResource(R.drawable.four_vip1);
        }else{
            viewHolder.rl_fufei.setBackgroundResource(R.drawable.four_grey_white);
        }
    }


    @Override
    public int getItemCount() {
        return prices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_fufei)
        TextView tv_fufei;
        @BindView(R.id.rl_fufei)
        RelativeLayout rl_fufei;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.rl_xuanze)
        RelativeLayout rl_xuanze;
        public ViewHolder(android.view.View itemView) {
            super(itemView);
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The position passed is the one stored at the last bind, and itemView's tag,
                    // holding that same index, goes as the extra argument.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(itemView, JiageAdapter.class, position, itemView.getTag());

                    }
                }
            });
            ButterKnife.bind(this, itemView);

        }

    }
}
