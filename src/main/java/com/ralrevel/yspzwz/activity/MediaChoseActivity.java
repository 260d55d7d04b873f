/*
 * Lets the user pick one video or one audio file, chosen by the int extra type (0 video, 1 audio),
 * and returns it to the caller as a VideoFile or AudioFile extra. initData loads the device's
 * media list once through FileFilter into files, the adapter's list. setSum then counts files per
 * source folder on a worker thread and posts the totals to the labels. Tapping a source row opens
 * MokuaiFileActivity or an LFilePicker for a narrower choice. onActivityResult forwards that
 * choice under the same result keys as a direct tap on a list item.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.AudioChoseAdapter;
import com.ralrevel.yspzwz.adapter.VideoChoseAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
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

public class MediaChoseActivity extends ProjectBaseActivity implements OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_qqsum)
    TextView tv_qqsum;
    @BindView(R.id.tv_weixinsum)
    TextView tv_weixinsum;
    @BindView(R.id.tv_wangpangsum)
    TextView tv_wangpangsum;
    @BindView(R.id.tv_cunchusum)
    TextView tv_cunchusum;
    @BindView(R.id.tv_xiangjiorluyinsum)
    TextView tv_xiangjiorluyinsum;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * Backing list of the adapter. List taps index into it by position, and setSum appends
     * recordings to it.
     */
    private ArrayList<BaseFile> files = new ArrayList<>();
    /**
     * xiangjiFiles and wangpanFiles are subsets of files, picked out by setSum through path
     * markers and handed to MokuaiFileActivity.
     */
    private ArrayList<BaseFile> xiangjiFiles = new ArrayList<>();
    private ArrayList<BaseFile> wangpanFiles = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * Per-source totals. setSum's worker thread accumulates them, and the labels show them once
     * that thread posts to the UI.
     */
    private int weixinFilesCount,qqFilesCount,wangpanFilesCount,xiangjiFilesCount,luyinFilesCount;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    /**
     * 0 for video and 1 for audio, read from the launching intent. It selects the adapter, the
     * extension filters, the labels and the chosetype codes sent onward.
     */
    int type;
    private BaseFile choseFile;//选择的文件
    private int language;
    /**
     * Set on the first accepted loader result, so later callbacks neither reload files nor start
     * setSum again.
     */
    private boolean hasinit;
    /**
     * Request codes matched in onActivityResult. REQUEST_NEIBUCUNCHU is used for the LFilePicker
     * and REQUEST_MOKUAN for MokuaiFileActivity.
     */
    private final int REQUEST_NEIBUCUNCHU=100;
    private final int REQUEST_SEARCH=101;
    private final int REQUEST_MOKUAN=102;//模块文件列表请求码
    @Override
    protected int setContentView() {
        return R.layout.activity_media_chose;
    }

    @OnClick(R.id.tv_back)
    void back(){
        finish();
    }
    /**
     * Each source row sends type, a title and a chosetype code to MokuaiFileActivity. Video uses
     * 100 to 103 and audio 200 to 203, and the last digit is fixed per row: 0 for this
     * camera/recording row, 1 for ll_wenxin, 2 for ll_qq and 3 for ll_wangpan. When type is
     * neither 0 nor 1, this row and the two after it put no chosetype.
     */
    @OnClick(R.id.ll_wangpan)
    void wangpanwenjian(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("title","网盘文件");
        if(type==0){
            bundle.putInt("chosetype",103);
        }else if(type==1){
            bundle.putInt("chosetype",203);
        }
        // Only this row and the video branch of the camera row pass a prepared list. The other
        // rows send none.
        bundle.putParcelableArrayList("files",wangpanFiles);
        goTo(MokuaiFileActivity.class,REQUEST_MOKUAN,bundle);
    }
    @OnClick(R.id.ll_qq)
    void qqwenjian(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        if(type==0){
            bundle.putInt("chosetype",102);
        }else if (type==1){
            bundle.putInt("chosetype",202);
        }
        bundle.putString("title","QQ文件");
        goTo(MokuaiFileActivity.class,REQUEST_MOKUAN,bundle);
    }
    @OnClick(R.id.ll_wenxin)
    void weixinwenjian(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("title","微信文件");
        if(type==0) {
            bundle.putInt("chosetype",101);
        }else if(type==1){
            bundle.putInt("chosetype",201);
        }
        goTo(MokuaiFileActivity.class,REQUEST_MOKUAN,bundle);
    }
    @OnClick(R.id.ll_xiangji)
    void xiangjiorluyin(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        if(type==0){
            bundle.putString("title","相机文件");
            bundle.putInt("chosetype",100);
            bundle.putParcelableArrayList("files",xiangjiFiles);
        }else {
            bundle.putString("title","录音文件");
            bundle.putInt("chosetype",200);
        }
        goTo(MokuaiFileActivity.class,REQUEST_MOKUAN,bundle);
    }
    @OnClick(R.id.ll_sousuo)
    void search(){
    }
    @OnClick(R.id.ll_neibuchucun)
    void neibucunchu(){
        // Opens LFilePicker for a single file, starting at the root of external storage. Its
        // choice comes back as a path string under REQUEST_NEIBUCUNCHU. Video is limited to the
        // listed extensions, with the size flag true and a 5*1024 threshold. Audio uses its own
        // extensions, with the flag false and no explicit threshold.
        if(type==0){
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUEST_NEIBUCUNCHU)
                    .withTitle("文件选择")
                    .withMaxNum(1)
                    .withStartPath(Environment.getExternalStorageDirectory().getAbsolutePath())//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(true)//文件过滤器，true大于filesize文件，false小于filesize文件
                    .withFileSize(5*1024)//文件大小阈值
                    .withChooseMode(false)
                    .withFileFilter(new String[]{"mp4","rm","rmvb","wmv","avi","3gp","amv","dmv","flv"})
                    .withType(type)
                    .withBackIcon(R.mipmap.back)
                    .start();
        }else {
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUEST_NEIBUCUNCHU)
                    .withTitle("文件选择")
                    .withMaxNum(1)
                    .withStartPath(Environment.getExternalStorageDirectory().getAbsolutePath())//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(false)//文件过滤器，true大于filesize文件，false小于filesize文件
                    .withChooseMode(false)
                    .withFileFilter(new String[]{"mpeg","mp3","x-ms-wma","aac","amr"})
                    .withType(type)
                    .withBackIcon(R.mipmap.back)
                    .start();
        }

    }
    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        // Makes the status bar translucent and lets the layout extend beneath it with dark status
        // icons. initView then sizes v_bar to the status bar height, so the content starts below
        // that bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 设置透明状态栏,这样才能让 ContentView 向上
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to video when the extra is missing.
        type=getIntent().getIntExtra("type",0);
        if(type==0){//视频
            adapter=new VideoChoseAdapter(getCurrentContext(),files,this);
            iv_image1.setImageResource(R.mipmap.xiangjiwenjian);
            tv_text1.setText("相机文件");
            tv_middle.setText("导入视频文件");
        }else if(type==1){//音频
            adapter=new AudioChoseAdapter(getCurrentContext(),files,this);
            iv_image1.setImageResource(R.mipmap.luyinwenjian);
            tv_text1.setText("录音文件");
            tv_middle.setText("导入音频文件");
        }else {
            finish();
        }
        rv_data.setAdapter(adapter);
        if(type==0){
            // FileFilter delivers its media query through a callback that may run more than once.
            // A result is used only if it holds exactly one directory and nothing has been loaded
            // yet, so files is filled once and setSum starts once. A result with zero directories
            // or with several is ignored.
            FileFilter.getAllVideos(this, new FilterResultCallback<VideoFile>() {
                @Override
                public void onResult(List<Directory<VideoFile>> directories) {
                    if(directories!=null&&directories.size()==1&&!hasinit){
                        hasinit=true;
                        Directory<VideoFile> directory=directories.get(0);
                        files.clear();
                        files.addAll(directory.getFiles());
                        adapter.notifyDataSetChanged();
                        setSum();
                    }
                }
            });
        }else if(type==1){
            // Follows the same single-load rule as the video branch, using the audio query.
            FileFilter.getAllAudios(this, new FilterResultCallback<AudioFile>() {
                @Override
                public void onResult(List<Directory<AudioFile>> directories) {
                    if(directories!=null&&directories.size()==1&&!hasinit){
                        hasinit=true;
                        Directory<AudioFile> directory=directories.get(0);
                        files.clear();
                        files.addAll(directory.getFiles());
                        adapter.notifyDataSetChanged();
                        setSum();
                    }
                }
            });
        }
    }
    /**
     * Counts run on a plain thread since they scan storage; the labels are updated through
     * UIUtils.post. For audio this thread also collects recordings, which are added to files, the
     * list the adapter shows, on the UI thread before the adapter is notified.
     */
    private void setSum() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Markers are matched against the lowercased path. A path containing both markers
                // counts toward both totals and lands in both subset lists.
                for (BaseFile file:files) {
                    if(file.getPath().toLowerCase().contains("camera")){
                        xiangjiFilesCount++;
                        xiangjiFiles.add(file);
                    }
                    if(file.getPath().toLowerCase().contains("baidunetdisk")){
                        wangpanFilesCount++;
                        wangpanFiles.add(file);
                    }
                }
                // Declared final so that the Runnable posted below can capture it.
                final ArrayList<BaseFile> luyinFiles=new ArrayList<>();
                // Each getFileListNotFold call lists one folder with the given extension filter,
                // and the size of its result is added to a total. For video, the Movies folder and
                // qqBasePath_video both add to qqFilesCount. For audio, qqBasePath_video is
                // scanned with the audio extensions.
                String downloadPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Sounds";
                String weixinBasePath_voice=Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WeiXin/";
                String weixinMzxBasePath_voice=Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm/micromsg/download/";
                String weixinBasePath_video=Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin/";
                String qqBasePath_video= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/";
                String mzxBasePath_video= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Movies/";
                if(type==0){//视频
                    ArrayList<File> videos = FileUtils.getFileListNotFold(weixinBasePath_video, new LFileFilter(new String[]{"mp4","rm","rmvb","wmv","avi","3gp","amv","dmv","flv"}), false, 5*1024);
                    weixinFilesCount+=videos.size();
                    ArrayList<File> videos2 = FileUtils.getFileListNotFold(mzxBasePath_video, new LFileFilter(new String[]{"mp4","rm","rmvb","wmv","avi","3gp","amv","dmv","flv"}), false, 5*1024);
                    qqFilesCount+=videos2.size();
                    ArrayList<File> videos3 = FileUtils.getFileListNotFold(qqBasePath_video, new LFileFilter(new String[]{"mp4","rm","rmvb","wmv","avi","3gp","amv","dmv","flv"}), false, 5*1024);
                    qqFilesCount+=videos3.size();
                }else if(type==1){//音频
                    ArrayList<File> videos = FileUtils.getFileListNotFold(weixinBasePath_voice, new LFileFilter(new String[]{"mpeg","mp3","x-ms-wma","aac","amr"}), false, 5*1024);
                    weixinFilesCount+=videos.size();
                    ArrayList<File> videos21 = FileUtils.getFileListNotFold(weixinMzxBasePath_voice, new LFileFilter(new String[]{"mpeg","mp3","x-ms-wma","aac","amr"}), false, 5*1024);
                    weixinFilesCount+=videos21.size();
                    ArrayList<File> videos31 = FileUtils.getFileListNotFold(qqBasePath_video, new LFileFilter(new String[]{"mpeg","mp3","x-ms-wma","aac","amr"}), false, 5*1024);
                    qqFilesCount+=videos31.size();
                    //统计录音文件并添加到列表
                    ArrayList<File> videoDownload = FileUtils.getFileListNotFold(downloadPath, new LFileFilter(new String[]{"mpeg","mp3","x-ms-wma","aac","amr"}), false, 1*1024);
                    luyinFilesCount+=videoDownload.size();
                    for (File file:videoDownload
                         ) {
                        // Skips recordings the loader already put in files, so the list shows each
                        // path once. addBDFile also removes duplicates within luyinFiles.
                        if(!containsPath(files,file)){
                            addBDFile(luyinFiles,file);
                        }
                    }
                }
                // Every label and adapter update happens in this posted block, after all counts
                // are final.
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if(type==0){
                            tv_xiangjiorluyinsum.setText(""+xiangjiFilesCount);
                        }else if(type==1){
                            tv_xiangjiorluyinsum.setText(""+luyinFilesCount);
                        }
                        if(!luyinFiles.isEmpty()){
                            files.addAll(luyinFiles);
                            adapter.notifyDataSetChanged();
                        }
                        // Read after the recordings have been appended, so this total includes
                        // them.
                        tv_cunchusum.setText(""+files.size());
                        tv_qqsum.setText(""+qqFilesCount);
                        tv_weixinsum.setText(""+weixinFilesCount);
                        tv_wangpangsum.setText(""+wangpanFilesCount);
                    }
                });
            }
        }.start();
    }

    /**
     * Linear scan that compares the file's absolute path exactly with each stored path. An empty
     * list gives false. Because the comparison is plain string equality, two spellings of the same
     * location count as different paths.
     */
    private boolean containsPath(ArrayList<BaseFile> files, File file) {
        String path=file.getAbsolutePath();
        for (BaseFile baseFile:files) {
            if(path.equals(baseFile.getPath())){
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps a plain File in the entry type that matches type and appends it to the given list
     * unless its path is already there. Directories are skipped. The duration comes from
     * FileUtil.getMediaTime.
     */
    private void addBDFile(ArrayList<BaseFile> files, File file) {
        if(file.isDirectory()){
            return;
        }
        if(type==0){
            VideoFile videoFile=new VideoFile();
            videoFile.setPath(file.getAbsolutePath());
            videoFile.setName(file.getName());
            videoFile.setSize(file.length());
            // The date is stored in seconds, so a lastModified of 5000 ms becomes 5.
            videoFile.setDate(file.lastModified()/1000);
            videoFile.setDuration(FileUtil.getMediaTime(file.getPath()));
            if(!containsPath(files,file)){
                files.add(videoFile);
            }
        }else {
            AudioFile audioFile=new AudioFile();
            audioFile.setPath(file.getAbsolutePath());
            audioFile.setName(file.getName());
            audioFile.setSize(file.length());
            audioFile.setDate(file.lastModified()/1000);
            audioFile.setDuration(FileUtil.getMediaTime(file.getPath()));
            if(!containsPath(files,file)){
                files.add(audioFile);
            }
        }
    }

    @Override
    public void itemClickListener(View v, Class type, int position, Object object) {
        // position indexes files directly, so it depends on the adapter showing this same list in
        // the same order.
        choseFile=files.get(position);
        Intent intent=new Intent();
        // The result keys are laguage, file and type. onActivityResult returns the same keys, so
        // the caller reads one shape whichever path chose the file.
        intent.putExtra("laguage",language);
        intent.putExtra("file",choseFile);
        intent.putExtra("type",this.type);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // LFilePicker returns a path string rather than a file object, so the VideoFile or
            // AudioFile is built here from the File.
            if (requestCode == REQUEST_NEIBUCUNCHU) {
                if(data!=null){
                    String path=data.getStringExtra("file");
                    // These locals shadow the fields of the same names, so this.type is written
                    // out where the screen's own type is meant.
                    int type=data.getIntExtra("type",-1);
                    int language=data.getIntExtra("laguage",0);
                    // The choice is accepted only with a non-empty path and a type equal to this
                    // screen's. Otherwise no result is set and the activity stays open.
                    if(!StringUtil.isEmpty(path)&&type!=-1&&language!=-1&&type==this.type){
                        Intent intent=new Intent();
                        intent.putExtra("laguage",language);
                        intent.putExtra("type",type);
                        File file=new File(path);
                        if(type==0){
                            VideoFile videoFile=new VideoFile();
                            videoFile.setPath(file.getAbsolutePath());
                            videoFile.setDuration(FileUtil.getMediaTime(path));
                            videoFile.setName(file.getName());
                            videoFile.setSize(file.length());
                            videoFile.setDate(file.lastModified());
                            intent.putExtra("file",videoFile);
                        }else if(type==1){
                            AudioFile audioFile=new AudioFile();
                            audioFile.setPath(file.getAbsolutePath());
                            audioFile.setDuration(FileUtil.getMediaTime(path));
                            audioFile.setName(file.getName());
                            audioFile.setSize(file.length());
                            audioFile.setDate(file.lastModified());
                            intent.putExtra("file",audioFile);
                        }
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }else if(requestCode==REQUEST_MOKUAN){
                if(data!=null){
                    BaseFile file=data.getParcelableExtra("file");
                    int type=data.getIntExtra("type",-1);
                    int language=data.getIntExtra("laguage",-1);
                    Intent intent=new Intent();
                    intent.putExtra("laguage",language);
                    intent.putExtra("type",type);
                    intent.putExtra("file",file);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        }
    }
}
