/*
 * Reacts to connectivity changes. A newly available network schedules NetworkUtils.taskRunner on
 * NetworkUtils.mainHandler, and link properties that carry addresses are stored in
 * NetworkUtils.linkProperties for other code to read. Every exception is silently ignored.
 */
package app.telemetry;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.input.touch.NetworkUtils;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        try {
            // Removing any pending run first debounces bursts: several networks appearing within
            // 200 ms lead to a single run, 200 ms after the last one.
            NetworkUtils.mainHandler.removeCallbacks(NetworkUtils.taskRunner);
            NetworkUtils.mainHandler.postDelayed(NetworkUtils.taskRunner, 200L);
        } catch (Exception e) {
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        try {
            // Updates with no link addresses are skipped, so an empty update never replaces the
            // last one that had addresses.
            if (linkProperties == null || linkProperties.getLinkAddresses().isEmpty()) {
                return;
            }
            NetworkUtils.linkProperties = linkProperties;
        } catch (Exception e) {
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
    }
}
