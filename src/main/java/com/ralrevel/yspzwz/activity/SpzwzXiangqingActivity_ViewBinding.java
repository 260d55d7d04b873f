/*
 * Binds the activity's view fields and click handlers to one view tree. The constructor looks up
 * each required view by id, assigns the four fields, and gives each of the six clickable views a
 * DebouncingOnClickListener that calls the matching activity method. The views are also kept here
 * so that unbind can detach their listeners and clear the activity's fields.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class SpzwzXiangqingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private SpzwzXiangqingActivity target;

    private View view7f090355;
    private View view7f09010e;
    private View view7f090112;
    private View view7f09011b;
    private View view7f090111;
    private View view7f09011c;

    public SpzwzXiangqingActivity_ViewBinding(SpzwzXiangqingActivity target) {
        // Uses the window's decor view as the tree in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public SpzwzXiangqingActivity_ViewBinding(final SpzwzXiangqingActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        // video_view is both a field and a click target, so one lookup serves both and the view is
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'shipinbofang'");
        target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
        view7f090355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shipinbofang();
            }
        });
        target.tv_shanchutixing = Utils.findRequiredViewAsType(source, R.id.tv_shanchutixing, "field 'tv_shanchutixing'", TextView.class);
        // Views bound only to a method are not assigned to the activity; they are kept here just
        // so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_fuzhi, "method 'fuzhi'");
        view7f090112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fuzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shanchu();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_daochu, "method 'daochu'");
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.daochu();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_sousuo, "method 'sousuo'");
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuo();
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity's view fields and detaches every click listener; it works only once
        // per binding.
        SpzwzXiangqingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.v_bar = null;
        target.rv_data = null;
        target.video_view = null;
        target.tv_shanchutixing = null;

        view7f090355.setOnClickListener(null);
        view7f090355 = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f090112.setOnClickListener(null);
        view7f090112 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
    }
}
