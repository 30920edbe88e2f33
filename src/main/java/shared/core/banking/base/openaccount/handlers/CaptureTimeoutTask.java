package shared.core.banking.base.openaccount.handlers;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Runs when automatic capture has not taken a picture in time: it turns the manual mode switch on,
 * which moves the capture to manual mode.
 */
public final class CaptureTimeoutTask implements Runnable {
    public final OAORDCCaptureActivity activity;

    public CaptureTimeoutTask(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.manualModeSwitch.setChecked(true);
    }
}
