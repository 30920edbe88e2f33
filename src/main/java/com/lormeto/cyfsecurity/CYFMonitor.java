package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import app.input.touch.DscManager;

/**
 * Entry point of the sensor SDK: starts the collectors of one {@link CYFManager}, follows which
 * activity is on screen, and fetches or refreshes the device signal.
 */
public class CYFMonitor {

    public static SDKInitListener initListener;
    public static CYFManager manager;
    public static int visibleActivities;

    public interface SDKInitListener {
        void onSDKInitSuccess();

        void onSDKInitFailure(String message);
    }

    public interface ChallengeActionCallback {
        void onChallengeActionSuccess();

        void onChallengeActionFailure(String message);

        void onChallengeActionCancel();
    }

    public static synchronized CYFManager getManager() {
        if (manager == null) {
            manager = new CYFManager();
        }
        return manager;
    }

    public static void initializeSDK(Application application, String baseUrl) {
        CYFManager cyfManager = getManager();
        cyfManager.setBaseUrl(baseUrl);
        cyfManager.initializeSystemInfoManager(application);
        cyfManager.initializeBackgroundEventManager(application);
        cyfManager.initializeAdditionalManager(application);
        cyfManager.createMotionListener(application);
        cyfManager.createOrientationListener(application);
        cyfManager.startMotionListener();
        cyfManager.startOrientationListener();
        application.registerActivityLifecycleCallbacks(new ActivityWatcher());
        _fetchOrRefreshDSC(false, application);
    }

    public static boolean isActivityVisible() {
        return visibleActivities > 0;
    }

    /** The first call fetches the signal; later calls refresh it when forced or when it is due. */
    public static void _fetchOrRefreshDSC(boolean force, Context context) {
        CYFManager cyfManager = getManager();
        Application application = (Application) context.getApplicationContext();
        if (cyfManager.getDCIManager() == null || force || cyfManager.canRefreshDSC()) {
            cyfManager.setDciStatus(DscManager.DSC_JS_LOAD_STARTED);
            cyfManager.initializeDCIManager(application, null, null);
        }
    }

    public static boolean _isDSCFetchingCompleted() {
        int status = getManager().getDciStatus();
        return status != DscManager.DSC_NOT_INITIALIZED && status != DscManager.DSC_GET_PARAM_STARTED
                && status != DscManager.DSC_JS_LOAD_STARTED;
    }

    /** Counts the activities on screen and moves the touch, focus and text listeners to the one resumed. */
    public static class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            visibleActivities++;
            CYFManager cyfManager = getManager();
            cyfManager.setTouchListener(activity.getWindow());
            cyfManager.setFocusListener(activity);
            cyfManager.setTextListener((ViewGroup) activity.getWindow().getDecorView(), activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            visibleActivities = Math.max(0, visibleActivities - 1);
            CYFManager cyfManager = getManager();
            cyfManager.removeTouchListener(activity, activity.getWindow());
            cyfManager.clearFocusListener(activity);
            cyfManager.removeTextListener((ViewGroup) activity.getWindow().getDecorView());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
