/*
 * Shows one directory listing inside the picker. It receives the already-filtered files and the
 * ParamEntity through its arguments, shows them in a vertical RecyclerView via PathAdapter, and
 * passes a tapped entry's absolute path to LFilePickerActivityNew.clickItem. setData relies on
 * initViews having already found rv_files and empty_view.
 */
package com.leon.lfilepickerlibrary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.base.BaseFragment;
import com.gy.mbaselibrary.net.BaseBean;
import com.leon.lfilepickerlibrary.R;
import com.leon.lfilepickerlibrary.adapter.PathAdapter;
import com.leon.lfilepickerlibrary.filter.LFileFilter;
import com.leon.lfilepickerlibrary.model.ParamEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

public class LFilePickerFragment extends BaseFragment {
  //Adapter that shows the files of this directory
  private PathAdapter mPathAdapter;
  //File filter to determine which file is eventually shown and which is not
  private LFileFilter mFilter;
  /**
   * The list the activity put under "files"; adapter positions index straight into it.
   */
  private List<File> files;
  private RecyclerView rv_files;
  private View empty_view;
  private ParamEntity param;

  @Override
  public int setLayout() {
    return R.layout.fragment_lfilepicker;
  }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {
    rv_files = view.findViewById(R.id.rv_files);
    empty_view = view.findViewById(R.id.empty_view);
    rv_files.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
  }

  @Override
  public void setListeners() {

  }

  @Override
  public void setData(Bundle savedInstanceState) {
    // Both "files" and "param" must be present in the arguments, as the activity always supplies
    // them. The list comes back through an unchecked cast.
    files = (List<File>) getArguments().getSerializable("files");
    param = (ParamEntity) getArguments().getSerializable("param");
    // A separate filter built from the same types, handed to the adapter together with the size
    // rules.
    mFilter = new LFileFilter(param.getFileTypes());
    mPathAdapter = new PathAdapter(files, getCurrentContext(), mFilter, param.isGreater(), param.getFileSize());
    mPathAdapter.setType(param.getType());
    mPathAdapter.setOnItemClickListener(new PathAdapter.OnItemClickListener() {
      @Override
      public void click(int position) {
        String path = files.get(position).getAbsolutePath();
        // Forwards only when hosted by LFilePickerActivityNew; under any other host the tap is
        // ignored.
        if (getActivity() instanceof LFilePickerActivityNew) {
          ((LFilePickerActivityNew) getActivity()).clickItem(path);
        }
      }
    });
    rv_files.setAdapter(mPathAdapter);
    // The empty view is only ever turned on here, since each fragment's list is fixed once set.
    if(files.size() == 0) {
      empty_view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Network and permission callbacks required by BaseFragment; nothing in this fragment uses them,
   * so they are empty.
   */
  @Override
  public void parseNetworkResponse(String method, String response, List<String> strings) {

  }

  @Override
  public <T> void success(String method, String msg, T data, String tokenID, Object o1, Map<String, Object> map, Map<String, String> map1, Map<String, String> map2) {

  }

  @Override
  public void fail(String method, String msg, Exception e, Object o, Map<String, Object> map, Map<String, String> map1, Map<String, String> map2) {

  }

  @Override
  protected void permissionSuccess(int requestCode, Object tokenID) {

  }

  @Override
  protected void permissionFail(int requestCode, Object tokenID) {

  }

  @Override
  protected void otherLogin() {

  }

  @Override
  protected void netSuccess(String jsonFormat, String method, BaseBean response, String tokenID, Object o, Map<String, Object> map, Map<String, String> map1, Map<String, String> map2) {

  }

  @Override
  protected void netFail(String jsonFormat, String method, Exception error, Object tokenID, Map<String, Object> map, Map<String, String> map1, Map<String, String> map2) {

  }


}
