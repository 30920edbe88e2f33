package shared.core.banking.base.openaccount.handlers;

import android.app.Activity;
import android.view.View;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Leaves the capture without an image; the caller ignores the cancelled result.
 */
public final class CancelTextClickListener implements View.OnClickListener {
    public final OAORDCCaptureActivity activity;

    public CancelTextClickListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
