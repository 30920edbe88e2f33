/*
 * Tracks network connectivity for a controller that is held only weakly, so the handler never
 * keeps the controller or its Context alive. setController registers one ConnectivityReceiver on
 * the controller's context, makes this handler its listener and seeds isConnected from the active
 * network. connectionChanged then caches each broadcast result and relays it to the controller
 * while it is still reachable. clear unregisters through the controller's context, so it has to
 * run while the controller is still reachable, and then empties the weak reference.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.utils.network.ConnectivityReceiver;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public final class NetworkConnectivityHandler implements ConnectivityReceiver.ConnectionListener {

    /**
     * Null when no controller was given; after clear the reference stays but its referent is null.
     */
    private WeakReference<ConnectivityController> controller;
    /**
     * The receiver's registered flag keeps it from being registered or unregistered twice.
     */
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Stays false until setController reads the active network or a change callback arrives.
     */
    private boolean isConnected;

    /**
     * Only stores the controller; it neither registers the receiver nor reads connectivity, so
     * setController must be called for updates.
     */
    public NetworkConnectivityHandler(@Nullable ConnectivityController controller){
        this.controller = controller != null ? new WeakReference<>(controller) : null;

    }

    public final void clear() {
        WeakReference<ConnectivityController> controller = this.controller;
        ConnectivityController connectivityController = controller != null ? controller.get() : null;
        if (connectivityController != null) {
            Context context = connectivityController.getContext();
            // Skipped when the receiver is not registered, because unregisterReceiver throws for a
            // receiver it does not know.
            if (context != null && this.connectivityReceiver.getRegistered()) {
                try {
                    context.unregisterReceiver(this.connectivityReceiver);
                } catch (Throwable error) {
                    Log.w("Connectivity", "unregister failed.");
                }
                // The flag is reset even after a failed unregister, so a later setController can
                // register again.
                this.connectivityReceiver.setRegistered(false);
                // Detaching the listener stops further broadcasts from reaching this handler.
                this.connectivityReceiver.listener = null;
            }
        }else {
            Log.w("NetworkConnectivity", "clear: ConnectivityController holds no reference");
        }
        // Emptying the referent makes later connectionChanged calls update the cached flag without
        // forwarding.
        controller = this.controller;
        if (controller != null) {
            controller.clear();
        }

    }

    /**
     * A null controller replaces the reference but leaves any registration and the cached flag
     * untouched; call clear first to unregister.
     */
    public final void setController(@Nullable ConnectivityController controller){
        this.controller = controller != null ? new WeakReference<>(controller) : null;
        if(controller != null) {
            Context context = controller.getContext();
            if (context != null) {
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                try {
                    // The registered check makes repeated calls register only once.
                    if (!this.connectivityReceiver.getRegistered()) {
                        context.registerReceiver(this.connectivityReceiver, filter);
                        this.connectivityReceiver.setRegistered(true);
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }
                // Set even if registration threw, so an earlier registration still reports to this
                // handler.
                this.connectivityReceiver.listener = this;
            }

            Context serviceContext = controller.getContext();
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; any other returned type
            // yields a null manager.
            Object connectivityService = serviceContext != null ? serviceContext.getSystemService("connectivity") : null;
            ConnectivityManager connManager = connectivityService instanceof ConnectivityManager
                    ? (ConnectivityManager)connectivityService : null;
            NetworkInfo activeNetworkInfo = connManager != null ? connManager.getActiveNetworkInfo() : null;
            // No active network, or no manager, counts as disconnected.
            this.isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    // Default-argument constructor: bit 0 of the mask means the controller was omitted.
    public NetworkConnectivityHandler(ConnectivityController controller, int mask, DefaultConstructorMarker marker) {
        // Mask 1 drops the given controller, so the handler starts with none.
        this((mask & 1) != 0 ? (ConnectivityController)null : controller);
    }

    public NetworkConnectivityHandler() {
        this((ConnectivityController)null);
    }

    @Override
    public void connectionChanged(boolean isConnected) {
        // Cached before forwarding, so a controller that calls isConnected() inside its callback
        // sees the new value.
        this.isConnected = isConnected;
        WeakReference<ConnectivityController> controller = this.controller;
        if(controller != null ){
            ConnectivityController connectivityController = controller.get();
            if(connectivityController != null){
                connectivityController.connectionChanged(isConnected);
            }
        }

    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    /**
     * The context it returns is used to register, to unregister and to look up the connectivity
     * service; a null context skips all three.
     */
    public interface ConnectivityController extends ConnectivityReceiver.ConnectionListener {
        @Override
        void connectionChanged(boolean isConnected);

        @Nullable
        Context getContext();
    }
}
