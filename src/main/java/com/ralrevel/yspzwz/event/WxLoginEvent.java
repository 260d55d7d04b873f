package com.ralrevel.yspzwz.event;

/**
 * The code WeChat hands back after the user allowed the login.
 */
public class WxLoginEvent {
    /**
     * Stored unchecked; a null or empty code reaches the receiver as it is.
     */
    private final String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
