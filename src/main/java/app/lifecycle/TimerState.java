package app.lifecycle;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * State of a one-shot timer: whether it still runs, and whom to tell when it fires
 * (ScheduledActionTask, action 1).
 */
public class TimerState {
    public boolean running;
    public AdobeCallback<Boolean> callback;
}
