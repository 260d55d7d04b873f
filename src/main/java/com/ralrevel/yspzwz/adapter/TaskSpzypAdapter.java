/*
 * Shows TaskSpzypBean tasks in a RecyclerView using the item_task_spzyp row. Rows are inflated in
 * onCreateViewHolder, where the holder binds its views and attaches the action and item click
 * handlers. onBindViewHolder writes the status, icon and time for the bean at a position and tags
 * both clickable views with that position. The item handler later reads the tag to name the tapped
 * row.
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
import com.ralrevel.yspzwz.bean.TaskSpzypBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 任务适配器
 */
public class TaskSpzypAdapter extends RecyclerView.Adapter<TaskSpzypAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Handler for every row's action text; each holder attaches it once when it is built.
     */
    private View.OnClickListener onClickListener;
    private List<TaskSpzypBean> tasks;
    /**
     * Formats creation times as year-month-day hour:minute; one instance serves all rows.
     */
    private SimpleDateFormat formatter;


    public TaskSpzypAdapter(Context context, List<TaskSpzypBean> tasks, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_spzyp, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A holder is recycled across rows, so the position is retagged on each bind; the click
        // handlers read it from there rather than capturing it.
        holder.itemView.setTag(position);
        TaskSpzypBean bean = tasks.get(position);
        holder.tv_action.setTag(position);

        // The label comes from the task's own name, not from a type code. Status 0 shows "刷新" with
        // the loading icon, -1 shows the error icon and 1 shows the completed icon, the last two
        // with "详情". A task named N with status 1 therefore reads "N-任务完成" after getUIStr.
        if(bean.getStatue() == 0) {
            holder.tv_action.setText("刷新");
            holder.tv_statue.setText(StringUtil.getUIStr(bean.getTaskname())+ "-正在进行");
            Glide.with(context).load(R.mipmap.loading_task).into(holder.iv_statue);
        }else if(bean.getStatue() == -1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(StringUtil.getUIStr(bean.getTaskname())+ "-任务错误");
            Glide.with(context).load(R.mipmap.cuowu_task).into(holder.iv_statue);
        }else if(bean.getStatue() == 1) {
            holder.tv_action.setText("详情");
            holder.tv_statue.setText(StringUtil.getUIStr(bean.getTaskname())+ "-任务完成");
            Glide.with(context).load(R.mipmap.wancheng_task).into(holder.iv_statue);
        }
        holder.tv_time.setText(formatter.format(bean.getCreatetime()));

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * An inner class, so it sees the adapter's listener fields.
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
                    // Reads the position tagged during binding; the report is skipped when no item
                    // listener is set.
                    int position = (int) v.getTag();
                    if (itemClickListener!=null){
                        itemClickListener.itemClickListener(v, TaskSpzypAdapter.class,position,null);
                    }
                }
            });
        }

    }

}
