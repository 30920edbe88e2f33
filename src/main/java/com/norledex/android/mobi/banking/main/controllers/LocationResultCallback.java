/*
 * Forwards Play services location callbacks to a LocationController. When the location stops being
 * available, it tells the controller's country listener and location listener. When a new result
 * arrives, it hands the controller and the result's last location to the static
 * LocationController.notifyLocationFound.
 */
package com.norledex.android.mobi.banking.main.controllers;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * LocationCallback that forwards location updates to a {@link LocationController}
 */
public final class LocationResultCallback extends LocationCallback {

    /**
     * The controller is held by reference, so each callback reads its listener fields as they are
     * at that moment rather than when this callback was built.
     */
    public final LocationController locationController;

    public LocationResultCallback(final LocationController locationController) {
        super();
        this.locationController = locationController;
    }

    @Override public final void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        // Callback triggered when the LocationAvailability status changes
        if(!locationAvailability.isLocationAvailable()) {
            if(locationController.countryListener!=null) {
                locationController.countryListener.onLocationCountryUnavailable();
            }
            if(locationController.locationListener!=null) {
                locationController.locationListener.onLocationUnavailable(LocationController.LocationListener.UnavailableReason.UNKNOWN);
            }
        }
    }

    @Override public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Callback triggered when a new location is available
        LocationController.notifyLocationFound(locationController, locationResult.getLastLocation());
    }
}
