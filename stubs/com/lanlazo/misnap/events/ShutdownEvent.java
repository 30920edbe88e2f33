// Stand-in for the mobile cheque capture SDK (not served by the registry): the event that ends the camera session, with its reason.
package com.lanlazo.misnap.events;

public class ShutdownEvent {
    public final int reason;
    public final String errorReason;

    public ShutdownEvent(int reason) {
        this(reason, null);
    }

    public ShutdownEvent(int reason, String errorReason) {
        this.reason = reason;
        this.errorReason = errorReason;
    }
}
