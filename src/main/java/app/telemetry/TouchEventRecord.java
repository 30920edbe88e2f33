/*
 * Immutable record pairing one MotionEvent with the pointer id and action code it was recorded
 * under.
 */
package app.telemetry;

import android.view.MotionEvent;

public final class TouchEventRecord {
    public final int action;
    public final MotionEvent event;
    public final int pointerId;

    public TouchEventRecord(MotionEvent event, int pointerId, int action) {
        this.event = event;
        this.pointerId = pointerId;
        this.action = action;
    }
}
