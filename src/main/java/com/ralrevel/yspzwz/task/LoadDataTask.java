/*
 * Downloads one URL on a background thread into a fixed folder under the cache base and reports
 * each outcome over EventBus as a DownDataEvent. doInBackground writes the response to a freshly
 * recreated file and publishes progress only when the whole percentage rises; onProgressUpdate,
 * onPostExecute and onCancelled turn those steps into events with codes 3, 0 or 1, and 2. Call
 * execute with the URL first; fileName from the constructor names the saved file.
 */
package com.ralrevel.yspzwz.task;

import android.content.Context;
import android.os.AsyncTask;

import com.ralrevel.yspzwz.event.DownDataEvent;
import com.gy.mbaselibrary.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：下载文件到缓存目录的异步任务
 */
public class LoadDataTask extends AsyncTask<String, Long, File> {
    private String fileName;// 下载后的文件名
    private String filePath;// 文件保存路径
    /**
     * Last percentage published; it starts at 0, so progress is posted about once per whole
     * percent gained.
     */
    private int cprogress;
    private Context context;

    public LoadDataTask(Context context, String fileName) {
        this.fileName = fileName;
        this.context = context;
        // Every task saves into the same spbyg subfolder, so only fileName tells downloads apart.
        filePath = FileUtil.IDEA_CACHE_BASE + File.separator + "spbyg";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // The default onCancelled(File) calls this no-argument version, so code 2 is posted
        // whichever cancellation callback the framework invokes.
        EventBus.getDefault().post(new DownDataEvent(2, 0, 0, null));
    }

    @Override
    protected void onCancelled(File file) {
        super.onCancelled(file);

    }

    @Override
    protected File doInBackground(String... strings) {
        // The first execute argument is the download URL; any further arguments are ignored.
        String url = strings[0];
        File dir = new File(filePath);// 下载路径
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(filePath + File.separator + fileName);
        // Any earlier file with the same name is removed first, so the written bytes never mix
        // with older content.
        if (file.exists()) file.delete();
        try {
            file.createNewFile();
            // 打开连接
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setConnectTimeout(30 * 1000);// 超时时间为30秒
            urlConnection.setReadTimeout(30 * 1000);// 超时时间为30秒
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            // 获取服务器响应
            urlConnection.connect();
            // 获取文件大小
            long total = urlConnection.getContentLength();
            // Running count of bytes written, combined with total to compute the percentage.
            long temp = 0;
            int len;
            byte[] buffer = new byte[1024];
            if (urlConnection.getResponseCode() == 200) {
                // 获取流
                InputStream in = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                while ((len = in.read(buffer)) != -1) {
                    temp += len;
                    fos.write(buffer, 0, len);
                    // Example: 51200 of 102400 bytes gives 5120000 / 102400 = 50. When the length
                    // is unknown, getContentLength returns -1, the result is negative and no
                    // progress is posted.
                    int mprogress = (int) (temp * 100 / total);
                    if (mprogress >= 0) {// publishProgress--> onProgressUpdate
                        if(mprogress > cprogress){
                            cprogress = mprogress;
                            publishProgress(temp,total);
                        }
                    }
                }
                fos.close();
                in.close();
                urlConnection.disconnect();
                return file;
            } else {
                // A non-200 response returns null, which onPostExecute reports as code 1.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures post code 1 here, and the null return then reaches onPostExecute, which
            // also posts code 1 for a null file.
            EventBus.getDefault().post(new DownDataEvent(1, 0, 0, null));
            return null; //  doInBackground-->onPostExecute
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        // The values arrive in the order publishProgress used: bytes written so far, then the
        // expected total.
        EventBus.getDefault().post(new DownDataEvent(3, values[0], values[1],null));
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // No result is reported for a cancelled task; cancellation is signalled as code 2 from
        // onCancelled instead.
        if(isCancelled()){
            return;
        }
        if(null == file){
            EventBus.getDefault().post(new DownDataEvent(1, 0, 0, file));
        }
        else {
            EventBus.getDefault().post(new DownDataEvent(0, 0, 0,file));
        }
    }
}
