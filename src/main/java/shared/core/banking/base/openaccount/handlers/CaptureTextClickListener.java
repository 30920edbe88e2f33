/*
 * Starts a manual capture on the activity's camera fragment when the capture text is tapped.
 */
package shared.core.banking.base.openaccount.handlers;

import android.view.View;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Takes the picture by hand from the frame the camera shows.
 */
public final class CaptureTextClickListener implements View.OnClickListener {
    public final OAORDCCaptureActivity activity;

    public CaptureTextClickListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fragment can be null when no camera is shown, and a tap then does nothing.
        if (activity.cameraFragment != null) {
            activity.cameraFragment.captureImage();
        }
    }
}
