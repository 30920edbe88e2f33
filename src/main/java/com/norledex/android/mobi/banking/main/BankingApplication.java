/*
 * Sets up the process-wide services when the app starts and watches the activity stack. onCreate
 * installs a 10 MiB HTTP response cache, registers this object as the activity-stack listener and
 * configures Braze: lifecycle callbacks, location when permitted, a Glide image loader and a
 * delaying in-app message listener. It then deletes the stored carousel files and sets up
 * notification channels. Subclasses report whether a bot-manager SDK is bundled, and that flag
 * alone decides whether initializeAkamaiBotManager starts it. The stack callback keeps the sign-on
 * and my-accounts screens from being open at the same time.
 */
package com.norledex.android.mobi.banking.main;

import android.app.Activity;
import android.app.Application;
import android.net.http.HttpResponseCache;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.tools.GlideBrazeImageLoader;
import com.norledex.android.mobi.banking.modules.appboy.DelayInAppMessageManagerListener;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.SERVICES;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.ActivityManager;
import com.norledex.tools.system.PermissionUtils;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public abstract class BankingApplication extends Application implements ActivityManager.Listener {

    /**
     * All flavors that uses this BankingApplication Module MUST explicitly define if they have an akamai bot manager installed or not.
     *
     * @return true if the current flavor uses akamai
     */
    public abstract boolean hasAkamaiBotManager();

    /**
     * Starts the monitor SDK only when the subclass's flag is true, passing the application
     * context and the current environment's e-banking base URL; otherwise it does nothing.
     */
    public void initializeAkamaiBotManager() {
        if (hasAkamaiBotManager()) {
            CYFMonitor.initializeSDK(
                    (Application) getApplicationContext(),
                    SERVICES.getEnvironment().getEBankingBaseUrl()
            );
        }
    }

    /**
     * First launch of the app: the welcome screen opens, whose onboarding a fresh install goes
     * through (the SDKs started with the application); the launching screen closes.
     */
    public void startPlatformSDK(Activity activity) {
        ActivityExtensionsKt.navigateLauncherAction(activity, LauncherActions.WELCOME_SCREEN, null, 0);
        activity.finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The cache lives in an "http" folder under the app cache directory and is capped at
            // 10 MiB. An IOException is only logged, so startup goes on without a response cache.
            File httpCacheDir = new File(getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            Timber.tag("CACHE-ERROR").e("HTTP response cache installation failed:%s", e.getMessage());
        }
        // Registering this object as the listener is what makes the onStack callbacks below run.
        FRAMEWORK.getActivityManager().setListener(this);
        registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener(true, true));
        // Location is requested only if permission is already granted when the process starts; a
        // grant made later does not reach this code.
        if (PermissionUtils.isLocationPermitted(this)) {
            Braze.getInstance(getApplicationContext()).requestLocationInitialization();
        }
        Braze.getInstance(getApplicationContext()).setImageLoader(new GlideBrazeImageLoader());
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(new DelayInAppMessageManagerListener());
        // The permanent "carousel" directory is resolved and deleted on every application start,
        // so nothing stored there survives a restart.
        FileOptions options = new FileOptions();
        options.directory = "carousel";
        options.storageType = StorageType.PERMANENT;
        options.getPath(this);
        File fullPath = options.createFullPath();
        new FileLoader().removeDirectory(fullPath);
        BANKING.getUtilities().getNotifications().setupNotificationChannels();
    }

    /**
     * Stack start and stack completion are both ignored.
     */
    @Override
    public void onStackStarted() {
    }

    @Override
    public void onStackCompleted() {
    }

    /**
     * Adding a ParityActivity whose selection is SIGN_ON finishes every active ParityActivity set
     * to MY_ACCOUNTS, and the reverse also holds. The new activity is never finished, because its
     * own selection differs from the one being searched for. Activities of other types, and other
     * selections, are left alone.
     */
    @Override
    public void onStackAddActivity(Activity stackActivity) {
        if (stackActivity instanceof ParityActivity) {
            ParityActivity activity = (ParityActivity) stackActivity;
            if (activity.getSidePanelSelection() == SidePanelDrawerType.SIGN_ON) {
                for (Activity stackCandidate : FRAMEWORK.getActivityManager().getActiveActivities()) {
                    if (stackCandidate instanceof ParityActivity && (((ParityActivity) stackCandidate).getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS)) {
                        stackCandidate.finish();
                    }
                }
            } else if (activity.getSidePanelSelection() == SidePanelDrawerType.MY_ACCOUNTS){
                for (Activity stackCandidate : FRAMEWORK.getActivityManager().getActiveActivities()) {
                    if (stackCandidate instanceof ParityActivity && (((ParityActivity) stackCandidate).getSidePanelSelection() == SidePanelDrawerType.SIGN_ON)) {
                        stackCandidate.finish();
                    }
                }
            }
        }
    }
}
