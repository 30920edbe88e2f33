// Stand-in for the mobile cheque capture SDK (not served by the registry): the event that sets the capture mode (1 manual, 2 automatic).
package com.lanlazo.misnap.events;

public class SetCaptureModeEvent {
    public final int mode;

    public SetCaptureModeEvent(int mode) {
        this.mode = mode;
    }
}
