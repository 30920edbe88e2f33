/*
 * Click listener that closes the alert fragment it was given. mode is stored at construction and
 * selects a switch branch, but every branch, including the default, calls dismiss, so any mode
 * value gives the same result.
 */
package app.forex;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class AlertDismissSwitchListener implements View.OnClickListener {
    public final int mode;
    public final SimpleAlertFragment fragment;

    public AlertDismissSwitchListener(SimpleAlertFragment simpleAlertFragment, int i) {
        this.mode = i;
        this.fragment = simpleAlertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SimpleAlertFragment simpleAlertFragment = this.fragment;
        // Any mode outside 0 to 6 falls to the default branch, which also dismisses, so no value
        // leaves the alert open.
        switch (i) {
            case 0:
                simpleAlertFragment.dismiss();
                return;
            case 1:
                simpleAlertFragment.dismiss();
                return;
            case 2:
                simpleAlertFragment.dismiss();
                return;
            case 3:
                simpleAlertFragment.dismiss();
                return;
            case 4:
                simpleAlertFragment.dismiss();
                return;
            case 5:
                simpleAlertFragment.dismiss();
                return;
            case 6:
                simpleAlertFragment.dismiss();
                return;
            default:
                simpleAlertFragment.dismiss();
                return;
        }
    }
}
