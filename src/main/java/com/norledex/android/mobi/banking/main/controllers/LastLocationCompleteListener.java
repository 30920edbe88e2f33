package com.norledex.android.mobi.banking.main.controllers;

import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's own completion listener, selected by kind: 2 takes the last known location that
 * LocationController asked the fused provider for, or, when there is none, one fresh fix from the
 * same provider.
 */
public final class LastLocationCompleteListener implements OnCompleteListener<Location> {
    public final int kind;
    public final Object target;
    public final FusedLocationProviderClient client;

    public LastLocationCompleteListener(int kind, Object target, FusedLocationProviderClient client) {
        this.kind = kind;
        this.target = target;
        this.client = client;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        if (kind == 2) {
            LocationController controller = (LocationController) target;
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location != null) {
                LocationController.notifyLocationFound(controller, location);
            } else {
                // No last location: one fresh fix is asked for, which reaches the controller's
                // location callback.
                LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 0)
                        .setMaxUpdates(1)
                        .build();
                client.requestLocationUpdates(request, controller.locationCallback, Looper.getMainLooper());
            }
        }
    }
}
