// Stand-in for the library part of LFilePicker (published only on JCenter; the app used a fork): the rows of one folder, a folder or a file name each; a tap is handed on by position.
package com.leon.lfilepickerlibrary.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class PathAdapter extends RecyclerView.Adapter<PathAdapter.PathViewHolder> {
    private final List<File> files;
    private final Context context;
    private OnItemClickListener listener;
    private int type;

    /**
     * filter, isGreater and fileSize are ignored here; LFilePicker's adapter uses them to show how
     * many fitting files each folder holds.
     */
    public PathAdapter(List<File> files, Context context, FileFilter filter, boolean isGreater, long fileSize) {
        this.files = files;
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PathViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PathViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull PathViewHolder holder, int position) {
        File f = files.get(position);
        ((TextView) holder.itemView).setText(f.isDirectory() ? f.getName() + "/" : f.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class PathViewHolder extends RecyclerView.ViewHolder {
        PathViewHolder(TextView v) {
            super(v);
        }
    }

    public interface OnItemClickListener {
        void click(int position);
    }
}
