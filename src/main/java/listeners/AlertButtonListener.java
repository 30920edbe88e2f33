package listeners;

import android.view.View;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.main.controllers.AppConfigController;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Buttons of the disabled-feature alert of the app config controller: the alert is dismissed; the
 * download button opens the app's store listing, the dismiss button lets the host activity go on
 * without the update.
 */
public final class AlertButtonListener implements View.OnClickListener {

    public final AppConfigController controller;
    public final SimpleAlertFragment fragment;

    public AlertButtonListener(AppConfigController controller, SimpleAlertFragment fragment) {
        this.controller = controller;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
        if (view.getId() == R.id.positive) {
            controller.openAppInPlayStore();
        } else if (controller.listener != null) {
            controller.listener.proceedIgnoreVersionUpdate();
        }
    }
}
