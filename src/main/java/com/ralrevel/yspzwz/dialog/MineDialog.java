/*
 * Bottom-anchored, dimmed menu dialog that shows the app version and reports which of its four
 * entries was tapped as an integer code through one ControlListener. init inflates the layout,
 * binds the annotated TextView fields through ButterKnife, then sizes the window and wires the
 * click handlers. Binding must come before any field is touched, or the fields are still null.
 * Unlike the other dialogs here, it closes on back or an outside tap, and no entry dismisses it by
 * itself.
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

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class MineDialog extends Dialog {

    public interface ControlListener{
        /**
         * 0--登录,1--关于，2--取消,3--市场
         * @param type
         */
        void controlListener(int type);
    }

    private ControlListener controlListener;

    public void setListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * Filled by ButterKnife.bind in init; each id must exist in dialog_wode as a TextView, or
     * binding fails.
     */
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_guanyu)
    TextView tv_guanyu;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_shichang)
    TextView tv_shichang;

    /**
     * Exposed so the caller can change the login entry, which this class only wires to code 0.
     */
    public TextView getTv_login() {
        return tv_login;
    }

    public MineDialog(Context context) {
        super(context);
        init();
    }

    public MineDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected MineDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wode, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // Adds a V prefix, so a version name of 1.2 shows as V1.2.
        tv_version.setText("V"+ ProjectApp.getInstance().getVersionName());

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width minus a 16 dp margin on each side; on a 1080 px screen at 3x density that
        // is 1080 − 48×2 = 984 px.
        params.width=ScreenUtil.getScreenWidth(getContext())- ScreenUtil.dp2px(16,getContext())*2;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setDimAmount(0.5f);

        // Handlers are wired in a different order from their codes; each sends only its fixed code
        // and does nothing if no listener is set.
        tv_guanyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener!=null)
                    controlListener.controlListener(1);
            }
        });
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener!=null)
                    controlListener.controlListener(0);
            }
        });
        tv_shichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener!=null)
                    controlListener.controlListener(3);
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener!=null)
                    controlListener.controlListener(2);
            }
        });

    }

}
