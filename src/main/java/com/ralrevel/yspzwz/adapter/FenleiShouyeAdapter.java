/*
 * Shows categories as tiles, each with a rounded image loaded from a resource id and the category
 * name below it. The image is made square when a holder is created, with its side derived from the
 * screen width so that five tiles plus margins fit across. Row taps are reported to
 * itemClickListener with the position read from the item view's tag, which is set on each bind.
 */
package com.ralrevel.yspzwz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.TbFenlei;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.List;

public class FenleiShouyeAdapter extends RecyclerView.Adapter<FenleiShouyeAdapter.ViewHolder> {

    private List<TbFenlei> fenleis;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Rounded-corner transform with radius 10, applied to each category image.
     */
    private RequestOptions options;

    public FenleiShouyeAdapter(Context context, List<TbFenlei> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;
        options = new RequestOptions()
                .transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei_shouye, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        // Padding is reset to zero on every bind, so the image fills the square size set in the
        // ViewHolder constructor.
        holder.iv_image.setPadding(0, 0, 0, 0);
        TbFenlei fenlei = fenleis.get(position);

        // getResourceId is passed to Glide as the load model, and the rounded transform is
        // applied.
        Glide.with(context)
                .load(fenlei.getResourceId())
                .apply(options)
                .into(holder.iv_image);

        holder.tv_typename.setText(fenlei.getFenleimingcheng());
    }

    @Override
    public int getItemCount() {
        return fenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_typename)
        TextView tv_typename;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Side length = (screen width - 10 × dp2px(15)) / 5. For example, on a 1080 px screen
            // where 15dp is 45 px: (1080 - 450) / 5 = 126 px. Integer division drops any
            // remainder.
            int width = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(15, context) * 10) / 5;
            // Changing the layout params in place takes effect at the view's next layout pass. It
            // runs once per holder, so recycled rows keep the size.
            iv_image.getLayoutParams().width = width;
            iv_image.getLayoutParams().height = width;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position tag set in onBindViewHolder.
                    int position = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, FenleiShouyeAdapter.class, position, null);
                    }
                }
            });
        }
    }

}
