// Stand-in for the QQ Connect SDK (not served by any registry). Sign-in services are not rebuilt:
// login() opens no QQ app; the answer comes back as the real SDK's does, through the caller's
// onActivityResult with Constants.REQUEST_LOGIN and handleResultData(data, listener), where the
// intent carries the JSON reply under Constants.KEY_RESPONSE (or an error under KEY_ERROR_CODE).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.common.Constants;

public class Tencent {
    private final String appId;
    private boolean sessionValid;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public boolean isSessionValid() {
        return sessionValid;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (data == null || listener == null) {
            return false;
        }
        String response = data.getStringExtra(Constants.KEY_RESPONSE);
        if (response != null) {
            // onComplete gets the raw JSON String here; the real SDK passes a JSONObject.
            listener.onComplete(response);
        } else if (data.hasExtra(Constants.KEY_ERROR_CODE)) {
            listener.onError(new UiError(data.getIntExtra(Constants.KEY_ERROR_CODE, -1), "login failed", null));
        } else {
            listener.onCancel();
        }
        return true;
    }
}
