package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the bot-manager sensor SDK's entry point (a fraud-detection service whose
 * collectors, signal fetch and server this build cannot run): initializeSDK keeps the base URL and
 * follows which activities are on screen; the device signal counts as fetched at once, with no
 * sensor data gathered or sent. The SDK's own classes (CYFManager, app.input.touch) stay out of
 * the build.
 */
public class CYFMonitor {

    public static SDKInitListener initListener;
    public static int visibleActivities;
    public static String baseUrl;
    public static boolean dscFetched;

    public interface SDKInitListener {
        void onSDKInitSuccess();

        void onSDKInitFailure(String message);
    }

    public interface ChallengeActionCallback {
        void onChallengeActionSuccess();

        void onChallengeActionFailure(String message);

        void onChallengeActionCancel();
    }

    public static void initializeSDK(Application application, String baseUrl) {
        CYFMonitor.baseUrl = baseUrl;
        application.registerActivityLifecycleCallbacks(new ActivityWatcher());
        _fetchOrRefreshDSC(false, application);
        if (initListener != null) {
            initListener.onSDKInitSuccess();
        }
    }

    public static boolean isActivityVisible() {
        return visibleActivities > 0;
    }

    /** The stand-in has no signal to fetch: the fetch completes at once. */
    public static void _fetchOrRefreshDSC(boolean force, Context context) {
        dscFetched = true;
    }

    public static boolean _isDSCFetchingCompleted() {
        return dscFetched;
    }

    /** Counts the activities on screen. */
    public static class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            visibleActivities++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            visibleActivities = Math.max(0, visibleActivities - 1);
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
