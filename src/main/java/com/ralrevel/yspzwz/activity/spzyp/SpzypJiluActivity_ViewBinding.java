/*
 * Butterknife binding for the list activity. The constructor looks up each required view by id in
 * source and assigns it to the activity's fields, throwing if one is missing, and routes ib_back
 * clicks to back() through a debouncing listener. unbind clears those fields and the listener, and
 * a second call throws.
 */
package com.ralrevel.yspzwz.activity.spzyp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpzypJiluActivity_ViewBinding implements Unbinder {
    private SpzypJiluActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view7f09010e;

    @UiThread
    public SpzypJiluActivity_ViewBinding(SpzypJiluActivity target) {
        // With no source given, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpzypJiluActivity_ViewBinding(final SpzypJiluActivity target, View source) {
        this.target = target;

        View view;
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SpzypJiluActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
        target.v_bar = null;
        target.tv_middle = null;

        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
    }
}
