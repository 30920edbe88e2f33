package com.norledex.android.mobi.banking.main.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The optimizer's merged activity lifecycle callbacks, as their caller uses them: kind 1 keeps the
 * app exception handler's current activity (the one last created or resumed, until it is
 * destroyed).
 */
public final class CurrentActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private final Object target;
    private final int kind;

    public CurrentActivityCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void setCurrent(Activity activity) {
        if (kind == 1) {
            ((AppExceptionHandler) target).currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        setCurrent(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (kind == 1 && ((AppExceptionHandler) target).currentActivity == activity) {
            ((AppExceptionHandler) target).currentActivity = null;
        }
    }
}
