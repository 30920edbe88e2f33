/*
 * Collects acceleration from the gravity sensor or the accelerometer, plus magnetic field
 * readings. Once both kinds have fresh values, it publishes a HomeScreenContentUpdateScope with
 * the two arrays to its observers, at most every 100 ms unless Clock2.forceOrientationUpdate is 1.
 * stopListening unregisters each registered sensor and quits the handler thread. Unlike
 * MotionSensorMonitor, onSensorChanged uses events whatever the registered flags say, and it
 * clears both ready flags after every publish.
 */
package app.telemetry;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.input.touch.Clock2;
import app.input.touch.CrashReporter;
import app.input.touch.SensorCollector;
import app.input.touch.SensorHub;

import java.util.Observable;

import quadaLix.AppLogger;

public final class OrientationSensorMonitor extends Observable implements SensorEventListener {
    public static String firstSpareText = SensorCollector.decodeString("");
    public static String secondSpareText = SensorCollector.decodeString("");
    public static String sensorServiceName = SensorCollector.decodeString("");
    public static String thirdSpareText = SensorCollector.decodeString("");
    public static String fourthSpareText = SensorCollector.decodeString("");
    public static String sensorErrorMessage = SensorCollector.decodeString("");
    public static String fifthSpareText = SensorCollector.decodeString("");
    public static String logTag = SensorCollector.decodeString("");
    public static String unreliableAccuracyMessage = SensorCollector.decodeString("");
    public static String sixthSpareText = SensorCollector.decodeString("");
    public static String initErrorMessage = SensorCollector.decodeString("");
    public static String seventhSpareText = SensorCollector.decodeString("");
    public static String eighthSpareText = SensorCollector.decodeString("");
    public static String ninthSpareText = SensorCollector.decodeString("");
    public static String tenthSpareText = SensorCollector.decodeString("");
    /**
     * The sensors this listener may be registered with; stopListening sets each to null after
     * unregistering it.
     */
    public Sensor firstSensor;
    public Sensor secondSensor;
    public Sensor thirdSensor;
    public HandlerThread sensorThread;
    public boolean firstSensorRegistered = false;
    public boolean secondSensorRegistered = false;
    public boolean thirdSensorRegistered = false;
    /**
     * Each flag is set when a new reading arrives and cleared after each publish; both must be
     * true to publish.
     */
    public boolean accelerationReady = false;
    public boolean magneticReady = false;
    public boolean accuracyWarned = false;
    /**
     * Starts at 0, so the first complete pair passes the 100 ms gate.
     */
    public long lastNotifyTime = 0;
    /**
     * Each event's values are cloned into these fields, so later events cannot change an array
     * already handed to observers.
     */
    public float[] accelerationValues = new float[3];
    public float[] magneticValues = new float[3];
    /**
     * True until the first publish, so observers can tell which sample is the first.
     */
    public boolean firstSample = true;
    public final SensorHub hub;
    public final SensorManager sensorManager;

    public OrientationSensorMonitor(Application application, SensorHub hub) {
        this.hub = hub;
        SensorManager manager = null;
        try {
            manager = (SensorManager) application
                .getApplicationContext()
                .getSystemService(sensorServiceName);
        } catch (NullPointerException e) {
            AppLogger.error(logTag, initErrorMessage, e);
            CrashReporter.logException(e);
        }
        this.sensorManager = manager;
    }

    /**
     * Synchronized on the monitor. A sensor is unregistered only when both its flag is set and its
     * object is non-null.
     */
    public final synchronized void stopListening() {
        if (this.secondSensorRegistered && this.secondSensor != null) {
            this.sensorManager.unregisterListener(this, this.secondSensor);
            this.secondSensorRegistered = false;
            this.secondSensor = null;
        }
        if (this.thirdSensorRegistered && this.thirdSensor != null) {
            this.sensorManager.unregisterListener(this, this.thirdSensor);
            this.thirdSensorRegistered = false;
            this.thirdSensor = null;
        }
        if (this.firstSensorRegistered && this.firstSensor != null) {
            this.sensorManager.unregisterListener(this, this.firstSensor);
            this.firstSensorRegistered = false;
            this.firstSensor = null;
        }
        // Resetting this flag lets the accuracy warning be logged again in the next session.
        this.accuracyWarned = false;
        if (this.sensorThread != null && this.sensorThread.isAlive()) {
            this.sensorThread.quitSafely();
            this.sensorThread = null;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        String tag = logTag;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The warning is logged at most once per session. Accuracy 0 is
            // SENSOR_STATUS_UNRELIABLE.
            if (!this.accuracyWarned && sensorEvent.accuracy == 0) {
                AppLogger.warn(tag, unreliableAccuracyMessage);
                this.accuracyWarned = true;
            }
            int type = sensorEvent.sensor.getType();
            // Type 9 is TYPE_GRAVITY and type 1 is TYPE_ACCELEROMETER. Both fill the same
            // acceleration slot, so whichever arrived last is used. Type 2 is TYPE_MAGNETIC_FIELD.
            if (type == 9) {
                this.accelerationValues = (float[]) sensorEvent.values.clone();
                this.accelerationReady = true;
            } else if (type == 1) {
                this.accelerationValues = (float[]) sensorEvent.values.clone();
                this.accelerationReady = true;
            } else if (type == 2) {
                this.magneticValues = (float[]) sensorEvent.values.clone();
                this.magneticReady = true;
            }
            if (this.accelerationReady && this.magneticReady) {
                long elapsed = uptimeMillis - this.lastNotifyTime;
                // Report at most every 100 ms unless an immediate update was requested.
                if (elapsed < 100 && Clock2.forceOrientationUpdate != 1) {
                    return;
                }
                this.lastNotifyTime = uptimeMillis;
                String sdkVersion = Clock2.SDK_VERSION;
                Clock2.forceOrientationUpdate = 0;
                setChanged();
                notifyObservers(
                    new HomeScreenContentUpdateScope(
                        this.accelerationValues,
                        this.magneticValues,
                        this.lastNotifyTime,
                        this.firstSample,
                        elapsed
                    )
                );
                // Both flags are cleared, so the next publish needs a new reading of each kind.
                this.accelerationReady = false;
                this.magneticReady = false;
                this.firstSample = false;
                return;
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, so it needs its own catch. It is logged only, not
            // reported.
            AppLogger.error(tag, e.getMessage());
        } catch (Exception e) {
            AppLogger.warn(tag, sensorErrorMessage, e);
            CrashReporter.logException(e);
        }
    }
}
