/*
 * Shows a single-file picker that browses one directory at a time. Each directory opened gets its
 * own LFilePickerFragment holding its filtered listing; these are kept as a stack in fragments and
 * swapped into one container. onCreate reads the "param" extra, lists the starting directory and
 * shows the first fragment. Fragments report taps through clickItem, which either pushes a
 * subdirectory fragment or returns the chosen path as the activity result. The back text pops one
 * level, and the back icon closes the picker.
 */
package com.leon.lfilepickerlibrary.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.leon.lfilepickerlibrary.R;
import com.leon.lfilepickerlibrary.filter.LFileFilter;
import com.leon.lfilepickerlibrary.model.ParamEntity;
import com.leon.lfilepickerlibrary.utils.FileUtils;
import com.leon.lfilepickerlibrary.utils.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerActivityNew extends AppCompatActivity {
  /**
   * Built once in onCreate from the configured file types and reused for every directory opened
   * later.
   */
  private FileFilter mFilter;
  private String mPath;
  /**
   * Stack of directory fragments, one per level: index 0 is the starting directory and the last
   * entry is the one on screen.
   */
  private List<Fragment> fragments = new ArrayList<>();

  //返回上一级
  private TextView mTvBack;
  //选中的文件
  private String choseFile;
  //文件路径
  private TextView mTvPath;
  //参数
  private ParamEntity mParamEntity;
  //根部路径
  private String rootPath ;
  private ImageButton ib_back;
  private TextView tv_middle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The launching intent must carry a ParamEntity under "param". It supplies the theme, start
    // path, type filter, size rules, return type and title bar look.
    mParamEntity = (ParamEntity) getIntent().getExtras().getSerializable("param");
    // Applied before super.onCreate so the theme is already in place when the layout is inflated.
    setTheme(mParamEntity.getTheme());
    if (Build.VERSION.SDK_INT >= 21) {
      //设置状态栏透明，字体和图标都是黑色
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // From API 21 the content draws under a translucent status bar, and v_bar is sized later to
      // cover that strip.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lfile_picker_new);
    initView();
    //检查SD卡是否存在
    if (!checkSDState()) {
      Toast.makeText(this, R.string.lfile_NotFoundPath, Toast.LENGTH_SHORT).show();
      // When storage is not mounted, it returns after the toast, so no listing is shown and no
      // click listeners are attached.
      return;
    }

    mPath = mParamEntity.getPath();
    // A missing or empty start path falls back to the external storage root.
    if (StringUtils.isEmpty(mPath)) {
      mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }
    rootPath= Environment.getExternalStorageDirectory().getAbsolutePath();
    mTvPath.setText(mPath);
    //通过文件筛选类过滤文件
    mFilter = new LFileFilter(mParamEntity.getFileTypes());
    // The first listing uses the type filter plus the size limit and isGreater flag, the same
    // rules chekInDirectory applies to deeper levels.
    List<File> files = FileUtils.getFileList(mPath, (LFileFilter) mFilter, mParamEntity.isGreater(), mParamEntity.getFileSize());

    LFilePickerFragment lFilePickerFragment = new LFilePickerFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("files", (Serializable) files);
    bundle.putSerializable("param", mParamEntity);
    lFilePickerFragment.setArguments(bundle);

    switchContent(lFilePickerFragment, R.id.fl_file);
    // Pushed right after switchContent, so the top of fragments always matches currentFragment.
    fragments.add(lFilePickerFragment);
    ib_back = findViewById(R.id.ib_back);
    ib_back.setImageResource(mParamEntity.getBackIcon());
    tv_middle = findViewById(R.id.tv_middle);
    tv_middle.setText(mParamEntity.getTitle());
    tv_middle.setTextColor(Color.parseColor("#333333"));
    v_bar = findViewById(R.id.v_bar);
    // getStatusBarHeight returns 0 when the system dimension is missing, which collapses the bar.
    v_bar.getLayoutParams().height = getStatusBarHeight(this);
    initListener();
  }

  private Fragment currentFragment;
  private FragmentManager fragmentManager;

  // 切换Fragment的方法
  protected void switchContent(Fragment to, int containerViewId) {
    if (fragmentManager == null) {
      fragmentManager = getSupportFragmentManager();
    }
    if (to != null && to != currentFragment) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      if (currentFragment != null) {
        if (!to.isAdded()) {
          transaction.hide(currentFragment).add(containerViewId, to).commit();
        } else {
          transaction.hide(currentFragment).show(to).commit();
        }
      } else {
        transaction.add(containerViewId, to).commit();
      }
      currentFragment = to;
    }
  }
  /**
   * 获得状态栏高度
   */
  public int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
    // found.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }
  private View v_bar;

  private void initListener() {
    ib_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    mTvBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With only the starting directory left, back does nothing, so navigation never goes above
        // the start path.
        if (fragments.size() <= 1) {
          return;
        }
        // The second-to-last entry is the parent listing. It is shown before the top entry is
        // popped.
        Fragment lFilePickerFragment = fragments.get(fragments.size() - 2);
        switchContent(lFilePickerFragment, R.id.fl_file);
        fragments.remove(fragments.size() - 1);
        // mPath follows the directory on screen, so going back shows its parent path.
        mPath = new File(mPath).getParent();
        setShowPath(mPath);
      }
    });
  }

  /**
   * Called by a fragment with the absolute path of the tapped entry. A directory pushes a new
   * listing and updates mPath. A file ends the picker with RESULT_OK and extras "laguage" = 0,
   * "file" = the path and "type" = the configured type.
   */
  public void clickItem(String chosePath) {
    File file = new File(chosePath);
    if (file.isDirectory()) {
      chekInDirectory(chosePath);
      mPath = chosePath;
      setShowPath(mPath);
    } else {
      //选择了文件
      choseFile = chosePath;
      Intent intent = new Intent();
      intent.putExtra("laguage", 0);
      intent.putExtra("file", choseFile);
      intent.putExtra("type", mParamEntity.getType());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  //进入选中的文件夹
  private void chekInDirectory(String inDirectory) {
    // The same filter and size rules as the first listing, so every level is filtered alike.
    List<File> files = FileUtils.getFileList(inDirectory, mFilter, mParamEntity.isGreater(), mParamEntity.getFileSize());
    LFilePickerFragment lFilePickerFragment = new LFilePickerFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("files", (Serializable) files);
    bundle.putSerializable("param", mParamEntity);
    lFilePickerFragment.setArguments(bundle);

    switchContent(lFilePickerFragment, R.id.fl_file);
    fragments.add(lFilePickerFragment);
  }

  private void initView() {
    mTvPath = (TextView) findViewById(R.id.tv_path);
    mTvBack = (TextView) findViewById(R.id.tv_back);
  }

  /**
   * 判断SD卡是否准备好
   */
  private boolean checkSDState() {
    // Only MEDIA_MOUNTED counts as ready; any other state, such as read-only or removed, returns
    // false.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return true;
    } else {
      return false;
    }
  }

  private void setShowPath(String path) {
    mTvPath.setText(path);
  }
}
