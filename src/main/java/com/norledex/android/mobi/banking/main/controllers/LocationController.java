/*
 * Finds the user's location and country for a host screen and reports them through two listener
 * interfaces. Callers obtain one retained fragment with no UI through get, which also sets whether
 * to prompt for permissions and whether fine location is required. Each onStart runs
 * seekLocationAuthorization, which requests missing permissions and then either fetches the last
 * known location from Google Play services or falls back to the network carrier's country.
 * Listeners come from the host in onAttach or from setLocationListener and are cleared on detach.
 * notifyLocationFound passes a found location on and turns it into a country code with the
 * Geocoder.
 */
package com.norledex.android.mobi.banking.main.controllers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braze.Braze;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.PermissionUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationController extends Fragment {

    @NonNull
    public static final String TAG = LocationController.class.getName();

    @Nullable
    public LocationCountryListener countryListener;

    @Nullable
    public LocationListener locationListener;

    /**
     * Built once per instance with a reference back to this controller.
     */
    public final LocationResultCallback locationCallback = new LocationResultCallback(this);

    /**
     * Read by seekLocationAuthorization; when false, no permission prompt is ever shown and only
     * permissions already granted are used.
     */
    public boolean requestPermissions;
    /**
     * When true, location is fetched only if fine location is granted; otherwise coarse location
     * is enough.
     */
    public boolean requireFineLocation;

    public static synchronized LocationController get(@NonNull FragmentManager fragmentManager, boolean requestPermissions) {
        return get(fragmentManager, requestPermissions, false);
    }

    // Maintain one instance and keep it alive through rotations and onConfigurationChanged.
    // The way to access the instance is by calling this function.
    public static synchronized LocationController get(@NonNull FragmentManager fragmentManager, boolean requestPermissions, boolean requireFineLocation) {
        // The tag lookup is what keeps a single instance per FragmentManager; a second get call
        // returns the existing fragment instead of adding another.
        LocationController controller = (LocationController) fragmentManager.findFragmentByTag(TAG);
        if (controller == null) { // if the fragment is not found, create it
            controller = new LocationController();
            fragmentManager
                    .beginTransaction()
                    .add(controller, TAG)
                    .commit();
        }

        // Both flags are overwritten on every call, so the latest caller's settings apply even to
        // an existing instance; they take effect at the next seekLocationAuthorization, normally
        // the next onStart.
        controller.requestPermissions = requestPermissions;
        controller.requireFineLocation = requireFineLocation;

        return controller;
    }

    /**
     * @param controller the controller whose listeners are notified; its country listener, if set, also
     *                   receives the country geocoded from the location.
     * @param location the geolocation information belonging to the user.
     */
    public static void notifyLocationFound(LocationController controller, Location location) {
        // The location listener is told first, before the geocoder lookup, which can take time.
        if (controller.locationListener != null) {
            controller.locationListener.onLocationFound(location);
        }

        if (controller.countryListener != null) {
            Geocoder geocoder = new Geocoder(controller.getActivity(), Locale.getDefault());

            try {
                // Only the closest address is asked for (max result 1), and the country is read
                // from it.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // With an empty result no country callback is made at all, so the country listener
                // gets neither found nor unavailable.
                if (addresses.size() > 0) {
                    String countryCode = addresses.get(0).getCountryCode();

                    if (controller.countryListener != null) {
                        if (StringUtils.isNotEmpty(countryCode)) {
                            controller.countryListener.onLocationCountryFound(countryCode);
                        } else {
                            controller.countryListener.onLocationCountryUnavailable();
                        }
                    }
                }
            } catch (IOException e) {
                // Only an IOException from the geocoder reaches onLocationCountryGeocodeFailed;
                // other outcomes use found or unavailable.
                if (controller.countryListener != null) {
                    controller.countryListener.onLocationCountryGeocodeFailed();
                }
            }
        }
    }

    public final void fallbackToNetworkCountry() {
        // Stays empty when there is no activity or no TelephonyManager, which leads to
        // onLocationCountryUnavailable below.
        String networkCountryIso = "";

        // fall back to the country of the network carrier
        if (getActivity() != null) {
            TelephonyManager telephonyManager = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyManager != null) {
                networkCountryIso = telephonyManager.getNetworkCountryIso();
            }

        }

        if (countryListener != null) {
            if (StringUtils.isNotEmpty(networkCountryIso)) {
                countryListener.onLocationCountryFound(networkCountryIso);
            } else {
                countryListener.onLocationCountryUnavailable();
            }
        }
    }

    public final void fetchLastLocation() {
        Context context = getContext();
        // Without Play services no location lookup is started and both listeners get an
        // unavailable result right away.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            // If there is no context here, nothing is fetched and no listener is called.
            if (getContext() != null) {
                final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
                // The result is handled by LastLocationCompleteListener, which gets the client so
                // it can keep using it.
                fusedLocationProviderClient.getLastLocation()
                    .addOnCompleteListener(new LastLocationCompleteListener(2, this, fusedLocationProviderClient));
            }
        } else { // this counts as a location error
            if (locationListener != null) {
                locationListener.onLocationUnavailable(LocationListener.UnavailableReason.MISSING_GOOGLE_PLAY_SERVICES);
            }

            if (countryListener != null) {
                countryListener.onLocationCountryUnavailable();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host activity that implements either interface becomes that listener automatically; a
        // host implementing both receives both kinds of callbacks.
        if (context instanceof LocationCountryListener) {
            countryListener = (LocationCountryListener) context;
        }

        if (context instanceof LocationListener) {
            locationListener = (LocationListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Maintain one instance and keep it alive through rotations and onConfigurationChanged
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing both listeners stops callbacks to a host that is no longer attached; every
        // callback site checks them for null.
        countryListener = null;
        locationListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean permissionGranted = false;
        // Handle Permission granted/rejected
        switch (requestCode) {
            // Codes 1 and 2 match the requests made in seekLocationAuthorization; any other code
            // leaves permissionGranted false and is reported as a PERMISSION failure.
            case 1: { // coarse location request
                permissionGranted = PermissionUtils.hasCoarseLocation(requireContext());
                break;
            }
            case 2: { // fine and coarse location request
                permissionGranted = PermissionUtils.hasCoarseLocation(requireContext());
                // For code 2 both permissions must be held, e.g. coarse granted but fine refused
                // gives false.
                permissionGranted = permissionGranted && PermissionUtils.hasFineLocation(getContext());
                break;
            }
        }

        if (permissionGranted) {
            fetchLastLocation();
        } else {
            if (locationListener != null) {
                locationListener.onLocationUnavailable(LocationListener.UnavailableReason.PERMISSION);
            }
        }

        // check that location has been granted and initialize braze feature
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Only on Android 9 (API 28) and lower is Braze asked to start its own location
            // tracking once location is permitted.
            if (PermissionUtils.isLocationPermitted(requireContext())) {
                Braze.getInstance(requireContext()).requestLocationInitialization();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Check the location permission.
        seekLocationAuthorization();
    }

    public void seekLocationAuthorization() {
        if (locationListener != null) {
            // Listeners are told a lookup has begun before any outcome, including an immediate
            // unavailable result.
            locationListener.onLocationFetching();
        }

        NetworkInfo activeNetwork = null;
        ConnectivityManager cm = null;

        if (getActivity() != null && isAdded()) {
            cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }

        boolean isFineAllowed = false;

        // the active network may be null, handle this gracefully.
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            boolean permissionPrompt = requestPermissions;
            if (permissionPrompt) {
                if (requireFineLocation) {
                    if (!PermissionUtils.hasCoarseLocation(getContext()) || !PermissionUtils.hasFineLocation(getContext())) {
                        // The permission request is asynchronous; its answer arrives later in
                        // onRequestPermissionsResult, which fetches the location if it was
                        // granted.
                        PermissionUtils.requestFineAndCoarseLocationPermission(this, 2);
                    }
                } else if (!PermissionUtils.hasCoarseLocation(getContext())) {
                    PermissionUtils.requestCoarseLocationPermission(this, 1);
                }
            }

            // Checked right after the request, so a prompt still showing counts as not granted
            // here. E.g. with fine required and only coarse held: code 2 is requested,
            // isFineAllowed is false, PERMISSION plus the carrier country are reported now, and
            // fetchLastLocation runs once the user grants both.
            isFineAllowed = requireFineLocation && PermissionUtils.hasFineLocation(getContext());
        } else {
            // location is only looked up on a connected WiFi network
            if (locationListener != null) {
                locationListener.onLocationUnavailable(LocationListener.UnavailableReason.UNKNOWN);
            }

            fallbackToNetworkCountry();
            return;
        }

        if (requireFineLocation && !isFineAllowed) {
            if (locationListener != null) {
                locationListener.onLocationUnavailable(LocationListener.UnavailableReason.PERMISSION);
            }

            fallbackToNetworkCountry();
            return;
        }

        // check permission and run location search
        if (PermissionUtils.hasCoarseLocation(getContext())) {
            fetchLastLocation();
        } else {
            // A missing coarse permission is reported as UNKNOWN here, unlike the PERMISSION
            // reason used in the fine-location branch.
            if (locationListener != null) {
                locationListener.onLocationUnavailable(LocationListener.UnavailableReason.UNKNOWN);
            }

            fallbackToNetworkCountry();
        }
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public interface LocationCountryListener {

        /**
         * @param countryCode two-letter code for the user's country
         */
        void onLocationCountryFound(String countryCode);

        void onLocationCountryUnavailable();

        /**
         * Called only when the geocoder throws an IOException in notifyLocationFound.
         */
        void onLocationCountryGeocodeFailed();

    }

    public interface LocationListener {

        void onLocationFetching();

        /**
         * @param location the geolocation information belonging to the user.
         * */
        void onLocationFound(@NonNull Location location);

        /**
         * May be followed by a country callback from the carrier fallback, so a host can still
         * receive a country after this.
         */
        void onLocationUnavailable(UnavailableReason reason);

        enum UnavailableReason {
            PERMISSION,
            UNKNOWN,
            MISSING_GOOGLE_PLAY_SERVICES
        }

    }

}
