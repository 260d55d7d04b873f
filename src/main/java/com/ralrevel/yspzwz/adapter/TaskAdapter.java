/*
 * Lists conversion tasks in a RecyclerView, one item_task row per TaskBean. onCreateViewHolder
 * inflates a row, and the ViewHolder's constructor binds its four views and attaches both click
 * handlers. onBindViewHolder then fills the row from the bean at that position and stores the
 * position as a view tag. The row's click handler reads that tag back to report which item was
 * tapped.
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
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 任务适配器
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Shared by the tv_action view of every row; it is null when the three-argument constructor is
     * used.
     */
    private View.OnClickListener onClickListener;
    private List<TaskBean> tasks;
    /**
     * A single formatter per adapter, year first and precise to the minute, used for every row's
     * creation time.
     */
    private SimpleDateFormat formatter;


    public TaskAdapter(Context context, List<TaskBean> tasks, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * The older task lists' form, without an action listener.
     */
    @SuppressWarnings("unchecked")
    public TaskAdapter(Context context, List<? extends TaskBean> tasks, OnItemClickListener itemClickListener) {
        // Delegates with no action handler, so tv_action in each row gets a null listener.
        this(context, (List<TaskBean>) tasks, itemClickListener, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are fixed per holder while a holder is reused for many rows, so the current
        // position goes on the row view and on tv_action for their handlers to read at click time.
        holder.itemView.setTag(position);
        TaskBean bean = tasks.get(position);
        holder.tv_action.setTag(position);

        // Types 0 to 4 each get a label; any other type leaves it empty, so an in-progress row
        // would read just "-正在转换".
        String typeStr="";
        if(bean.getType() == 0) {
            typeStr = "视频极速转文字";
        }else if(bean.getType()==1){
            typeStr = "视频转文字";
        }else if(bean.getType()==2){
            typeStr = "视频深度解析";
        }else if(bean.getType()==3){
            typeStr = "链接转文字";
        }else if(bean.getType() ==4){
            typeStr = "音频转文字";
        }

        // A task id starting with "demo", such as "demo1", marks a sample row: it always shows
        // "详情", "示例" and the completed icon, whatever its status.
        if(bean.getTaskid().startsWith("demo")){
            holder.tv_action.setText("详情");
            holder.tv_statue.setText("示例");
            Glide.with(context).load(R.mipmap.wancheng_task).into(holder.iv_statue);
        }else if(bean.getStatue() == 0) {
            holder.tv_action.setText("刷新");
            holder.tv_statue.setText(typeStr + "-正在转换");
            Glide.with(context).load(R.mipmap.loading_task).into(holder.iv_statue);
        }else if(bean.getStatue() == -1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(typeStr + "-转换错误");
            Glide.with(context).load(R.mipmap.cuowu_task).into(holder.iv_statue);
        }else if(bean.getStatue() == 1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(typeStr + "-转换完成");
            Glide.with(context).load(R.mipmap.wancheng_task).into(holder.iv_statue);
        }
        holder.tv_time.setText(formatter.format(bean.getCreatetime()));

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * An inner, non-static class, so its handlers can reach the adapter's listener fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_action)
        TextView tv_action;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_statue)
        TextView tv_statue;
        @BindView(R.id.iv_statue)
        ImageView iv_statue;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The action handler is read once, here, so each holder keeps the one it saw when
            // created.
            tv_action.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was stored by onBindViewHolder. The item listener is checked on
                    // every click, and nothing is reported when it is null.
                    int position = (int) v.getTag();
                    if (itemClickListener!=null){
                        itemClickListener.itemClickListener(v, TaskAdapter.class,position,null);
                    }
                }
            });
        }

    }

}
