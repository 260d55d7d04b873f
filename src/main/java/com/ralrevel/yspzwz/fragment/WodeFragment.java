/*
 * Shows the signed-in user's header (avatar, nickname, id row), the app version and a list of task
 * rows, and routes menu taps to other screens. Server calls report back through success and fail,
 * which branch on the request code. Two values, zhscbean and vipbean, are refreshed together by
 * GetZhscRequest and IsVipRequest on resume, at setup and on ZhscChangeEvent. EventBus handlers,
 * registered in setData and unregistered in onDestroy, add, finish or refresh rows in mtasks and
 * track login changes. A version check runs from the GetVersionRequest response through an upgrade
 * dialog and a storage-permission step to VersionActivity.
 */
package com.ralrevel.yspzwz.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.AudioResultActivity;
import com.ralrevel.yspzwz.activity.CallbackActivity;
import com.ralrevel.yspzwz.activity.LjzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.InfomationActivity;
import com.ralrevel.yspzwz.activity.KaitongActivity;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.MediaResultActivity;
import com.ralrevel.yspzwz.activity.SetActivity;
import com.ralrevel.yspzwz.activity.VersionActivity;
import com.ralrevel.yspzwz.activity.VideoChoseActivity;
import com.ralrevel.yspzwz.activity.WodeShichangActivity;
import com.ralrevel.yspzwz.adapter.TaskAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.dialog.MineDialog;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.ralrevel.yspzwz.dialog.XinyonghuDialog;
import com.ralrevel.yspzwz.event.LoginChangeEvent;
import com.ralrevel.yspzwz.event.TaskAddEvent;
import com.ralrevel.yspzwz.event.TaskFinishEvent;
import com.ralrevel.yspzwz.event.XinyonghuEvent;
import com.ralrevel.yspzwz.event.ZhscChangeEvent;
import com.ralrevel.yspzwz.net.bean.GetStsBean;
import com.ralrevel.yspzwz.net.bean.GetVersionBean;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.ralrevel.yspzwz.net.bean.IsVipBean;
import com.ralrevel.yspzwz.net.bean.TaskAddBean;
import com.ralrevel.yspzwz.net.bean.TaskBean;
import com.ralrevel.yspzwz.net.bean.TaskFinishBean;
import com.ralrevel.yspzwz.net.bean.TaskInfoBean;
import com.ralrevel.yspzwz.net.request.GetVersionRequest;
import com.ralrevel.yspzwz.net.request.GetZhscRequest;
import com.ralrevel.yspzwz.net.request.IsVipRequest;
import com.ralrevel.yspzwz.net.request.TaskFinishRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.views.dialog.CommonDialog;
import com.gy.mbaselibrary.views.dialog.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnItemClickListener so that TaskAdapter rows call back into itemClickListener, and
 * EasyPermissions callbacks so that storage-permission outcomes arrive in onPermissionsDenied.
 */
public class WodeFragment extends ProjectBaseFragment implements OnItemClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.ll_userid)
    LinearLayout ll_userid;
    @BindView(R.id.iv_userhead)
    ImageView iv_userhead;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;

    /**
     * Built once in setData and applied to every avatar load: circular crop, full disk caching,
     * and the default avatar as both placeholder and error image.
     */
    private RequestOptions headOptions;

    private int laguage;
    private XinyonghuDialog xinyonghuDialog;

    /**
     * Request codes handed to goTo when a started screen's result is wanted; REQUEST_VIDEOINFO is
     * shared by the video result screen and the type-3 detail screen.
     */
    private final int REQUEST_VIDEO = 200;
    private final int REQUEST_AUDIO = 201;
    private final int REQUEST_LOGIN = 202;
    private final int REQUEST_VIDEOINFO = 203;
    private final int REQUEST_AUDIOINFO = 204;
    private String videopath;
    private String audiopath;
    /**
     * Upload tasks held so that onDestroy can cancel any that have not completed.
     */
    private List<OSSAsyncTask> tasks = new ArrayList<>();
    /**
     * Both stay null until a successful response with statue 0 fills them; kaishishipinzhuanhuan
     * needs both to be non-null before it navigates.
     */
    private GetZhscBean.DataBean zhscbean;
    private IsVipBean.DataBean vipbean;
    /**
     * Backing list shared with taskAdapter, which receives it in setData, so every change here is
     * followed by a notify call; new rows go in at index 0, newest first.
     */
    private List<TaskBean> mtasks = new ArrayList<>();
    private TaskAdapter taskAdapter;

    /**
     * 512 * 1024 * 1024 = 536,870,912 fits in an int, so the product is exact before it widens to
     * long.
     */
    private final long WENJIANZUIDA = 512 * 1024 * 1024;
    /**
     * Five hours in milliseconds: 5 * 60 * 60 * 1000 = 18,000,000.
     */
    private final long SHICHANGZUIDA = 5 * 60 * 60 * 1000;
    private QuerenDialog banbenDialog;
    private QuerenDialog tuichuquerenDialog;
    private ConfirmDialog wenjianguodaDialog;
    private MineDialog mineDialog;
    private CommonDialog shichangbuzuDialog;
    // task ids for which a finish request has already been sent
    private List<String> hasnotTaskIds = new ArrayList<>();

    private SimpleDateFormat sp = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * 300 tags the runtime storage request made on API 23 to 29, 302 tags the all-files-access
     * settings screen opened on API 30 and above, and 303 is only checked in onPermissionsDenied.
     */
    private final int REQUEST_PERMISSION_READ_WRITE = 300;
    private final int REQUEST_ALLPERMISSION_CODE = 302;
    private final int REQUEST_PERMISSION_CODE_READ_WRITE_RECORD = 303;


    @Override
    public void lazyLoadData() {

    }


    /**
     * Opens video selection with type 0 only once both zhscbean and vipbean are loaded. Otherwise
     * it sends both fetches and returns without navigating, so the user has to trigger it again
     * after the responses arrive.
     */
    private void kaishishipinzhuanhuan() {
        if (zhscbean != null && vipbean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            goTo(VideoChoseActivity.class, REQUEST_VIDEO, bundle);
        } else {
            new GetZhscRequest(getCurrentContext(), this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
            new IsVipRequest(getCurrentContext(), this).isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Shows a toast only for the two storage request codes; denials under any other code are
     * silent.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (requestCode == REQUEST_PERMISSION_READ_WRITE) {
            ToastUtil.showToast(getCurrentContext(), "获取存储权限失败");
        } else if (requestCode == REQUEST_PERMISSION_CODE_READ_WRITE_RECORD) {
            ToastUtil.showToast(getCurrentContext(), "获取权限失败");
        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_wode;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Prefixes the version name with "V", so a name of 1.2.0 displays as V1.2.0.
        tv_banben.setText("V" + ProjectApp.getInstance().getVersionName());


    }

    @Override
    public void setListeners() {


    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Registration comes before the adapter is built and the fetches are sent; onDestroy does
        // the matching unregister.
        EventBus.getDefault().register(this);
        currentPage = 1;
        pageSize = 20;
        // setLoginOut and every list handler call taskAdapter, so they depend on this line having
        // run first.
        taskAdapter = new TaskAdapter(getCurrentContext(), mtasks, this);
        if (ProjectApp.getInstance().isLogin()) {
            new GetZhscRequest(getCurrentContext(), this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
            new IsVipRequest(getCurrentContext(), this).isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        }
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                .error(R.mipmap.touxiangmoren).skipMemoryCache(false).placeholder(R.mipmap.touxiangmoren);

    }


    @Override
    public void itemClickListener(View view, Class cls, int position, Object data) {
        // Dispatches on the row's type, sending type and taskid in the bundle: 0 opens
        // MediaResultActivity, 1 opens AudioResultActivity and 3 opens LjzwzXiangqingActivity. Any
        // other type, such as 2, does nothing.
        if (mtasks.get(position).getType() == 0) {
            TaskBean task = mtasks.get(position);

            Bundle bundle = new Bundle();
            bundle.putInt("type", task.getType());
            bundle.putString("taskid", task.getTaskid());
            goTo(MediaResultActivity.class, REQUEST_VIDEOINFO, bundle);
        } else if (mtasks.get(position).getType() == 1) {
            TaskBean task = mtasks.get(position);

            Bundle bundle = new Bundle();
            bundle.putInt("type", task.getType());
            bundle.putString("taskid", task.getTaskid());
            goTo(AudioResultActivity.class, REQUEST_AUDIOINFO, bundle);
        } else if (mtasks.get(position).getType() == 3) {
            TaskBean task = mtasks.get(position);

            Bundle bundle = new Bundle();
            bundle.putInt("type", task.getType());
            bundle.putString("taskid", task.getTaskid());
            goTo(LjzwzXiangqingActivity.class, REQUEST_VIDEOINFO, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops main-thread events from reaching views that no longer exist; upload
        // tasks that already completed are left alone, and the rest are cancelled.
        EventBus.getDefault().unregister(this);
        for (int i = 0; i < tasks.size(); i++) {
            if (!tasks.get(i).isCompleted()) {
                tasks.get(i).cancel();
            }
        }
    }


    @Override
    protected void mResume() {
        // Calls zhscChange directly rather than posting the event, so only this fragment
        // refetches. A signed-in user gets the avatar, nickname, settings entry and id row;
        // otherwise the entry and row are hidden and the header is reset.
        if (ProjectApp.getInstance().isLogin()) {
            zhscChange(new ZhscChangeEvent());
            Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).placeholder(R.mipmap.touxiangmoren)
                    .error(R.mipmap.touxiangmoren).apply(headOptions).into(iv_userhead);
            tv_nickname.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
            tv_shezhi.setVisibility(View.VISIBLE);
            ll_userid.setVisibility(View.VISIBLE);

        } else {
            tv_shezhi.setVisibility(View.GONE);
            ll_userid.setVisibility(View.GONE);
            setLoginOut();

        }
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public <T> void success(int requestCode, String responseString, final T response, String url, Object
            tag, Map<String, Object> params, Map<String, String> headers, Map<String, String> files) {
        // The base class handles the response first; each branch below casts the response to the
        // bean type matching its request code.
        super.success(requestCode, responseString, response, url, tag, params, headers, files);
        if (requestCode == R.id.CODE_GETSTS) {


            final GetStsBean getStsBean = (GetStsBean) response;
            // A statue of 1 signs the user out, and any other non-zero statue only shows the
            // message. On 0 nothing happens here, so the net dialog stays visible.
            if (getStsBean.getStatue() == 1) {
                hideNetDialog();
                ProjectApp.getInstance().loginOut();
                ToastUtil.showToast(getCurrentContext(), getStsBean.getMessage());

            } else if (getStsBean.getStatue() != 0) {
                hideNetDialog();
                ToastUtil.showToast(getCurrentContext(), getStsBean.getMessage());

            }
        } else if (requestCode == R.id.CODE_TASKADD) {


            final TaskAddBean taskAddBean = (TaskAddBean) response;
            // The dialog closes whatever the outcome. On success the new task is put at the top,
            // and the posted ZhscChangeEvent also reaches this fragment's own zhscChange, which
            // refetches both beans.
            hideNetDialog();
            if (taskAddBean.getStatue() == 0) {

                mtasks.add(0, taskAddBean.getData());
                taskAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new ZhscChangeEvent());

            } else {
                ToastUtil.showToast(getCurrentContext(), taskAddBean.getMessage());
            }

        } else if (requestCode == R.id.CODE_GETZHSC) {

            GetZhscBean getZhscBean = (GetZhscBean) response;
            if (getZhscBean.getStatue() == 0) {
                zhscbean = getZhscBean.getData();

            }
        } else if (requestCode == R.id.CODE_TASKFINISH) {

            TaskFinishBean taskFinishBean = (TaskFinishBean) response;

            if (taskFinishBean.getStatue() == 0) {
                // Every row with a matching taskid is checked, and a row is replaced only when its
                // status differs, so an unchanged status causes no redraw.
                for (int i = 0; i < mtasks.size(); i++) {
                    if (taskFinishBean.getData().getTaskid().equals(mtasks.get(i).getTaskid())) {
                        if (taskFinishBean.getData().getStatue() != mtasks.get(i).getStatue()) {
                            mtasks.set(i, taskFinishBean.getData());
                            taskAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } else if (requestCode == R.id.CODE_ISVIP) {
            IsVipBean isVipBean = (IsVipBean) response;
            if (isVipBean.getStatue() == 0) {
                vipbean = isVipBean.getData();

            }
        } else if (requestCode == R.id.CODE_GETVERSION) {
            GetVersionBean getVersionBean = (GetVersionBean) response;
            if (getVersionBean.getStatue() == 0) {
                if (getVersionBean.getData() == null) {
                    return;
                }
                // Compares the server code with the installed one: a server vcode of 12 against a
                // local 11 shows the dialog, while 11 against 11 shows the already-latest toast.
                // The dialog and its confirm label are created once; the title and listener are
                // set again on each check.
                if (getVersionBean.getData().getVcode() > ProjectApp.getInstance().getVersionCode()) {
                    apkurl = getVersionBean.getData().getDownloadurl();
                    if (banbenDialog == null) {
                        banbenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                        banbenDialog.getTv_confirm().setText("升级");
                    }
                    banbenDialog.getTv_title().setText("检测到新版本");
                    banbenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                        @Override
                        public void confirmListener(Object data) {

                            // From API 30, the download needs all-files access. Without it, the
                            // app's settings page opens, and the download starts only on a later
                            // confirm once access is granted.
                            if (Build.VERSION.SDK_INT >= 30) {

                                if (Environment.isExternalStorageManager()) {//兼容android11

                                    startVersion();

                                } else {

                                    ToastUtil.showToast(getCurrentContext(), "请允许使用存储权限");
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getActivity().getPackageName()
                                    );
                                    intent.setData(uri);
                                    startActivityForResult(intent, REQUEST_ALLPERMISSION_CODE);


                                }
                            } else if (Build.VERSION.SDK_INT >= 23) {
                                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                                    EasyPermissions.requestPermissions(WodeFragment.this, "需要使用手机的读写权限", REQUEST_PERMISSION_READ_WRITE, perms);

                                } else {

                                    startVersion();
                                }

                            }


                        }

                        @Override
                        public void cancleListener(Object data) {

                        }
                    });
                    banbenDialog.show();
                } else {
                    ToastUtil.showToast(getCurrentContext(), "已是最新版本");
                }


            }
        } else if (requestCode == R.id.CODE_TASKINFO) {
            TaskInfoBean bean = (TaskInfoBean) response;
            if (bean.getStatue() == 0) {
                TaskBean mtask = bean.getData();
                // Only a row whose fetched status is 1 is replaced. The method returns at the
                // first matching taskid, so later duplicates of that id are left unchanged.
                if (mtask.getStatue() == 1) {
                    for (int i = 0; i < mtasks.size(); i++) {
                        if (mtasks.get(i).getTaskid().equals(mtask.getTaskid())) {

                            mtasks.set(i, mtask);
                            taskAdapter.notifyItemChanged(i);
                            return;
                        }
                    }

                }


            }
        } else if (requestCode == R.id.CODE_TASKDSPLJINFO) {
            TaskInfoBean bean = (TaskInfoBean) response;
            if (bean.getStatue() == 0) {
                TaskBean mtask = bean.getData();
                // Same update as the CODE_TASKINFO branch: status 1 replaces the first row with
                // the same taskid, then returns.
                if (mtask.getStatue() == 1) {
                    for (int i = 0; i < mtasks.size(); i++) {
                        if (mtasks.get(i).getTaskid().equals(mtask.getTaskid())) {

                            mtasks.set(i, mtask);
                            taskAdapter.notifyItemChanged(i);
                            return;
                        }
                    }

                }


            }
        }


    }

    private void startVersion() {
        Bundle bundle = new Bundle();
        // apkurl is set in the version branch of success before the dialog appears, so it holds
        // the URL from the latest check.
        bundle.putString("apkurl", apkurl);
        goTo(VersionActivity.class, bundle);
    }


    private String apkurl;

    @Override
    public void fail(int requestCode, String responseString, Exception error, Object tag, Map<String, Object>
            params, Map<String, String> headers, Map<String, String> files) {
        super.fail(requestCode, responseString, error, tag, params, headers, files);
        // Only the STS and task-add requests hide the net dialog and show a toast here; other
        // failures reach only the base class.
        if (requestCode == R.id.CODE_GETSTS) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "获取sts失败");

        } else if (requestCode == R.id.CODE_TASKADD) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "转换失败，请检查文件");

        }
    }


    @OnClick(R.id.ll_userid)
    void userlogin() {
        // Login opens only when no user is signed in; a signed-in tap does nothing.
        if (!ProjectApp.getInstance().isLogin()) {
            goTo(LoginActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unlike mResume, this leaves the avatar, nickname and id-row visibility alone; it
        // refetches both beans or resets the header.
        if (ProjectApp.getInstance().isLogin()) {
            zhscChange(new ZhscChangeEvent());

        } else {
            setLoginOut();

        }


    }


    /**
     * Clears the nickname, avatar and task list and hides the settings entry; the id row's
     * visibility is left to the caller.
     */
    private void setLoginOut() {
        tv_shezhi.setVisibility(View.GONE);
        tv_nickname.setText("未登录");
        iv_userhead.setImageResource(R.mipmap.touxiangmoren);
        mtasks.clear();
        taskAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.ll_chongzhi)
    void chongzhi() {
        // Signed-out users are sent to login with REQUEST_LOGIN instead of the target screen;
        // wodeshichang follows the same rule.
        if (ProjectApp.getInstance().isLogin()) {
            goTo(KaitongActivity.class);
        } else {
            goTo(LoginActivity.class, REQUEST_LOGIN);
        }
    }

    @OnClick(R.id.ll_wode)
    void wodeshichang() {
        if (ProjectApp.getInstance().isLogin()) {
            goTo(WodeShichangActivity.class);
        } else {
            goTo(LoginActivity.class, REQUEST_LOGIN);
        }
    }


    @OnClick(R.id.ll_fankui)
    void yijianfankui() {
        goTo(CallbackActivity.class);
    }

    @OnClick(R.id.ll_banben)
    void banben() {
        // No login check is made; the answer is handled in the CODE_GETVERSION branch of success.
        new GetVersionRequest(getCurrentContext(), this).getversion();
    }

    @OnClick(R.id.ll_kefu)
    void kefu() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        goTo(InfomationActivity.class, bundle);
    }

    @OnClick(R.id.ll_shezhi)
    void shezhi() {
        goTo(SetActivity.class);
    }

    @OnClick(R.id.ll_copy)
    void fuzhiid() {
        // Copies the user id as plain text labelled "simple text"; when no one is signed in,
        // nothing is copied and no toast appears.
        if (ProjectApp.getInstance().isLogin()) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", ProjectApp.getInstance().getUser_2().getUserid()));
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange(LoginChangeEvent loginChange) {
        // Runs on the main thread because it touches views. On login, it sets the nickname, avatar
        // and settings entry but not the id row; on logout, it resets through setLoginOut.
        if (loginChange.isIslogin()) {

            tv_nickname.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
            tv_shezhi.setVisibility(View.VISIBLE);
            Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).placeholder(R.mipmap.touxiangmoren)
                    .error(R.mipmap.touxiangmoren).apply(headOptions).into(iv_userhead);


        } else {
            setLoginOut();

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhscChange(ZhscChangeEvent zhscChangeEvent) {
        // Always sends both requests and never checks login itself; within this class it is
        // reached after a login check, or from a successful task add.
        new GetZhscRequest(getCurrentContext(), this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        new IsVipRequest(getCurrentContext(), this).isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishTask(TaskFinishEvent taskFinishEvent) {
        // Only the first event for a taskid sends a request, tagged with that id. Ids are never
        // removed, so later events for the same task are ignored while this fragment lives.
        if (!hasnotTaskIds.contains(taskFinishEvent.getTaskid())) {
            TaskFinishRequest taskFinishRequest = new TaskFinishRequest(getCurrentContext(), this);
            taskFinishRequest.setTag(taskFinishEvent.getTaskid());
            taskFinishRequest.taskFinish(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), taskFinishEvent.getTaskid());
            hasnotTaskIds.add(taskFinishEvent.getTaskid());
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xinyonghuDialog(XinyonghuEvent xinyonghuEvent) {
        // Created on first use and reused on later events, so repeated events show the same dialog
        // instance.
        if (xinyonghuDialog == null) {
            xinyonghuDialog = new XinyonghuDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        xinyonghuDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAdd(TaskAddEvent taskAddEvent) {
        // Prepends the event's task so that it appears first, then refreshes the whole list.
        mtasks.add(0, taskAddEvent.getTask());
        taskAdapter.notifyDataSetChanged();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied with the original request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, WodeFragment.this);
    }

}
