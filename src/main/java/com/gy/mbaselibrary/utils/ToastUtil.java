/*
 * Shows short toasts through the application context and skips a null context or a message that
 * StringUtil.isEmpty treats as empty. The one-argument form uses App.getInstance().
 */
package com.gy.mbaselibrary.utils;

import android.content.Context;
import android.widget.Toast;

import com.gy.mbaselibrary.App;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        if (context != null && !StringUtil.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String msg) {
        showToast(App.getInstance(), msg);
    }
}
