/*
 * Catches uncaught exceptions for the whole app, reports the stack trace and restarts the app.
 * init() must be called first, because it stores the Context used later and installs this instance
 * as the default handler. On a crash, a new thread turns the throwable into text, sends it through
 * AppTaskRequest.errorAdd unless it equals the last stored error, schedules SplashActivity one
 * second ahead and kills the process.
 */
package com.ralrevel.yspzwz.handler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.activity.SplashActivity;
import com.ralrevel.yspzwz.net.request.AppTaskRequest;
import com.ralrevel.yspzwz.util.UserUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created eagerly, so getInstance() always returns this one object.
     */
    private static CrashHandler INSTANCE = new CrashHandler();
    public static final String TAG = "CrashHandler";

    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, final Throwable ex) {

        new Thread() {
            public void run() {
                String error = getErrorMessage(ex);
                // The last reported trace is stored through UserUtil, so the same crash repeated
                // after a restart is sent only once; an empty trace is never sent.
                if (!StringUtil.isEmpty(error)&&!error.equals(UserUtil.getPererror(ProjectApp.getInstance()))){
                    UserUtil.setPererror(error,ProjectApp.getInstance());
                    AppTaskRequest appTaskRequest = new AppTaskRequest(ProjectApp.getInstance(),null);
                    appTaskRequest.errorAdd(error);


                }
                Intent intent = new Intent(mContext, SplashActivity.class);
                PendingIntent restartIntent = PendingIntent.getActivity(
                        mContext, 0, intent,
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time, so the alarm fires about 1000 ms after scheduling,
                // once this process is gone.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                        restartIntent); // 1秒钟后重启应用
                // Killing the process ends the crashed app; the pending alarm then relaunches it
                // at SplashActivity.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }.start();

    }

    /**
     * Prints the full stack trace, causes included, into a StringWriter and returns it as one
     * string.
     */
    private String getErrorMessage(Throwable ex) {
        PrintWriter printWriter = null;
        StringWriter writer = null;
        try {
            writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
        return writer.toString();
    }

}
