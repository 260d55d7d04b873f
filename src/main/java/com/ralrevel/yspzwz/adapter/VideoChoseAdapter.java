/*
 * Lists picked video files in a RecyclerView so one can be chosen, one item_video_chose row each.
 * onCreateViewHolder inflates a row, and its holder binds the views and reports clicks through the
 * item listener. onBindViewHolder shows the file name, with the current keyword highlighted when
 * one is set, plus date, size, duration and a rounded thumbnail. The keyword is held as adapter
 * state; setKeyword only stores it, so rows change at their next bind.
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
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 视频选择适配器
 */
public class VideoChoseAdapter extends RecyclerView.Adapter<VideoChoseAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<BaseFile> files;
    /**
     * Search text to highlight in file names; null or empty means names are shown plain.
     */
    private String keyword;
    private SimpleDateFormat sp;
    /**
     * Built once and applied to every thumbnail load, so each image gets the same rounding
     * transform.
     */
    private RequestOptions headOptions;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public VideoChoseAdapter(Context context, List<BaseFile> files, OnItemClickListener itemClickListener) {
        this.context = context;
        this.files = files;
        this.itemClickListener = itemClickListener;
        sp = new SimpleDateFormat("yyyy/MM/dd");
        headOptions=new RequestOptions()
                .transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_chose, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every element must be a VideoFile, because the cast throws for any other BaseFile.
        VideoFile file=(VideoFile)files.get(position);
        // Stored so the click handler can tell which file the reused row now shows.
        holder.itemView.setTag(position);

        // With a keyword, matches in the file name are colored with the appblue resource.
        if(StringUtil.isEmpty(keyword)){
            holder.tv_name.setText(StringUtil.getUIStr(FileUtil.getFileName(file.getPath())));
        }else{
            holder.tv_name.setText(KeywordUtil.matcherSearchTitle(ColorUtil.getResourceColor(context, R.color.appblue),StringUtil.getUIStr( FileUtil.getFileName(file.getPath())), keyword));
        }

        // the stored date is in seconds
        holder.tv_createtime.setText(sp.format(file.getDate()*1000L));
        // The raw size and duration go through the library helpers for display, with "大小：" and
        // "时长：" prefixes.
        holder.tv_size.setText("大小："+StringUtil.getUIStr(FileUtil.readFileSize(file.getSize())));
        holder.tv_time.setText("时长："+StringUtil.getUIStr(TimeUtil.formatDateTime(file.getDuration())));

        // Loads a still bitmap from the video's path, so the image is a frame, not playback.
        Glide.with(context).asBitmap().load(file.getPath()).apply(headOptions).into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view binds no rows until a list is supplied.
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    /**
     * An inner class, so the click handler can read the adapter's item listener.
     */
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

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag set in onBindViewHolder; when no item listener is set the
                    // click is ignored.
                    int position = (int) v.getTag();
                    if (itemClickListener!=null){
                        itemClickListener.itemClickListener(v, VideoChoseAdapter.class,position,null);
                    }
                }
            });
        }

    }

}
