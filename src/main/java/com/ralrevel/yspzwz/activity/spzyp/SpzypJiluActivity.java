/*
 * Shows the current user's tasks as a paged list and keeps it in step with the server and with app
 * events. The first load and pull-to-refresh fetch page 1 and replace the list. Load-more fetches
 * the next page and appends it. netSuccess and netFail then settle the refresh layout and roll the
 * page back on failure. The tasks list backs the adapter, which is told to redraw after every
 * change. A click on a tv_action view either asks the server for a task's latest state or opens
 * its detail screen, and SpzypActionEvent events add, replace or remove tasks in place.
 */
package com.ralrevel.yspzwz.activity.spzyp;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.TaskSpzypAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskSpzypBean;
import com.ralrevel.yspzwz.event.SpzypActionEvent;
import com.ralrevel.yspzwz.net.bean.TaskSpzypDataBean;
import com.ralrevel.yspzwz.net.bean.TaskSpzypListBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to the adapter as both click listeners; only onClick does anything, and the item click
 * callback is empty.
 */
public class SpzypJiluActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    /**
     * Rows shown by the adapter: server pages appended in order, with tasks added by events placed
     * at the front.
     */
    private List<TaskSpzypBean> tasks=new ArrayList<>();
    private TaskSpzypAdapter spzypAdapter;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_spzyp_jilu;
    }

    @Override
    protected void initView() {
        tv_middle.setText("视频转音频列表");
        // Status bar handling runs only on API 21 and up; on older versions v_bar keeps the height
        // from its layout.
        if (Build.VERSION.SDK_INT >= 21){
            //透明状态栏，v_bar 占住状态栏的高度
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ViewGroup.LayoutParams layoutParams = v_bar.getLayoutParams();
            layoutParams.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // currentPage is inherited state that getDataFromNet moves and the failure paths roll
        // back.
        currentPage=1;
        pageSize=20;
        // onClick relies on the adapter tagging each tv_action view with its Integer list
        // position.
        spzypAdapter=new TaskSpzypAdapter(getCurrentContext(),tasks,this,SpzypJiluActivity.this);
        rv_data.setAdapter(spzypAdapter);
        // The first load goes through the refresh path, so the list is cleared and page 1 is
        // requested.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
        // Load-more and pull-to-refresh share getDataFromNet, and the mode string is the only
        // thing that tells them apart in the callbacks.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    public void itemClickListener(View view, Class clas, int position, Object bean) {

    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_action:
                // The cast unboxes the tag, so a missing or non-Integer tag throws, and the
                // position indexes tasks directly.
                int pos= (int) view.getTag();
                TaskSpzypBean task=tasks.get(pos);
                // Status 0 is treated as unfinished, so the server is asked for the task's latest
                // state; any other status opens the detail screen with the taskid in the bundle.
                if(task.getStatue()==0){//刷新
                    showNetDialog();
                    BaseParams baseParams=new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("taskid",task.getTaskid());
                    // No mode is passed here, so netSuccess tells this reply apart by its URL, and
                    // the dialog shown above is hidden in both the success and the failure
                    // callback.
                    startNet(baseParams.createParams(),NetType.POST, "http://api.example/kdgk/taskSpzyp/refreshTask",TaskSpzypDataBean.class);
                }else{//查看
                    Bundle bundle=new Bundle();
                    bundle.putString("taskid",task.getTaskid());
                    goTo(SpzypXiangqingActivity.class,bundle);
                }
                break;
        }
    }



    /**
     * Moves currentPage before the request: "load" advances it by one, and anything else resets it
     * to 1. For example, with page 2 shown, a load requests page 3. If that fails, or the reply
     * has a non-zero status, the page steps back to 2, so the next load retries page 3.
     */
    private void getDataFromNet(String mode){
        if("load".equals(mode)){
            currentPage++;
        }else{
            currentPage=1;
        }
        BaseParams baseParams=new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("page",currentPage);
        // The mode string is passed to startNet so the callbacks can compare it with "load" and
        // "refresh".
        startNet(baseParams.createParams(),NetType.GET,"http://api.example/kdgk/taskSpzyp/getTasks",TaskSpzypListBean.class,mode);
    }

    @Override
    protected void netSuccess(String url, String urlNo, BaseBean bean, String path, Object mode, Map<String, Object> mapData, Map<String, String> mapParams, Map<String, String> mapHeaders) {
        super.netSuccess(url, urlNo, bean, path, mode, mapData, mapParams, mapHeaders);
        if("http://api.example/kdgk/taskSpzyp/getTasks".equals(url)){
            // Both are finished because the reply does not say which gesture started it.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            TaskSpzypListBean taskSpzypListBean= (TaskSpzypListBean) bean;
            if(taskSpzypListBean.getStatue()==0){
                // A refresh clears the list first, so page 1 replaces the rows instead of being
                // appended to them.
                if("refresh".equals(mode))
                    tasks.clear();
                tasks.addAll(taskSpzypListBean.getData());
                spzypAdapter.notifyDataSetChanged();
                // Load-more stays on until the list holds at least total rows; for example, with
                // total 45 and pages of 20, 20 and 5, the list reaches 45 after the third page and
                // load-more is turned off.
                if(tasks.size()>=taskSpzypListBean.getTotal())
                    srl_data.setEnableLoadMore(false);
                else
                    srl_data.setEnableLoadMore(true);
            }else{
                // Undoes the increment so the same page is requested next time; the list is left
                // unchanged.
                if("load".equals(mode))
                    currentPage--;
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(taskSpzypListBean.getMessage()));
            }
        }else if("http://api.example/kdgk/taskSpzyp/refreshTask".equals(url)){
            hideNetDialog();
            TaskSpzypDataBean taskSpzypDataBean= (TaskSpzypDataBean) bean;
            // Status 0 only shows a toast; 1 or -1 replaces the matching row, and any other status
            // does nothing.
            if(taskSpzypDataBean.getData().getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"任务还在进行中");
            }else if(taskSpzypDataBean.getData().getStatue()==1||taskSpzypDataBean.getData().getStatue()==-1){
                // Only the first row with the same taskid is replaced; if none matches, the list
                // is unchanged but the adapter is still notified.
                for (int i=0;i<tasks.size();i++){
                    if(tasks.get(i).getTaskid().equals(taskSpzypDataBean.getData().getTaskid())){
                        tasks.set(i,taskSpzypDataBean.getData());
                        break;
                    }
                }
                spzypAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void netFail(String url, String urlNo, Exception e, Object mode, Map<String, Object> mapData, Map<String, String> mapParams, Map<String, String> mapHeaders) {
        super.netFail(url, urlNo, e, mode, mapData, mapParams, mapHeaders);
        if("http://api.example/kdgk/taskSpzyp/getTasks".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // Same page rollback as a non-zero status in netSuccess.
            if("load".equals(mode))
                currentPage--;
        }else if("http://api.example/kdgk/taskSpzyp/refreshTask".equals(url)){
            hideNetDialog();
        }
    }

    /**
     * Runs on the main thread. Action 0 puts the task at the top, 1 replaces the first row with
     * the same taskid, and -1 removes it; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAction(SpzypActionEvent spzypActionEvent) {
        if(spzypActionEvent.getAction()==0){
            tasks.add(0, spzypActionEvent.getTask());
            spzypAdapter.notifyDataSetChanged();
        }else if(spzypActionEvent.getAction()==1){
            for (int i=0;i<tasks.size();i++){
                if(tasks.get(i).getTaskid().equals(spzypActionEvent.getTask().getTaskid())){
                    tasks.set(i,spzypActionEvent.getTask());
                    spzypAdapter.notifyDataSetChanged();
                    // Returning after the first match leaves any later row with the same taskid as
                    // it is, and nothing is notified when no row matches.
                    return;
                }
            }
        }
        else if(spzypActionEvent.getAction()==-1){
            for (int i=0;i<tasks.size();i++){
                if(tasks.get(i).getTaskid().equals(spzypActionEvent.getTask().getTaskid())){
                    tasks.remove(i);
                    spzypAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
