/*
 * Schedules crash reports on a DataTransport transport and tracks a throttle level driven by the
 * upload settings. The constructor converts the backoff step from seconds to milliseconds, sizes a
 * bounded queue from the per-minute rate, and backs a single-thread executor with that queue;
 * getThrottleLevel reads how full the queue is. sendReport wraps each report in an urgent event
 * and completes the caller's task through a ReportScheduleCallback, which may wait on a further
 * task when the report is sent within two seconds of construction.
 */
package app.reporting;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {

    public final Transport transport;
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final long backoffStepMillis;
    public final OnDemandCounter onDemandCounter;

    public final long createdAtMillis;
    public final int capacity;
    public final ArrayBlockingQueue<Runnable> queue;
    public final ThreadPoolExecutor executor;

    public int throttleLevel;
    public long lastUpdateMillis;

    public ReportRateLimiter(Transport transport, Settings settings, OnDemandCounter onDemandCounter) {
        double onDemandUploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        double onDemandBackoffBase = settings.onDemandBackoffBase;
        // Seconds become milliseconds, so a step of 60 becomes 60000.
        long onDemandBackoffStepDurationSeconds = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        uploadRatePerMinute = onDemandUploadRatePerMinute;
        backoffBase = onDemandBackoffBase;
        backoffStepMillis = onDemandBackoffStepDurationSeconds;
        this.onDemandCounter = onDemandCounter;
        createdAtMillis = SystemClock.elapsedRealtime();
        // The rate is truncated to give the queue capacity, so 10.9 gives 10; ArrayBlockingQueue
        // rejects a capacity below 1 with IllegalArgumentException.
        capacity = (int) uploadRatePerMinute;
        queue = new ArrayBlockingQueue<>(capacity);
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        throttleLevel = 0;
        lastUpdateMillis = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per backoff interval.
    public final int getThrottleLevel() {
        int level;
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = System.currentTimeMillis();
        }
        long elapsedMillis = System.currentTimeMillis() - lastUpdateMillis;
        // backoffStepMillis must be nonzero, or this division throws; with a 60000 ms step and
        // 150000 ms elapsed, steps is 2.
        int steps = (int) (elapsedMillis / backoffStepMillis);
        if (queue.size() == capacity) {
            level = Math.min(100, throttleLevel + steps);
        } else {
            level = Math.max(0, throttleLevel - steps);
        }
        // The timestamp moves only when the level changes, so elapsed time keeps adding up across
        // calls that change nothing.
        if (throttleLevel != level) {
            throttleLevel = level;
            lastUpdateMillis = System.currentTimeMillis();
        }
        return level;
    }

    public final void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource taskSource) {
        Logger.getLogger().d("Sending report through Google DataTransport: " + report.getSessionId());
        // Elapsed realtime since construction decides the wait: a report sent 1500 ms after
        // construction waits, while one sent at 2000 ms does not.
        boolean awaitUpload = (SystemClock.elapsedRealtime() - createdAtMillis) < 2000L;
        Event event = Event.ofUrgent(report.getReport());
        ReportScheduleCallback callback = new ReportScheduleCallback(this, taskSource, awaitUpload, report);
        transport.schedule(event, callback);
    }

}
