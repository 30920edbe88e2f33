/*
 * Handles uncaught exceptions by trying to restart from the current screen once, and otherwise
 * handing the exception to the wrapped handlers. The constructor registers lifecycle callbacks
 * that are given this handler. uncaughtException reads currentActivity to choose its path. With an
 * activity, it checks that activity's launch intent for a previous restart; without one, it calls
 * fallbackHandler and then defaultHandler. Every path ends by killing the process and calling
 * System.exit.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.norledex.tools.system.Log;

import java.util.Objects;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static final String KEY_APP_STATE = "APP_STATE";

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Thread.UncaughtExceptionHandler fallbackHandler;

    public Activity currentActivity;
    public int pendingState;

    public AppExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler,
                        Thread.UncaughtExceptionHandler fallbackHandler,
                        Application application) {
        
        this.defaultHandler = defaultHandler;
        this.fallbackHandler = fallbackHandler;
        application.registerActivityLifecycleCallbacks(new CurrentActivityCallbacks(this, 1));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Log.e("com.norledex.android.mobi.banking.main.activities.AppExceptionHandler", exception.getMessage());

        if (currentActivity != null) {

            final Intent intent = currentActivity.getIntent();
            final boolean restarted = intent.getBooleanExtra("RESTARTED", false);
            final Throwable throwable = (Throwable) intent.getSerializableExtra("LAST_EXCEPTION");

            // restart only if this is not the same exception that caused the previous restart
            if (!restarted && (throwable == null || !(exception.getClass().equals(throwable.getClass()) &&
                    exception.getStackTrace()[0].equals(throwable.getStackTrace()[0]) &&
                    Objects.equals(exception.getMessage(), throwable.getMessage())))) {

                // An exception counts as the same when its class, top stack frame and message all
                // match the LAST_EXCEPTION extra. A RESTARTED extra of true also rules out a
                // restart, so a repeated crash falls through to defaultHandler instead.
                new CrashRestartRunnable(3, this, thread, exception, intent).run();

            } else {
                defaultHandler.uncaughtException(thread, exception);
            }
            Process.killProcess(Process.myPid());
            System.exit(10);

        } else {
            fallbackHandler.uncaughtException(thread, exception);
            defaultHandler.uncaughtException(thread, exception);
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
