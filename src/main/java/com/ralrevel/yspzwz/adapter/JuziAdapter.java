/*
 * Lists WenbenBean items in a RecyclerView, each row showing the item's content, optionally with a
 * search keyword highlighted, and its start and end times. Callers adjust keyword and type through
 * setters, and onBindViewHolder reads them for every row it fills. Each row's index is stored as a
 * tag on the row and on both buttons. The item click listener and the shared button listener use
 * that tag to find the row from the clicked view.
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
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.ralrevel.yspzwz.util.KeywordUtil;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class JuziAdapter extends RecyclerView.Adapter<JuziAdapter.ViewHolder> {
    private List<WenbenBean> juzis;
    private Context context;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    private SimpleDateFormat sp;
    /**
     * Zero hides the ib_xiazai button on every row; any other value shows it.
     */
    private int type;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * When StringUtil.isEmpty reports the keyword empty, content is shown plain; otherwise matches
     * are coloured with appyellow.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public JuziAdapter(Context context, List<WenbenBean> juzis, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.juzis = juzis;
        this.itemClickListener = itemClickListener;
        sp = new SimpleDateFormat("yyyy/MM/dd");
        this.onClickListener = onClickListener;
    }

    /**
     * The older screens' form: their sentences and the row being played (-1 none).
     */
    @SuppressWarnings("unchecked")
    public JuziAdapter(Context context, List<? extends WenbenBean> juzis, OnItemClickListener itemClickListener, int choseint) {
        // Delegates to the main constructor with no button listener, so ib_itemfuzhi and ib_xiazai
        // get a null click listener. The cast only changes the static type; the adapter reads the
        // list with get and size and never adds to it.
        this(context, (List<WenbenBean>) juzis, itemClickListener, (View.OnClickListener) null);
        this.choseint = choseint;
    }

    private int choseint;

    public int getChoseint() {
        return choseint;
    }

    public void setChoseint(int choseint) {
        this.choseint = choseint;
    }

    @Override
    public JuziAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_juzi, parent, false);
        JuziAdapter.ViewHolder vh = new JuziAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final JuziAdapter.ViewHolder viewHolder, int position) {
        WenbenBean ybwj =juzis.get(position);
        // The row click handler reads this tag back as its position.
        viewHolder.itemView.setTag(position);
        if(StringUtil.isEmpty(keyword)){
            viewHolder.tv_juzi.setText(StringUtil.getUIStr(ybwj.getContent()));
        }else{
            viewHolder.tv_juzi.setText(KeywordUtil.matcherSearchTitle(ColorUtil.getResourceColor(context,R.color.appyellow),ybwj.getContent(),keyword));
        }
        // Start and end times are divided by 1000 as floats before conversion, so 65500 and 70250
        // become 65.5 and 70.25.
        viewHolder.tv_qizhishijian.setText(VideoUtil.miaoZhuanShijian(ybwj.getStarttime()/1000f) + "-" + VideoUtil.miaoZhuanShijian(ybwj.getEndtime()/1000f));

        // The buttons carry their row index so the shared onClickListener can tell which row was
        // pressed.
        viewHolder.ib_itemfuzhi.setTag(position);
        viewHolder.ib_xiazai.setTag(position);
        // Both branches are needed because recycled holders keep the visibility of their previous
        // row.
        if(type == 0){
            viewHolder.ib_xiazai.setVisibility(View.GONE);
        }else{
            viewHolder.ib_xiazai.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return juzis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_juzi)
        TextView tv_juzi;
        @BindView(R.id.ib_xiazai)
        ImageButton ib_xiazai;
        @BindView(R.id.tv_qizhishijian)
        TextView tv_qizhishijian;
        @BindView(R.id.ib_itemfuzhi)
        ImageButton ib_itemfuzhi;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
            // Binding must come first: the two buttons are null until ButterKnife fills them, and
            // the next lines use them.
            ButterKnife.bind(this, itemView);
            ib_itemfuzhi.setOnClickListener(onClickListener);
            ib_xiazai.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The tag holds an Integer set in onBindViewHolder, unboxed by this cast; the
                    // listener below gets null as its extra argument.
                    int position = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, JuziAdapter.class, position, null);

                    }
                }
            });

        }

    }
}
