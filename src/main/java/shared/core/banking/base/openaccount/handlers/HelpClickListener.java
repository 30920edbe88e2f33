/*
 * Forwards a tap on the help control to the activity's capture help dialog.
 */
package shared.core.banking.base.openaccount.handlers;

import android.view.View;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Shows the capture tips whatever the do-not-show-again preference says.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final OAORDCCaptureActivity activity;

    public HelpClickListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog and the preference check are handled in the activity, and this listener keeps
        // no state of its own.
        activity.showCaptureHelpDialog(true);
    }
}
