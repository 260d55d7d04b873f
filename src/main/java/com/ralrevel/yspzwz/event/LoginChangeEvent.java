package com.ralrevel.yspzwz.event;

/**
 * The older screens' news that the user logged in (true) or out (false).
 */
public class LoginChangeEvent {
    /**
     * Final: the value is fixed at construction.
     */
    private final boolean islogin;

    public LoginChangeEvent(boolean islogin) {
        this.islogin = islogin;
    }

    public boolean isIslogin() {
        return islogin;
    }
}
