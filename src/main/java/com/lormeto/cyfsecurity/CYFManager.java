/*
 * Gathers device details, sensor readings, touch and text-input activity, field focus and activity
 * lifecycle events, and combines them into one sensor-data string. The create, initialize and set
 * methods build each collector lazily. A flag or a null check guards each one so that repeated
 * calls reuse it. collectSensorData takes the instance lock and calls buildSensorData. That method
 * reads every collector, packs the counts, orders the fields by the DCI manager's order list and
 * hands them to SensorDataBuilder. It then appends the proof-of-work values, resets the per-event
 * collectors and posts a task to the main thread. When motion and orientation both have few events
 * and a stored payload is valid, the stored fallback is returned instead.
 */
package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;

import app.camera.ScheduledActionTask;
import app.tasks2.TaskRunnable;
import core.ValueConverter;
import core.TouchCallbackWrapper;
import core.SystemInfo;
import app.input.touch.CrashReporter;
import app.input.touch.SensorDataCollector;
import app.input.touch.PowSolver;
import app.input.touch.FormFieldRegistry;
import app.input.touch.SensorInitListener;
import app.input.touch.DscManager;
import app.input.touch.PowChallenge;
import core.Clock2;
import app.input.touch.PowStorage;
import core.PerformanceMeter;
import core.DeviceState;
import core.TextInputListener;
import core.IntegrityChecker;
import core.ViewUtils;
import core.AdditionalDeviceInfo;
import app.input.touch.TouchSensorRecorder;
import app.input.touch.SensorCollector;
import app.input.touch.FocusChangeTracker;
import app.input.touch.ActivityTracker;
import core.ListenerStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import codec.EventEncoder;

import quadaLix.AppLogger;
import util.Triple;

/**
 * Implements SensorInitListener because the motion and orientation collectors are built with this
 * manager as an argument, so init outcomes can come back through onInitSuccess and onInitFailure.
 */
public class CYFManager implements SensorInitListener {
    // Values stepped by the control-state loops
    public static int controlState = 7185;
    /**
     * controlSeed starts at 3121, above the 3120 guard in registerWindowOnce, so that loop is
     * skipped while it keeps this value. controlState starts at 7185, which fails the 7184 guard
     * in encodeEventData. It also equals 0x1c11, so the XOR guard in shouldUseFallbackData gives
     * zero and that block is skipped too.
     */
    public static int controlSeed = 3121;
    /**
     * Default refresh interval in seconds for canRefreshDSC, one hour, used when the DCI manager
     * reports no positive interval.
     */
    public static final int DSC_REFRESH_INTERVAL = 3600;
    /**
     * Static list shared by every instance. It holds window hash codes, not windows, so two
     * windows with equal hashCode values count as one.
     */
    public static final ArrayList<Integer> windowHashes = new ArrayList<>();
    /**
     * Set by onInitFailure, which holds back a sensor failure report until both the motion and the
     * orientation flags are true.
     */
    public boolean orientationFailed;
    public boolean motionFailed;
    /**
     * These flags are static while the objects they guard are instance fields. Once one instance
     * has initialized a component, a second instance skips creating it, and its own field stays
     * null.
     */
    public static boolean systemInfoInitialized = false;
    public static boolean backgroundInitialized = false;
    public static boolean additionalInitialized = false;
    public static boolean dciInitialized = false;
    /**
     * Per-instance guard checked by both init callbacks, so nothing is reported to
     * CYFMonitor.initListener after the first success or failure report.
     */
    public boolean sdkInitReported = false;
    public ActivityTracker backgroundEventManager;

    public SensorCollector orientationListener;
    public SensorDataCollector motionListener;
    public TouchSensorRecorder touchListener;
    public TextInputListener textListener;
    /**
     * Paired with textListener. setFocusListener returns early until a text listener exists, so a
     * setTextListener call must come first.
     */
    public boolean textListenerCreated = false;
    public FormFieldRegistry focusTracker;

    public int pendingCount;

    public SystemInfo systemInfo;
    public AdditionalDeviceInfo additionalDeviceInfo;
    public DscManager dciManager;
    /**
     * Stamped when the DCI manager is created or reconfigured. It stays null before that, so
     * canRefreshDSC returns false until initializeDCIManager has run.
     */
    public Date lastDscRefresh;

    /**
     * Goes into the packed counts string of each payload. buildSensorData sets it to 12 when the
     * server-side signal's hash changes.
     */
    public int dciStatus;

    public String baseUrl;
    /**
     * Created lazily on the main looper inside buildSensorData. Every successful return from that
     * method posts a TaskRunnable through it.
     */
    public Handler mainHandler;
    /**
     * Compare-and-set gate in buildFallbackSensorData. Only the call that flips it from false to
     * true schedules the delayed task, until something sets it back to false.
     */
    public AtomicBoolean refreshScheduled;

    /**
     * Only the scheduling flag is created here; all collectors come from later create, initialize
     * and set calls.
     */
    public CYFManager() {
        refreshScheduled = new AtomicBoolean(false);
    }

    /**
     * Attaches the focus tracker's listener to the activity's root view tree and hands the same
     * listener to textListener. Any exception is logged, sent to CrashReporter and marks the
     * event-listener integrity check as failed.
     */
    public void setFocusListener(Activity activity) {
        try {
            // Early safety checks
            if (textListener == null) {
                return;
            }

            // Create focus tracker if needed
            if (focusTracker == null) {
                // Reused across calls, so every activity gets the listener object held by this one
                // registry.
                focusTracker = new FormFieldRegistry();
            }

            // Get view tree observer safely
            ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getRootView().getViewTreeObserver();
            // Android's ViewTreeObserver throws IllegalStateException when a listener is added to
            // an observer that is no longer alive, so the method gives up here instead.
            if (!viewTreeObserver.isAlive()) {
                return;
            }

            // Get listener and update if available
            FocusChangeTracker listener = focusTracker.getFocusListener();
            if (listener != null) {
                viewTreeObserver.addOnGlobalFocusChangeListener(listener);
                textListener.setFocusListenerObserver(listener);
            } else {
                AppLogger.w(SensorCollector.decode(""), SensorCollector.decode(""));
            }

        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""), SensorCollector.decode(""), e);
            CrashReporter.logException(e);
            // Passing false records that event-listener setup did not complete.
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /*
     * Removes the global focus listener from the activity's view tree
     * and clears the focus tracker.
     */
    public void clearFocusListener(Activity activity) {
        try {

            if(focusTracker != null) {
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getRootView().getViewTreeObserver();
                FocusChangeTracker listener = focusTracker.getFocusListener();
                if(listener != null) {
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalFocusChangeListener(listener);
                    }
                }
                // Runs whether or not the listener could be detached, so the tracker is cleared
                // even when the observer was already dead.
                focusTracker.clear();
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * One TextInputListener is kept per manager, built with the first context passed in. Contexts
     * passed on later calls are ignored, and each call only registers one more field.
     */
    public void setTextListener(EditText viewtext, Context context) {
        if(!textListenerCreated) {
            textListener = new TextInputListener(context);
            textListenerCreated = true;
        }

        textListener.listen(viewtext);
    }

    /**
     * Walks every descendant returned by ViewUtils.getAllChildren and registers each EditText. For
     * a layout holding two EditTexts and a Button, listen runs twice and the Button is skipped.
     */
    public void setTextListener(ViewGroup activitylayout, Context context) {
        try {
            List<View> layouts = ViewUtils.getAllChildren(activitylayout);

            for(int count=0;count<layouts.size();count++) {
                View view = layouts.get(count);
                if (view instanceof EditText) {
                    if (!textListenerCreated) {
                        textListener = new TextInputListener(context);
                        textListenerCreated = true;
                    }

                    textListener.listen((EditText) view);
                }
            }
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""), SensorCollector.decode(""),e);
            CrashReporter.logException(e);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * Undoes setTextListener(ViewGroup) field by field. If no text listener was ever created, the
     * first EditText raises an exception, which is caught and logged.
     */
    public void removeTextListener(ViewGroup activitylayout) {
        try {
            List<View> layouts = ViewUtils.getAllChildren(activitylayout);

            for(int count=0;count<layouts.size();count++) {
                View view = layouts.get(count);
                if(view instanceof EditText) {
                    textListener.cleanup(view);
                }
            }
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),e.getMessage());
            CrashReporter.logException(e);
        }
    }

    /**
     * Detaches the shared touch recorder from the given window. The activity argument is not read.
     */
    public void removeTouchListener(Activity activity,Window window) {
        try {
            if(touchListener != null) {
                touchListener.stopListening(window);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Thin public entry to encodeEventData with the same three arguments.
     */
    public static long encodeEventValue(int value, int duration, int offset) {
        return encodeEventData(value, duration, offset);
    }

    /**
     * Packs val1 into the high 32 bits and val2 into the low 32 bits of a long, then lets
     * EventEncoder.encode fold in val3. For val1 2 and val2 5, the packed value is
     * 0x0000000200000005 before encoding.
     */
    public static long encodeEventData(int val1, int val2, int val3) {
        long data1 = (long) val1;
        data1 <<= 32;
        long data2 = (long) val2;
        // The mask stops a negative val2 from sign-extending over the high word. For val2 -1, the
        // low word becomes 0xFFFFFFFF and the high word still holds val1.
        data2 &= 0xFFFFFFFFL;
        data1 |= data2;

        // Steps the shared control state
        if (controlState <= 7184) {
            // Entered only when controlState is 7184 or less. At its starting value 7185 this loop
            // does not run and the method goes straight to the encoder.
            while (true) {
                int state = controlState;
                int next = state + 13;
                if (next != 78) {
                    if (next != 151) {
                        if (next != 347) {
                            continue;
                        }
                        while (true) {
                            controlState = controlState >> 20 >> 116;
                        }
                    }
                    controlState = state * 7 % 32 * 11;
                }
                controlState = controlState * 122 ^ 0xbf7;
            }
        }

        // buildSensorData passes the elapsed-time count as val3 here.
        data1 = EventEncoder.encode(data1, val3);
        return data1;
    }

    /**
     * Returns true if this window's hash is already recorded. Otherwise it records the hash and
     * returns false, so the first call for a window gives false and later calls give true. The
     * class lock keeps the check and the add together.
     */
    public static synchronized boolean registerWindowOnce(Window w) {
        int winhash = w.hashCode();

        for (int i = 0; i < windowHashes.size(); i++)
        {
            if (winhash == windowHashes.get(i)) {
                return true;
            }
            // Steps the shared control seed
            if (controlSeed <= 3120) {
                // Reached only when controlSeed is 3120 or less. With the starting value 3121 the
                // scan just compares hashes.
                while (true) {
                    int seed = controlSeed;
                    int next = seed + 39;
                    if (next != 31) {
                        if (next != 79) {
                            if (next != 117) {
                                continue;
                            }
                            controlSeed = (seed ^ 0xa3) >> 24;
                            continue;
                        }
                        controlSeed = (seed + seed) * 42 + seed;
                        continue;
                    }
                    controlSeed = seed + seed + seed + seed;
                }
            }
        }
        // The hash is added only after the whole list has been scanned without a match.
        windowHashes.add(winhash);
        return false;
    }

    /**
     * Removes a window's hash. Integer.valueOf selects List.remove(Object), which removes by
     * value. Passing the bare int would select remove(int) and remove by index instead.
     */
    public static void removeRep(Window w) {
        int winhash = w.hashCode();
        try {
            for (int i = 0; i < windowHashes.size(); i++) {
                if (winhash == windowHashes.get(i)) {
                    windowHashes.remove(Integer.valueOf(winhash));
                }
            }
        } catch (Exception exception) {
            // do nothing
        }
    }

    /**
     * One TouchSensorRecorder is reused for every window passed in. Pair each call with
     * removeTouchListener for the same window.
     */
    public void setTouchListener(Window window) {
        try {
            if(touchListener == null) {
                touchListener = new TouchSensorRecorder();
            }

            touchListener.listen(window);
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
            CrashReporter.logException(e);
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
        }
    }

    /**
     * Switches the static background-touch setting in TouchCallbackWrapper; no state of this
     * manager changes.
     */
    public void enableBackgroundTouchEvent() {
        TouchCallbackWrapper.enableBackgroundTouchEvent();
    }


    /**
     * Starts a new thread running ActionManageAutodeposits. No string is passed in or returned,
     * and only a failure to start the thread is logged.
     */
    public void encryptString() {
        try {
            Thread thread = new Thread(new ActionManageAutodeposits());
            thread.start();

        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
        }
    }

    /**
     * Starts a new thread running ActionAccountsBottomSheet, with the same logging on failure as
     * encryptString.
     */
    public void decryptString() {
        try {
            Thread thread = new Thread(new ActionAccountsBottomSheet());
            thread.start();
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
        }
    }

    /**
     * Creates the motion collector once, passing this manager so it can report its init result
     * back. Later calls keep the first instance.
     */
    public synchronized void createMotionListener(Application application) {
        if (motionListener != null) {
            return;
        }
        motionListener = new SensorDataCollector(application, this);
    }

    /**
     * Same once-only creation for the orientation collector, which is also built with this manager
     * as its listener.
     */
    public synchronized void createOrientationListener(Application application) {
        if (orientationListener != null) {
            return;
        }
        orientationListener = new SensorCollector(application, this);
    }

    /**
     * A null application is skipped silently and the flag stays false, so a later call can try
     * again. A constructor failure is reported as COMMON_ADDITIONAL_DEVICE_INFO_FAILURE, which
     * onInitFailure reports at once.
     */
    public synchronized void initializeAdditionalManager(Application mainApplication) {
        try {
            if (!additionalInitialized && mainApplication != null) {
                additionalDeviceInfo = new AdditionalDeviceInfo(mainApplication);
                additionalInitialized = true;
                onInitSuccess();
            }
        } catch (Exception e) {
            IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);

            CrashReporter.logException(e);
            onInitFailure(e.getMessage(), SDKInitFailure.COMMON_ADDITIONAL_DEVICE_INFO_FAILURE);
        }
    }

    /**
     * Registers an ActivityTracker for lifecycle callbacks, once per process because of the static
     * flag. Its event string later becomes one payload field.
     */
    public void initializeBackgroundEventManager(Application mainApplication) {
        synchronized (this) {
            if (!backgroundInitialized) {
                backgroundEventManager = new ActivityTracker();
                mainApplication.registerActivityLifecycleCallbacks(backgroundEventManager);
                backgroundInitialized = true;
                onInitSuccess();
            }
        }
    }

    /**
     *  Creates the DCI manager on the first call; later calls reconfigure it.
     */

    public void initializeDCIManager(Application argMainApplication, String argUuid, String argKey) {
        synchronized (this) {

            // The first branch creates the manager and stamps lastDscRefresh. Once the static flag
            // is set, later calls reconfigure the manager with the new uuid and key and restamp
            // the time. On an instance whose own dciManager is null, the reconfigure branch does
            // nothing.
            if (argMainApplication != null && !dciInitialized) {

                // Keeps an existing manager even while the flag is still false.
                if(dciManager != null) {
                    return;
                }

                lastDscRefresh = new Date();
                dciManager = new DscManager(argMainApplication,argUuid,argKey);
                dciInitialized = true;
                onInitSuccess();

            } else if(dciInitialized) {
                // Re-entering the monitor already held by the outer block adds no further locking.
                synchronized (this) {
                    try {
                        if (argMainApplication != null && dciManager != null) {
                            lastDscRefresh = new Date();
                            dciManager.configure(argMainApplication, argUuid, argKey);
                        }
                    } catch (Exception e) {
                        CrashReporter.logException(e);
                    }
                }
            }
        }
    }

    /**
     * The flag is set only after setAll succeeds, so a failed attempt can be retried. After a
     * failure, systemInfo still refers to the partly filled object. The failure is reported as
     * SYSTEM_INFO_FAILURE.
     */
    public synchronized void initializeSystemInfoManager(Application mainApplication) {
        if (!systemInfoInitialized) {
            if (mainApplication != null) {
                try {
                    systemInfo = new SystemInfo();
                    systemInfo.setAll(mainApplication);
                    systemInfoInitialized = true;
                    onInitSuccess();

                } catch (Exception e) {
                    CrashReporter.logException(e);
                    onInitFailure(e.getMessage(), SDKInitFailure.SYSTEM_INFO_FAILURE);

                    IntegrityChecker.getInstance().checkForEventListenerIntegrity(false);
                }
            }
        }
    }

    /**
     * Synchronized so the value read while building a payload matches the latest setDciStatus.
     */
    public synchronized int getDciStatus() {
        return dciStatus;
    }

    public synchronized void setDciStatus(int dciStatus) {
        this.dciStatus = dciStatus;
    }

    public synchronized DscManager getDCIManager() {
        return dciManager;
    }

    /**
     * Returns a boxed false when no DCI manager exists; otherwise it unwraps the manager's signal
     * flag.
     */
    public synchronized Boolean isDCIAvailable() {
        if (dciManager != null)
            return dciManager.isDCISignalAvailable().booleanValue();
        else
            return false;
    }

    /**
     * Unsynchronized access to the DCI manager.
     * @return dciManager instance
     */
    public final DscManager currentDciManager(){
        return dciManager;
    }

    /**
     * Stored without locking. buildSensorData writes an empty string when this is null.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Each call creates a new single-thread executor and runs BillPaymentState with this manager
     * on it. Exceptions from submitting the task are only printed.
     */
    public synchronized void updateSensorDataCache() {
        try {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new BillPaymentState(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the default decoded value when either sensor collector is missing; otherwise the
     * build runs under the instance lock. The final integrity check runs only after a successful
     * build. On an exception the default value is returned and the sensor-data integrity check is
     * marked as failed.
     */
    public final synchronized String collectSensorData(){
        AppLogger.i(SensorCollector.decode(""), SensorCollector.decode(""));

        String result = SensorCollector.decode("");

        if (motionListener == null || orientationListener == null) {
            AppLogger.e(SensorCollector.decode(""), SensorCollector.decode(""));
            return result;
        }

        try {
            result = buildSensorData();
            IntegrityChecker.getInstance().checkForFinalIntegrity();
        } catch (OutOfMemoryError omm) {
            AppLogger.e(SensorCollector.decode(""), omm.getMessage());
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""), SensorCollector.decode(""), e);
            CrashReporter.logException(e);
            IntegrityChecker.getInstance().checkForSensorDataIntegrity(false);
        }

        AppLogger.i(SensorCollector.decode(""), SensorCollector.decode("") + result);
        return result;
    }

    /**
     * Static accessor that reads the field without taking the instance lock.
     */
    public static DscManager getDciManagerOf(CYFManager cyfManager) {
        return cyfManager.dciManager;
    }

    public static SystemInfo getSystemInfoOf(CYFManager cyfManager) {
        return cyfManager.systemInfo;
    }

    /**
     * Does nothing if the collector was never created. On success the orientation integrity check
     * is marked as passed. On failure ORIENTATION_SENSOR_FAILURE is reported, and onInitFailure
     * holds it back until motion has failed too.
     */
    public synchronized void startOrientationListener() {
        try {
            if (orientationListener == null) {
                return;
            }
            orientationListener.start();
            IntegrityChecker.getInstance().checkForDeviceOrientationIntegrity(true);
        } catch (Exception e) {
            onInitFailure(e.getMessage(), SDKInitFailure.ORIENTATION_SENSOR_FAILURE);
            IntegrityChecker.getInstance().checkForDeviceOrientationIntegrity(false);
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
            CrashReporter.logException(e);
        }
    }

    /**
     * Mirrors startOrientationListener for the motion collector, reporting MOTION_SENSOR_FAILURE.
     */
    public synchronized void startMotionListener() {
        try {
            if (motionListener == null) {
                return;
            }
            motionListener.start();
            IntegrityChecker.getInstance().checkForDeviceMotionIntegrity(true);
        } catch (Exception e) {
            onInitFailure(e.getMessage(), SDKInitFailure.MOTION_SENSOR_FAILURE);
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
            CrashReporter.logException(e);

            IntegrityChecker.getInstance().checkForDeviceMotionIntegrity(false);
        }
    }

    /**
     * A missing collector is a no-op, and stop errors are only logged.
     */
    public synchronized void stopOrientationListener() {
        try {
            if (orientationListener == null) {
                return;
            }
            orientationListener.stop();
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
            CrashReporter.logException(e);
        }
    }

    public synchronized void stopMotionListener() {
        try {
            if (motionListener == null) {
                return;
            }
            motionListener.stop();
        } catch (Exception e) {
            AppLogger.e(SensorCollector.decode(""),SensorCollector.decode(""),e);
            CrashReporter.logException(e);
        }
    }


    /**
     * Resets the touch, text and focus collectors and the static DeviceState and Clock2 values
     * after each built payload, so the next payload counts only new events. Orientation and motion
     * are left alone here.
     */
    public final void resetManagers() {
        try {

            if(touchListener != null) {
                touchListener.reset();
            }

            if(textListener != null) {
                textListener.reset();
            }

            if(focusTracker != null) {
                focusTracker.reset();
            }

            DeviceState.reset();
            Clock2.reset();

        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Has no null checks; if either collector is missing, the exception is caught and logged.
     * buildSensorData calls this only after one sensor has reached 128 events.
     */
    public final void resetOrientationAndMotion() {
        try {
            orientationListener.reset();
            motionListener.reset();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Checked again on every call. It reports success once at least one sensor has captured its
     * minimum number of events and the background, system-info and additional-info steps are all
     * done. DCI setup is not part of the condition.
     */
    @Override
    public void onInitSuccess() {
        if (CYFMonitor.initListener != null && !sdkInitReported) {
            boolean hasMinEventsCaptured = (motionListener != null && motionListener.updateHasMinEventCaptured()) ||
                    (orientationListener != null && orientationListener.updateHasMinEventCaptured());

            if (hasMinEventsCaptured && backgroundInitialized && systemInfoInitialized && additionalInitialized) {
                CYFMonitor.initListener.onSDKInitSuccess();
                sdkInitReported = true;
            }
        }
    }

    @Override
    public void onInitFailure(String message, SDKInitFailure failure) {
        if (CYFMonitor.initListener != null && !sdkInitReported) {
            switch (failure) {
                case MOTION_SENSOR_FAILURE:
                    motionFailed = true;
                    if (!orientationFailed) {
                        // Wait if other listener hasn't failed
                        return;
                    }

                // Reached either directly or by fall-through from the motion case once orientation
                // has already failed.
                case ORIENTATION_SENSOR_FAILURE:
                    orientationFailed = true;
                    if (!motionFailed) {
                        // Wait if other listener hasn't failed
                        return;
                    }

                case SYSTEM_INFO_FAILURE:
                case COMMON_ADDITIONAL_DEVICE_INFO_FAILURE:
                    break;
            }

            sdkInitReported = true;
            CYFMonitor.initListener.onSDKInitFailure(message);
        }
    }

    /**
     * Builds a payload from the stored data, the current solver output, the challenge token and
     * the stored server signal. The first call also schedules ScheduledActionTask with code 3 to
     * run 5000 ms later.
     */
    public final String buildFallbackSensorData() {
        String sensorData1 = PowStorage.getInstance().get();

        if (refreshScheduled.compareAndSet(false, true)) {
            // Each new Timer starts its own thread, and the compare-and-set above limits this to
            // one schedule.
            new Timer().schedule(new ScheduledActionTask(this, 3), 5000L);
        }

        // Server signal from storage
        String serverRandom = PowStorage.getInstance().getServerSignal();

        return new StringBuilder().append(sensorData1).append("")
                .append(PowSolver.getInstance().getSensorData())
                .append("")
                .append(PowChallenge.getInstance().getToken())
                .append("")
                .append(serverRandom)
                .toString();
    }

    /**
     * Returns true once more whole seconds than the refresh interval have passed since
     * lastDscRefresh. The interval is the manager's own value if it is positive, otherwise 3600.
     */
    public synchronized Boolean canRefreshDSC() {
        if (lastDscRefresh == null) {
            return false;
        }

        Date now = new Date();
        int refreshInterval = (dciManager != null && dciManager.getRefreshInterval() > 0
                ? dciManager.getRefreshInterval() : DSC_REFRESH_INTERVAL);

        long diffInMillis = now.getTime() - lastDscRefresh.getTime();
        // Integer division drops the fraction. A gap of 3600.9 s becomes 3600, and because the
        // test is strictly greater, it returns false.
        long differenceInSeconds = diffInMillis / 1000;

        return differenceInSeconds > refreshInterval;
    }

    /**
     * True only when motion and orientation each have fewer than 16 events and PowStorage holds a
     * valid stored payload. For 10 motion and 20 orientation events it returns false. A null
     * motionListener would throw here; collectSensorData checks for that before building.
     */
    public final boolean shouldUseFallbackData() {
        if (motionListener.getTotalEventsCount() < 16L) {
            SensorCollector orientation = orientationListener;
            // Steps the shared control state
            if ((controlState ^ 0x1c11) != 0) {
                // Reached only when controlState differs from 7185; at the starting value the XOR
                // above is zero.
                int state;
                while (true) {
                    state = controlState;
                    int next = state + 26;
                    if (next == 8) {
                        break;
                    }
                    if (next != 200) {
                        continue;
                    }
                    controlState = (state >> 122 ^ 0x12a9) + state;
                }
                controlState = (state * 115 >> 39) * 100;
            }
            return orientation.getTotalEventsCount() < 16L &&
                    PowStorage.getInstance().isValid();
        }
        return false;
    }

    public final String buildSensorData() {
        try {
            AppLogger.i(SensorCollector.decode(""), SensorCollector.decode("") + Thread.currentThread());
                // The start time feeds both the logged build duration and the microsecond
                // timestamp placed in the counts.
                long startTime = SystemClock.uptimeMillis();

                // Defaults of an empty string and a zero count, used when no text or touch
                // listener exists.
                Pair<String, Long> data9 = new Pair<>("", 0L);
                Pair<String, Long> data8 = new Pair<>("", 0L);

                // Performance is measured only while DeviceState still holds the default value,
                // then cached for later builds.
                if (DeviceState.getDevicePerformance().equals(SensorCollector.decode(""))) {
                    DeviceState.setDevicePerformance(PerformanceMeter.measurePerformance());
                }

                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }

                String sensorData1 = SensorCollector.decode("");
                String deviceInfo = SensorCollector.decode("");
                String newDeviceInfo = "";
                String commonDeviceInfo = SensorCollector.decode("");
                String androidDeviceInfo = SensorCollector.decode("");
                String commaSeparatedOrder = (CYFMonitor.initListener != null) ? "" : "";

                // The fallback path skips fresh collection and the collector resets, but it still
                // posts the follow-up task.
                if (shouldUseFallbackData()) {
                        String fallbackData = buildFallbackSensorData();
                        mainHandler.post(new TaskRunnable(this, 17));
                        return fallbackData;
                }

                if (systemInfo != null) {
                    sensorData1 = systemInfo.getSensorData();
                    deviceInfo = systemInfo.getDeviceInfo();
                    newDeviceInfo = systemInfo.getNewDeviceInfo();
                }

                // Each getter is called twice, once to test for null and once to use the result.
                // An exception leaves the default value in place.
                if (additionalDeviceInfo != null) {
                    try {
                        commonDeviceInfo = additionalDeviceInfo.getCommonDeviceInfo() != null
                                ? additionalDeviceInfo.getCommonDeviceInfo() : "";
                    } catch (Exception e) {}
                    try {
                        androidDeviceInfo = additionalDeviceInfo.getAndroidSpecificDeviceInfo(true) != null
                                ? additionalDeviceInfo.getAndroidSpecificDeviceInfo(true) : "";
                    } catch (Exception e) {}
                }

                // Appends the integer conversion of the system data, a fresh random int and half
                // of Clock2's start time.
                sensorData1 += "" + ValueConverter.stringToInt(sensorData1) + "" + String.valueOf(new Random().nextInt()) + "" +
                        String.valueOf(Clock2.startTimeMillis / 2L);

                // Each Triple holds a Pair of two strings first, then an event count in second
                // that is added to sensorCount, then a count in third that is tested against the
                // 16 and 128 thresholds.
                Triple data2 = orientationListener.getSensorData();
                Triple data3 = motionListener.getSensorData();
                String data4 = orientationListener.getBackgroundEvent();
                String data5 = motionListener.getBackgroundEvent();
                String data6;
                String data7;

                if (touchListener != null) {
                    data8 = touchListener.getSensorData();
                }
                if (textListener != null) {
                    data9 = textListener.getSensorData();
                }

                String defaultMetaData = SensorCollector.decode("");
                String editFieldMetaData = focusTracker != null ? focusTracker.getEditFieldMetaData() : defaultMetaData;
                String backgroundEvents = backgroundEventManager != null ? backgroundEventManager.getEventString() : "";

                // The unreliable case wins over the not-available case, and an exception from
                // either check picks a third value.
                data6 = SensorCollector.decode("");
                try {
                    if (orientationListener.isDataUnreliable()) {
                        data6 = SensorCollector.decode("");
                    } else if (!orientationListener.isDataAvailable()) {
                        data6 = SensorCollector.decode("");
                    }
                } catch (Exception e) {
                    data6 = SensorCollector.decode("");
                }

                data7 = SensorCollector.decode("");
                try {
                    if (motionListener.isDataUnreliable()) {
                        data7 = SensorCollector.decode("");
                    } else if (!motionListener.isDataAvailable()) {
                        data7 = SensorCollector.decode("");
                    }
                } catch (Exception e) {
                    data7 = SensorCollector.decode("");
                }

                String data10 = SensorCollector.decode("");
                String data11 = SensorCollector.decode("");
                String data12 = SensorCollector.decode("");

                boolean white = false;
                boolean fingerprint = false;

                if (systemInfo != null) {
                    white = systemInfo.isBiometricEnabled();
                    fingerprint = systemInfo.isFingerprintAvailableAndEnrolled();
                }

                // The orientation and motion statuses and data10 are always present; data11 and
                // data12 are appended only when biometrics or an enrolled fingerprint are
                // reported.
                String service = data6 + "" + data7 + "" + data10;
                if (white) {
                    service += "" + data11;
                }
                if (fingerprint) {
                    service += "" + data12;
                }

                // Milliseconds times 1000 gives microseconds, so a 42 ms build records 42000.
                long timestamp = (SystemClock.uptimeMillis() - startTime) * 1_000;
                // isBg is 1 when the payload is built off the main thread; g_c is 1 when
                // TouchCallbackWrapper reports a background process.
                int isBg = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
                int g_c = TouchCallbackWrapper.isBackgroundProcess() ? 1 : 0;

                // tapCount is the milliseconds since Clock2's start time, not a tap count.
                long sensorCount = data9.second + data8.second + (Long) data2.second + (Long) data3.second;
                long tapCount = System.currentTimeMillis() - Clock2.startTimeMillis;
                long touchCount = textListener != null ? textListener.getTotalEventsCount() : 0;
                long totalTouchCount = touchListener != null ? touchListener.getTotalTouchEventsCount() : 0;
                long isKeyboardOpen = (touchCount + totalTouchCount + (Long) data2.third + (Long) data3.third);
                // These int casts keep only the low 32 bits. A tapCount of 5,000,000,000 ms
                // becomes 705032704 in count2.
                int is_ime_open = (int) isKeyboardOpen;
                int count1 = (int) sensorCount;
                int count2 = (int) tapCount;

                // count1 goes into the high word, the text, touch and third-slot total into the
                // low word, and the elapsed time is folded in by EventEncoder.
                long tc = encodeEventValue(count1, is_ime_open, count2);

                // The current dciStatus is read here, before the server-signal check below. A
                // status of 12 set later in this build only shows up in the next payload.
                String logic = data9.second + "" + data8.second + "" + data2.second + "" + data3.second
                        + "" + sensorCount + "" + tapCount + "" + touchCount + "" + totalTouchCount +
                        "" + data2.third + "" + data3.third + "" + (Clock2.elapsedTime * 1000L) +
                        "" + timestamp + "" + Clock2.timerValue + "" + tc + "" +
                        Clock2.startTimeMillis + "" + getDciStatus();

                // e goes into the map used for the returned payload; f goes only into the copy
                // used for the stored payload.
                String e = logic + SensorCollector.decode("");
                String f = logic + SensorCollector.decode("");
                StringBuilder sb1 = new StringBuilder();
                sb1.append(isBg);
                sb1.append("");
                sb1.append(g_c);

                String v = sb1.toString();
                String answerIgnoreConsent = "";

                String data13 = (String) ((Pair) data2.first).first;
                String data14 = (String) ((Pair) data2.first).second;
                String data15 = (String) ((Pair) data3.first).first;
                String data16 = (String) ((Pair) data3.first).second;

                // Every field list starts with the same fixed first pair, followed by the JS
                // signals when the DCI manager has them.
                List<Pair<String, String>> whatWeveDone = new ArrayList<>();
                whatWeveDone.add(new Pair<>("", SensorCollector.decode("")));
                if (currentDciManager() != null) {
                    if (currentDciManager().getJsSignals() != null) {
                        whatWeveDone.add(new Pair<>(SensorCollector.decode(""), currentDciManager().getJsSignals()));
                    }

                    if (currentDciManager().getServerSideSignal()!= null) {
                        answerIgnoreConsent = currentDciManager().getServerSideSignal();

                        // When the server side signal's hash differs from the stored one, the dci status is updated.
                        if (!ValueConverter.hashStringSHA256(answerIgnoreConsent).equals(PowStorage.getInstance().getLastSSHash())){
                            setDciStatus(12);
                        }
                    }
                }
                // LinkedHashMap keeps insertion order, which becomes the field order when the DCI
                // manager supplies no order. A repeated key would replace the value but keep its
                // first position.
                Map<String, Pair<String, String>> smsMap = new LinkedHashMap<>();

                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), ""));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), ""));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), ""));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), sensorData1));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), service));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), editFieldMetaData));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), backgroundEvents));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), newDeviceInfo));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data9.first));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), DeviceState.getDevicePerformance()));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), e));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data8.first));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), DeviceState.getExceptionInfo()));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data14));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data4));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data13));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data16));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data5));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), data15));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), v));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), deviceInfo));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), commonDeviceInfo));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), androidDeviceInfo));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), baseUrl != null ? baseUrl : ""));
                smsMap.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), commaSeparatedOrder));
                // Add ListenerStatus data
                smsMap.put(SensorCollector.decode(""),
                        new Pair<>(SensorCollector.decode(""), ListenerStatus.getInstance().getSensorData()));

                // Two copies are made so that adding f for the stored payload leaves the map used
                // for the returned payload unchanged.
                Map<String, Pair<String, String>> smsMapScratch1 = new LinkedHashMap<>(smsMap);
                Map<String, Pair<String, String>> smsMapScratch2 = new LinkedHashMap<>(smsMap);
                smsMapScratch2.put(SensorCollector.decode(""), new Pair<>(SensorCollector.decode(""), f));
                String[] order = null;
                if(currentDciManager() != null) {
                     order = currentDciManager().getOrder();
                }
                // With no order list, every value is taken in insertion order. With an order list,
                // only listed keys are taken, in the listed order. Unknown keys are skipped, and a
                // key listed twice is added twice.
                if (order == null) {
                    for (Pair<String, String> pair : smsMapScratch1.values()) {
                        whatWeveDone.add(pair);
                    }
                } else {
                    for(int i = 0;i < order.length; i++) {
                        String order1 = order[i];
                        if (!smsMapScratch1.containsKey(order1) || null == smsMapScratch1.get(order1)) {
                            continue;
                        }
                        whatWeveDone.add(smsMapScratch1.get(order1));
                    }
                }

                long currentTime = SystemClock.uptimeMillis() - startTime;

                AppLogger.i(SensorCollector.decode(""), SensorCollector.decode("") + currentTime + SensorCollector.decode(""));

                // Returns before any reset or post, so collectors keep their counts while the
                // builder is disabled.
                if (SensorDataBuilder.disabled) {
                    return SensorCollector.decode("");
                }

                String SensorData = SensorDataBuilder.builder.buildN(whatWeveDone);
                // The stored payload is refreshed whenever either sensor has 16 or more events.
                // This is the same threshold below which shouldUseFallbackData returns the stored
                // copy.
                if ((((Long) data2.third >= 16L) || ((Long) data3.third >= 16L))) {
                    List<Pair<String, String>> whatWeveDoneS = new ArrayList<>();

                    whatWeveDoneS.add(new Pair<>("", SensorCollector.decode("")));
                    if (currentDciManager() != null && currentDciManager().getJsSignals() != null) {
                        whatWeveDoneS.add(new Pair<>(SensorCollector.decode(""), currentDciManager().getJsSignals()));
                    }

                    if (order == null) {
                        for (Pair<String, String> pair : smsMapScratch2.values()) {
                            whatWeveDoneS.add(pair);
                        }
                    } else {
                        for(int i = 0;i < order.length; i++) {
                            String order1 = order[i];
                            if (!smsMapScratch2.containsKey(order1) || null == smsMapScratch2.get(order1)) {
                                continue;
                            }
                            whatWeveDoneS.add(smsMapScratch2.get(order1));
                        }
                    }

                    // The disabled flag is read again, so null is stored if it changed since the
                    // check above.
                    String sensorDataScratch = SensorDataBuilder.disabled ? null : SensorDataBuilder.builder.buildN(whatWeveDoneS);
                    // Stores the alternate payload together with the current server-side signal;
                    // both are read back by buildFallbackSensorData.
                    PowStorage.getInstance().put(sensorDataScratch, answerIgnoreConsent);
                }

                // The built fields, the solver output, the challenge token and the server-side
                // signal are joined in the same order as in the fallback payload.
                String finalData = SensorData +
                        "" +
                        PowSolver.getInstance().getSensorData() +
                        "" +
                        PowChallenge.getInstance().getToken() +
                        "" +
                        answerIgnoreConsent;

                // The reset happens after all counts have been read, so the next payload counts
                // only events captured after this point.
                resetManagers();

            // The long-lived sensor collectors are reset only once either one reaches 128 events.
            if (((Long) data2.third >= 128L) || ((Long) data3.third >= 128L)) {
                resetOrientationAndMotion();
            }

            mainHandler.post(new TaskRunnable(this, 17));
            return finalData;
        } catch (OutOfMemoryError e) {
            if (shouldUseFallbackData()) {
                String fallbackData = buildFallbackSensorData();
                mainHandler.post(new TaskRunnable(this, 17));
                return fallbackData;
            }
            return SensorCollector.decode("");
        }
    }


}
