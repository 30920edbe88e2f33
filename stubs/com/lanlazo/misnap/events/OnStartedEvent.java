// Stand-in for the mobile cheque capture SDK (not served by the registry): the event the camera posts once it runs, with its capture mode.
package com.lanlazo.misnap.events;

public class OnStartedEvent {
    public final int captureMode;

    public OnStartedEvent(int captureMode) {
        this.captureMode = captureMode;
    }
}
