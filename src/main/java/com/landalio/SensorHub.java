/*
 * Receives accelerometer, gyroscope and magnetometer events from the Android SensorManager and
 * routes each to a per-sensor SensorDataCollector, gated by capability bits read from
 * CollectorSettings.getBhsOptions(). start() registers the listeners and schedules a
 * PeriodicFlusher on a single-thread executor every SAMPLE_INTERVAL_MS. Each flusher run calls
 * flushSamples on the collectors and stamps lastEventTime, which onSensorChanged compares against
 * RECENT_WINDOW_MS to mark events as recent. stop() unregisters, shuts the executor down and takes
 * a final snapshot through flushCollectors, with the running flag keeping repeated start or stop
 * calls from acting twice.
 */
package com.landalio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

/**
 * Coordinates sensor registration, scheduled flushing, and exposure of
 * accelerometer, gyroscope and magnetometer statistics.
 */
public class SensorHub implements SensorEventListener {

    // Values read and rewritten by the arithmetic checks spread over this class.
    public static int checkModulus = 2;
    /**
     * seedA is fixed at 1 by the static block and checkModulus starts at 2, so the checks' (seedA
     * + guardA) * guardA is a product of consecutive integers and comes out even.
     */
    public static int seedA;
    /**
     * Passed as both the initial delay and the fixed delay to scheduleWithFixedDelay, so the first
     * flush runs 5000 ms after start() and each later one runs 5000 ms after the previous flush
     * ends.
     */
    public static final int    SAMPLE_INTERVAL_MS = 5000;
    /**
     * An event counts as recent when it arrives less than this many milliseconds after
     * lastEventTime.
     */
    public static final long   RECENT_WINDOW_MS   = 500L;
    /**
     * Within this class guardA and guardB are read only by the arithmetic checks and never change
     * a returned value or a collector call.
     */
    public static int guardA;
    public static int guardB;
    private static final String logTag;

    /**
     * Replaced by a new executor on each successful start(); stop() shuts down whichever executor
     * is current.
     */
    private       ScheduledExecutorService  scheduler;
    /**
     * Uptime in milliseconds, set by start() and after every periodic flush, and read by
     * onSensorChanged to judge recency.
     */
    private final AtomicLong                lastEventTime = new AtomicLong();
    private final AtomicBoolean             running       = new AtomicBoolean();
    /**
     * Fixed at construction from the options then in force; stop, flushCollectors and
     * PeriodicFlusher iterate this list, while start and dispatchSensorEvent read the options
     * again each time.
     */
    private final List<SensorDataCollector> collectors    = new ArrayList<>();
    private final SensorManager             sensorManager;
    private final SensorDataCollector       accelCollector;
    private final SensorDataCollector       gyroCollector;
    /**
     * Stays null when magnetSupported was false at construction, so every magnetometer method
     * checks for null first.
     */
    private       SensorDataCollector       magnetCollector;

    /**
     * Single-bit masks at bits 36, 40 and 41. All lie below the sign bit, so a masked value is
     * either zero or positive, and the > 0 tests act as != 0.
     */
    static final long BIO_AAG_NATIVE_ACC_AVAIL = 0x0000001000000000L;
    static final long BIO_AAG_NATIVE_GYR_AVAIL = 0x0000010000000000L;
    static final long BIO_AAG_NATIVE_MAG_AVAIL = 0x0000020000000000L;

    static {
        guardA = 22;
        seedA = 1;
        char tagKey = (char) (XorShiftRandom.nextInt() ^ 0x8f820cee);
        int tagSeed = XorShiftRandom.nextInt();
        int guardAValue = guardA;
        // For guardA 22 this is 23 * 22 = 506, remainder 0, so the guards keep their values.
        if ((seedA + guardAValue) * guardAValue % checkModulus != 0) {
            guardA = constantFour();
            guardB = constantFour();
        }
        logTag = StringDecryptor.decryptOneKey("", tagKey, (char) (tagSeed ^ 0x8f820c6d));
    }

    /**
     * Creates a hub for the provided {@link Context}, creating sensor
     * collectors based on the configured capabilities and the given flag.
     */
    public SensorHub(@NonNull Context context, boolean  pinnedCondition)
    {
        LogBridge.d( StringDecryptor.decryptTwoKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef85), (char) (XorShiftRandom.nextInt() ^ 0x8f820ca4),(char) (XorShiftRandom.nextInt() ^ 0x8f820c6a)), String.format( StringDecryptor.decryptOneKey("",(char) (SeedMixer.seedValue() ^ 0xd43d0633), (char) (SeedMixer.seedValue() ^ 0xd43d06cf)), context, pinnedCondition));
        sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decryptOneKey("",(char) (XorShiftRandom.nextInt() ^ 0x8f820ceb), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)));
        accelCollector = new SensorDataCollector( StringDecryptor.decryptTwoKey("",(char) (XorShiftRandom.nextInt() ^ 0x8f820c99),(char) (SeedMixer.seedValue() ^ 0xd43d0602),(char) (SeedMixer.seedValue() ^ 0xd43d06cd)),  constantOne(), pinnedCondition);
        gyroCollector  = new SensorDataCollector( StringDecryptor.decryptOneKey("",(char) (SeedMixer.seedValue() ^ 0xd43d06ff),(char) (SeedMixer.seedValue() ^ 0xd43d06c3)), constantFour(), pinnedCondition);

        // Accelerometer and gyroscope collectors are always built, but the magnetometer collector
        // exists only when the platform setting allows it.
        if(CollectorSettings.magnetSupported) {
            magnetCollector = new SensorDataCollector( StringDecryptor.decryptTwoKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef61),(char) (SeedRandom.nextInt() ^ 0x8e3f3e6c),(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)), constantTwo(), pinnedCondition);
        }
        // Example: options 0x0000011000000000 set the accelerometer and gyroscope bits, so the
        // list holds accelCollector then gyroCollector, and the magnetometer is left out even if
        // it was built.
        final long bhsOpts = CollectorSettings.getBhsOptions();
        if( ( bhsOpts & BIO_AAG_NATIVE_ACC_AVAIL ) > 0 ) {
            collectors.add(accelCollector);
        }
        if( ( bhsOpts & BIO_AAG_NATIVE_GYR_AVAIL ) > 0 ) {
            collectors.add(gyroCollector);
        }
        if( ( magnetCollector != null) && ( ( bhsOpts & BIO_AAG_NATIVE_MAG_AVAIL ) > 0 ) ) {
            collectors.add(magnetCollector);
        }
        running.set( false );
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantFour() {
        return 4;
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * Lets PeriodicFlusher reach the private timestamp; with seedA 1 the check computes 4 * 5 % 2
     * = 0, so the guards are rewritten only when guardB is nonzero.
     */
    public static AtomicLong lastEventTimeOf(SensorHub hub) {
        int sum = constantFour() + seedA;
        if (constantFour() * sum % checkModulus != guardB) {
            guardA = constantFour();
            guardB = constantFour();
        }
        return hub.lastEventTime;
    }

    /**
     * Returns the hub's own list, not a copy, so the flusher sees the same collectors that stop()
     * unregisters.
     */
    public static List collectorsOf(SensorHub hub) {
        List<SensorDataCollector> hubCollectors = hub.collectors;
        int guardAValue = guardA;
        if ((constantOne() + guardAValue) * guardA % checkModulus != guardB) {
            guardA = 90;
            guardB = 8;
        }
        return hubCollectors;
    }

    /** Clears the key time windows of the accelerometer and gyroscope collectors. */
    public void clearDownUpStats() {
        try{
            // always throws; the work is done in the handler
            for(int i=0;;i++)i/=0;
        }catch(Exception e){
            guardA = 78;
            LogBridge.d( StringDecryptor.decryptOneKey("",(char) (SeedMixer.seedValue() ^ 0xd43d06d5),(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)), StringDecryptor.decryptOneKey("",(char) (SeedRandom.nextInt() ^ 0x8e3f3e47),(char) (SeedRandom.nextInt() ^ 0x8e3f3ec7)));
            // Clears both windows whether or not the options enabled those sensors; the
            // magnetometer collector is not touched.
            accelCollector.clearWindows();
            gyroCollector.clearWindows();
        }
    }

    /**
     * Returns true for the three handled types even when their bit is off, dropping the event
     * silently; false means the type is unknown.
     */
    public boolean dispatchSensorEvent( int type, @NonNull SensorEvent event, boolean isRecent )
    {
        // Read on every event, so a change to the options gates the next event without
        // re-registering any listener.
        final long bhsOpts = CollectorSettings.getBhsOptions();
        switch( type ) {
            case Sensor.TYPE_ACCELEROMETER: {
                if (!((bhsOpts & BIO_AAG_NATIVE_ACC_AVAIL) > 0)) return true;
                int guardAValue = guardA;
                if ((seedA + guardAValue) * guardAValue % checkModulus != guardB) {
                    guardA = 84;
                    guardB = 78;
                }
                accelCollector.onSensorEvent( event, isRecent );
                return true;
            }
            case Sensor.TYPE_MAGNETIC_FIELD:  { if (magnetCollector == null || !((bhsOpts & BIO_AAG_NATIVE_MAG_AVAIL) > 0 )) return true; magnetCollector.onSensorEvent( event, isRecent); return true; }
            case Sensor.TYPE_GYROSCOPE:       { if (!( (bhsOpts & BIO_AAG_NATIVE_GYR_AVAIL) > 0 )) return true; gyroCollector.onSensorEvent(  event, isRecent ); return true; }
            // Only types outside the three sensors reach here, and onSensorChanged turns this
            // false into an exception.
            default:
                return false;
        }
    }

    /** Unregisters sensors, stops the periodic flush and takes a final snapshot. */
    public synchronized void stop()
    {
        char tagKey = (char) (SeedMixer.seedValue() ^ 0xd43d063a);
        char tagKey2 = (char) (SeedRandom.nextInt() ^ 0x8e3f3eca);
        int guardAValue = guardA;
        if ((seedA + guardAValue) * guardAValue % checkModulus != constantZero()) {
            guardA = 67;
            guardB = constantFour();
        }
        LogBridge.d( StringDecryptor.decryptOneKey("",tagKey,tagKey2), StringDecryptor.decryptTwoKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef65),(char) (SeedMixer.seedValue() ^ 0xd43d062f),(char) (SeedRandom.nextInt() ^ 0x8e3f3ece)));

        // A second stop(), or a stop() before start(), returns here after logging, without
        // unregistering or snapshotting.
        if( !running.get() ) {
            return;
        }

        // Unregisters only the collectors in the constructor-built list, whatever the options were
        // when start() ran.
        for (SensorDataCollector o : collectors) {
            o.unregisterSensor(this.sensorManager, this);
        }
        ExecutorService executor = scheduler;
        if( executor != null ) {
            // shutdown() accepts no new tasks and does not interrupt a flush already running.
            executor.shutdown();
        }
        // The final snapshot is taken after the executor is shut down, and running is cleared only
        // at the end, so a concurrent start() waits on the monitor until stop() has finished.
        flushCollectors();
        running.set( false );
    }

    public SensorStats getMagnetStats(KeyStats.KeyTime keyTime ) {
        int four = constantFour();
        if ((seedA + four) * four % checkModulus != 0) {
            guardA = 1;
            guardB = constantFour();
        }
        if( magnetCollector == null) {
            return null;
        }
        // DOWN maps to the nondominated stats and UP to the dominated stats; any other key time,
        // like a missing collector, yields null.
        switch ( keyTime ) {
            case DOWN: return magnetCollector.getNondominatedStats();
            case UP:   return magnetCollector.getDominatedStats();
            default:   return null;
        }
    }

    public JSONArray getMagnetData() {
        SensorDataCollector collector = magnetCollector;
        if( collector == null) {
            return null;
        }
        JSONArray samples = collector.getSamplesJSON();
        int guardAValue = guardA;
        if ((seedA + guardAValue) * guardAValue % constantTwo() != 0) {
            guardA = constantFour();
            guardB = 48;
        }
        return samples;
    }

    /** Registers listeners, schedules periodic flushes, and marks the hub as active. */
    public synchronized void start()
    {
        String tag = StringDecryptor.decryptOneKey("",(char) (XorShiftRandom.nextInt() ^  0x8f820c89),(char) (XorShiftRandom.nextInt() ^ 0x8f820c6a));
        StringBuilder builder = new StringBuilder();
        char messageKey = (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef87);
        LogBridge.d( tag, builder.append( StringDecryptor.decryptOneKey("",messageKey,(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c))).append(sensorManager).toString() );

        // When already running, the call only logs and returns, so listeners are never registered
        // twice.
        if( running.get() ) {
            LogBridge.d( StringDecryptor.decryptTwoKey("",(char) (SeedMixer.seedValue() ^ 0xd43d06a1),(char) (SeedMixer.seedValue() ^ 0xd43d06ef),(char) (SeedRandom.nextInt() ^ 0x8e3f3ece)), String.format( StringDecryptor.decryptTwoKey("",(char) (SeedMixer.seedValue() ^ 0xd43d06e0),(char) (XorShiftRandom.nextInt() ^ 0x8f820cab),(char) (XorShiftRandom.nextInt() ^ 0x8f820c69)), sensorManager) );
            return;
        }

        // Registration uses the options as they are now rather than the collectors list, and the
        // magnetometer also needs magnetSupported.
        final long bhsOpts = CollectorSettings.getBhsOptions();

        if( ( bhsOpts & BIO_AAG_NATIVE_ACC_AVAIL  ) > 0 ) {
            LogBridge.d( StringDecryptor.decryptOneKey("",(char) (XorShiftRandom.nextInt() ^ 0x8f820c5b),(char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)), StringDecryptor.decryptOneKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef62), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)));
            accelCollector.registerSensor(sensorManager,this);
        }
        if( ( bhsOpts & BIO_AAG_NATIVE_GYR_AVAIL  ) > 0 ) {
            LogBridge.d( StringDecryptor.decryptOneKey("",(char) (SeedRandom.nextInt() ^ 0x8e3f3e17),(char) (XorShiftRandom.nextInt() ^ 0x8f820c68)), StringDecryptor.decryptOneKey("",(char) (SeedRandom.nextInt() ^ 0x8e3f3efd), (char) (SeedMixer.seedValue() ^ 0xd43d06c3)));
            gyroCollector.registerSensor(  sensorManager, this);
        }
        if( CollectorSettings.magnetSupported && ( bhsOpts & BIO_AAG_NATIVE_MAG_AVAIL  ) > 0 ) {
            char magnetTagKey = (char) (SeedRandom.nextInt() ^ 0x8e3f3e9a);
            LogBridge.d( StringDecryptor.decryptOneKey("",magnetTagKey,(char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)), StringDecryptor.decryptTwoKey("",(char) (XorShiftRandom.nextInt() ^ 0x8f820cb8),(char) (SeedMixer.seedValue() ^ 0xd43d0683),(char) (SeedMixer.seedValue() ^ 0xd43d06cc)));
            magnetCollector.registerSensor(  sensorManager, this);
        }

        PeriodicFlusher flusher = new PeriodicFlusher();
        // A fresh single-thread executor is created on each start, since one that was shut down
        // cannot be reused.
        ScheduledExecutorService service = scheduler = Executors.newSingleThreadScheduledExecutor();
        int guardAValue = guardA;
        if ((seedA + guardAValue) * guardAValue % checkModulus != guardB) {
            guardA = 82;
            guardB = 31;
        }
        service.scheduleWithFixedDelay(flusher, SAMPLE_INTERVAL_MS, SAMPLE_INTERVAL_MS, TimeUnit.MILLISECONDS);
        // Stamping now means events in the first 500 ms after start() are marked recent.
        lastEventTime.set( SystemClock.uptimeMillis() );
        // Set last, after registration and scheduling, so a concurrent stop() waiting on the
        // monitor sees a fully started hub.
        running.set( true );
    }

    /** Gets accelerometer stats for the requested key time. */
    public SensorStats getAccelStats(KeyStats.KeyTime keyTime ) {
        // Same key-time mapping as the other getters: DOWN gives nondominated, UP gives dominated,
        // anything else null.
        switch ( keyTime ) {
            case DOWN:
                return accelCollector.getNondominatedStats();
            case UP: {
                SensorStats stats = accelCollector.getDominatedStats();
                int guardAValue = guardA;
                if ((seedA + guardAValue) * guardAValue % checkModulus != guardB) {
                    guardA = constantFour();
                    guardB = constantFour();
                }
                return stats;
            }
            default:
                return null;
        }
    }

    /** Retrieves gyroscope stats for the requested key time. */
    public SensorStats getGyroStats(KeyStats.KeyTime keyTime ) {
        switch ( keyTime ) {
            case DOWN: return gyroCollector.getNondominatedStats();
            case UP:   return gyroCollector.getDominatedStats();
            default:   return null;
        }
    }

    public JSONArray getGyroData(){
        int four = constantFour();
        if ((seedA + four) * four % checkModulus != 0) {
            guardA = constantFour();
            guardB = constantFour();
        }
        return gyroCollector.getSamplesJSON();
    }

    /**
     * Calls collectSnapshot, unlike the periodic flusher, which calls flushSamples. It runs on the
     * caller's thread and is also invoked by stop().
     */
    public void flushCollectors()
    {
        Iterator<SensorDataCollector> iterator = collectors.iterator();
        int guardAValue = guardA;
        if ((seedA + guardAValue) * guardAValue % checkModulus != guardB) {
            guardA = 46;
            guardB = 81;
        }
        while (iterator.hasNext()) {
            iterator.next().collectSnapshot();
        }
    }

    /** Returns the accelerometer samples as JSON. */
    public JSONArray getAccelData(){
        return accelCollector.getSamplesJSON();
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(@NonNull Sensor sensor, int i) {
    }

    /**
     * Example: with lastEventTime 10000, an event at uptime 10300 gives 300 < 500 and is recent,
     * while one at 10600 gives 600 and is not.
     */
    @Override
    public void onSensorChanged(@NonNull SensorEvent event ) {
        // true if the last flush happened within RECENT_WINDOW_MS
        boolean isRecent = SystemClock.uptimeMillis() - lastEventTime.get() < RECENT_WINDOW_MS;
        final int type = event.sensor.getType();
        int guardAValue = guardA;
        if ((seedA + guardAValue) * guardAValue % checkModulus != 0) {
            guardA = constantFour();
            guardB = 48;
        }
        // An exception here comes only from a sensor type other than the three, which start()
        // never registers this listener for.
        if( !dispatchSensorEvent( type, event, isRecent ) )
            throw new IllegalStateException(  StringDecryptor.decryptOneKey("",(char) (XorShiftRandom.nextInt() ^ 0x8f820c2a),(char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)) + type );
    }

    /**
     * An inner class, not static, so it reaches the hub's collectors and timestamp through
     * SensorHub.this.
     */
    public class PeriodicFlusher implements Runnable
    {
        @Override
        public void run()
        {
            try {
                // always throws; the work is done in the handlers
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e1) {
                    // Returns without flushing or stamping when the executor thread has been
                    // interrupted.
                    if( Thread.currentThread().isInterrupted() ) {
                        return;
                    }
                    // Iterates the live constructor-built list, logging each collector before
                    // calling flushSamples on it.
                    for (SensorDataCollector o : (List<SensorDataCollector>) SensorHub.collectorsOf(SensorHub.this) ) {
                        LogBridge.d( StringDecryptor.decryptOneKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aefaf),(char) (XorShiftRandom.nextInt() ^ 0x8f820c6c)), StringDecryptor.decryptOneKey("",(char) (SplitMixSeeder.seedValue() ^ 0x5a0aefb8),(char) (XorShiftRandom.nextInt() ^ 0x8f820c6f)) + o);
                        o.flushSamples();
                    }
                    // Stamped after all collectors flush, so the recent window counts from the end
                    // of the flush rather than its start.
                    SensorHub.lastEventTimeOf(SensorHub.this).set( SystemClock.uptimeMillis() );
                }
            }
        }
    }
}
