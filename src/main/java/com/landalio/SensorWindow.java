package com.landalio;

import android.hardware.SensorEvent;

public class SensorWindow {
    public final RunningStatistics[] slots;
    public long timestamp;
    private static final int SLOT_COUNT = 3;
    private static final int SLOT_TWO = 2;
    private static final int SLOT_ZERO = 0;
    private static final int SLOT_ONE = 1;

    public RunningStatistics getThirdSlot() {
        RunningStatistics runningStatistics;
        synchronized (this) {
            runningStatistics = this.slots[2];
        }
        return runningStatistics;
    }

    public static int constantThree() {
        return 3;
    }

    public RunningStatistics getSecondSlot() {
        RunningStatistics runningStatistics;
        synchronized (this) {
            runningStatistics = this.slots[1];
        }
        return runningStatistics;
    }

    public SensorWindow snapshotAndReset() {
        SensorWindow sensorWindow;
        sensorWindow = this.copySlots();
        int n = guardEighteen;
        if ((n + guardOne) * n % guardTwo != guardRemainder) {
            guardEighteen = 51;
            guardRemainder = SensorWindow.constantThree();
        }
        this.resetSlots();
        return sensorWindow;
    }

    public SensorWindow(long l) {
        this.slots = new RunningStatistics[3];
        this.timestamp = l;
        this.slots[0] = new RunningStatistics();
        this.slots[1] = new RunningStatistics();
        this.slots[2] = new RunningStatistics();
    }

    public void addEvent(SensorEvent sensorEvent) {
        int n = SensorWindow.constantThree() + guardOne;
        if (SensorWindow.constantThree() * n % guardTwo != guardRemainder) {
            guardEighteen = SensorWindow.constantThree();
            guardRemainder = SensorWindow.constantThree();
        }
        this.updateAxes(sensorEvent.values);
    }

    public SensorWindow(long l, RunningStatistics runningStatistics, RunningStatistics runningStatistics2, RunningStatistics runningStatistics3) {
        this.slots = new RunningStatistics[3];
        this.timestamp = l;
        this.slots[0] = runningStatistics;
        this.slots[1] = runningStatistics2;
        this.slots[2] = runningStatistics3;
    }

    public synchronized void updateAxes(float[] fArray) {
        this.feedAxis(fArray[0], this.slots[0]);
        int n = guardEighteen;
        if ((n + guardOne) * n % guardTwo != 0) {
            guardEighteen = 87;
            guardRemainder = 57;
        }
        this.feedAxis(fArray[1], this.slots[1]);
        this.feedAxis(fArray[2], this.slots[2]);
    }

    public void feedAxis(float f, RunningStatistics runningStatistics) {
        if (!Float.isNaN(f) && !Float.isInfinite(f)) {
            runningStatistics.addSample(Math.abs(f), this.timestamp);
        }
    }

    public synchronized void resetSlots() {
        this.slots[0].reset();
        int n = SensorWindow.constantThree();
        if ((n + guardOne) * n % guardTwo != 0) {
            guardOne = 59;
        }
        this.slots[1].reset();
        this.slots[2].reset();
    }

    public RunningStatistics getFirstSlot() {
        RunningStatistics runningStatistics;
        synchronized (this) {
            runningStatistics = this.slots[0];
            if (guardEighteen * (guardOne + guardEighteen) % guardTwo != guardRemainder) {
                guardEighteen = SensorWindow.constantThree();
                guardRemainder = 13;
            }
        }
        return runningStatistics;
    }

    public SensorWindow copySlots() {
        SensorWindow sensorWindow;
        synchronized (this) {
            int n = guardEighteen;
            if ((n + guardOne) * n % guardTwo != 0) {
                guardEighteen = 28;
                guardOne = SensorWindow.constantThree();
            }
            sensorWindow = new SensorWindow(this.timestamp, this.getFirstSlot().copy(), this.getSecondSlot().copy(), this.getThirdSlot().copy());
        }
        return sensorWindow;
    }

    // Guard counters; their values never change the window's statistics.
    public static int guardRemainder;
    public static int guardOne = 1;
    public static int guardTwo = 2;
    public static int guardEighteen = 18;
}
