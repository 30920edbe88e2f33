package shared.core.banking.base.openaccount.handlers;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.fragments.ChequeCaptureCameraFragment;
import com.norledex.android.mobi.selrora.utils.OARDCUtility;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Takes the camera's events for the capture screen: frame hints go to the feedback text, a screen
 * without automatic capture goes to manual mode, and a captured picture is saved and shown for
 * review.
 */
public final class ChequeCaptureListener implements ChequeCaptureCameraFragment.ChequeListener {
    public final OAORDCCaptureActivity activity;

    public ChequeCaptureListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChequeCaptureFragmentOnStart(int captureMode) {
        activity.feedbackText.setText(R.string.talvolor_notification_searching_for_cheque);
    }

    @Override
    public void onAutoCaptureUnavailable() {
        activity.manualModeSwitch.setChecked(true);
    }

    @Override
    public void onFailedCheck(FrameCheck check) {
        int message;
        switch (check) {
            case FRAME_HORIZONTAL_MINFILL_CHECK:
                message = R.string.talvolor_notification_move_closer;
                break;
            case FRAME_MAX_BRIGHTNESS_CHECK:
                message = R.string.talvolor_notification_too_bright;
                break;
            case FRAME_MAX_SKEW_ANGLE_CHECK:
                message = R.string.talvolor_notification_center_cheque;
                break;
            case FRAME_MIN_BRIGHTNESS_CHECK:
                // A dark frame turns the flash on, where the device has one.
                OAORDCCaptureActivity.enableFlashAfterDelay(activity, 1000);
                message = R.string.talvolor_notification_too_dim;
                break;
            case FRAME_SHARPNESS_CHECK:
                message = R.string.talvolor_notification_hold_steady;
                break;
            default:
                message = R.string.talvolor_notification_searching_for_cheque;
                break;
        }
        activity.feedbackText.setText(message);
    }

    @Override
    public void onCapture(byte[] result) {
        String path = OARDCUtility.processChequeImageBytes(activity, result);
        // A picture that could not be saved leaves the camera on for another try.
        if (path == null) {
            activity.feedbackText.setText(R.string.talvolor_notification_autocapture_failed);
            return;
        }
        activity.chequeImage.filepath = path;
        // The capture timeout and any delayed flash are dropped once a picture is taken.
        activity.handler.removeCallbacksAndMessages(null);
        activity.showReviewFragment(true);
    }
}
