package com.gy.mbaselibrary.fragment;

import com.gy.mbaselibrary.base.BaseFragment;

/**
 * Loads its data the first time it is shown (lazyLoadData), and reports each showing and hiding
 * (mResume / mPause), whether it is switched by tabs or paged in a ViewPager.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean loaded;
    private boolean showing;

    public abstract void lazyLoadData();

    protected abstract void mResume();

    protected abstract void mPause();

    @Override
    public void onResume() {
        super.onResume();
        updateShowing();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showing) {
            showing = false;
            mPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShowing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShowing();
    }

    private void updateShowing() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        if (now == showing) {
            return;
        }
        showing = now;
        if (now) {
            if (!loaded) {
                loaded = true;
                lazyLoadData();
            }
            mResume();
        } else {
            mPause();
        }
    }
}
