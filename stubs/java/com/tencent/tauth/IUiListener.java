// Stand-in for the QQ Connect SDK (not served by any registry): the callbacks of a QQ login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();

    void onWarning(int code);
}
