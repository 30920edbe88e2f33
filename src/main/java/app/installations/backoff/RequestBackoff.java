/*
 * Tracks failed responses and decides whether the next request may be sent yet. recordResponse
 * either resets the failure count or increments it and stores the earliest next request time, and
 * isRequestAllowed compares the clock against that time. Both methods synchronize on the instance,
 * so the two fields are read and written under the same lock.
 */
package app.installations.backoff;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RequestBackoff {
    public static final long baseBackoffMillis = TimeUnit.MINUTES.toMillis(30);
    public static final long maxBackoffMillis = TimeUnit.HOURS.toMillis(24);
    public final Utils clock;
    public int failureCount;
    public long nextRequestTimeMillis;

    public RequestBackoff() {
        this.clock = Utils.getInstance();
    }

    public final synchronized void recordResponse(int responseCode) {
        boolean successfulOrRequiresNewFid = true;
        // Any 2xx code, 401 and 404 count as non-failures and reset the count; every other code is
        // a failure.
        if ((responseCode < 200 || responseCode >= 300) && responseCode != 401) {
            if (responseCode != 404) {
                successfulOrRequiresNewFid = false;
            }
        }
        if (successfulOrRequiresNewFid) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        int newFailureCount = this.failureCount + 1;
        this.failureCount = newFailureCount;
        synchronized (this) {
            long delayMillis;
            // Rate limiting and server errors back off exponentially; other failures wait the fixed long delay.
            if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                delayMillis = maxBackoffMillis;
            } else {
                // Example: on the third failure the delay is 2^3 = 8 ms plus the random delay, and
                // never more than 30 minutes (1,800,000 ms).
                delayMillis = (long) Math.min(this.clock.getRandomDelayForSyncPrevention() + Math.pow(2.0d, (double) newFailureCount), (double) baseBackoffMillis);
            }
            this.nextRequestTimeMillis = this.clock.currentTimeInMillis() + delayMillis;
        }
    }

    public final synchronized boolean isRequestAllowed() {
        if (this.failureCount != 0) {
            // With no recorded failures a request is always allowed; otherwise the stored time
            // must be strictly passed.
            if (this.clock.currentTimeInMillis() <= this.nextRequestTimeMillis) {
                return false;
            }
        }
        return true;
    }
}
