/*
 * Completes a report's task once the transport has scheduled its event. A failure becomes the
 * task's exception; otherwise the report becomes the task's result.
 */
package app.reporting;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.tasks.LatchedRunnable;

public final class ReportScheduleCallback implements TransportScheduleCallback {

    public final ReportRateLimiter sender;
    public final TaskCompletionSource taskSource;
    public final boolean awaitUpload;
    public final CrashlyticsReportWithSessionId report;

    public ReportScheduleCallback(ReportRateLimiter sender, TaskCompletionSource taskSource, boolean awaitUpload, CrashlyticsReportWithSessionId report) {
        this.sender = sender;
        this.taskSource = taskSource;
        this.awaitUpload = awaitUpload;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception exception) {
        // Throws NullPointerException early when no sender was given.
        sender.getClass();
        if (exception != null) {
            taskSource.trySetException(exception);
            return;
        }
        TaskCompletionSource source = taskSource;
        // Only reports sent soon after the limiter was built take this path; all others complete
        // at once.
        if (awaitUpload) {
            // Waits up to two seconds for the background task to count the latch down.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new LatchedRunnable(11, sender, latch)).start();
            Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
        }
        // The result is set even if the latch timed out; trySetResult does nothing if the task has
        // already finished.
        source.trySetResult(report);
    }

}
