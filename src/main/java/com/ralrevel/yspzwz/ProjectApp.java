/*
 * Application subclass that keeps a process-wide instance, the current user, and a list of live
 * activities maintained by lifecycle callbacks. The user is loaded at start and saved through
 * UserUtil when it changes. Login state is only whether the user is non-null, and logging out
 * stores null. The activity list lets destoryOther and exit finish screens. The remaining getters
 * report package, device and version details and the screen width.
 */
package com.ralrevel.yspzwz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;

import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.ralrevel.yspzwz.bean.UserBean;
import com.ralrevel.yspzwz.handler.CrashHandler;
import com.ralrevel.yspzwz.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the logged-in user, the device facts the statistics send, and the list of open
 * screens that destoryOther and exit close.
 */
public class ProjectApp extends App {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static ProjectApp instance;
    /**
     * Activities are added on create and removed on destroy, so the list holds those not yet
     * destroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();
    private UserBean user;

    public static ProjectApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Loaded once at start. Later changes must go through setUser so the field and the stored
        // copy agree.
        user = UserUtil.getUser(this);
        CrashHandler.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public UserBean getUser_2() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
        // Passes the same value to UserUtil, null included on logout, so memory and storage change
        // together.
        UserUtil.setUser(user, this);
    }

    public boolean isLogin() {
        return user != null;
    }

    public void loginOut() {
        setUser(null);
    }

    /**
     * Closes every open screen but those of the given class.
     */
    public void destoryOther(Class keep) {
        // Loops over a copy so removals by onActivityDestroyed never touch the list being walked.
        // The class match is exact, so subclasses of keep are finished too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }

    /**
     * Closes every open screen.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public String getAppid() {
        return getPackageName();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getSystemv() {
        return Build.VERSION.RELEASE;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            // A lookup failure yields null, which the version getters turn into 0 or an empty
            // string.
            return null;
        }
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public int getsWidth() {
        return ScreenUtil.getScreenWidth(this);
    }
}
