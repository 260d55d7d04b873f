/*
 * Lets the user pick one video or one audio file, chosen by the "type" extra (0 for video, 1 for
 * audio), and hands it back to the caller together with a language value. On start, FileFilter
 * loads all media into the shared files list behind the list adapter, and setSum then counts files
 * per source on a background thread and posts the totals to the labels. Tapping a list item opens
 * the language dialog. The source buttons open MokuaiFileActivity or LFilePicker, and
 * onActivityResult repackages what they return into the same "laguage", "type" and "file" extras
 * before finishing.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.AudioChoseAdapter;
import com.ralrevel.yspzwz.adapter.VideoChoseAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.gy.mbaselibrary.dialog.LaguageBaseDialog;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.filter.LFileFilter;
import com.leon.lfilepickerlibrary.utils.FileUtils;
import com.vincent.filepicker.filter.FileFilter;
import com.vincent.filepicker.filter.callback.FilterResultCallback;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoChoseActivity extends ProjectBaseActivity implements OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_videochose)
    RecyclerView rv_videochose;
    @BindView(R.id.tv_xiangjiorluyinsum)
    TextView tv_xiangjiorluyinsum;
    @BindView(R.id.tv_weixinsum)
    TextView tv_weixinsum;
    @BindView(R.id.tv_qqsum)
    TextView tv_qqsum;
    @BindView(R.id.tv_wangpangsum)
    TextView tv_wangpangsum;
    @BindView(R.id.tv_cunchusum)
    TextView tv_cunchusum;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * 0 selects video mode and 1 audio mode. Any other value makes initData call finish(). Every
     * branch below compares against this field.
     */
    int type;
    private LaguageBaseDialog laguageDialog;
    private int language;
    /**
     * Backing list shared with the adapter, so item-click indexes map straight into it. The
     * FileFilter callback fills it, setSum appends recordings to it in audio mode, and search()
     * passes the whole list on.
     */
    private ArrayList<BaseFile> files = new ArrayList<>();
    private ArrayList<BaseFile> xiangjiFiles = new ArrayList<>();//相机文件
    private ArrayList<BaseFile> wangpanFiles = new ArrayList<>();//网盘文件
    private RecyclerView.Adapter adapter;
    /**
     * Makes the FileFilter callback act only once. setSum adds to its counters with +=, so a
     * second pass would double every total.
     */
    private boolean hasinit;
    /**
     * Set on each item click and read later by the dialog listener, which is created once, so the
     * listener always sees the most recent click.
     */
    private BaseFile choseFile;
    /**
     * These counters are increased on the setSum worker thread and only read inside the runnable
     * it posts to the UI thread.
     */
    private int wangpanFilesCount;
    private int xiangjiFilesCount;
    private int weixinFilesCount;
    private int qqFilesCount;
    private int luyinFilesCount;

    @Override
    protected void intScreen() {
        // The status bar is made translucent with light icons and content drawn under it. initView
        // then sizes v_bar to the status bar height so the layout is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_video_chose;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Gives the placeholder view the exact status bar height, which the translucent flags in
        // intScreen make necessary.
        v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_videochose.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle bundle) {
        // A missing extra defaults to 0, so the screen opens in video mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            adapter = new VideoChoseAdapter(getCurrentContext(), files, this);
            iv_image1.setImageResource(R.mipmap.xiangjiwenjian);
            tv_text1.setText("相机文件");
            tv_middle.setText("导入视频文件");
        } else if (type == 1) {
            adapter = new AudioChoseAdapter(getCurrentContext(), files, this);
            iv_image1.setImageResource(R.mipmap.luyinwenjian);
            tv_text1.setText("录音文件");
            tv_middle.setText("导入音频文件");
        } else {
            finish();
        }
        rv_videochose.setAdapter(adapter);
        if (type == 0) {
            FileFilter.getAllVideos(this, new FilterResultCallback<VideoFile>() {
                @Override
                public void onResult(List<Directory<VideoFile>> directories) {
                    // Results with null, zero or more than one directory are ignored. Only a
                    // single returned directory fills the list.
                    if (directories != null && directories.size() == 1) {
                        if(!hasinit) {
                            hasinit = true;
                            Directory<VideoFile> videoFileDirectory = directories.get(0);
                            files.clear();
                            files.addAll(videoFileDirectory.getFiles());
                            adapter.notifyDataSetChanged();
                            // Called only after files is filled, because setSum derives its camera
                            // and network-disk counts by scanning this list.
                            setSum();
                        }
                    }
                }
            });
        } else if (type == 1) {
            FileFilter.getAllAudios(this, new FilterResultCallback<AudioFile>() {
                @Override
                public void onResult(List<Directory<AudioFile>> directories) {
                    if (directories != null && directories.size() == 1) {
                        if(!hasinit) {
                            hasinit = true;
                            Directory<AudioFile> videoFileDirectory = directories.get(0);
                            files.clear();
                            files.addAll(videoFileDirectory.getFiles());
                            adapter.notifyDataSetChanged();
                            setSum();
                        }
                    }
                }
            });
        }

    }

    /**
     * Computes the per-source totals off the UI thread, since it walks directory trees. All view
     * updates and, in audio mode, the merge into files happen in the posted runnable.
     */
    private void setSum() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Sources are matched by a lowercased substring of the path. For example
                // "/storage/emulated/0/DCIM/Camera/a.mp4" lowercases to contain "camera" and
                // counts as a camera file. A path matching both checks counts in both buckets.
                for (BaseFile file : files) {
                    if (file.getPath().toLowerCase().contains("camera")) {
                        xiangjiFilesCount++;
                        xiangjiFiles.add(file);
                    }
                    if (file.getPath().toLowerCase().contains("baidunetdisk")) {
                        wangpanFilesCount++;
                        wangpanFiles.add(file);
                    }
                }
                // All scan roots are fixed folders under the external storage directory. A folder
                // that does not exist adds whatever getFileList returns for it to the totals.
                String recordPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Sounds";
                String weixindownLoadPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Download/WeiXin/";
                String mircroMsgPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Android/data/com.tencent.mm/micromsg/download/";
                String weixinPicPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Pictures/WeiXin/";
                String qqRecordPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/";
                String qqVideoPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/Movies/";
                final ArrayList<BaseFile> recordItems = new ArrayList<>();
                if (type == 0) {
                    // In video mode these scans only add to the counters. Nothing found here is
                    // added to files or shown in the list.
                    ArrayList<File> weixinFiles = FileUtils.getFileList(weixinPicPath, new LFileFilter(new String[]{"mp4", "rm", "rmvb", "wmv", "avi", "3gp", "amv", "dmv", "flv"}), true, 5 * 1024);
                    weixinFilesCount += weixinFiles.size();
                    ArrayList<File> qqvideos = FileUtils.getFileList(qqVideoPath, new LFileFilter(new String[]{"mp4", "rm", "rmvb", "wmv", "avi", "3gp", "amv", "dmv", "flv"}), true, 5 * 1024);
                    qqFilesCount += qqvideos.size();
                    // The same folder is scanned in audio mode below, but with the audio extension
                    // list, so the same directory yields different counts per mode.
                    ArrayList<File> qqfiles = FileUtils.getFileList(qqRecordPath, new LFileFilter(new String[]{"mp4", "rm", "rmvb", "wmv", "avi", "3gp", "amv", "dmv", "flv"}), true, 5 * 1024);
                    qqFilesCount += qqfiles.size();
                } else if (type == 1) {
                    ArrayList<File> weixinDownFiles = FileUtils.getFileList(weixindownLoadPath, new LFileFilter(new String[]{"mpeg", "mp3", "x-ms-wma", "aac", "m4a", "mka", "amr"}), true, 5 * 1024);
                    weixinFilesCount += weixinDownFiles.size();
                    ArrayList<File> weiXinAndroidFiles = FileUtils.getFileList(mircroMsgPath, new LFileFilter(new String[]{"mpeg", "mp3", "x-ms-wma", "aac", "m4a", "mka", "amr"}), true, 5 * 1024);
                    weixinFilesCount += weiXinAndroidFiles.size();
                    ArrayList<File> qqAudioFiles = FileUtils.getFileList(qqRecordPath, new LFileFilter(new String[]{"mpeg", "mp3", "x-ms-wma", "aac", "m4a", "mka", "amr"}), true, 5 * 1024);
                    qqFilesCount += qqAudioFiles.size();
                    // Recordings are the only scanned files that are also turned into list items.
                    // They go to recordItems first and are merged into files on the UI thread.
                    ArrayList<File> recordFiles = FileUtils.getFileList(recordPath, new LFileFilter(new String[]{"mpeg", "mp3", "x-ms-wma", "aac", "m4a", "mka", "amr"}), true, 5 * 1024);
                    luyinFilesCount += recordFiles.size();
                    // addBDFile skips directories and duplicate paths, so recordItems may be
                    // smaller than luyinFilesCount.
                    for (File recordFile : recordFiles) {
                        addBDFile(recordItems, recordFile);
                    }
                }
                // TextViews and the adapter may only be touched on the main thread, so all results
                // are handed over through UIUtils.post.
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 0) {
                            tv_xiangjiorluyinsum.setText(xiangjiFilesCount+"");
                        }else if (type == 1) {
                            tv_xiangjiorluyinsum.setText(luyinFilesCount+"");
                            // Merges recordings not already shown. A recording already delivered
                            // by FileFilter with the same path is kept once.
                            for (BaseFile item : recordItems) {
                                if (!containsPath(files, item.getPath())) {
                                    files.add(item);
                                }
                            }
                            // Only audio mode changes the list here, so only it needs a refresh.
                            adapter.notifyDataSetChanged();
                        }
                        // The storage total is the list size after any merge, so in audio mode it
                        // includes the added recordings.
                        tv_cunchusum.setText(files.size()+"");
                        tv_qqsum.setText(qqFilesCount+"");
                        tv_weixinsum.setText(weixinFilesCount+"");
                        tv_wangpangsum.setText(wangpanFilesCount+"");
                    }
                });
            }
        }.start();
    }

    /**
     * Wraps a plain File in the list's entity type for the current mode and appends it to the
     * given list, which here is the caller's recordItems rather than the field. Directories return
     * early. The date is stored in seconds, for example lastModified 1700000000123 ms becomes
     * 1700000000. Duration comes from FileUtil.getMediaTime.
     */
    private void addBDFile(ArrayList<BaseFile> files, File recordFile) {
        if (recordFile.isDirectory()) {
            return;
        }
        if (type == 0) {
            VideoFile file = new VideoFile();
            file.setPath(recordFile.getAbsolutePath());
            file.setName(recordFile.getName());
            file.setSize(recordFile.length());
            file.setDate(recordFile.lastModified() / 1000L);
            file.setDuration(FileUtil.getMediaTime(recordFile.getPath()));
            // Checked against the target list, so calling this twice with the same file adds it
            // only once.
            if (!containsPath(files, recordFile.getAbsolutePath())) {
                files.add(file);
            }
        } else {
            AudioFile file = new AudioFile();
            file.setPath(recordFile.getAbsolutePath());
            file.setName(recordFile.getName());
            file.setSize(recordFile.length());
            file.setDate(recordFile.lastModified() / 1000L);
            file.setDuration(FileUtil.getMediaTime(recordFile.getPath()));
            if (!containsPath(files, recordFile.getAbsolutePath())) {
                files.add(file);
            }
        }
    }

    // 列表中是否已有相同路径的文件
    private boolean containsPath(ArrayList<BaseFile> files, String path) {
        // A linear scan, so merging n items into a list of m costs about n times m comparisons.
        // path must be non-null because equals is called on it, while a null item path simply does
        // not match.
        for (BaseFile item : files) {
            if (path.equals(item.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void itemClickListener(View view, Class cl, int index, Object object) {
        // The index comes from the adapter built on this same list, so it stays valid as long as
        // files is not changed between binding and the click.
        choseFile = files.get(index);
        showLaguageDialog();
    }

    private void showLaguageDialog() {
        // The dialog and its listener are built on first use and reused afterwards. Later clicks
        // only call show() again.
        if (laguageDialog == null) {
            laguageDialog = new LaguageBaseDialog(getCurrentContext(), R.style.common_dialog_base);
            laguageDialog.setListener(new LaguageBaseDialog.LaguageListener() {
                @Override
                public void laguageListener(int laguage) {
                    // Choosing a language closes this screen at once with the last clicked file,
                    // the chosen language and the current type as the result.
                    laguageDialog.dismiss();
                    language = laguage;
                    Intent intent = new Intent();
                    intent.putExtra("laguage", language);
                    intent.putExtra("file", choseFile);
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        laguageDialog.show();
    }

    @OnClick(R.id.tv_wangpanwenjian)
    void wangpanwenjian() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", "网盘文件");
        if (type == 0) {
            bundle.putInt("chosetype", 103);
        } else if (type == 1) {
            bundle.putInt("chosetype", 203);
        }
        // Only this button and the camera button pass a prefiltered list built by setSum. The
        // other sources send just a chosetype, so the next screen has to find their files itself.
        bundle.putParcelableArrayList("files", wangpanFiles);
        // Every source button uses REQUEST_MOKUAN, so their results are all handled by the same
        // branch of onActivityResult.
        goTo(MokuaiFileActivity.class, REQUEST_MOKUAN, bundle);
    }

    /**
     * These request codes decide which branch of onActivityResult handles a returned result. The
     * internal storage picker uses the first, search the second, and the per-source screens the
     * third.
     */
    private final int REQUEST_NEIBUCUNCHU = 100;
    private final int REQUEST_SEARCH = 101;
    private final int REQUEST_MOKUAN = 102;

    @OnClick(R.id.tv_qqwenjian)
    void qqwenjian() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 0) {
            bundle.putInt("chosetype", 102);
        } else if (type == 1) {
            bundle.putInt("chosetype", 202);
        }
        bundle.putString("title", "QQ文件");
        goTo(MokuaiFileActivity.class, REQUEST_MOKUAN, bundle);
    }

    @OnClick(R.id.tv_weixinwenjian)
    void weixinwenjian() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", "微信文件");
        if (type == 0) {
            bundle.putInt("chosetype", 101);
        } else if (type == 1) {
            bundle.putInt("chosetype", 201);
        }
        goTo(MokuaiFileActivity.class, REQUEST_MOKUAN, bundle);
    }

    @OnClick(R.id.tv_xiangjiluyinwenjian)
    void xiangjiorluyin() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 0) {
            bundle.putString("title", "相机文件");
            bundle.putInt("chosetype", 100);
            bundle.putParcelableArrayList("files", xiangjiFiles);
        } else {
            bundle.putString("title", "录音文件");
            bundle.putInt("chosetype", 200);
        }
        goTo(MokuaiFileActivity.class, REQUEST_MOKUAN, bundle);
    }

    @OnClick(R.id.tv_search)
    void search() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Passes the full current list, including recordings merged by setSum if that has already
        // finished.
        bundle.putParcelableArrayList("files", files);
        goTo(MokuaiFileActivity.class, REQUEST_SEARCH, bundle);
    }

    @OnClick(R.id.tv_neibucunchu)
    void neibucunchu() {
        if (type == 0) {
            // Opens the library picker at the storage root with at most one selection. The two
            // branches differ only in the extension list passed to withFileFilter, and both send
            // back their result under REQUEST_NEIBUCUNCHU.
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUEST_NEIBUCUNCHU)
                    .withTitle("文件选择")
                    .withMaxNum(1)
                    .withStartPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(true)
                    .withFileSize(5 * 1024)
                    .withChooseMode(false)
                    .withFileFilter(new String[]{"mp4", "rm", "rmvb", "wmv", "avi", "3gp", "amv", "dmv", "flv"})
                    .withType(type)
                    .withBackIcon(R.mipmap.back)
                    .start();
        } else {
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUEST_NEIBUCUNCHU)
                    .withTitle("文件选择")
                    .withMaxNum(1)
                    .withStartPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(true)
                    .withFileSize(5 * 1024)
                    .withChooseMode(false)
                    .withFileFilter(new String[]{"mpeg", "mp3", "x-ms-wma", "aac", "m4a", "mka", "amr"})
                    .withType(type)
                    .withBackIcon(R.mipmap.back)
                    .start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave this screen open, and so does a null data intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_NEIBUCUNCHU) {
                if (data != null) {
                    String path = data.getStringExtra("file");
                    // These locals shadow the fields of the same names, which is why the check
                    // below uses this.type for the screen's own mode.
                    int type = data.getIntExtra("type", -1);
                    int language = data.getIntExtra("laguage", -1);
                    // Any missing piece or a mode mismatch drops the result and keeps this screen
                    // open. For example a returned type 1 while this screen is in video mode (0)
                    // returns here without finishing.
                    if (StringUtil.isEmpty(path) || type == -1 || language == -1 || type != this.type) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("laguage", language);
                    intent.putExtra("type", type);
                    // The picker returns only a path, so a VideoFile or AudioFile is built here to
                    // give the caller the same "file" extra shape as a list pick.
                    File file = new File(path);
                    if (type == 0) {
                        VideoFile videoFile = new VideoFile();
                        videoFile.setPath(file.getAbsolutePath());
                        videoFile.setDuration(FileUtil.getMediaTime(path));
                        videoFile.setName(file.getName());
                        videoFile.setSize(file.length());
                        videoFile.setDate(file.lastModified());
                        intent.putExtra("file", videoFile);
                    } else if (type == 1) {
                        AudioFile videoFile = new AudioFile();
                        videoFile.setPath(file.getAbsolutePath());
                        videoFile.setDuration(FileUtil.getMediaTime(path));
                        videoFile.setName(file.getName());
                        videoFile.setSize(file.length());
                        videoFile.setDate(file.lastModified());
                        intent.putExtra("file", videoFile);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == REQUEST_MOKUAN || requestCode == REQUEST_SEARCH) {
                if (data != null) {
                    // Results from the source screens and search are forwarded without checks.
                    // Missing type or language extras go out as -1, and a missing file goes out as
                    // null.
                    BaseFile file = data.getParcelableExtra("file");
                    int type = data.getIntExtra("type", -1);
                    int language = data.getIntExtra("laguage", -1);
                    Intent intent = new Intent();
                    intent.putExtra("laguage", language);
                    intent.putExtra("type", type);
                    intent.putExtra("file", file);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
