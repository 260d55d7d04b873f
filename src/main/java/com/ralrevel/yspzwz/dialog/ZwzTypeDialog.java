/*
 * Offers a choice between two options plus a cancel action, anchored to the bottom of the screen.
 * init inflates and binds the layout, sets the window to the screen width less 16dp per side, and
 * attaches click handlers. Each of the two option rows dismisses the dialog and then reports 0 or
 * 1 to the listener given through setListener. Cancel only dismisses.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class ZwzTypeDialog extends Dialog {
    @BindView(R.id.tv_putongzhuan)
    TextView tv_putongzhuan;
    @BindView(R.id.tv_jisuzhuan)
    TextView tv_jisuzhuan;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;

    /**
     * The listener is read at click time, so it may be set before or after show. It stays null
     * until setListener is called.
     */
    private ControlListener controlListener;

    public ZwzTypeDialog(Context context) {
        super(context);
        init();
    }

    public ZwzTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected ZwzTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_zwztype, null);
        setContentView(v);
        ButterKnife.bind(this, v);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = w.getAttributes();
        wl.width = ScreenUtil.getScreenWidth(getContext()) - (2 * ScreenUtil.dp2px(16, getContext()));
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(wl);
        w.setDimAmount(.5f);

        tv_putongzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Without a listener the choice is dropped, but the dialog still closes.
                if (controlListener != null) {
                    controlListener.controlListener(0);
                }
            }
        });

        tv_jisuzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (controlListener != null) {
                    controlListener.controlListener(1);
                }
            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel, like a back press or a touch outside, closes the dialog without calling
                // the listener.
                dismiss();
            }
        });
    }

    public void setListener(ControlListener c) {
        this.controlListener = c;
    }

    /**
     * state is 0 for the tv_putongzhuan row and 1 for the tv_jisuzhuan row.
     */
    public interface ControlListener {
        void controlListener(int state);
    }
}
