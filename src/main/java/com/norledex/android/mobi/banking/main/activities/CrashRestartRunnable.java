package com.norledex.android.mobi.banking.main.activities;

import android.content.Intent;

/**
 * The optimizer's merged runnable, as its caller uses it: kind 3 restarts the app exception
 * handler's current activity after an uncaught exception, marked as restarted, with the exception
 * and a snapshot of the app's state.
 */
public final class CrashRestartRunnable implements Runnable {

    private final int kind;
    private final AppExceptionHandler handler;
    private final Thread thread;
    private final Throwable exception;
    private final Intent intent;

    public CrashRestartRunnable(int kind, AppExceptionHandler handler, Thread thread, Throwable exception, Intent intent) {
        this.kind = kind;
        this.handler = handler;
        this.thread = thread;
        this.exception = exception;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        Intent restart = new Intent(intent);
        restart.putExtra("RESTARTED", true);
        restart.putExtra("LAST_EXCEPTION", exception);
        restart.putExtra(AppExceptionHandler.KEY_APP_STATE, new AppState().save());
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        handler.currentActivity.startActivity(restart);
        handler.currentActivity.finish();
    }
}
