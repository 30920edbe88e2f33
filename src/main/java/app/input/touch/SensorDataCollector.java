package app.input.touch;

import app.dsp.SampleEncoder;
import app.dsp.TextSource;

import app.telemetry.AmountFieldContent;
import app.telemetry.MotionSensorMonitor;

import android.app.Application;
import android.os.SystemClock;
import android.util.Pair;

import com.lormeto.cyfsecurity.CYFMonitor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import quadaLix.AppLogger;
import util.Triple;

public class SensorDataCollector implements Observer {
    public static String sensorErrorMessage;
    public static String logTag;
    public static String timingSuffix;
    public static String initMessage;
    public static String timingPrefix;
    public static String startErrorMessage;
    public static String interruptedMessage;
    public static String updateErrorMessage;
    public static String sampleCountPrefix;
    public static String backgroundErrorMessage;
    public static String computeErrorMessage;
    public long startTime;

    public boolean minEventCaptured, dataAvailable;

    public final ArrayList<AmountFieldContent> events = new ArrayList<>();
    public final SensorInitListener listener;
    public final MotionSensorMonitor sensorListener;
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final LinkedHashSet<Pair<Integer, Long>> backgroundEvents = new LinkedHashSet<>();
    public Future sensorFuture;

    static {
        initStrings(false);
    }

    public SensorDataCollector(final Application application, final SensorInitListener listener) {
        AppLogger.info(logTag, initMessage);
        startTime = SystemClock.uptimeMillis();
        sensorListener = new MotionSensorMonitor(application, listener);
        this.listener = listener;
    }

    // Decodes the encoded string constants used for logging
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        sensorErrorMessage = SensorCollector.decodeString("");
        logTag = SensorCollector.decodeString("");
        timingSuffix = SensorCollector.decodeString("");
        initMessage = SensorCollector.decodeString("");
        timingPrefix = SensorCollector.decodeString("");
        startErrorMessage = SensorCollector.decodeString("");
        interruptedMessage = SensorCollector.decodeString("");
        updateErrorMessage = SensorCollector.decodeString("");
        sampleCountPrefix = SensorCollector.decodeString("");
        backgroundErrorMessage = SensorCollector.decodeString("");
        computeErrorMessage = SensorCollector.decodeString("");
    }

    public long getTotalEventsCount() {
        return events.size();
    }

    public Triple<Pair<String, String>, Long, Long> getSensorData() {
        Triple<Pair<String, String>, Long, Long> tmpResult = null;
        try {
            if (sensorFuture != null) {
                try {
                    tmpResult = (Triple<Pair<String, String>, Long, Long>) sensorFuture.get();
                } catch (InterruptedException e) {
                    AppLogger.warn(logTag, interruptedMessage + e.getMessage());
                } catch (ExecutionException e) {
                    AppLogger.warn(logTag, interruptedMessage + e.getMessage());
                }
            }
            if (tmpResult == null) {
                backgroundEvents.clear();
                tmpResult = buildSensorData();
                if (tmpResult == null && sensorFuture != null) {
                    try {
                        tmpResult = (Triple<Pair<String, String>, Long, Long>) sensorFuture.get();
                    } catch (InterruptedException e) {
                        AppLogger.warn(logTag, interruptedMessage + e.getMessage());
                    } catch (ExecutionException e) {
                        AppLogger.warn(logTag, interruptedMessage + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, sensorErrorMessage, e);
            CrashReporter.logException(e);
        }
        return tmpResult;
    }

    public String getBackgroundEvent() {
        try {
            StringBuilder strBuilder = new StringBuilder();
            for (Pair<Integer, Long> tmp : backgroundEvents) {
                strBuilder.append(tmp.first).append("").append(tmp.second).append("");
            }
            if (strBuilder.length() > 0) {
                strBuilder.deleteCharAt(strBuilder.length() - 1);
            }
            return strBuilder.toString();
        } catch (Exception e) {
            AppLogger.error(logTag, backgroundErrorMessage, e);
            CrashReporter.logException(e);
        }
        return "";
    }

    public final Triple<Pair<String, String>, Long, Long> buildSensorData() {
        if (events != null && events.size() > 1) {
            long startTime;
            long endTime;
            long elapsedTime;
            float[] paddedSx;
            float[] paddedSy;
            float[] paddedSz;
            float[] paddedGx;
            float[] paddedGy;
            float[] paddedGz;
            float[] paddedPitch;
            float[] paddedRoll;
            float[] paddedYaw;
            float[] timeStamps;
            Pair<String, Long> encodedSensorX;
            Pair<String, Long> encodedSensorY;
            Pair<String, Long> encodedSensorZ;
            Pair<String, Long> encodedGyroX;
            Pair<String, Long> encodedGyroY;
            Pair<String, Long> encodedGyroZ;
            Pair<String, Long> encodedRoll;
            Pair<String, Long> encodedPitch;
            Pair<String, Long> encodedYaw;
            Pair<String, Long> encodedTime;
            int nextPowOf2;
            int i = 0;
            ArrayList<AmountFieldContent> tmpSensorsData = new ArrayList<>();
            tmpSensorsData.addAll(events);
            if (computing.compareAndSet(false, true)) {
                try {
                    nextPowOf2 = (int) TextSource.prevPowerOfTwo(tmpSensorsData.size());
                    startTime = SystemClock.uptimeMillis();
                    paddedSx = new float[nextPowOf2];
                    paddedSy = new float[nextPowOf2];
                    paddedSz = new float[nextPowOf2];
                    paddedGx = new float[nextPowOf2];
                    paddedGy = new float[nextPowOf2];
                    paddedGz = new float[nextPowOf2];
                    paddedPitch = new float[nextPowOf2];
                    paddedRoll = new float[nextPowOf2];
                    paddedYaw = new float[nextPowOf2];
                    timeStamps = new float[nextPowOf2];
                    long prevSampleTime = this.startTime;
                    for (AmountFieldContent temp : tmpSensorsData) {
                        paddedSx[i] = temp.sensorX;
                        paddedSy[i] = temp.sensorY;
                        paddedSz[i] = temp.sensorZ;
                        paddedGx[i] = temp.gyroX;
                        paddedGy[i] = temp.gyroY;
                        paddedGz[i] = temp.gyroZ;
                        paddedPitch[i] = temp.pitch;
                        paddedRoll[i] = temp.roll;
                        paddedYaw[i] = temp.yaw;
                        elapsedTime = Math.max(0, (temp.timestamp - prevSampleTime));
                        if (temp.backgroundEvent && i != 0) {
                            elapsedTime = Math.max(0, temp.eventInterval);
                            backgroundEvents.add(new Pair<>(i, (temp.timestamp - prevSampleTime)));
                        }
                        timeStamps[i] = elapsedTime;
                        prevSampleTime = temp.timestamp;
                        endTime = SystemClock.uptimeMillis();
                        i++;
                        if (i >= nextPowOf2) {
                            break;
                        }
                    }
                    encodedSensorX = SampleEncoder.encode(paddedSx);
                    encodedSensorY = SampleEncoder.encode(paddedSy);
                    encodedSensorZ = SampleEncoder.encode(paddedSz);
                    encodedGyroX = SampleEncoder.encode(paddedGx);
                    encodedGyroY = SampleEncoder.encode(paddedGy);
                    encodedGyroZ = SampleEncoder.encode(paddedGz);
                    encodedPitch = SampleEncoder.encode(paddedPitch);
                    encodedRoll = SampleEncoder.encode(paddedRoll);
                    encodedYaw = SampleEncoder.encode(paddedYaw);
                    encodedTime = SampleEncoder.encode(timeStamps, 0.0F);

                    Triple<Pair<String, String>, Long, Long> encodeResult = new Triple<>(
                            new Pair<>(encodedSensorX.first + "" + encodedSensorY.first + "" +
                                    encodedSensorZ.first + "" + encodedGyroX.first + "" +
                                    encodedGyroY.first + "" + encodedGyroZ.first + "" +
                                    encodedPitch.first + "" + encodedRoll.first + "" +
                                    encodedYaw.first, encodedTime.first),
                            encodedSensorX.second + encodedSensorY.second + encodedSensorZ.second + encodedGyroX.second + encodedGyroY.second + encodedGyroZ.second + encodedPitch.second + encodedRoll.second + encodedYaw.second, (long) nextPowOf2);

                    endTime = SystemClock.uptimeMillis();
                    AppLogger.info(logTag, sampleCountPrefix + nextPowOf2 + "" + tmpSensorsData.size());
                    AppLogger.info(logTag, timingPrefix + (endTime - startTime) + timingSuffix);
                    return encodeResult;
                } catch (Exception ex) {
                    AppLogger.warn(logTag, computeErrorMessage, ex);
                    CrashReporter.logException(ex);
                } finally {
                    computing.set(false);
                }
            } else {
                // Another computation is already running
                return null;
            }
        }
        return new Triple<>(new Pair<>("", ""), 0L, 0L);
    }

    public void stop() {
        sensorListener.stop();
        sensorListener.deleteObservers();
    }

    public boolean isDataUnreliable() {
        return sensorListener.accuracyWarned;
    }


    @Override
    public void update(Observable observable, Object data) {
        if (data != null) {
            try {
                if (events.size() < 128) {
                    if (events.size() >= 16 && !minEventCaptured) {
                        minEventCaptured = true;
                        listener.onInitSuccess();
                    }
                    events.add((AmountFieldContent) data);
                    return;
                }

                CYFMonitor.getManager().updateSensorDataCache();
                stop();
            } catch (Exception e) {
                AppLogger.warn(logTag, updateErrorMessage, e);
                CrashReporter.logException(e);
                return;
            }

            try {
                if (sensorFuture == null || sensorFuture.isCancelled() || sensorFuture.isDone()) {
                    final ExecutorService executor = Executors.newFixedThreadPool(1);
                    sensorFuture = executor.submit(() -> buildSensorData());
                    executor.shutdown();
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public void start() {
        if (events.size() >= 128 || computing.get()) {
            return;
        }
        if (!sensorListener.start()) {
            AppLogger.error(logTag, startErrorMessage);
            return;
        }
        dataAvailable = true;
        sensorListener.addObserver(this);
    }

    public void reset() {
        startTime = SystemClock.uptimeMillis();
        events.clear();
        if (sensorFuture != null) {
            if (!sensorFuture.isCancelled() && !sensorFuture.isDone()) {
                sensorFuture.cancel(true);
            }
            sensorFuture = null;
        }
        backgroundEvents.clear();
    }

    public boolean isDataAvailable() {
        return dataAvailable;
    }

    public boolean updateHasMinEventCaptured() {
        return minEventCaptured;
    }
}
