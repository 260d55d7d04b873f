package com.gy.mbaselibrary;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Base application of the library: keeps the running instance for static access.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
