/*
 * Parses storage object URLs into bucket name, object key and base filename, and formats byte
 * counts with 1024-based units.
 */
package com.ralrevel.yspzwz.util;

public class YunpanUtil {

    public static String getCosBucket(String cosUrl) {
        // 输出桶名称：去掉协议头后第一个点之前的部分
        String bucketUrl = cosUrl;
        // Only the first occurrence of each scheme is removed; if no dot remains, indexOf gives -1
        // and substring throws StringIndexOutOfBoundsException.
        bucketUrl = bucketUrl.replaceFirst("https://", "");
        bucketUrl = bucketUrl.replaceFirst("http://", "");
        int firstIndex = bucketUrl.indexOf(".");
        String bucket = bucketUrl.substring(0, firstIndex);
        return bucket;
    }

    public static String getCosObjkey(String cosUrl) {
        //示例输出对象中的名称 HomeFragment.java
        String objKey = cosUrl;
        // Without any slash lastIndexOf is -1, so the whole string is returned.
        int lastIndex = objKey.lastIndexOf("/");
        objKey = objKey.substring(lastIndex + 1);
        return objKey;
    }

    public static String getCosFilename(String url){
        //示例输出对象中的名称 HomeFragment
        String name=url;
        int lastIndex=name.lastIndexOf("/");
        int lastIndex2=name.lastIndexOf(".");
        // For "dir/HomeFragment.java" the slash is at 3 and the dot at 16, giving "HomeFragment".
        // With no dot, or a dot before the last slash, substring throws.
        name=name.substring(lastIndex+1,lastIndex2);
        return name;
    }

    public static long getKBSize(){
        return 1024;
    }
    public static long getMBSize(){
        return 1024*1024;
    }
    public static long getGBSize(){
        return 1024*1024*1024;
    }
    /**
     * The 1024L makes this long arithmetic, since 2^40 does not fit in an int.
     */
    public static long getTBSize(){
        return 1024L*1024*1024*1024;
    }

    /**
     * Uses integer division, so 1,572,864 bytes gives "1MB". Anything under 1,024, including
     * negatives, gives "0KB".
     */
    public static String getFileSizeStr(long size) {

        if (size >= getTBSize()) {
            return size/getTBSize() + "TB";
        } else if (size >= getGBSize()) {
            return size/getGBSize() + "GB";
        } else if (size >= getMBSize()) {
            return size/getMBSize() + "MB";
        } else if (size >= getKBSize()) {
            return size/getKBSize() + "KB";
        }

        return "0KB";
    }
}
