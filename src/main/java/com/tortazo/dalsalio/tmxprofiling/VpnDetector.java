/*
 * Tracks whether a VPN network is active by listening to default-network changes. fetchVPNInfo
 * clears the flag and, if network-state permission is granted, registers the callback. The
 * callback raises the flag when an available network has VPN transport and clears it on loss.
 * isConnected stops listening and returns the last flag, so fetchVPNInfo must run first and each
 * registration serves one isConnected call.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import javax.annotation.Nonnull;

public class VpnDetector extends NetworkDetector {
    private ConnectivityManager connectivityManager = null;

    private final static String TAG = TmxLogger.tagFor(VpnDetector.class);

    @TargetApi(Build.VERSION_CODES.S)
    public class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(@Nonnull final Network network) {
            super.onAvailable(network);
            if (connectivityManager != null) {
                try {
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Only ever sets true; an available network without VPN transport leaves the
                    // flag unchanged.
                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnConnected = true;
                    }
                } catch (SecurityException e) {
                    ErrorReporter.report(e);
                } catch (Exception e) {
                    TmxLogger.info(TAG, e.toString());
                }
            }
        }

        @Override
        public void onLost(@Nonnull Network network) {
            super.onLost(network);
            vpnConnected = false;
        }
    }

    private final VpnNetworkCallback networkCallback = new VpnDetector.VpnNetworkCallback();

    @Override
    @TargetApi(Build.VERSION_CODES.S)
    public void fetchVPNInfo(@Nonnull Context ctx) {

        try {
            connectivityManager = findConnectivityManager(ctx);
            if (connectivityManager != null) {
                // Reset before registering so an earlier result doesn't carry over; without the
                // permission nothing is registered and the flag stays false.
                vpnConnected = false;
                if (new SdkFeatureFlags.PermissionChecker(ctx).hasPermission(Manifest.permission.ACCESS_NETWORK_STATE,
                        ctx.getPackageName())) {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
            }
        } catch (SecurityException e) {
            TmxLogger.Logger.warn(TAG, e.toString());
            ErrorReporter.report(e);
        } catch (Exception e) {
            TmxLogger.info(TAG, e.toString());
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.S)
    public boolean isConnected() {
        if (connectivityManager == null) {
            return false;
        }

        try {
            // Unregistering a callback that isn't registered throws; that is logged here, so the
            // method still returns the current flag.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception e) {
            TmxLogger.info(TAG, e.toString());
        }

        return vpnConnected;
    }
}
