/*
 * Lists clipping tasks from TaskYspjqBean in a RecyclerView, one item_task_yspjq row each.
 * onCreateViewHolder inflates the row, and the holder binds its views and hooks up both click
 * handlers. onBindViewHolder sets label, action, icon and time for a position and stores that
 * position as a tag. The item click handler then passes the tag on to the listener.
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
import com.ralrevel.yspzwz.bean.TaskYspjqBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 任务适配器
 */
public class TaskYspjqAdapter extends RecyclerView.Adapter<TaskYspjqAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Attached to every row's action text when each holder is created; held here for those
     * constructors.
     */
    private View.OnClickListener onClickListener;
    private List<TaskYspjqBean> tasks;
    /**
     * One shared formatter producing year-month-day hour:minute text for all rows.
     */
    private SimpleDateFormat formatter;


    public TaskYspjqAdapter(Context context, List<TaskYspjqBean> tasks, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_yspjq, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is tagged on both views because their listeners are set once per holder and
        // must learn at click time which row the holder now shows.
        holder.itemView.setTag(position);
        TaskYspjqBean bean = tasks.get(position);
        holder.tv_action.setTag(position);

        // Only type 0 counts as video; every other value, not just 1, is labelled as audio.
        String typeStr=bean.getType()==0?"视频截取":"音频截取";
        // Status 0 is in progress, with "刷新" and the loading icon; -1 is an error and 1 is
        // finished, both with "详情". For example, type 1 with status 1 reads "音频截取-截取完成".
        if(bean.getStatue() == 0) {
            holder.tv_action.setText("刷新");
            holder.tv_statue.setText(typeStr + "-正在截取");
            Glide.with(context).load(R.mipmap.loading_task).into(holder.iv_statue);
        }else if(bean.getStatue() == -1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(typeStr + "-截取错误");
            Glide.with(context).load(R.mipmap.cuowu_task).into(holder.iv_statue);
        }else if(bean.getStatue() == 1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(typeStr + "-截取完成");
            Glide.with(context).load(R.mipmap.wancheng_task).into(holder.iv_statue);
        }
        holder.tv_time.setText(formatter.format(bean.getCreatetime()));

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Not static, so the handlers read the adapter's listener fields.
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
            tv_action.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set while binding; nothing is reported when
                    // the item listener is null.
                    int position = (int) v.getTag();
                    if (itemClickListener!=null){
                        itemClickListener.itemClickListener(v, TaskYspjqAdapter.class,position,null);
                    }
                }
            });
        }

    }

}
