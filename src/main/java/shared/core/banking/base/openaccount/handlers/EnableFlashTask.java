package shared.core.banking.base.openaccount.handlers;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Turns the torch on once the delay of enableFlashAfterDelay has passed, if the camera is still
 * shown.
 */
public final class EnableFlashTask implements Runnable {
    public final OAORDCCaptureActivity activity;

    public EnableFlashTask(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.cameraFragment != null) {
            activity.cameraFragment.setTorch(true);
        }
    }
}
