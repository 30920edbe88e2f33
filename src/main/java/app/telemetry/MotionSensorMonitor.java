/*
 * Listens to accelerometer and gyroscope events and keeps the latest reading of each. It derives
 * linear acceleration by filtering gravity out of the accelerometer values. Once both sensors have
 * fresh readings, it publishes a MotionSample to its observers, at most every 100 ms unless
 * Clock2.forceMotionUpdate is 1. The registered flags decide which events are used; stopListening
 * clears them, unregisters from the SensorManager and quits the handler thread. Errors during
 * event handling are logged and swallowed, so one bad event does not stop later ones.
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

public final class MotionSensorMonitor extends Observable implements SensorEventListener {
    public static int markerValue = 5768;
    public static String firstSpareText = SensorCollector.decodeString("");
    public static String unreliableAccuracyMessage = SensorCollector.decodeString("");
    public static String sensorServiceName = SensorCollector.decodeString("");
    public static String logTag = SensorCollector.decodeString("");
    public static String initErrorMessage = SensorCollector.decodeString("");
    public static String secondSpareText = SensorCollector.decodeString("");
    public static String thirdSpareText = SensorCollector.decodeString("");
    public static String fourthSpareText = SensorCollector.decodeString("");
    public static String fifthSpareText = SensorCollector.decodeString("");
    public static String outOfMemoryTag = SensorCollector.decodeString("");
    public static String sensorErrorMessage = SensorCollector.decodeString("");
    public static String sixthSpareText = SensorCollector.decodeString("");
    public static String seventhSpareText = SensorCollector.decodeString("");
    public static String eighthSpareText = SensorCollector.decodeString("");
    /**
     * The sensors currently registered; stopListening sets each to null after unregistering it.
     */
    public Sensor accelerometer;
    public Sensor gyroscope;
    public HandlerThread sensorThread;
    /**
     * Uptime in milliseconds of the last published sample. Starting at 0 lets the first complete
     * pair pass the 100 ms gate.
     */
    public long lastNotifyTime = 0;
    public boolean accelerometerRegistered = false;
    public boolean gyroscopeRegistered = false;
    /**
     * The ready flags mark that a sensor has delivered a reading since the last publish, and both
     * must be true to publish.
     */
    public boolean gyroscopeReady = false;
    public boolean accelerometerReady = false;
    public boolean accuracyWarned = false;
    /**
     * The latest readings, -1 until the first event arrives. The accelerometer and linear values
     * are stored with their signs inverted.
     */
    public float accelX = -1.0f;
    public float accelY = -1.0f;
    public float accelZ = -1.0f;
    public float linearX = -1.0f;
    public float linearY = -1.0f;
    public float linearZ = -1.0f;
    public float gyroX = -1.0f;
    public float gyroY = -1.0f;
    public float gyroZ = -1.0f;
    /**
     * Start, in nanoseconds held as a float, of the window removeGravity uses to estimate the
     * sample rate.
     */
    public float filterStartTime = 0.0f;
    /**
     * Running gravity estimate for each axis, updated by removeGravity and kept across events.
     */
    public final float[] gravity = {0.0f, 0.0f, 0.0f};
    public int sampleCount = 0;
    /**
     * True until the first sample is published, so observers can tell which sample is the first.
     */
    public boolean firstSample = true;
    public final SensorHub hub;
    public final SensorManager sensorManager;

    public MotionSensorMonitor(Application application, SensorHub hub) {
        this.hub = hub;
        SensorManager manager = null;
        try {
            // If the lookup throws, sensorManager stays null and the failure is logged and
            // reported instead of propagated.
            manager = (SensorManager) application.getApplicationContext().getSystemService(sensorServiceName);
        } catch (Exception e) {
            AppLogger.error(logTag, initErrorMessage, e);
            CrashReporter.logException(e);
        }
        this.sensorManager = manager;
    }

    // Low-pass filter tracks gravity; the remainder is the linear acceleration.
    public final float[] removeGravity(float[] values) {
        long nanoTime = System.nanoTime();
        float[] linear = new float[3];
        this.sampleCount++;
        float now = nanoTime;
        // period is the mean time in seconds between samples: the elapsed seconds divided by
        // sampleCount. For example, 50 samples over 1 s give 0.02 s.
        float period = 1.0f / (this.sampleCount / ((now - this.filterStartTime) / 1.0e9f));
        // With a period of 0.02, alpha is 0.18/0.20 = 0.9, so gravity keeps 90% of its old value
        // and takes 10% of the new reading. A NaN or infinite period counts as 0, which gives
        // alpha 1 and leaves gravity unchanged.
        float alpha = 0.18f / (0.18f + (Float.isNaN(period) || Float.isInfinite(period) ? 0.0f : period));
        float[] gravity = this.gravity;
        gravity[0] = (values[0] * (1.0f - alpha)) + (gravity[0] * alpha);
        gravity[1] = (values[1] * (1.0f - alpha)) + (gravity[1] * alpha);
        gravity[2] = (values[2] * (1.0f - alpha)) + (gravity[2] * alpha);
        // Linear acceleration is the reading minus the updated gravity. For example, a reading of
        // 10.0 against a gravity of 9.0 gives 1.0.
        linear[0] = values[0] - gravity[0];
        linear[1] = values[1] - gravity[1];
        linear[2] = values[2] - gravity[2];
        // Non-finite results are replaced with 0, so observers never receive NaN or infinity in
        // the linear values.
        if (Float.isNaN(linear[0]) || Float.isInfinite(linear[0])) {
            linear[0] = 0.0f;
        }
        if (Float.isNaN(linear[1]) || Float.isInfinite(linear[1])) {
            linear[1] = 0.0f;
        }
        if (Float.isNaN(linear[2]) || Float.isInfinite(linear[2])) {
            linear[2] = 0.0f;
        }
        return linear;
    }

    /**
     * Synchronized on the monitor. Each sensor is unregistered only when both its flag is set and
     * its object is non-null.
     */
    public final synchronized void stopListening() {
        if (this.gyroscopeRegistered && this.gyroscope != null) {
            this.sensorManager.unregisterListener(this, this.gyroscope);
            this.gyroscopeRegistered = false;
            this.gyroscope = null;
        }
        if (this.accelerometerRegistered && this.accelerometer != null) {
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.accelerometerRegistered = false;
            this.accelerometer = null;
        }
        // Resetting this flag lets the unreliable-accuracy warning be logged again in the next
        // listening session.
        this.accuracyWarned = false;
        if (this.sensorThread != null && this.sensorThread.isAlive()) {
            // quitSafely lets messages already due be handled before the thread's looper stops.
            this.sensorThread.quitSafely();
            this.sensorThread = null;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        String tag = logTag;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The warning is logged at most once per listening session. Accuracy 0 is
            // SENSOR_STATUS_UNRELIABLE.
            if (!this.accuracyWarned && event.accuracy == 0) {
                AppLogger.warn(tag, unreliableAccuracyMessage);
                this.accuracyWarned = true;
            }
            int type = event.sensor.getType();
            // Type 4 is TYPE_GYROSCOPE and type 1 is TYPE_ACCELEROMETER. Events from a sensor
            // whose registered flag is clear are ignored.
            if (type == 4) {
                if (this.gyroscopeRegistered) {
                    float[] values = event.values;
                    this.gyroX = values[0];
                    this.gyroY = values[1];
                    this.gyroZ = values[2];
                    this.gyroscopeReady = true;
                }
            } else if (type == 1 && this.accelerometerRegistered) {
                float[] values = event.values;
                this.accelX = values[0];
                this.accelY = values[1];
                this.accelZ = values[2];
                // Gravity is filtered from the raw values before inversion, so the filter state
                // keeps the sensor's own sign.
                float[] linear = removeGravity(values);
                // All axes are reported inverted.
                this.accelX *= -1.0f;
                this.accelY *= -1.0f;
                this.accelZ *= -1.0f;
                this.linearX = linear[0] * -1.0f;
                this.linearY = linear[1] * -1.0f;
                this.linearZ = linear[2] * -1.0f;
                this.accelerometerReady = true;
            }
            // Nothing is published until each sensor has a fresh reading since the last publish.
            if (!this.gyroscopeReady || !this.accelerometerReady) {
                return;
            }
            long elapsed = uptimeMillis - this.lastNotifyTime;
            // Report at most every 100 ms unless an immediate update was requested.
            if (elapsed < 100 && Clock2.forceMotionUpdate != 1) {
                return;
            }
            this.lastNotifyTime = uptimeMillis;
            String sdkVersion = Clock2.SDK_VERSION;
            Clock2.forceMotionUpdate = 0;
            setChanged();
            // elapsed is the gap since the previous publish; for example, 120 when complete pairs
            // arrive 120 ms apart.
            notifyObservers(
                new MotionSample(
                    this.accelX,
                    this.accelY,
                    this.accelZ,
                    this.linearX,
                    this.linearY,
                    this.linearZ,
                    this.gyroX,
                    this.gyroY,
                    this.gyroZ,
                    this.lastNotifyTime,
                    this.firstSample,
                    elapsed
                )
            );
            // For registered sensors, the ready flags go back to false, so the next publish waits
            // for fresh data. A sensor that is not registered stays ready, so publishing then
            // depends only on the other sensor.
            this.gyroscopeReady = !this.gyroscopeRegistered;
            this.accelerometerReady = !this.accelerometerRegistered;
            this.firstSample = false;
        } catch (OutOfMemoryError e) {
            AppLogger.error(outOfMemoryTag, e.getMessage());
        } catch (Exception e) {
            AppLogger.warn(tag, sensorErrorMessage, e);
            CrashReporter.logException(e);
        }
    }
}
