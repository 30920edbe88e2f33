/*
 * Handles the buttons of a logout alert, and any click dismisses it first. The cancel button opens
 * the phone dialer with the support number from string resources. The positive button clears the
 * session and the auto-login state, then passes the click on.
 */
package com.norledex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class LogoutAlertClickListener implements View.OnClickListener {

    public final SimpleAlertFragment alertFragment;
    public final BankingActivity activity;
    public final View.OnClickListener positiveListener;

    public LogoutAlertClickListener(final SimpleAlertFragment alertFragment,
                                    final BankingActivity activity,
                                    final View.OnClickListener positiveListener) {
        this.alertFragment = alertFragment;
        this.activity = activity;
        this.positiveListener = positiveListener;
    }

    @Override
    public final void onClick(View view) {
        alertFragment.dismiss();
        if (view.getId() == R.id.cancel_button) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the dialer and does not place the call.
            intent.setData(Uri.parse("tel:" + view.getContext().getString(R.string.mobile_banking_support_phone)));
            alertFragment.getContext().startActivity(intent);
        } else if (view.getId() == R.id.positive) {
            // The session is removed and auto-login is reset before the forwarded listener runs,
            // so that listener sees a logged-out state.
            activity.getSessionInfo().removeSession();
            BANKING.getUtilities().getAutoLoginManager().reset();
            positiveListener.onClick(view);
        }
    }
}
