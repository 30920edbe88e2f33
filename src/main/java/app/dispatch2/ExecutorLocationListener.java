/*
 * Moves Android LocationListener callbacks onto an Executor supplied by the caller. Each callback
 * reads the volatile delegate. Only when it is non-null does the callback pack its arguments into
 * a Runnable and submit it, so the calling thread does no delivery work itself. The runnables
 * receive this listener, not the delegate. Setting delegate to null stops new submissions but
 * leaves runnables already queued in the executor.
 */
package app.dispatch2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.actions.LocationDeliveryRunnable;
import app.tasks.FlushCompleteRunnable;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorLocationListener implements LocationListener {
    /**
     * Volatile so that a null written on another thread is seen by the next callback.
     */
    public volatile LocationUpdateSink delegate;
    public final Executor executor;

    public ExecutorLocationListener(LocationUpdateSink delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFlushComplete(int requestCode) {
        if (this.delegate != null) {
            this.executor.execute(new FlushCompleteRunnable(this, requestCode, 1));
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.delegate != null) {
            // One runnable class carries both location shapes: 11 goes with a single Location
            // here, and 10 with a List below.
            this.executor.execute(new LocationDeliveryRunnable(11, this, location));
        }
    }

    @Override
    public final void onLocationChanged(List list) {
        if (this.delegate != null) {
            this.executor.execute(new LocationDeliveryRunnable(10, this, list));
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (this.delegate != null) {
            // Disabled passes 1 as the last argument and enabled passes 0, to the same runnable
            // type.
            this.executor.execute(new ProviderStateRunnable(this, provider, 1));
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        if (this.delegate != null) {
            this.executor.execute(new ProviderStateRunnable(this, provider, 0));
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        if (this.delegate != null) {
            this.executor.execute(new ProviderStatusRunnable(status, 0, this, provider, extras));
        }
    }
}
