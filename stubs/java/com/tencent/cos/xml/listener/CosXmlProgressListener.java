// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
