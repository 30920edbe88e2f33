/*
 * Starts CYFWebViewService for an Android app and tracks the resulting DCI status, which is held
 * by CYFMonitor's manager. The constructor and configure store appId and hashKey, start the
 * service with them and arm a ten-second timeout on the main-thread handler. If the service cannot
 * be started or reports failure, the manager instead posts a JsFetchTask. The callbacks
 * setJsSignal, setJSFetchFailed and setWebViewInitFailed record the outcome, combining the
 * previous DCI status with the new result into one code. The handler, the two pending runnables
 * and the WebPageLoader guarded by loaderLock are shared state that cancelTimeout, cancelRetry and
 * releaseLoader tear down; each method catches and logs its own exceptions instead of throwing.
 */
package app.input.touch;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CYFWebViewService;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import app.fendetro.callbacks.ValidationScrollRunnable;
import quadaLix.AppLogger;

public class DscManager {
    
    /**
     * Class.toString prefixes the name with "class ", so the tag is "class
     * app.input.touch.DscManager" rather than the bare class name.
     */
    public static final String TAG = DscManager.class.toString();
    
    // Application context
    public Application app = null;
    
    // DCI delivery mode, defaults to true
    public Boolean dscEnabled = true;
    
    /**
     * Within this class it is only ever reset to null, by cleanup.
     */
    public DscInterface webFetcher = null;
    
    // Handler to manage timeout callbacks on the main thread
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // The JS signal and related configuration delivered by the server
    public String jsSignal;
    /**
     * Copy of hashKey made by saveSecretHash; it stays null until a success or failure callback
     * runs, and together with jsSignal it decides isDCISignalAvailable.
     */
    public String serverSideSignal;
    public String appId = null;
    /**
     * Sent to the service as an extra and hashed by saveSecretHash; a null value makes a
     * successful JS load report code 9 instead of 1.
     */
    public String hashKey = null;
    
    /**
     * Kept as the caller's array reference; failure paths and cleanup reset it to null.
     */
    public String[] order;
    /**
     * Failure paths reset it to 0; no other range is enforced.
     */
    public int refreshInterval;
    
    // Active WebPageLoader instance — created and destroyed on demand
    public WebPageLoader loader = null;
    /**
     * Monitor for every read-modify-clear of loader in releaseLoader, so two threads cannot both
     * call cleanUp on the same instance.
     */
    public final Object loaderLock = new Object();
    
    // Runnable reference for timer management
    public ValidationScrollRunnable timeoutTask;
    /**
     * The JsFetchTask last posted by scheduleJsLoad, kept so cancelRetry can remove it before it
     * runs.
     */
    public JsFetchTask startTask = null;
    
    // DCI Status codes for monitoring
    public static final int DSC_NOT_INITIALIZED = 0;
    /**
     * In this class, codes 2, 3 and 4 are only read as earlier states, and the JS-load callbacks
     * overwrite them with combined results such as 10, 11 or 7.
     */
    public static final int DSC_PHASE_TWO_SUCCESS = 1;
    public static final int DSC_PARAMS_FAILED = 2;
    public static final int DSC_PARAMS_FAILED_WITH_NO_INTERNET = 3;
    public static final int DSC_SERVER_SIDE_SIGNAL_NOT_FOUND = 4;
    public static final int DSC_JS_LOAD_WITH_PARAMS_FAILED = 5;
    public static final int DSC_JS_LOAD_FAILED_WITH_NO_INTERNET = 6;
    public static final int DSC_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED = 7;
    public static final int DSC_JS_LOAD_FAILED = 8;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL = 9;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED = 10;
    public static final int DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET = 11;
    public static final int DSC_SS_HASH_MISMATCH = 12;
    public static final int DSC_GET_PARAM_STARTED = 13;
    public static final int DSC_JS_LOAD_STARTED = 14;
    public static final int WEB_VIEW_INIT_FAILED = 15;
    public static final int SERVICE_START_FAILED = 16;
    public static final int GET_PARAMS_SUCCESS = 17;
    
    /**
     * A null application logs and returns early, leaving app, appId and hashKey unset and starting
     * no service; otherwise the values are stored and a service start is attempted at once.
     */
    public DscManager(Application application, String appId, String secretKey) {
        try {
            if (application == null) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                return;
            }
            this.app = application;
            this.appId = appId;
            this.hashKey = secretKey;
            this.serverSideSignal = null;
            startWebViewService();
        } catch (Exception ex) {
            AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getLocalizedMessage());
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * A null signal counts as valid. A non-null signal is rejected if it contains any of four
     * fixed substrings or is longer than 10000 characters, so 10000 characters pass and 10001
     * fail. Any exception also yields false.
     */
    public static boolean isSignalValid(String signal) {
        try {
            if (signal == null) return true;
            
            if (signal.contains(SensorCollector.decodeString("")) || 
                signal.contains(SensorCollector.decodeString("")) ||
                signal.contains(SensorCollector.decodeString("")) ||
                signal.contains(SensorCollector.decodeString(""))) {
                AppLogger.warn(TAG, SensorCollector.decodeString(""));
                return false;
            }
            
            if (signal.length() > 10000) {
                AppLogger.warn(TAG, SensorCollector.decodeString(""));
                return false;
            }
            
            return true;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            return false;
        }
    }
    
    /**
     * Reached from setJsSignal once a signal has passed validation. The integrity check and
     * saveSecretHash run first. Then the earlier status is folded into the result, for example 3
     * becomes 11 and 2 becomes 10. Only the final success branch (code 1) goes on to refresh the
     * sensor cache.
     */
    public final void applySignalStatus() {
        try {
            // Checking if hashed signal is not tamped.
            try { IntegrityChecker.getInstance().checkJSFetchIntegrity(true); } catch (Exception ex) {AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getMessage()); }
            // Runs before the status branch so that serverSideSignal is set even on the
            // early-return paths.
            saveSecretHash();
            try {
                if (CYFMonitor.getManager().getDciStatus() == DscManager.DSC_PARAMS_FAILED_WITH_NO_INTERNET) {
                    CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED_WITH_NO_INTERNET);
                    return;
                } else if (CYFMonitor.getManager().getDciStatus() == DscManager.DSC_PARAMS_FAILED) {
                    CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_SUCCESS_WITH_PARAMS_FAILED);
                    return;
                } else if (hashKey == null) {
                    CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_SUCCESS_WITH_OUT_SERVER_SIDE_SIGNAL);
                    return;
                } else {
                    CYFMonitor.getManager().setDciStatus(DscManager.DSC_PHASE_TWO_SUCCESS);
                }
            } catch (Exception ex) { AppLogger.error(TAG,SensorCollector.decodeString("") + ex.getMessage()); return; } ;
            // Reached only after status 1 was set, because the other branches and the catch all
            // return first.
            try { CYFMonitor.getManager().updateSensorDataCache(); } catch (Exception ex) { AppLogger.error(TAG,SensorCollector.decodeString("") + ex.getMessage()); };
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        };
    }
    
    /**
     * Copies hashKey into serverSideSignal even when it is null, which clears any earlier value.
     * Only a non-null key is SHA-256 hashed through ValueConverter, and only a non-null hash is
     * handed to PowStorage.
     */
    public final void saveSecretHash() {
        try {
            serverSideSignal = hashKey;
            if (serverSideSignal != null) {
                try {
                    String hashedSignal = ValueConverter.hashStringSHA256(serverSideSignal);
                    if(hashedSignal != null) {
                        PowStorage.getInstance().saveSSHash(hashedSignal);
                    }
                } catch (Exception ex) {
                    AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getMessage());
                }
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Asks the activity manager for all running services, with no limit, and matches on the
     * CYFWebViewService class name. A null manager or any exception counts as not running, so
     * startWebViewService would then try to start it.
     */
    public final boolean isServiceRunning() {
        try {
            ActivityManager manager = (ActivityManager) app.getSystemService(SensorCollector.decodeString(""));
            if (manager == null) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                return false;
            }
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service != null && service.service != null &&
                        CYFWebViewService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            return false;
        }
    }
    
    /**
     * Returns silently, arming neither the timeout nor the fallback, when no activity is visible
     * or the service already runs. Otherwise it sends appId, hashKey and a timestamp to the
     * service and waits up to ten seconds. A start failure routes to handleServiceFailure, which
     * sets code 16 and schedules the direct load.
     */
    public final void startWebViewService() {
        try {
            if (!CYFMonitor.isActivityVisible()) {
                return;
            }
            if (isServiceRunning()) {
                return;
            }
            try {
                if (app == null) {
                    AppLogger.error(TAG, SensorCollector.decodeString(""));
                    handleServiceFailure();
                    return;
                }
                Intent serviceIntent = new Intent(app, CYFWebViewService.class);
                serviceIntent.putExtra(SensorCollector.decodeString(""), appId);
                serviceIntent.putExtra(SensorCollector.decodeString(""), hashKey);
                // The timestamp is read from Clock2 and passed as a decimal string, not as a long
                // extra.
                long currentTimestamp = Clock2.timestamp;
                serviceIntent.putExtra(SensorCollector.decodeString(""), Long.toString(currentTimestamp));
                app.startService(serviceIntent);
                try {
                    // Clears any earlier timeout first, so only one timeout task is pending at a
                    // time.
                    cancelTimeout();
                    timeoutTask = new ValidationScrollRunnable(this, 8);
                    // 10000 ms is ten seconds. onServiceCompleted or handleServiceFailure removes
                    // the task first; otherwise ValidationScrollRunnable runs on the main thread
                    // with this manager and 8.
                    mainHandler.postDelayed(timeoutTask, 10000);
                } catch (Exception ex) {
                    AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
                    CrashReporter.logException(ex);
                }
            } catch (Exception ex) {
                AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getLocalizedMessage());
                CrashReporter.logException(ex);
                handleServiceFailure();
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
            handleServiceFailure();
        }
    }
    
    /**
     * Removes both pending runnables before releasing the loader, so neither fires against cleared
     * state. app, appId, hashKey and serverSideSignal are kept.
     */
    public void cleanup() {
        try {
            cancelTimeout();
            cancelRetry();
            releaseLoader();
            webFetcher = null;
            jsSignal = null;
            order = null;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Same steps as the constructor, except that serverSideSignal is left as it is. A null
     * application keeps all earlier values.
     */
    public void configure(Application application, String appId, String secretKey) {
        try {
            if (application == null) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                return;
            }
            this.app = application;
            this.appId = appId;
            this.hashKey = secretKey;
            startWebViewService();
        } catch (Exception ex) {
            AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getLocalizedMessage());
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Reads the earlier status before overwriting it. When online, 2 becomes 5, 4 becomes 7 and
     * any other value becomes 8. When offline the result is always 6, whatever the earlier status.
     * saveSecretHash runs first, so serverSideSignal is refreshed even on failure.
     */
    public final void reportFetchFailure() {
        try {
            try { IntegrityChecker.getInstance().checkJSFetchIntegrity(false); } catch (Exception ex) { AppLogger.error(TAG,SensorCollector.decodeString("") + ex.getMessage()); }
            saveSecretHash();
            try {
                if (NetworkUtils.isConnectedToInternet()) {
                    if (CYFMonitor.getManager().getDciStatus() == DscManager.DSC_PARAMS_FAILED) {
                        CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_WITH_PARAMS_FAILED);
                    }else if (CYFMonitor.getManager().getDciStatus() == DscManager.DSC_SERVER_SIDE_SIGNAL_NOT_FOUND) {
                        CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_WITH_OUT_SERVER_SIDE_SIGNAL_FAILED);
                    } else {
                        CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_FAILED);
                    }
                } else {
                    CYFMonitor.getManager().setDciStatus(DscManager.DSC_JS_LOAD_FAILED_WITH_NO_INTERNET);
                }
            } catch (Exception ex) { AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getMessage()); }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Clearing the field after removal makes repeated calls no-ops.
     */
    public final void cancelTimeout() {
        try {
            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Same pattern as cancelTimeout, applied to the pending JsFetchTask.
     */
    public final void cancelRetry() {
        try {
            if (startTask != null) {
                mainHandler.removeCallbacks(startTask);
                startTask = null;
            }
        } catch (Exception ex) { AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder())); }
    }
    
    /**
     * The fallback load is scheduled even if recording status 16 throws, because that write has
     * its own catch.
     */
    public final void handleServiceFailure() {
        try {
            cancelTimeout();
            try {
                CYFMonitor.getManager().setDciStatus(SERVICE_START_FAILED);
            }catch (Exception ex) {
                AppLogger.error(TAG, SensorCollector.decodeString("") + ex.getMessage());
            }
            // Fallback to direct WebView loading using appId.
            scheduleJsLoad();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Only disarms the ten-second timeout; no status is written here.
     */
    public void onServiceCompleted() {
        try {
            cancelTimeout();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    public void onServiceFailed() {
        try {
            AppLogger.error(TAG, SensorCollector.decodeString(""));
            handleServiceFailure();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
            handleServiceFailure();
        }
    }
    
    /**
     * Null is treated as enabled, so only an explicit false turns the signal off.
     */
    public void setDSCEnabled(Boolean enabled) {
        try {
            dscEnabled = (enabled != null) ? enabled : true;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
            dscEnabled = true;
        }
    }
    
    /**
     * The failure status is reported first, while the earlier status is still readable. Then the
     * timeout is removed and the signal, order, interval and loader are cleared.
     */
    public void setJSFetchFailed() {
         try {
            reportFetchFailure();
            cancelTimeout();
            jsSignal = null;
            order = null;
            refreshInterval = 0;
            releaseLoader();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Writes code 14 without looking at the earlier status.
     */
    public void setJSFetchStarted() {
        try {
            CYFMonitor.getManager().setDciStatus(DSC_JS_LOAD_STARTED);
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        };
    }
    
    /**
     * A rejected signal takes the full failure path. A null signal passes isSignalValid, so it is
     * stored as is and applySignalStatus still runs.
     */
    public void setJsSignal(String signal) {
        try {
            if (!isSignalValid(signal)) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                setJSFetchFailed();
                return;
            }
            jsSignal = signal;
            applySignalStatus();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * The reference is stored without copying, so later changes the caller makes to the array show
     * through getOrder.
     */
    public void setOrder(String[] order) {
        try {
            this.order = order;
        }  catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        
    }
    
    /**
     * Any int is accepted, including 0 or negative values.
     */
    public void setRefreshInterval(int interval) {
        try {
            refreshInterval = interval;
        }  catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Code 15 overwrites any earlier status unconditionally; saveSecretHash runs first so the
     * server-side copy is current.
     */
    public void setWebViewInitFailed() {
         try {
            saveSecretHash();
            CYFMonitor.getManager().setDciStatus(WEB_VIEW_INIT_FAILED);
            jsSignal = null;
            order = null;
            refreshInterval = 0;
            releaseLoader();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
    
    /**
     * Removes both pending runnables before any check, so even an early return leaves nothing
     * scheduled. A blank appId such as "  " counts as missing after trim.
     */
    public final void scheduleJsLoad() {
        try {
            // Always cancel any existing timeout and retry first
            cancelTimeout();
            cancelRetry();

            if (app == null) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                return;
            }

            // Fail fast when the public app identifier is missing.
            if (appId == null || appId.trim().isEmpty()) {
                AppLogger.error(TAG, SensorCollector.decodeString(""));
                return;
            }

            // Ensure no previous loader is still alive before creating a new one
            releaseLoader();

            // Schedule the actual load on the main thread using a runnable
            startTask = new JsFetchTask(this);
            // Posted with no delay, so the task runs on a later turn of the main looper; startTask
            // keeps the reference so cancelRetry can still remove it until then.
            mainHandler.post(startTask);
        } catch (Exception ex) {
            AppLogger.error(TAG,SensorCollector.decodeString("") + ex.getLocalizedMessage());
            CrashReporter.logException(ex);
        }
    }

    /**
     * Destroys the current WebPageLoader instance, if any.
     */
    public final void releaseLoader() {
        // The field is cleared only after cleanUp returns inside the lock.
        try {
            synchronized (loaderLock) {
                if (loader != null) {
                    loader.cleanUp();
                    loader = null;
                }
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }

    /**
     * Disabling hides the signal without discarding it: jsSignal is kept, so re-enabling returns
     * it again.
     */
    public String getJsSignals() {
         try {
            if (dscEnabled != null && dscEnabled) {
                return jsSignal;
            }
            return null;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        return  null;
    }

    /**
     * Returns the stored array itself, or null when none is set.
     */
    public String[] getOrder() {
         try {
            if (order != null) {
                return order;
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        return  null;
    }

    /**
     * The int field is autoboxed, so the result is never null; it is 0 after any failure reset.
     */
    public Integer getRefreshInterval() {
        try {
            return refreshInterval;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        return 0;
    }

    /**
     * Null until saveSecretHash has run with a non-null hashKey.
     */
    public String getServerSideSignal() {
          try {
            if (serverSideSignal != null) {
                   return  serverSideSignal;
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        return  null;
    }
    
    /**
     * Null is reported as enabled, matching setDSCEnabled.
     */
    public Boolean isDCIEnabled() {
        try {
            return dscEnabled != null ? dscEnabled : true;
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
            return true;
        }
    }

    /**
     * True only when a server-side copy exists and getJsSignals returns non-null, so turning DCI
     * off also makes this false.
     */
    public Boolean isDCISignalAvailable() {
        try {
            if(serverSideSignal!= null && getJsSignals() != null){
               return true;
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
        return false;
    }
    
    /**
     * Goes straight to scheduleJsLoad and skips the service start, the visibility check and the
     * timeout.
     */
    public void forceDirectWebView(){
        try {
            scheduleJsLoad();
        } catch (Exception ex) {
            AppLogger.error(TAG, AnalyticsUtils.appendExceptionMessage(ex, "", new StringBuilder()));
            CrashReporter.logException(ex);
        }
    }
}
