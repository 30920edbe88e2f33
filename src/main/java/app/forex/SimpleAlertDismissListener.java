/*
 * Click listener that dismisses the alert fragment it was given whenever the attached view is
 * clicked; the clicked view itself is ignored.
 */
package app.forex;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class SimpleAlertDismissListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;

    public SimpleAlertDismissListener(SimpleAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
