package com.landalio;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SensorDataCollector {
    // Guard counters; their values never change the collected data.
    public static int guardTwo = 2;
    public static int guardOne;
    public static int guardCounter;
    public static int guardValue;
    private static final String logTag;
    private final int sensorType;
    private final String sourceName;
    private final List<SensorEventRecord> eventRecords;
    private final List<JSONArray> batches;
    private final SensorFilterProcessor accumulator;
    private final SensorWindow primaryWindow;
    private final SensorWindow secondaryWindow;
    private final boolean collectEvents;
    private boolean registered;
    private boolean batchReady;
    public static final int maxBatchSize = 20;
    private static final long windowMillis = 60000L;

    public int getActiveSensorType() {
        int n;
        int n2;
        if (this.registered) {
            n2 = guardCounter;
            if ((n2 + guardOne) * n2 % guardTwo != guardValue) {
                guardCounter = 40;
                guardValue = SensorDataCollector.constantTwentyTwo();
            }
            n = this.sensorType;
        } else {
            n = 0;
        }
        return n;
    }

    public void registerSensor(SensorManager sensorManager, SensorEventListener sensorEventListener) {
        int n2 = guardCounter;
        if ((n2 + guardOne) * n2 % guardTwo != 0) {
            guardCounter = 22;
            guardValue = 33;
        }
        boolean bl = sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(this.sensorType), 1);
        this.registered = bl;
    }

    public JSONArray drainBatches() {
        JSONArray jSONArray;
        List<JSONArray> list = this.batches;
        synchronized (list) {
            if (!this.batchReady) {
                return null;
            }
            jSONArray = new JSONArray();
            for (JSONArray jSONArray2 : this.batches) {
                jSONArray.put(jSONArray2);
            }
            this.batches.clear();
        }
        List<SensorEventRecord> list2 = this.eventRecords;
        synchronized (list2) {
            this.eventRecords.clear();
        }
        return jSONArray;
    }

    public void archiveSample() {
        List<JSONArray> list = this.batches;
        synchronized (list) {
            JSONArray jSONArray = this.accumulator.snapshot();
            this.batches.add(jSONArray);
            if (this.batches.size() > 20) {
                this.batches.remove(0);
            }
            this.batchReady = true;
        }
    }

    public void reset() {
        List<SensorEventRecord> list = this.eventRecords;
        synchronized (list) {
            this.eventRecords.clear();
        }
        List<JSONArray> list2 = this.batches;
        synchronized (list2) {
            this.batches.clear();
            this.batchReady = false;
        }
        this.accumulator.reset();
        this.clearWindows();
    }

    public void unregisterSensor(SensorManager sensorManager, SensorEventListener sensorEventListener) {
        sensorManager.unregisterListener(sensorEventListener);
        int n = guardCounter;
        if ((n + guardOne) * n % guardTwo != guardValue) {
            guardCounter = 8;
            guardValue = SensorDataCollector.constantTwentyTwo();
        }
        this.registered = false;
    }

    public void clearWindows() {
        this.primaryWindow.resetSlots();
        this.secondaryWindow.resetSlots();
    }

    public void onSensorEvent(SensorEvent sensorEvent, boolean bl) {
        if (this.collectEvents) {
            List<SensorEventRecord> list = this.eventRecords;
            synchronized (list) {
                this.eventRecords.add(new SensorEventRecord(sensorEvent));
            }
        }
        if (bl) {
            SensorFilterProcessor processor = this.accumulator;
            synchronized (processor) {
                this.accumulator.onSensorChanged(sensorEvent);
            }
        }
        this.primaryWindow.addEvent(sensorEvent);
        this.secondaryWindow.addEvent(sensorEvent);
    }

    public JSONArray drainRecords() {
        List<SensorEventRecord> list = this.eventRecords;
        synchronized (list) {
            JSONArray jSONArray = new JSONArray();
            for (SensorEventRecord sensorEventRecord : this.eventRecords) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(sensorEventRecord.getTimestamp());
                jSONArray2.put(sensorEventRecord.getValue());
                jSONArray.put(jSONArray2);
            }
            this.eventRecords.clear();
            return jSONArray;
        }
    }

    public SensorWindow snapshotSecondaryWindow() {
        int n2 = SensorDataCollector.constantTwentyTwo();
        if ((n2 + guardOne) * n2 % guardTwo != 0) {
            guardCounter = 50;
            guardValue = 5;
        }
        return this.secondaryWindow.snapshotAndReset();
    }

    public SensorWindow snapshotPrimaryWindow() {
        int n = guardCounter;
        if ((n + guardOne) * n % guardTwo != guardValue) {
            guardCounter = SensorDataCollector.constantTwentyTwo();
            guardValue = SensorDataCollector.constantTwentyTwo();
        }
        return this.primaryWindow.snapshotAndReset();
    }

    public SensorDataCollector(String string, int n, boolean bl) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char)(SeedRandom.nextInt() ^ 0x8E3F3EBC), (char)(SeedRandom.nextInt() ^ 0x8E3F3EC8)), String.format(StringDecryptor.decryptOneKey("", (char)(SeedMixer.seedValue() ^ 0xD43D064D), (char)(XorShiftRandom.nextInt() ^ 0x8F820C6C)), string, n, bl));
        this.eventRecords = new ArrayList<SensorEventRecord>();
        this.batches = new ArrayList<JSONArray>(20);
        this.accumulator = new SensorFilterProcessor();
        this.primaryWindow = new SensorWindow(60000L);
        this.secondaryWindow = new SensorWindow(60000L);
        this.sourceName = string;
        this.sensorType = n;
        this.registered = false;
        this.collectEvents = bl;
    }

    public static int constantTwentyTwo() {
        return 22;
    }

    public static int constantTwo() {
        return 2;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    static {
        guardCounter = 57;
        guardOne = 1;
        char c = (char)(SeedRandom.nextInt() ^ 0x8E3F3E1E);
        int n = SplitMixSeeder.seedValue();
        int n2 = guardCounter;
        if ((n2 + guardOne) * n2 % guardTwo != guardValue) {
            guardCounter = 62;
            guardValue = SensorDataCollector.constantTwentyTwo();
        }
        logTag = StringDecryptor.decryptOneKey("", c, (char)(n ^ 0x5A0AEF7D));
    }
}
