package com.jalvevel.kxqimings.utils;

/**
 * A screen that requests runtime permissions implements this; the request code tells its result
 * apart from others.
 */
public interface PermissionInterface {

    /**
     * 获取请求权限的 CODE
     * <p>
     * 不要重复，避免和其他权限冲突
     */
    int getPermissionsRequestCode();

    /**
     * 获取请求权限
     */
    String[] getPermissions();

    /**
     * 请求权限成功
     */
    void requestPermissionsSuccess();

    /**
     * 请求权限失败
     */
    void requestPermissionsFail();
}
