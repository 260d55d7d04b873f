/*
 * Shows a list of audio files in a RecyclerView, with one row per entry giving its file name,
 * date, size and duration, and reports row taps to a listener. onBindViewHolder stores the row
 * position as the item view's tag. The click listener, set once in the ViewHolder constructor,
 * reads that tag back, so the reported position is the one from the most recent bind. When keyword
 * is non-empty, the name goes through KeywordUtil.matcherSearchTitle with the app blue color.
 * Every element of files must be an AudioFile, because binding casts each one.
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
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.util.KeywordUtil;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;

import java.text.SimpleDateFormat;
import java.util.List;

public class AudioChoseAdapter extends RecyclerView.Adapter<AudioChoseAdapter.ViewHolder> {

    /**
     * Each entry is cast to AudioFile on bind, so any other BaseFile subclass here throws
     * ClassCastException.
     */
    private List<BaseFile> files;
    private Context context;
    /**
     * One formatter is reused for every row's date instead of building one per bind.
     */
    private SimpleDateFormat sp;
    private OnItemClickListener itemClickListener;
    /**
     * Rounded-corner transform with radius 10, applied to every row icon.
     */
    private RequestOptions headOptions;
    /**
     * When this is null or empty by StringUtil.isEmpty, rows show the plain file name with no
     * highlight.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Only rows bound after this call use the new keyword, so the caller must notify the adapter
     * for visible rows to change.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public AudioChoseAdapter(Context context, List<BaseFile> files, OnItemClickListener itemClickListener) {
        this.context = context;
        this.files = files;
        this.itemClickListener = itemClickListener;
        sp = new SimpleDateFormat("yyyy/MM/dd");
        headOptions = new RequestOptions()
                .transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_chose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AudioFile file = (AudioFile) files.get(position);
        // The click listener in ViewHolder reads this tag to learn which row was tapped.
        holder.itemView.setTag(position);
        //  标题
        if (StringUtil.isEmpty(keyword)) {
            holder.tv_name.setText(FileUtil.getFileName(file.getPath()));
        }else {
            holder.tv_name.setText(KeywordUtil.matcherSearchTitle(ColorUtil.getResourceColor(context, R.color.appblue),
                    StringUtil.getUIStr(FileUtil.getFileName(file.getPath())), keyword));
        }
        //  日期
        holder.tv_createtime.setText(sp.format(file.getDate() * 1000L));
        //  大小
        holder.tv_size.setText("-" + StringUtil.getUIStr(FileUtil.readFileSize(file.getSize())));
        //  时长
        holder.tv_time.setText("-" + StringUtil.getUIStr(TimeUtil.formatDateTime(file.getDuration())));

        //  加载图标
        Glide.with(context)
                .asBitmap()
                .load(R.mipmap.yinpinfile)
                .apply(headOptions)
                .into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer position stored by onBindViewHolder.
                    int position = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        // Passing the adapter class lets one shared listener tell which list the
                        // tap came from. The last argument is always null here.
                        itemClickListener.itemClickListener(v, AudioChoseAdapter.class, position, null);
                    }
                }
            });
        }
    }

}
