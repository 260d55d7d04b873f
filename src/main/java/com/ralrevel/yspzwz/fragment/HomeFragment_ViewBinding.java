/*
 * Binds a HomeFragment's view fields and three click handlers to views looked up by id in a source
 * view, and undoes all of it in unbind. The constructor does every lookup and listener setup,
 * while unbind clears the fragment fields, detaches each listener and drops the held views.
 * Calling unbind a second time throws.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrevel.yspzwz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can remove the listeners set on them.
     */
    private View rlDspljView;
    private View rlYpzwzView;
    private View rlSpzwzView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that failure.
        target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
        target.srl_task = Utils.findRequiredViewAsType(source, R.id.srl_task, "field 'srl_task'", SmartRefreshLayout.class);
        target.ll_caozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'll_caozuo'", LinearLayout.class);

        rlDspljView = Utils.findRequiredView(source, R.id.rl_dsplj, "method 'lianjiezhuanwenzi'");
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, which
        // forwards to the fragment method.
        rlDspljView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lianjiezhuanwenzi();
            }
        });


        rlYpzwzView = Utils.findRequiredView(source, R.id.rl_ypzwz, "method 'yinpinzhuanwenzi'");
        rlYpzwzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.yinpinzhuanwenzi();
            }
        });


        rlSpzwzView = Utils.findRequiredView(source, R.id.rl_spzwz, "method 'shipinzhuanwenzi'");
        rlSpzwzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shipinzhuanwenzi();
            }
        });

    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared before the remaining steps, which
        // still reach the fragment.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing it before anything else makes any later unbind call hit the exception above.
        this.target = null;

        target.bgab_home = null;
        target.rl_banner = null;
        target.rv_task = null;
        target.srl_task = null;
        target.ll_caozuo = null;

        // Removing the listeners drops the anonymous classes' captured target, so these views no
        // longer reference the fragment.
        rlDspljView.setOnClickListener(null);
        rlDspljView = null;

        rlYpzwzView.setOnClickListener(null);
        rlYpzwzView = null;

        rlSpzwzView.setOnClickListener(null);
        rlSpzwzView = null;

    }
}
