/*
 * Shows a list of WenbenBean text segments in a RecyclerView, one item_wenben row each, with the
 * content, a start-end time range and copy and download buttons. onBindViewHolder reads the shared
 * type and keyword state to choose between plain or keyword-highlighted text and to show or hide
 * the download button. After setType or setKeyword the caller must notify the adapter before rows
 * already on screen change. Each clickable view carries its adapter position as a tag. Row clicks
 * go to the OnItemClickListener, and button clicks go to the shared View.OnClickListener, which
 * reads that tag to find the row.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.KeywordBean;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.ralrevel.yspzwz.util.KeywordUtil;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class WenbenAdapter extends RecyclerView.Adapter<WenbenAdapter.ViewHolder> {

    /**
     * Defaults to -1, which onBindViewHolder treats like any value other than 1, 2 or 4, so the
     * download button stays hidden until setType is called.
     */
    private int type = -1;
    /**
     * The search keyword is held inside a KeywordBean, and getKeyword and setKeyword read and
     * write through it.
     */
    private KeywordBean keyword = new KeywordBean();

    private View.OnClickListener onClickListener;
    private List<WenbenBean> wenbens;
    private Context context;
    private OnItemClickListener itemClickListener;
    private SimpleDateFormat sp;

    public WenbenAdapter(Context context, List<WenbenBean> wenbens, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.wenbens = wenbens;
        this.itemClickListener = itemClickListener;
        sp = new SimpleDateFormat("yyyy/MM/dd");
        this.onClickListener=onClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public String getKeyword() {
        return keyword.getKeyword();
    }

    public void setKeyword(String keyword) {
        this.keyword.setKeyword(keyword);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wenben, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WenbenBean wenben = wenbens.get(position);
        // The tag is set on every bind because holders are recycled. The row click listener casts
        // this tag back to int to report the position.
        holder.itemView.setTag(position);
        if (StringUtil.isEmpty(keyword.getKeyword())) {
            holder.tv_juzi.setText(StringUtil.getUIStr(wenben.getContent()));
        } else {
            // With a keyword present, matcherSearchTitle receives the appblue colour, the content
            // and the keyword, and its result becomes the row text.
            holder.tv_juzi.setText(KeywordUtil.matcherSearchTitle(ColorUtil.getResourceColor(context, R.color.appblue), wenben.getContent(), keyword.getKeyword()));
        }
        // Start and end times each pass through VideoUtil.miaoZhuanShijian and are joined with
        // "-".
        holder.tv_qizhishijian.setText(VideoUtil.miaoZhuanShijian(wenben.getStarttime())+"-"+ VideoUtil.miaoZhuanShijian(wenben.getEndtime()));
        // Both buttons share one listener, so the position tag is the only way that listener can
        // tell which row's button was tapped.
        holder.ib_itemfuzhi.setTag(position);
        holder.ib_xiazai.setTag(position);
        // The download button shows only for type 1, 2 or 4, so type -1 or 3 hides it. Both
        // branches set visibility because a recycled holder keeps the previous row's state.
        if(type!=1&&type!=2&&type!=4){
            holder.ib_xiazai.setVisibility(View.GONE);
        }else {
            holder.ib_xiazai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return wenbens.size();
    }

    /**
     * The listeners are attached once per holder here rather than on each bind, and they find the
     * current row through the view tags.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_juzi)
        TextView tv_juzi;
        @BindView(R.id.ib_xiazai)
        ImageButton ib_xiazai;
        @BindView(R.id.tv_qizhishijian)
        TextView tv_qizhishijian;
        @BindView(R.id.ib_itemfuzhi)
        ImageButton ib_itemfuzhi;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ib_itemfuzhi.setOnClickListener(onClickListener);
            ib_xiazai.setOnClickListener(onClickListener);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position stored at the last bind, not a live adapter position.
                    int position = (int) view.getTag();
                    if (itemClickListener != null) {
                        // Passing WenbenAdapter.class lets a listener shared by several adapters
                        // tell where the click came from. The trailing argument is always null
                        // here.
                        itemClickListener.itemClickListener(view, WenbenAdapter.class, position, null);
                    }
                }
            });
        }
    }
}
