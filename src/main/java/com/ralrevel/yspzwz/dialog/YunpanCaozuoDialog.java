/*
 * A full-width bottom dialog with four RelativeLayout rows bound by ButterKnife. Each row
 * dismisses the dialog, then reports its index to the ControlListener set through setListener:
 * rl_xiazai 0, rl_chongmingming 1, rl_shanchu 2 and rl_xiangqing 3. There is no cancel row, so the
 * dialog closes without a callback only through an outside touch or the back key, both of which
 * are enabled.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;

public class YunpanCaozuoDialog extends Dialog {


    /**
     * This is read at click time. When it is null, tapping a row only closes the dialog.
     */
    private ControlListener controlListener;

    @BindView(R.id.rl_xiazai)
    RelativeLayout rl_xiazai;

    @BindView(R.id.rl_chongmingming)
    RelativeLayout rl_chongmingming;

    @BindView(R.id.rl_shanchu)
    RelativeLayout rl_shanchu;

    @BindView(R.id.rl_xiangqing)
    RelativeLayout rl_xiangqing;

    public YunpanCaozuoDialog(Context context) {

        super(context);
        init();
    }

    public YunpanCaozuoDialog(Context context, int themeResId) {

        super(context, themeResId);
        init();
    }

    protected YunpanCaozuoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * The layout must be set and bound before any row gets a click listener, because the row
     * fields are null until ButterKnife.bind assigns them.
     */
    private void init() {

        View view = LayoutInflater.from (getContext ()).inflate (R.layout.dialog_yunpan_caozuo, null);
        setContentView (view);
        ButterKnife.bind (this, view);
        setCancelable (true);
        setCanceledOnTouchOutside (true);
        Window window = getWindow ();
        WindowManager.LayoutParams wlp = window.getAttributes ();
        window.setGravity (Gravity.BOTTOM);
        // The dialog takes the full screen width with no side margin.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes (wlp);
        window.setDimAmount (0.5f);

        rl_xiazai.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                // Dismissing before the callback lets the listener open a rename or delete
                // confirmation without this dialog still on screen.
                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (0);
                }
            }
        });

        rl_chongmingming.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (1);
                }
            }
        });

        rl_shanchu.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (2);
                }
            }
        });

        rl_xiangqing.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (3);
                }
            }
        });
    }

    public void setListener(ControlListener controlListener) {

        this.controlListener = controlListener;
    }

    /**
     * index is 0 for rl_xiazai, 1 for rl_chongmingming, 2 for rl_shanchu and 3 for rl_xiangqing.
     */
    public interface ControlListener {

        void controlListener(int index);
    }
}
