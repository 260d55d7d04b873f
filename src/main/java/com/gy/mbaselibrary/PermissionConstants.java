package com.gy.mbaselibrary;

/**
 * 授权请求Code
 */
public class PermissionConstants {

    /**用户权限*/
    public static final int READANDWRITE_ALL = 11100;
    /**相机权限*/
    public static final int CAMERA = 11101;
    /**位置权限*/
    public static final int LOCATION = 11102;
    /**读写外部存储权限*/
    public static final int READANDWRITE_IN = 11103;
    /**读写外部存储权限*/
    public static final int READANDWRITE = 11104;
}
