// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
