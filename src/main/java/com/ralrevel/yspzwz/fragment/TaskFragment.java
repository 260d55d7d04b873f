/*
 * Shows the signed-in user's task list with pull-to-refresh and paged load-more. Each row's action
 * button either asks the server about a still-running task or opens the detail screen that matches
 * the task's type. The list also stays in step with TaskActionEvent posts. Paging goes through
 * getDataFromNet, which sets currentPage and tags the request "refresh" or "load"; netSuccess and
 * netFail read that tag back to clear or append rows and to undo the page step on failure. The
 * adapter, the click handler and the event handler all share the tasks list, so each change to it
 * is followed by notifyDataSetChanged.
 */
package com.ralrevel.yspzwz.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.LjzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.SpjxXiangqingActivity;
import com.ralrevel.yspzwz.activity.SpzwzJisuXiangqingActivity;
import com.ralrevel.yspzwz.activity.SpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.YpzwzXiangqingActivity;
import com.ralrevel.yspzwz.adapter.TaskAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzAddAndEditBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzListBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    private static final String GET_USER_TASKS_URL = "https://api.example/kdgk/taskYspzwz/getUserTasks";
    private static final String REFRESH_TASK_URL = "https://api.example/kdgk/taskYspzwz/refreshTask";

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    private TaskAdapter taskAdapter;
    /**
     * Backing list given to TaskAdapter in setData; rows are changed in place, so the adapter
     * keeps seeing this same list object.
     */
    private List<TaskBean> tasks = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {
        // The first visible load always starts over from page one.
        getDataFromNet("refresh");
    }


    private void getDataFromNet(String loadType) {
        // "load" moves to the next page, and any other value, including "refresh", resets to page
        // one, so the request agrees with the later clear-or-append decision in netSuccess.
        if ("load".equals(loadType)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // loadType travels with the request and comes back as extraData in netSuccess and netFail,
        // which is how those callbacks tell a refresh from a load-more.
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())//用户id
                        .addParams("type", -1)//-1全部 0极速匹配 1视频片段 2视频解析 3链接片段 4音频片段
                        .addParams("page", currentPage)//页码
                        .addParams("size", pageSize)//条数
                        .createParams()
                , NetType.GET, GET_USER_TASKS_URL, TaskYspzwzListBean.class, loadType);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_task;
    }

    @Override
    public void initViews(View mContentView, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Paging starts at page one with 20 rows a page, and pageSize is sent as "size" with every
        // list request.
        currentPage = 1;
        pageSize = 20;
        // The fragment serves as both the item listener and the click listener, so taps on a row's
        // action button arrive in onClick below.
        taskAdapter = new TaskAdapter(getCurrentContext(), tasks, this, this);
        rv_data.setAdapter(taskAdapter);
    }

    @Override
    public void setListeners() {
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
    public void itemClickListener(View view, Class fromCls, int position, Object obj) {
    }


    @Override
    protected void netSuccess(String url, String tag, final BaseBean bean, String status, final Object extraData, Map<String, Object> extraparams, Map<String, String> netheads, Map<String, String> apiheaders) {
        super.netSuccess(url, tag, bean, status, extraData, extraparams, netheads, apiheaders);
        if (GET_USER_TASKS_URL.equals(url)) {
            // Both spinners are closed because this one callback serves both a refresh and a
            // load-more, and either may be pending.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            TaskYspzwzListBean listBean = (TaskYspzwzListBean) bean;
            // Statue 0 marks success; a refresh drops the old rows first, while a load appends
            // after them.
            if (listBean.getStatue() == 0) {
                if ("refresh".equals(extraData)) {
                    tasks.clear();
                }
                tasks.addAll(listBean.getData());
                taskAdapter.notifyDataSetChanged();
                // Load-more stays on until the rows held reach the server's total: with a total of
                // 45 and 20 a page, the pages give 20, 40 and then 45 rows, and only the third
                // turns load-more off.
                if (tasks.size() >= listBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
            } else {
                // A rejected load-more steps currentPage back so the next pull asks for the same
                // page again; a failed move from page 2 to 3 leaves currentPage at 2.
                if ("load".equals(extraData)) {
                    currentPage--;
                }
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(listBean.getMessage()));
            }
        } else if (REFRESH_TASK_URL.equals(url)) {
            // Closes the dialog that onClick opened before the task refresh request.
            hideNetDialog();
            TaskYspzwzAddAndEditBean aebean = (TaskYspzwzAddAndEditBean) bean;
            if (aebean.getStatue() == 0) {
                // Inner statue 0 means the task is still running and the list is left as is; 1 and
                // -1 both post an action-1 event, which taskAction handles by replacing the
                // matching row with the fresh task.
                if (aebean.getData().getStatue() == 0) {
                    ToastUtil.showToast(getCurrentContext(), "任务还在进行中");
                } else if (aebean.getData().getStatue() == 1) {
                    EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(aebean.getData()), 1));
                } else if (aebean.getData().getStatue() == -1) {
                    EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(aebean.getData()), 1));
                }
            }

        }
    }

    /**
     * On failure the spinners and the dialog are closed so the UI does not stay stuck; currentPage
     * is stepped back for a failed load.
     */
    @Override
    protected void netFail(String url, String tag, Exception e, Object extraData, Map<String, Object> extraparams, Map<String, String> netheads, Map<String, String> apiheaders) {
        super.netFail(url, tag, e, extraData, extraparams, netheads, apiheaders);
        if (GET_USER_TASKS_URL.equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // Only a "load" request moved currentPage forward, so a failed refresh leaves it at 1.
            if ("load".equals(extraData)) {
                currentPage--;
            }
        } else if (REFRESH_TASK_URL.equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    protected void otherLogin() {

    }


    @Override
    public void onClick(View v) {
        // The row must set the button's tag to an Integer row index; any other tag type throws
        // ClassCastException on the cast below, and an index past the list end throws
        // IndexOutOfBoundsException.
        if (v.getId() == R.id.tv_action) {
            int pos = (int) v.getTag();
            TaskBean tb = tasks.get(pos);
            // A task with statue 0 is checked on the server; the answer arrives in netSuccess and,
            // once the task has finished, updates the row through taskAction.
            if (tb.getStatue() == 0) {
                showNetDialog();
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("taskid", tb.getTaskid())
                                .createParams()
                        , NetType.POST, REFRESH_TASK_URL, TaskYspzwzAddAndEditBean.class);
            } else {
                // Any other status opens the detail screen for the task's type, 0 to 4, passing
                // only the taskid; a type outside that range does nothing.
                int type = tb.getType();
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", tb.getTaskid());
                    goTo(SpzwzJisuXiangqingActivity.class, bundle);
                } else if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", tb.getTaskid());
                    goTo(SpzwzXiangqingActivity.class, bundle);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", tb.getTaskid());
                    goTo(SpjxXiangqingActivity.class, bundle);
                } else if (type == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", tb.getTaskid());
                    goTo(LjzwzXiangqingActivity.class, bundle);
                } else if (type == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskid", tb.getTaskid());
                    goTo(YpzwzXiangqingActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and the adapter are changed on the thread that
     * draws them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAction(TaskActionEvent event) {
        // Action 0 puts a new task at the top, 1 replaces the first row with the same taskid, and
        // -1 removes that row; when no row matches, or the action is some other value, the list is
        // unchanged.
        if (event.getAction() == 0) {
            tasks.add(0, event.getTask());//事件在主线程中处理
            taskAdapter.notifyDataSetChanged();
        } else if (event.getAction() == 1) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getTaskid().equals(event.getTask().getTaskid())) {
                    tasks.set(i, event.getTask());
                    taskAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (event.getAction() == -1) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getTaskid().equals(event.getTask().getTaskid())) {
                    tasks.remove(i);
                    taskAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
