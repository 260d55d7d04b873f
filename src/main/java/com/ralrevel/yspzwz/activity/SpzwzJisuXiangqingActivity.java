/*
 * Shows the timed text segments of one task and lets the user copy them, search them, delete the
 * task, or export the segments to a text file and share it. initData requests the task by the id
 * in the launching intent. netSuccess parses the task content on a background thread, then on the
 * UI thread fills the wenbens list that the adapter displays and sets content. task is set as soon
 * as the request returns status 0, before parsing starts. The copy and export actions check
 * content or task first, so they only act after a successful load.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.WenbenAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.net.bean.TaskDeleteBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzInfoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SpzwzJisuXiangqingActivity extends ProjectBaseActivity implements View.OnClickListener , OnItemClickListener , WenjianShareDialog.ShareListener {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private WenbenAdapter wenbenAdapter;
    /**
     * This is the same list instance the adapter displays. Only the UI thread adds to it, and it
     * is the source for item copy, search and export.
     */
    private ArrayList<WenbenBean> wenbens=new ArrayList<>();
    private String taskid;
    private QuerenDialog shanchuDialog;
    /**
     * All parsed segment texts joined with no separator. It stays null until parsing finishes, and
     * fuzhi and daochu test for that.
     */
    private String content;
    private TbTaskYspzwz task;
    private WenjianShareDialog wenjianShareDialog;

    @Override
    protected void intScreen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        // Below Lollipop the window flags are left alone and the placeholder keeps its layout
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //占位条高度设为状态栏高度
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(0, ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg), 1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid=getIntent().getStringExtra("taskid");
        // The adapter holds the wenbens list itself, so a later addAll followed by
        // notifyDataSetChanged is enough to refresh it. This activity serves as both of its
        // listeners.
        wenbenAdapter=new WenbenAdapter(getCurrentContext(),wenbens,this,this);
        wenbenAdapter.setType(0);
        rv_data.setAdapter(wenbenAdapter);

        // The loading dialog stays up until a netSuccess or netFail for getTaskInfo hides it. On
        // the parsing path it is hidden only inside the posted UI runnable.
        showNetDialog("正在加载");
        startNet(new BaseParams().addParams("taskid",taskid).createParams(), NetType.GET,"http://app-server.example/kdgk/taskYspzwz/getTaskInfo", TaskYspzwzInfoBean.class);
    }

    @Override
    protected void netSuccess(String url, final String baseUrl, BaseBean bean, String tag, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> responseHeadMap) {
        super.netSuccess(url, baseUrl, bean, tag, extra, params, heads, responseHeadMap);
        if("http://app-server.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            final TaskYspzwzInfoBean yspzwzInfoBean=(TaskYspzwzInfoBean)bean;
            // Any status other than 0 only hides the dialog. task and content then stay null, so
            // the copy and export actions refuse to run.
            if (yspzwzInfoBean.getStatue()==0){
                task=yspzwzInfoBean.getData();
                if (!StringUtil.isEmpty(yspzwzInfoBean.getData().getContent())){
                    // Parsing runs off the UI thread and collects into the local sb and parsed, so
                    // wenbens and content are never touched from this thread.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            final StringBuilder sb=new StringBuilder();
                            final ArrayList<WenbenBean> parsed=new ArrayList<>();
                            String[] strs=yspzwzInfoBean.getData().getContent().split("\n");
                            //每行形如 [分:秒,分:秒]文本
                            for (String str:strs){
                                // Lines without both brackets are skipped entirely and add nothing
                                // to content.
                                if (str.contains("[")&&str.contains("]")){
                                    try {
                                    // Example: "[1:05,1:12.5]hello" gives the time "1:05,1:12.5",
                                    // a start of 1*60+5 = 65 and an end of 1*60+12.5 = 72.5
                                    // seconds, with the content "hello".
                                    String time=str.substring(str.indexOf("[")+1,str.indexOf("]"));
                                    // A time with no comma or no colon makes an array index fail,
                                    // and a non-numeric part makes parseFloat fail. Both land in
                                    // the catch below and drop the line.
                                    String[] times=time.split(",");
                                    String start=times[0];
                                    String end=times[1];
                                    String[] starts=start.split(":");
                                    float startf=Float.parseFloat(starts[0])*60+Float.parseFloat(starts[1]);
                                    String[] ends=end.split(":");
                                    float endf=Float.parseFloat(ends[0])*60+Float.parseFloat(ends[1]);
                                    // A time that computes to exactly -1, such as "0:-1", also
                                    // drops the line.
                                    if (startf!=-1&&endf!=-1){
                                        WenbenBean wenbenBean=new WenbenBean();
                                        wenbenBean.setEndtime(endf);
                                        wenbenBean.setStarttime(startf);
                                        // The check above guarantees a "]" here, so the
                                        // content is always the trimmed text after the first "]".
                                        if (str.contains("]")){
                                            wenbenBean.setContent(str.substring(str.indexOf("]")+1).trim());
                                            // Segments are appended with no newline or space
                                            // between them, so content is one unbroken run of
                                            // text.
                                            sb.append(str.substring(str.indexOf("]")+1).trim());

                                        }else {
                                            wenbenBean.setContent(str.trim());
                                            sb.append(str.trim());
                                        }
                                        parsed.add(wenbenBean);
                                    }
                                    } catch (RuntimeException e) {
                                        // Malformed lines are skipped like lines without brackets.
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Adapter refresh, dialog hiding, the content assignment and the list
                            // fill run on the UI thread, the fill before the refresh.
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Once isdestory is true, a late result no longer touches the
                                    // dialog, the list or the adapter.
                                    if (!isdestory){
                                        hideNetDialog();
                                        content=sb.toString();
                                        wenbens.addAll(parsed);
                                        wenbenAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }.start();
                }else {
                    // When the content is empty, task is kept but no segments or content are
                    // produced, so copy and export report missing data.
                    hideNetDialog();
                }
            }else {
                hideNetDialog();
            }
        }else if ("http://app-server.example/kdgk/taskYspzwz/deleteTask".equals(url)){
            hideNetDialog();
            TaskDeleteBean taskDeleteBean=(TaskDeleteBean)bean;
            // On status 0 the deleted task is converted and posted on the default EventBus with
            // the action -1, then this screen closes. Other statuses only hide the dialog.
            if (taskDeleteBean.getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"删除成功");
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(taskDeleteBean.getData()),-1));
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String baseUrl, Exception e, Object extra, Map<String, Object> params, Map<String, String> headMap, Map<String, String> responseHeadMap) {
        super.netFail(url, baseUrl, e, extra, params, headMap, responseHeadMap);
        // On failure, both requests only hide the loading dialog. Nothing is retried or reported.
        if ("http://app-server.example/kdgk/taskYspzwz/getTaskInfo".equals(url)){
            hideNetDialog();
        }else if ("http://app-server.example/kdgk/taskYspzwz/deleteTask".equals(url)){
            hideNetDialog();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_spzwz_jjisu_xiangqing;
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @OnClick(R.id.ib_fuzhi)
    void fuzhi(){
        // content is null until parsing completes and empty when no line parsed, so both cases
        // block the copy.
        if (StringUtil.isEmpty(content)){
            ToastUtil.showToast(getCurrentContext(),"内容获取失败");
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text",content);
        cmb.setPrimaryClip(clipData);
        ToastUtil.showToast(getCurrentContext(),"复制成功");
    }

    @OnClick(R.id.ib_shanchu)
    void shanchu(){
        // The dialog is created once and reused. The listener is set again on each call and
        // replaces the previous one.
        if (shanchuDialog==null){
            shanchuDialog=new QuerenDialog(getCurrentContext(),R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object data) {
                showNetDialog();
                // The user id and token come from the current user on the app instance. The reply
                // is handled in netSuccess under deleteTask.
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("taskid",taskid).createParams(),NetType.POST,"http://app-server.example/kdgk/taskYspzwz/deleteTask",TaskDeleteBean.class);
            }

            @Override
            public void cancleListener(Object data) {

            }
        });
        shanchuDialog.show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_itemfuzhi:
                // The tag on the item copy button holds the row position, which is used as an
                // index into wenbens.
                int position=(Integer)v.getTag();
                WenbenBean wenbenBean=wenbens.get(position);
                ClipboardManager cmb = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("simple text",wenbenBean.getContent());
                cmb.setPrimaryClip(clipData);
                ToastUtil.showToast(getCurrentContext(),"复制成功");
                break;
        }
    }

    @OnClick(R.id.ib_sousuo)
    void sousuo(){
        // wenbens is assigned only at its declaration, so this check passes. The list, possibly
        // empty, is passed as a Serializable together with type 0.
        if (wenbens!=null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("wenbens", wenbens);
            bundle.putInt("type",0);
            goTo(ZwzSousuoActivity.class, bundle);
        }
    }

    @OnClick(R.id.ib_daochu)
    void daochu(){
        if (task==null){
            ToastUtil.showToast(getCurrentContext(),"任务未获取到");
            return;
        }
        if (StringUtil.isEmpty(content)){
            ToastUtil.showToast(getCurrentContext(),"未获取到数据");
            return;
        }
        // The share dialog is built once, at full screen width and anchored at the bottom. It
        // reports the chosen target to shareListener.
        if (wenjianShareDialog==null){
            wenjianShareDialog=new WenjianShareDialog.Builder(getCurrentContext())
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                    .setGravity(Gravity.BOTTOM).create()
                    .setConfirmListener(this);
        }
        wenjianShareDialog.show();
    }

    @Override
    public void itemClickListener(View v, Class clazz, int position, Object data) {

    }

    @Override
    public void shareListener(int type, Object data) {
        // Unlike daochu, this checks only task, so a task with no parsed segments writes an empty
        // file.
        if (task==null){
            ToastUtil.showToast(getCurrentContext(),"任务未获取到");
            return;
        }
        // Each export writes a new file named by a random UUID under the spbyg folder of external
        // storage, so earlier exports are not overwritten.
        String shangchuan_dir_str = Environment.getExternalStorageDirectory() + "/spbyg";
        File shangchuan = new File(shangchuan_dir_str);
        if (!shangchuan.exists()) {
            shangchuan.mkdirs();
        }
        String shangchuan_file_str = shangchuan_dir_str + File.separator + UUID.randomUUID().toString()+".txt";
        try { //写入到本地存储
            FileWriter fileWriter = new FileWriter(shangchuan_file_str);
            BufferedWriter bufferWriter = new BufferedWriter(fileWriter);
            for (WenbenBean bean:wenbens) {
                // Content already starts after the first "]", so this strips again up to any
                // further "]". For example, "a]b" is written as "b". Each segment ends with a
                // newline.
                if (bean.getContent().contains("]")){
                    bufferWriter.write(bean.getContent().substring(bean.getContent().indexOf("]")+1));
                }else {
                    bufferWriter.write(bean.getContent());
                }
                bufferWriter.write("\n");
            }
            bufferWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A write failure returns before any share intent is built.
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }

        Uri imageUri = null;
        File shareFile=new File(shangchuan_file_str);
        // From N on, the file is exposed through a FileProvider whose authority is the package
        // name plus ".provider". If that call throws, imageUri stays null and the intent is still
        // sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            try {
                imageUri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", shareFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageUri = Uri.fromFile(shareFile);
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Types 0 and 1 each pin the intent to one fixed app package. Any other type leaves it
        // open to any app that handles a text/plain send.
        if (type==0){
            shareIntent.setPackage("com.tencent.mm");
        }else if (type==1){
            shareIntent.setPackage("com.tencent.mobileqq");
        }

        // resolveActivity returns null when no matching app exists. In that case only types 0 and
        // 1 show a message.
        if (shareIntent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(shareIntent);
        } else if (type==0){
            ToastUtil.showToast(getCurrentContext(), "微信未安装");
        }else if (type==1){
            ToastUtil.showToast(getCurrentContext(), "QQ未安装");
        }
    }
}
