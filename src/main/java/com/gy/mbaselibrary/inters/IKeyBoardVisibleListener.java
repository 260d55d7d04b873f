package com.gy.mbaselibrary.inters;

public interface IKeyBoardVisibleListener {
    void onSoftKeyBoardVisible(boolean visible, int windowBottom);
}
