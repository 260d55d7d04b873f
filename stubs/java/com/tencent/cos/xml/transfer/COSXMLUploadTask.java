// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). One upload: an HTTP PUT of the object on a worker thread; progress and the outcome are
// reported on the main thread, the outcome with the object's URL as accessUrl.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlSimpleService service;
    private final PutObjectRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLUploadTask(CosXmlSimpleService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    void start() {
        new Thread(() -> {
            String url = service.objectUrl(request.bucket, request.cosPath);
            try {
                // The whole object is read into memory and sent in one PUT, where the COS SDK
                // sends large files as multipart uploads.
                byte[] bytes = request.data != null ? request.data : Files.readAllBytes(new File(request.srcPath).toPath());
                Request.Builder put = new Request.Builder().url(url).put(RequestBody.create(bytes, MediaType.parse("application/octet-stream")));
                // Only the session token is sent; the COS SDK also signs each request with the
                // temporary secret ID and key.
                if (request.getCredential() != null && request.getCredential().getToken() != null) {
                    put.header("x-cos-security-token", request.getCredential().getToken());
                }
                try (Response response = CLIENT.newCall(put.build()).execute()) {
                    if (!response.isSuccessful()) {
                        CosXmlServiceException e = new CosXmlServiceException("HTTP " + response.code());
                        main.post(() -> {
                            if (resultListener != null) resultListener.onFail(request, null, e);
                        });
                        return;
                    }
                }
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.httpCode = 200;
                result.accessUrl = url;
                main.post(() -> {
                    // Progress is reported once, on completion, rather than as bytes are sent.
                    if (progressListener != null) progressListener.onProgress(bytes.length, bytes.length);
                    if (resultListener != null) resultListener.onSuccess(request, result);
                });
            } catch (Exception e) {
                CosXmlClientException ce = new CosXmlClientException(e.getMessage(), e);
                main.post(() -> {
                    if (resultListener != null) resultListener.onFail(request, ce, null);
                });
            }
        }).start();
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
