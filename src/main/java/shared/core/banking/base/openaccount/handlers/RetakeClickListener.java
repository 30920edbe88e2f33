package shared.core.banking.base.openaccount.handlers;

import android.view.View;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Goes back from the review to the camera for a new picture.
 */
public final class RetakeClickListener implements View.OnClickListener {
    public final OAORDCCaptureActivity activity;

    public RetakeClickListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRetakeRequested();
    }
}
