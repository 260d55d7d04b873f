package com.gy.mbaselibrary.event;

/**
 * Outcome of a permission request, addressed by the id of the request.
 */
public class PermissionEvent {
    private final int code;
    private final String permissionId;
    private final boolean issuccess;
    private final Object tag;

    public PermissionEvent(int code, String permissionId, boolean issuccess, Object tag) {
        this.code = code;
        this.permissionId = permissionId;
        this.issuccess = issuccess;
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public boolean isIssuccess() {
        return issuccess;
    }

    public Object getTag() {
        return tag;
    }
}
