/*
 * Shows YunpanFileBean entries as square cells sized from a third of the screen width. Each cell
 * holds a file name, a type label, and either a Glide-loaded cover image or a fixed audio icon.
 * Each row view and its rl_item container carry the adapter position as a tag. Row clicks go to
 * the OnItemClickListener, while clicks and long clicks on rl_item go to the shared listeners,
 * which can read rl_item's tag to find the file.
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
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 云盘文件适配器
 */
public class YunpanWenjianAdapter extends RecyclerView.Adapter<YunpanWenjianAdapter.ViewHolder> {

    private List<YunpanFileBean> files;
    private Context context;
    private OnItemClickListener itemClickListener;
    private SimpleDateFormat formatter;
    private View.OnClickListener onClickListener;
    /**
     * This listener is attached to rl_item in every holder, alongside onClickListener.
     */
    private View.OnLongClickListener onLongClickListener;

    public YunpanWenjianAdapter(Context context, List<YunpanFileBean> files, OnItemClickListener itemClickListener, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        this.context = context;
        this.files = files;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yunpanwenjian, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        YunpanFileBean file = files.get(position);
        // The base name comes from filename when it is non-empty, otherwise from getFileOnleName
        // on the media URL. The extension always comes from the media URL. For example, filename
        // "a" with a URL whose getFileType is "mp4" shows "a.mp4".
        if(!StringUtil.isEmpty(file.getFilename())){
            holder.tv_wenjianmingcheng.setText(file.getFilename()+ "." + FileUtil.getFileType(file.getMediaurl()));
        }else {
            holder.tv_wenjianmingcheng.setText(FileUtil.getFileOnleName(file.getMediaurl()) + "." + FileUtil.getFileType(file.getMediaurl()));
        }

        // Type 0 loads the cover URL into iv_image2. Any other type loads icon_yinpin_lan into
        // iv_image1. Exactly one of the two images is visible after either branch.
        if(file.getType()==0){
            Glide.with(context).load(StringUtil.getUIStr(file.getCoverimgurl())).into(holder.iv_image2);
            holder.iv_image1.setVisibility(View.GONE);
            holder.iv_image2.setVisibility(View.VISIBLE);
        }else {
            Glide.with(context).load(R.mipmap.icon_yinpin_lan).into(holder.iv_image1);
            holder.iv_image1.setVisibility(View.VISIBLE);
            holder.iv_image2.setVisibility(View.GONE);
        }

        // The tag on rl_item lets the shared click and long-click listeners identify the row.
        holder.rl_item.setTag(position);
        // Only types 0 and 1 set a label. Any other type leaves whatever text the holder already
        // had.
        if(file.getType()==0){
            holder.tv_leixing.setText("视频");
        }else if(file.getType()==1){
            holder.tv_leixing.setText("音频");
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wenjianmingcheng)
        TextView tv_wenjianmingcheng;
        @BindView(R.id.iv_image1)
        ImageView iv_image1;
        @BindView(R.id.iv_image2)
        ImageView iv_image2;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_leixing)
        TextView tv_leixing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rl_item.setOnLongClickListener(onLongClickListener);
            rl_item.setOnClickListener(onClickListener);

            // If getsWidth() is 1080 and dp2px(20, context) is 60, each cell is (1080 - 60) / 3 =
            // 340 px wide.
            int itemWidth = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(20, context)) / 3;
            // The LayoutParams exist because the row was inflated with the parent as root. They
            // are changed in place before the view is attached, so the first layout uses the
            // square size.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemWidth;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position tagged at the last bind, passed with
                    // YunpanWenjianAdapter.class so a shared listener knows the source.
                    int position = (int) view.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(view, YunpanWenjianAdapter.class, position, null);
                    }
                }
            });
        }
    }
}
