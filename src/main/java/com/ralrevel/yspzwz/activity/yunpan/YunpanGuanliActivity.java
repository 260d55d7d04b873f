/*
 * Two requests feed the screen: getYunpan loads the used and total space, and loadFiles fetches
 * one page of files, filtered by type when one was given. Paging uses the inherited currentPage
 * and pageSize. The TAG_REFRESH or TAG_LOAD sent with the request comes back as extra, so
 * netSuccess knows whether to replace the list or append to it. Rename and delete results are
 * posted as YunpanFileActionEvent and applied to the list in fileAction. Downloads run in
 * DownloadActivity and come back through DownSuccessEvent, matched by a random id.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.adapter.YunpanWenjianAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.ralrevel.yspzwz.databinding.ActivityYunpanGuanliBinding;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.ralrevel.yspzwz.dialog.YunpanCaozuoDialog;
import com.ralrevel.yspzwz.dialog.YunpanwenjianxiangqingDialog;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.event.YunpanFileActionEvent;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.YunpanFileDataBean;
import com.ralrevel.yspzwz.net.bean.YunpanFileListBean;
import com.ralrevel.yspzwz.util.GalleryHelper;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.gy.mbaselibrary.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's cloud drive: the files of one type (extra type, all when absent) page by page and
 * the space used. A tap on a file picks it when the screen was opened to choose one (extra
 * ischose, the file goes back under "file"); otherwise it opens the file's actions: download,
 * rename, delete, details.
 */
public class YunpanGuanliActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener, View.OnLongClickListener {

    private ActivityYunpanGuanliBinding binding;
    /**
     * Shared with YunpanWenjianAdapter; positions in this list are the positions the click
     * handlers receive.
     */
    private final List<YunpanFileBean> files = new ArrayList<>();
    private YunpanWenjianAdapter adapter;
    /**
     * True when the screen was opened to pick a file.
     */
    private boolean ischose;
    /**
     * File type filter from the intent; -1 loads every type and accepts every added file.
     */
    private int type = -1;
    /**
     * Id of the most recent download started here. Only a DownSuccessEvent with this id is
     * handled, so an earlier download stops matching once a new one starts.
     */
    private String downloadId;
    /**
     * Type of that download, which selects the video or audio gallery when it finishes.
     */
    private int downloadType;

    @Override
    protected int setContentView() {
        return R.layout.activity_yunpan_guanli;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivityYunpanGuanliBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvData.setLayoutManager(new GridLayoutManager(getCurrentContext(), 3));
        // The screen itself serves as the item, click and long-click listener for the adapter.
        adapter = new YunpanWenjianAdapter(getCurrentContext(), files, this, this, this);
        binding.rvData.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ischose = getIntent().getBooleanExtra("ischose", false);
        // -1 means no type filter is sent.
        type = getIntent().getIntExtra("type", -1);
        getYunpan();
        // TAG_REFRESH makes netSuccess clear the list before adding the page.
        loadFiles(TAG_REFRESH);
    }

    @Override
    protected void initListener() {
        binding.srlData.setOnRefreshListener(refreshLayout -> {
            // Pull to refresh starts again from page 1 and also reloads the used space.
            currentPage = 1;
            getYunpan();
            loadFiles(TAG_REFRESH);
        });
        binding.srlData.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request. netSuccess and netFail step it back
            // on failure, so the next attempt asks for the same page.
            currentPage++;
            loadFiles(TAG_LOAD);
        });
    }

    private void getYunpan() {
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .createParams(), NetType.GET, RequestAddress.URL_GETUSERYUNPAN, BaseBean.class);
    }

    private void loadFiles(String loadType) {
        BaseParams params = new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("page", currentPage)
                .addParams("size", pageSize);
        // A type is sent only when one was given, so the server never receives -1.
        if (type != -1) {
            params.addParams("type", type);
        }
        // loadType travels as the request's extra, and netSuccess and netFail read it back.
        startNet(params.createParams(), NetType.GET, RequestAddress.URL_GETYUNPANFILES, YunpanFileListBean.class, loadType);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object object) {
        onFile(position);
    }

    @Override
    public void onClick(View v) {
        // Expects the view's tag to hold the Integer position; any other tag fails the cast.
        onFile((int) v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        showCaozuo(files.get((int) v.getTag()));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void onFile(int position) {
        YunpanFileBean file = files.get(position);
        // Choose mode ends here with RESULT_OK, and the caller, such as SpzypActivity, reads the
        // file from the result.
        if (ischose) {
            setResult(RESULT_OK, new Intent().putExtra("file", file));
            finish();
        } else {
            showCaozuo(file);
        }
    }

    private void showCaozuo(YunpanFileBean file) {
        YunpanCaozuoDialog dialog = new YunpanCaozuoDialog(getCurrentContext(), R.style.bottom_dialog_base);
        dialog.setListener(index -> {
            if (index == 0) {
                // A new random id for each download lets downloadSuccess tell this download's
                // event apart from others.
                downloadId = UUID.randomUUID().toString();
                downloadType = file.getType();
                Bundle bundle = new Bundle();
                bundle.putString("downladurl", file.getMediaurl());
                bundle.putString("downloadid", downloadId);
                bundle.putString("filetype", FileUtil.getFileType(file.getMediaurl()));
                bundle.putInt("type", file.getType());
                bundle.putString("tagstr", "XIAZAI");
                goTo(DownloadActivity.class, bundle);
            } else if (index == 1) {
                rename(file);
            } else if (index == 2) {
                // Deletion asks for confirmation first. The request uses the file captured here,
                // not the dialog's tag.
                QuerenDialog querenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                querenDialog.setTitle("确定删除该文件吗？");
                querenDialog.setTag(file);
                querenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        showNetDialog();
                        startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("fileid", file.getFileid())
                                .createParams(), NetType.POST, RequestAddress.URL_YUNPANSHANCHUWENJIAN, YunpanFileDataBean.class);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                querenDialog.show();
            } else if (index == 3) {
                YunpanwenjianxiangqingDialog xiangqingDialog = new YunpanwenjianxiangqingDialog(getCurrentContext(), R.style.common_dialog_base);
                xiangqingDialog.setFileData(file);
                xiangqingDialog.show();
            }
        });
        dialog.show();
    }

    private void rename(YunpanFileBean file) {
        EditText et_name = new EditText(getCurrentContext());
        // The field starts with the current name.
        et_name.setText(StringUtil.getUIStr(file.getFilename()));
        new AlertDialog.Builder(getCurrentContext())
                .setTitle("重命名")
                .setView(et_name)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    String name = et_name.getText().toString().trim();
                    // An empty name is refused, but the dialog closes anyway because AlertDialog
                    // buttons dismiss it.
                    if (StringUtil.isEmpty(name)) {
                        ToastUtil.showToast(getCurrentContext(), "请输入文件名称");
                        return;
                    }
                    showNetDialog();
                    startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("fileid", file.getFileid())
                            .addParams("filename", name)
                            .createParams(), NetType.POST, RequestAddress.URL_YUNPANCHONGMINGMING, YunpanFileDataBean.class);
                })
                .show();
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        if (RequestAddress.URL_GETUSERYUNPAN.equals(url)) {
            // The space text is set only when the reply carries yunpan data.
            if (bean.getStatue() == 0 && bean.getYunpan() != null) {
                binding.tvZhanyongkongjian.setText("已用:" + YunpanUtil.getFileSizeStr(bean.getYunpan().getZhanyongkongjian()));
                binding.tvZongkongjian.setText("总空间:" + YunpanUtil.getFileSizeStr(bean.getYunpan().getZongkongjian()));
            }
        } else if (RequestAddress.URL_GETYUNPANFILES.equals(url)) {
            // Both spinners are stopped whatever the reply, since one handler serves both refresh
            // and load more.
            binding.srlData.finishRefresh();
            binding.srlData.finishLoadMore();
            YunpanFileListBean listBean = (YunpanFileListBean) bean;
            if (listBean.getStatue() == 0) {
                // A refresh replaces the list; a load appends to it.
                if (TAG_REFRESH.equals(extra)) {
                    files.clear();
                }
                files.addAll(listBean.getData());
                adapter.notifyDataSetChanged();
                // More pages are offered while fewer files are held than the total. With 20 per
                // page and a total of 45, load more stays on after 20 and 40 files and turns off
                // at 45.
                binding.srlData.setEnableLoadMore(files.size() < listBean.getTotal());
            } else if (TAG_LOAD.equals(extra) && currentPage > 1) {
                currentPage--;
            }
        } else if (RequestAddress.URL_YUNPANCHONGMINGMING.equals(url)) {
            hideNetDialog();
            if (bean.getStatue() == 0) {
                // The rename reaches the list through fileAction as action 1, which replaces the
                // matching entry.
                EventBus.getDefault().post(new YunpanFileActionEvent(((YunpanFileDataBean) bean).getData(), 1));
            }
        } else if (RequestAddress.URL_YUNPANSHANCHUWENJIAN.equals(url)) {
            hideNetDialog();
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                // The delete reaches the list through fileAction as action -1, and the used space
                // is reloaded.
                EventBus.getDefault().post(new YunpanFileActionEvent(((YunpanFileDataBean) bean).getData(), -1));
                getYunpan();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, extra, params, heads, others);
        // Same page rollback as for a refused reply, so a failed load more can be retried.
        if (RequestAddress.URL_GETYUNPANFILES.equals(url) && TAG_LOAD.equals(extra) && currentPage > 1) {
            currentPage--;
        }
        // Every failure stops both spinners and closes any waiting dialog.
        binding.srlData.finishRefresh();
        binding.srlData.finishLoadMore();
        hideNetDialog();
    }

    /**
     * Added files go to the top, changed ones are replaced and removed ones dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileAction(YunpanFileActionEvent event) {
        YunpanFileBean changed = event.getFile();
        if (event.getAction() == 0) {
            // A new file is shown only if it matches this screen's type filter.
            if (type == -1 || type == changed.getType()) {
                files.add(0, changed);
            }
        } else {
            // Other actions find the entry by fileid and stop at the first match. An id that is
            // not in the list changes nothing, and any action other than 0 or 1 removes the entry.
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getFileid().equals(changed.getFileid())) {
                    if (event.getAction() == 1) {
                        files.set(i, changed);
                    } else {
                        files.remove(i);
                    }
                    break;
                }
            }
        }
        // The whole list is redrawn, even when nothing matched.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownSuccessEvent event) {
        if (event.getDownloadId().equals(downloadId)) {
            // Type 0 goes to the video gallery and any other type to the audio gallery.
            if (downloadType == 0) {
                GalleryHelper.addVideoToGallery(getCurrentContext(), event.getFilepath());
            } else {
                GalleryHelper.addAudioToGallery(getCurrentContext(), event.getFilepath());
            }
        }
    }
}
