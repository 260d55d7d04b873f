/*
 * Centred, dimmed notice dialog that only its bt_shouxia button can close, since back and outside
 * taps are disabled. setData, called by every constructor, inflates the layout, wires the button
 * to dismiss and sizes the window.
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
import android.widget.Button;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class XinyonghuDialog extends Dialog {



    public XinyonghuDialog(Context context) {
        super(context);
        setData();
    }

    private void setData() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xinyonghu, null);
        setContentView(view);

        Button bt_shouxia = (Button) view.findViewById(R.id.bt_shouxia);
        bt_shouxia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less eight times the commen_margin dimension; with a 1080 px
        // screen and a 45 px margin that is 1080 − 360 = 720 px. The cast drops any fractional
        // pixel.
        int mrgin= (int) ScreenUtil.getResourceDimens(getContext(),R.dimen.commen_margin);
        int width=ScreenUtil.getScreenWidth(getContext());
        params.width=width-mrgin*8;
        window.setAttributes(params);
        window.setDimAmount(0.5f);
    }

    public XinyonghuDialog(Context context, int themeResId) {
        super(context, themeResId);
        setData();
    }

    protected XinyonghuDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setData();
    }
}
