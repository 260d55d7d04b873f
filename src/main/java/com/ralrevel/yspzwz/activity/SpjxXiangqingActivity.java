/*
 * Loads one analysis task by taskid, shows its cover, and parses the task's JSON content into text
 * lines, subtitle lines, scene entries and person groups, one list per tab fragment. neirongs and
 * zimus are filled when the response arrives and back the copy, export and search actions. Delete
 * asks for confirmation and sends a delete request; on success it posts a TaskActionEvent with
 * action -1 and closes. Export writes the combined text to a new file and sends it through a share
 * intent aimed at the target picked in WenjianShareDialog.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.AppearIndexPairSetBean;
import com.ralrevel.yspzwz.bean.SpjxInfoBean;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.ralrevel.yspzwz.bean.VideoChangjingBean;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.ralrevel.yspzwz.databinding.ActivitySpjxXiangqingBinding;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.fragment.VideoChangjingFragment;
import com.ralrevel.yspzwz.fragment.VideoNeirongFragment;
import com.ralrevel.yspzwz.fragment.VideoRenwuFragment;
import com.ralrevel.yspzwz.fragment.VideoZimuFragment;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.TaskDeleteBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzInfoBean;
import com.ralrevel.yspzwz.util.VideoRenwuUtil;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * The result of a video deep analysis (extra taskid): the video and four tabs read from the
 * task's SpjxInfoBean content — its text, its subtitles, its scenes and the people in it.
 */
public class SpjxXiangqingActivity extends ProjectBaseActivity implements WenjianShareDialog.ShareListener {

    private ActivitySpjxXiangqingBinding binding;
    private String taskid;
    /**
     * Null until the info request succeeds; the player, export and search actions check it.
     */
    private TbTaskYspzwz task;
    /**
     * Text lines from textInfoSet, with zimus filled from audioInfoSet; show() only appends to
     * both and nothing clears them.
     */
    private final ArrayList<WenbenBean> neirongs = new ArrayList<>();
    private final ArrayList<WenbenBean> zimus = new ArrayList<>();
    /**
     * Created on the first export and reused after that.
     */
    private WenjianShareDialog wenjianShareDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_spjx_xiangqing;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivitySpjxXiangqingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Gives the spacer view the height of the status bar.
        binding.vBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        // The loading dialog is hidden again in netSuccess or netFail for this request.
        showNetDialog();
        startNet(new BaseParams().addParams("taskid", taskid).createParams(), NetType.GET, RequestAddress.URL_TASKYSPZWZINFO, TaskYspzwzInfoBean.class);
    }

    @Override
    protected void initListener() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.videoView.setOnClickListener(v -> {
            if (task != null) {
                Bundle bundle = new Bundle();
                bundle.putString("playurl", StringUtil.getUIStr(task.getMediaurl()));
                goTo(ShipinBofangActivity.class, bundle);
            }
        });
        binding.ibFuzhi.setOnClickListener(v -> {
            // Copy needs at least one text or subtitle line; it does not check task.
            if (neirongs.isEmpty() && zimus.isEmpty()) {
                ToastUtil.showToast(getCurrentContext(), "内容获取失败");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text()));
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        });
        binding.ibShanchu.setOnClickListener(v -> {
            QuerenDialog shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
            shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
            shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                @Override
                public void confirmListener(Object o) {
                    showNetDialog();
                    // The user id and token from ProjectApp are sent with the task id by POST; the
                    // result is handled in netSuccess.
                    startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("taskid", taskid)
                            .createParams(), NetType.POST, RequestAddress.URL_TASKDELETE, TaskDeleteBean.class);
                }

                @Override
                public void cancleListener(Object o) {

                }
            });
            shanchuDialog.show();
        });
        binding.ibDaochu.setOnClickListener(v -> {
            // Export needs the task and at least one text or subtitle line.
            if (task == null || (neirongs.isEmpty() && zimus.isEmpty())) {
                ToastUtil.showToast(getCurrentContext(), "未获取到数据");
                return;
            }
            if (wenjianShareDialog == null) {
                // setConfirmListener is called on the result of create() and its return value is
                // stored, so it returns the dialog itself.
                wenjianShareDialog = new WenjianShareDialog.Builder(getCurrentContext())
                        .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                        .setGravity(Gravity.BOTTOM)
                        .create()
                        .setConfirmListener(this);
            }
            wenjianShareDialog.show();
        });
        binding.ibSousuo.setOnClickListener(v -> {
            if (task != null) {
                // Search receives the text lines first, then the subtitle lines, together with
                // type 2 and the media url.
                ArrayList<WenbenBean> wenbens = new ArrayList<>(neirongs);
                wenbens.addAll(zimus);
                Bundle bundle = new Bundle();
                bundle.putSerializable("wenbens", wenbens);
                bundle.putInt("type", 2);
                bundle.putString("mediaurl", task.getMediaurl());
                goTo(ZwzSousuoActivity.class, bundle);
            }
        });
    }

    /**
     * The text and the subtitles, a line each.
     */
    private String text() {
        // Each content is appended as it is, so a null content becomes the text "null"; e.g. text
        // lines A and B plus subtitle C give "A\nB\nC\n".
        StringBuilder sb = new StringBuilder();
        for (WenbenBean w : neirongs) {
            sb.append(w.getContent()).append("\n");
        }
        for (WenbenBean w : zimus) {
            sb.append(w.getContent()).append("\n");
        }
        return sb.toString();
    }

    /**
     * Walks the optional parts of the parsed content, skipping any that are null, then builds the
     * four tab fragments; task must already be set because its media url is read here.
     */
    private void show(SpjxInfoBean info) {
        SpjxInfoBean.ShowInfoDTO showInfo = info.getShowInfo();
        ArrayList<VideoChangjingBean> changjings = new ArrayList<>();
        if (showInfo != null) {
            if (showInfo.getTextInfoSet() != null) {
                for (SpjxInfoBean.ShowInfoDTO.TextInfoSetDTO t : showInfo.getTextInfoSet()) {
                    neirongs.add(wenben(t.getContent(), t.getStartTimeStamp(), t.getEndTimeStamp()));
                }
            }
            if (showInfo.getAudioInfoSet() != null) {
                for (SpjxInfoBean.ShowInfoDTO.AudioInfoSetDTO a : showInfo.getAudioInfoSet()) {
                    zimus.add(wenben(a.getContent(), a.getStartTimeStamp(), a.getEndTimeStamp()));
                }
            }
            // Scenes need both the tag tree and the appearance list, since each tag points at
            // appearances by index.
            SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO frames = showInfo.getFrameTagSet();
            if (frames != null && frames.getTagSet() != null && frames.getAppearInfo() != null) {
                List<SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.AppearInfoDTO.VideoAppearSetDTO> appears = frames.getAppearInfo().getVideoAppearSet();
                for (SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.TagSetDTO l1 : frames.getTagSet()) {
                    // A level-1 tag adds entries with empty level-2 and level-3 names, and deeper
                    // tags repeat their parents' names. An appearance tagged at several levels
                    // therefore yields one entry per level.
                    addChangjings(changjings, appears, l1.getAppearIndexPairSet(), l1.getName(), "", "");
                    if (l1.getL2TagSet() == null) {
                        continue;
                    }
                    for (SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.TagSetDTO.L2TagSetDTO l2 : l1.getL2TagSet()) {
                        addChangjings(changjings, appears, l2.getAppearIndexPairSet(), l1.getName(), l2.getName(), "");
                        if (l2.getL3TagSet() == null) {
                            continue;
                        }
                        for (SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.TagSetDTO.L2TagSetDTO.L3TagSetDTO l3 : l2.getL3TagSet()) {
                            addChangjings(changjings, appears, l3.getAppearIndexPairSet(), l1.getName(), l2.getName(), l3.getName());
                        }
                    }
                }
            }
        }
        String videourl = StringUtil.getUIStr(task.getMediaurl());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment(new VideoNeirongFragment(), videourl, "neirongs", neirongs));
        fragments.add(fragment(new VideoZimuFragment(), videourl, "zimus", zimus));
        fragments.add(fragment(new VideoChangjingFragment(), videourl, "changjings", changjings));
        // Without showInfo the person tab gets an empty list.
        fragments.add(fragment(new VideoRenwuFragment(), videourl, "renwus", showInfo == null ? new ArrayList<>()
                : VideoRenwuUtil.getRenwuFenleis(showInfo.getClassifiedPersonInfoSet(), showInfo.getUnknownPersonSet())));
        // The four titles must stay in the same order as the fragments added above.
        binding.stlData.setViewPager(binding.vpData, new String[]{"内容", "字幕", "场景", "人物"}, this, fragments);
    }

    private static WenbenBean wenben(String content, float start, float end) {
        WenbenBean w = new WenbenBean();
        w.setContent(content);
        w.setStarttime(start);
        w.setEndtime(end);
        return w;
    }

    private static void addChangjings(List<VideoChangjingBean> out, List<SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.AppearInfoDTO.VideoAppearSetDTO> appears,
                                      List<AppearIndexPairSetBean> pairs, String l1, String l2, String l3) {
        // Indexes outside the appearance list are skipped; e.g. with 3 appearances, an index of -1
        // or 3 adds nothing.
        if (pairs == null || appears == null) {
            return;
        }
        for (AppearIndexPairSetBean pair : pairs) {
            if (pair.getAppearIndex() < 0 || pair.getAppearIndex() >= appears.size()) {
                continue;
            }
            SpjxInfoBean.ShowInfoDTO.FrameTagSetDTO.AppearInfoDTO.VideoAppearSetDTO appear = appears.get(pair.getAppearIndex());
            VideoChangjingBean c = new VideoChangjingBean();
            c.setL1tag(l1);
            c.setL2tag(l2);
            c.setL3tag(l3);
            c.setStarttime(appear.getStartTimeStamp());
            c.setEndtime(appear.getEndTimeStamp());
            c.setImageurl(appear.getImageURL());
            out.add(c);
        }
    }

    /**
     * Every fragment receives the same video url plus its own list under its own key; the list is
     * put as Serializable.
     */
    private static Fragment fragment(Fragment f, String videourl, String key, ArrayList<?> data) {
        Bundle bundle = new Bundle();
        bundle.putString("videourl", videourl);
        bundle.putSerializable(key, data);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void shareListener(int position, Object date) {
        // Files go to the spbyg folder under the external storage root with a random UUID name, so
        // each export creates a new file.
        File dir = new File(Environment.getExternalStorageDirectory() + "/spbyg");
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID().toString() + ".txt");
        // try-with-resources closes the writer; if writing fails, a toast is shown and nothing is
        // shared.
        try (FileWriter fw = new FileWriter(file)) {
            fw.write(text());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }
        // getUriForFile needs a FileProvider declared with this authority whose paths cover the
        // folder; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("text/plain");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        // Positions 0 and 1 restrict the intent to one package; any other position leaves it open
        // to every app that accepts text/plain.
        if (position == 0) {
            share.setPackage("com.tencent.mm");
        } else if (position == 1) {
            share.setPackage("com.tencent.mobileqq");
        }
        // resolveActivity() returns null when no activity matches, e.g. when the target package is
        // missing; for positions other than 0 and 1 nothing is shown in that case.
        if (share.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(share);
        } else if (position == 0) {
            ToastUtil.showToast(getCurrentContext(), "微信未安装");
        } else if (position == 1) {
            ToastUtil.showToast(getCurrentContext(), "QQ未安装");
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        if (RequestAddress.URL_TASKYSPZWZINFO.equals(url)) {
            hideNetDialog();
            TaskYspzwzInfoBean infoBean = (TaskYspzwzInfoBean) bean;
            // A non-zero statue leaves task null; only the dialog is hidden.
            if (infoBean.getStatue() == 0) {
                task = infoBean.getData();
                binding.videoView.setUrl(StringUtil.getUIStr(task.getCoverimageurl()));
                // Empty content means show() is not called, so no tabs are built.
                if (!StringUtil.isEmpty(task.getContent())) {
                    show(new Gson().fromJson(task.getContent(), SpjxInfoBean.class));
                }
            }
        } else if (RequestAddress.URL_TASKDELETE.equals(url)) {
            hideNetDialog();
            TaskDeleteBean deleteBean = (TaskDeleteBean) bean;
            if (deleteBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                // The returned data is converted by TaskBean.toTask and posted with action -1 to
                // subscribers of TaskActionEvent before the screen closes.
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(deleteBean.getData()), -1));
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, extra, params, heads, others);
        hideNetDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the video view after the base class has run its own.
        binding.videoView.onDestory();
    }
}
