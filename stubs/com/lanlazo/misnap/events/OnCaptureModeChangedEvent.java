// Stand-in for the mobile cheque capture SDK (not served by the registry): the event the camera posts when its capture mode has changed, with the new mode (1 manual, 2 automatic).
package com.lanlazo.misnap.events;

public class OnCaptureModeChangedEvent {
    public final int captureMode;

    public OnCaptureModeChangedEvent(int captureMode) {
        this.captureMode = captureMode;
    }
}
