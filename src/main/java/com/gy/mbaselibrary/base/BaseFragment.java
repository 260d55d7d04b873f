package com.gy.mbaselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gy.mbaselibrary.event.PermissionEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseNetRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment基础类: inflates {@link #setLayout()}, binds its views, then runs initViews, setListeners
 * and setData, as BaseActivity does for activities.
 */
public abstract class BaseFragment extends Fragment implements BaseRequest.ActivityResponseListener {

    private Unbinder unbinder;
    protected String permissionId;

    public Context getCurrentContext() {
        return getActivity();
    }

    public abstract int setLayout();

    public abstract void initViews(View view, Bundle savedInstanceState);

    public abstract void setListeners();

    public abstract void setData(Bundle savedInstanceState);

    protected abstract void otherLogin();

    protected abstract void netSuccess(String netUrl, String netAction, BaseBean baseBean, String msg, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams);

    protected abstract void netFail(String netUrl, String netAction, Exception e, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams);

    protected abstract void permissionSuccess(int code, Object tag);

    protected abstract void permissionFail(int code, Object tag);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view, savedInstanceState);
        setListeners();
        setData(savedInstanceState);
        // Last, as in BaseActivity; a subclass may have registered itself already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void goTo(Class toClass) {
        goTo(toClass, -1, null);
    }

    public void goTo(Class toClass, Bundle b) {
        goTo(toClass, -1, b);
    }

    public void goTo(Class toClass, int requestCode) {
        goTo(toClass, requestCode, null);
    }

    public void goTo(Class toClass, int requestCode, Bundle b) {
        Intent intent = new Intent(getActivity(), toClass);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivityForResult(intent, requestCode);
    }

    public void goToAndFinish(Class toClass) {
        goTo(toClass);
        getActivity().finish();
    }

    protected void startNet(Map<String, String> headerNetParam, Map<String, String> commonParams, NetType netType, String netAction, Class clazz, Object tag) {
        BaseNetRequest baseNetRequest = new BaseNetRequest(getCurrentContext(), new BaseRequest.ActivityResponseListener() {
            @Override
            public <T> void success(String netUrl, String netAction, T bean, String msg, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
                if (isAdded()) {
                    BaseFragment.this.netSuccess(netUrl, netAction, (BaseBean) bean, msg, tag, requestParams, headerParams, commonParams);
                }
            }

            @Override
            public void fail(String netUrl, String netAction, Exception e, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
                if (isAdded()) {
                    BaseFragment.this.netFail(netUrl, netAction, e, tag, requestParams, headerParams, commonParams);
                }
            }

            @Override
            public void parseNetworkResponse(String netAction, String responseStr, List<String> headerList) {

            }
        });
        if (tag != null) {
            baseNetRequest.setTag(tag);
        }
        baseNetRequest.baseNet(headerNetParam, commonParams, netType, netAction, clazz);
    }

    protected void startNet(Map<String, String> commonParams, NetType netType, String netAction, Class clazz) {
        startNet(null, commonParams, netType, netAction, clazz, null);
    }

    protected void startNet(Map<String, String> commonParams, NetType netType, String netAction, Class clazz, Object tag) {
        startNet(null, commonParams, netType, netAction, clazz, tag);
    }

    /**
     * Asks through the host activity; the outcome comes back to this fragment by its request id.
     */
    public void requestPermission(int code, String msg, Object tag) {
        permissionId = UUID.randomUUID().toString();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).requestPermission(code, permissionId, msg, tag);
        }
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
        EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, true, null));
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
        EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, false, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void permissionEvent(PermissionEvent permissionEvent) {
        if (permissionId != null && permissionId.equals(permissionEvent.getPermissionId())) {
            if (permissionEvent.isIssuccess()) {
                permissionSuccess(permissionEvent.getCode(), permissionEvent.getTag());
            } else {
                permissionFail(permissionEvent.getCode(), permissionEvent.getTag());
            }
        }
    }
}
