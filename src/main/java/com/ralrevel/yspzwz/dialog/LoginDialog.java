/*
 * Presents a centred, dimmed sign-in dialog that only its close button or a dismiss call can
 * close, and forwards taps on its three login entries to one LoginListener. Each callback receives
 * the tag set beforehand, so the caller can carry its own value through. Taps on the entries do
 * not dismiss the dialog, so the listener must do that if needed. Every constructor runs setData,
 * which builds the view and wires the handlers.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevel.yspzwz.R;

public class LoginDialog extends Dialog {
    /**
     * Passed unchanged to every callback; it is null until setTag is called. It is read at tap
     * time, so setting it after construction still takes effect.
     */
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public interface LoginListener{
        /**
         * 设置弹窗监听事件
         * @param type 0--QQ 1--微信
         * @param tag 携带的自定义变量
         */
        void loginListener(int type,Object tag);
        /**
         * Fired by the tv_onkeylogin text, apart from the two codes sent through loginListener.
         */
        void testClick(Object tag);
    }
    private LoginListener loginListener;

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public LoginDialog(Context context) {
        super(context);
        setData();
    }

    private void setData() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login, null);
        ImageButton ib_close = (ImageButton) view.findViewById(R.id.ib_close);
        TextView tv_onkeylogin = (TextView) view.findViewById(R.id.tv_onkeylogin);
        tv_onkeylogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks the listener at tap time, so a tap before setLoginListener
                // is ignored rather than throwing.
                if (loginListener!=null)
                    loginListener.testClick(tag);
            }
        });
        LinearLayout ll_qqlogin = (LinearLayout) view.findViewById(R.id.ll_qqlogin);
        LinearLayout ll_wxlogin = (LinearLayout) view.findViewById(R.id.ll_wxlogin);
        setContentView(view);
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without any listener call, so the caller gets no notice of this path.
                dismiss();
            }
        });
        ll_qqlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener!=null)
                    loginListener.loginListener(0,tag);
            }
        });
        ll_wxlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener!=null)
                    loginListener.loginListener(1,tag);
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content in both directions leaves the size to the dialog_login layout, unlike the
        // fixed widths of the other dialogs here.
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        params.width= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setDimAmount(0.5f);
    }

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        setData();
    }

    protected LoginDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setData();
    }
}
