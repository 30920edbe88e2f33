// Stand-in for the mobile cheque capture SDK (not served by the registry): the event the camera posts with the result intent of a capture.
package com.lanlazo.misnap.events;

import android.content.Intent;

public class OnCapturedFrameEvent {
    public final Intent returnIntent;

    public OnCapturedFrameEvent(Intent returnIntent) {
        this.returnIntent = returnIntent;
    }
}
