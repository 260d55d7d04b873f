/*
 * Pages through the user's clip tasks. Refresh reloads page 1 and replaces the list; load-more
 * asks for the next page and appends it. Load-more is switched off once the list holds the
 * server's total. Each row's action button, handled in onClick, either asks the server again about
 * a running task or opens the result of a finished one. Changes come in through taskAction, both
 * as an EventBus subscriber and from the refresh response, and each change ends in a full adapter
 * notify.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.adapter.TaskYspjqAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskYspjqBean;
import com.ralrevel.yspzwz.databinding.ActivityYspjqLiebiaoBinding;
import com.ralrevel.yspzwz.event.YspjiequActionEvent;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.TaskYspjqDataBean;
import com.ralrevel.yspzwz.net.bean.TaskYspjqListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's clip tasks, page by page. A running one is refreshed from its row; a finished audio
 * clip opens its detail, a finished video clip its player.
 */
public class YspjqLiebiaoActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {

    private ActivityYspjqLiebiaoBinding binding;
    /**
     * Backs the adapter; the position stored in each action button's tag indexes into this list.
     */
    private final List<TaskYspjqBean> tasks = new ArrayList<>();
    private TaskYspjqAdapter adapter;

    @Override
    protected int setContentView() {
        return R.layout.activity_yspjq_liebiao;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivityYspjqLiebiaoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvData.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        binding.rvData.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
        adapter = new TaskYspjqAdapter(getCurrentContext(), tasks, this, this);
        binding.rvData.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load uses refresh mode, so it asks for page 1 and replaces the list.
        getDataFromNet(TAG_REFRESH);
    }

    @Override
    protected void initListener() {
        binding.srlData.setOnRefreshListener(refreshLayout -> getDataFromNet(TAG_REFRESH));
        binding.srlData.setOnLoadMoreListener(refreshLayout -> getDataFromNet(TAG_LOAD));
    }

    private void getDataFromNet(String mode) {
        // currentPage and pageSize come from the base class; refresh resets the page to 1, while
        // load-more moves one page on, e.g. from 2 to 3.
        currentPage = TAG_LOAD.equals(mode) ? currentPage + 1 : 1;
        // mode travels as the extra and comes back to netSuccess, where it decides between
        // replacing and appending.
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .createParams(), NetType.GET, RequestAddress.URL_TASKYSPJIEQULIST, TaskYspjqListBean.class, mode);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object object) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_action) {
            // The row position is read from the button's tag, which must hold an Integer for this
            // cast.
            TaskYspjqBean task = tasks.get((int) view.getTag());
            // Statue 0 asks the server about the task again; statue 1 opens its result; any other
            // value does nothing.
            if (task.getStatue() == 0) {
                showNetDialog();
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("taskid", task.getTaskid())
                        .createParams(), NetType.POST, RequestAddress.URL_TASKYSPJIEQUREFRESH, TaskYspjqDataBean.class);
            } else if (task.getStatue() == 1) {
                Bundle bundle = new Bundle();
                // Type 1 opens the audio clip detail by taskid; every other type plays mediaurl.
                if (task.getType() == 1) {
                    bundle.putString("taskid", task.getTaskid());
                    goTo(YpjqXiangqingActivity.class, bundle);
                } else {
                    bundle.putString("playurl", task.getMediaurl());
                    bundle.putBoolean("hideaction", false);
                    goTo(ShipinBofangActivity.class, bundle);
                }
            }
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object mode, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, mode, params, heads, others);
        if (RequestAddress.URL_TASKYSPJIEQULIST.equals(url)) {
            // Both are finished, whichever gesture started the request.
            binding.srlData.finishRefresh();
            binding.srlData.finishLoadMore();
            TaskYspjqListBean listBean = (TaskYspjqListBean) bean;
            if (listBean.getStatue() == 0) {
                if (TAG_REFRESH.equals(mode)) {
                    tasks.clear();
                }
                tasks.addAll(listBean.getData());
                adapter.notifyDataSetChanged();
                // With a total of 25 and 10 tasks per page, load-more stays on at 10 and 20 loaded
                // and turns off at 25.
                binding.srlData.setEnableLoadMore(tasks.size() < listBean.getTotal());
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(listBean.getMessage()));
            }
        } else if (RequestAddress.URL_TASKYSPJIEQUREFRESH.equals(url)) {
            hideNetDialog();
            TaskYspjqDataBean dataBean = (TaskYspjqDataBean) bean;
            if (dataBean.getStatue() == 0) {
                // A task that is still running only shows a toast; otherwise the new task data is
                // applied as a replacement (action 1) through taskAction.
                if (dataBean.getData().getStatue() == 0) {
                    ToastUtil.showToast(getCurrentContext(), "任务还在进行中");
                } else {
                    taskAction(new YspjiequActionEvent(dataBean.getData(), 1));
                }
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object mode, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, mode, params, heads, others);
        binding.srlData.finishRefresh();
        binding.srlData.finishLoadMore();
        hideNetDialog();
    }

    /**
     * Added tasks go to the top, changed ones are replaced and removed ones dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAction(YspjiequActionEvent event) {
        // Action 0 inserts at the top, action 1 replaces the task with the same taskid and any
        // other value removes it. Only the first match is changed, and a taskid not in the list
        // changes nothing.
        if (event.getAction() == 0) {
            tasks.add(0, event.getTask());
        } else {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getTaskid().equals(event.getTask().getTaskid())) {
                    if (event.getAction() == 1) {
                        tasks.set(i, event.getTask());
                    } else {
                        tasks.remove(i);
                    }
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
