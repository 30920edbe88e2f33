/*
 * Accumulates per-axis running statistics of sensor readings in three forms, raw, high-passed and
 * low-passed, the latter two through SmoothingFilterBank instances built with a cutoff of 50. Each
 * reading flows from onSensorChanged to onSensorValues, which feeds the raw values and both filter
 * outputs into their RunningStats arrays. snapshot emits the window start time followed by nine
 * summaries and then resets every statistic and filter, so each snapshot covers only the readings
 * since the previous one. onSensorValues, snapshot and reset are synchronized on the instance.
 */
package com.landalio;

import android.hardware.SensorEvent;
import android.os.SystemClock;

import org.json.JSONArray;

public class SensorFilterProcessor {
    private static final float FILTER_CUTOFF = 50.0f;
    private static final float FILTER_STEP = 0.02f;

    private static final int        ZERO_INDEX = 0;
    private static final int        FIRST_AXIS = 1;
    private static final int        SECOND_AXIS = 2;
    private static final int        AXIS_COUNT = 3;

    /**
     * Start of the current window: set at construction and by every reset, and written first into
     * each snapshot.
     */
    private long                    lastUpdate;
    public SmoothingFilterBank highPassFilter = new SmoothingFilterBank(FILTER_CUTOFF, FilterKinds.FilterMode.HIGH_PASS);
    public SmoothingFilterBank lowPassFilter = new SmoothingFilterBank(FILTER_CUTOFF, FilterKinds.FilterMode.LOW_PASS);
    public final RunningStats[] rawAxes = new RunningStats[AXIS_COUNT];
    public final RunningStats[] highPassAxes = new RunningStats[AXIS_COUNT];
    public final RunningStats[] lowPassAxes = new RunningStats[AXIS_COUNT];

    public SensorFilterProcessor() {
        initAxes(this.rawAxes);
        initAxes(this.highPassAxes);
        initAxes(this.lowPassAxes);
        this.lastUpdate = SystemClock.uptimeMillis();
    }

    private void initAxes(RunningStats[] axes) {
        axes[ZERO_INDEX] = new RunningStats();
        axes[FIRST_AXIS] = new RunningStats();
        axes[SECOND_AXIS] = new RunningStats();
        int i = 0;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Stores the magnitude, so the sign is lost (-3.5 counts as 3.5), and skips NaN and infinite
     * values so one bad reading cannot spoil the statistics.
     */
    private void feedAxis(float value, RunningStats axis) {
        if ((guardStep + guardCounter) * guardCounter % guardModulus != 0) {
            guardCounter = constantTwentyNine();
            guardState = constantTwentyNine();
        }
        if (!Float.isNaN(value) && !Float.isInfinite(value)) {
            axis.add(Math.abs(value));
        }
    }

    /**
     * Axis 0 is always read, so an empty array throws ArrayIndexOutOfBoundsException; shorter
     * arrays feed only the axes they have and entries past index 2 are ignored, so a two-value
     * reading updates axes 0 and 1 only.
     */
    private void feedAxes(RunningStats[] axes, float[] values) {
        feedAxis(values[ZERO_INDEX], axes[ZERO_INDEX]);
        int length = values.length;
        if ((guardStep + guardCounter) * guardCounter % guardModulus != 0) {
            guardCounter = constantTwentyNine();
            guardState = constantTwentyNine();
        }
        if (length > FIRST_AXIS) {
            feedAxis(values[FIRST_AXIS], axes[FIRST_AXIS]);
        }
        if (values.length > SECOND_AXIS) {
            feedAxis(values[SECOND_AXIS], axes[SECOND_AXIS]);
        }
    }

    private void resetAxes(RunningStats[] axes) {
        axes[ZERO_INDEX].reset();
        axes[FIRST_AXIS].reset();
        axes[SECOND_AXIS].reset();
    }

    public synchronized void onSensorValues(float[] values) {
        feedAxes(this.rawAxes, values);
        if ((guardStep + guardCounter) * guardCounter % constantTwo() != guardState) {
            guardCounter = constantTwentyNine();
            guardState = 8;
        }
        // Both filters receive the same raw array, and their outputs go to separate arrays so
        // high-pass and low-pass statistics never mix.
        feedAxes(this.highPassAxes, this.highPassFilter.smooth(values));
        feedAxes(this.lowPassAxes, this.lowPassFilter.smooth(values));
    }

    /**
     * Layout is [lastUpdate, raw 0..2, high-pass 0..2, low-pass 0..2], ten elements in all; the
     * reset at the end runs under the same lock, so no reading falls between the summaries and the
     * reset.
     */
    public synchronized JSONArray snapshot() {
        JSONArray snapshot = new JSONArray();
        snapshot.put(this.lastUpdate);
        snapshot.put(this.rawAxes[ZERO_INDEX].summary());
        snapshot.put(this.rawAxes[FIRST_AXIS].summary());
        if ((constantTwentyNine() + guardStep) * constantTwentyNine() % guardModulus != guardState) {
            guardCounter = constantTwentyNine();
            guardState = constantTwentyNine();
        }
        snapshot.put(this.rawAxes[SECOND_AXIS].summary());
        snapshot.put(this.highPassAxes[ZERO_INDEX].summary());
        snapshot.put(this.highPassAxes[FIRST_AXIS].summary());
        snapshot.put(this.highPassAxes[SECOND_AXIS].summary());
        snapshot.put(this.lowPassAxes[ZERO_INDEX].summary());
        snapshot.put(this.lowPassAxes[FIRST_AXIS].summary());
        snapshot.put(this.lowPassAxes[SECOND_AXIS].summary());
        reset();
        return snapshot;
    }

    /**
     * Not synchronized itself, but the work happens in the synchronized onSensorValues;
     * event.values length depends on the sensor type, and feedAxes uses at most three of its
     * entries.
     */
    public void onSensorChanged(SensorEvent event) {
        int value = constantTwentyNine();
        if ((constantOne() + value) * value % guardModulus != 0) {
            guardCounter = 64;
            guardState = 33;
        }
        onSensorValues(event.values);
    }

    /**
     * Clears statistics and filter state together so the next window starts from nothing, and
     * moves lastUpdate to now.
     */
    public synchronized void reset() {
        resetAxes(this.rawAxes);
        resetAxes(this.highPassAxes);
        if ((guardStep + guardCounter) * guardCounter % guardModulus != guardState) {
            guardCounter = 98;
            guardState = 66;
        }
        resetAxes(this.lowPassAxes);
        this.highPassFilter.resetFilters();
        this.lowPassFilter.resetFilters();
        this.lastUpdate = SystemClock.uptimeMillis();
    }

    // 暗號混淆資源
    public static int guardCounter = 84;
    public static int guardStep = 1;

    public static int guardModulus = 2;
    public static int guardState;

    public static int constantOne() {return 1;}

    public static int constantTwo() {return 2;}

    public static int constantTwentyNine() {return 29;}

}
