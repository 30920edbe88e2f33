/*
 * Click handler for one of three choices in the card-activation PIN alert. Each click records an
 * analytics action, dismisses the alert, then tells the callback which choice was made.
 */
package com.norledex.app.modules.activatecard;

import android.view.View;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class ActivateCardChoiceClickListener implements View.OnClickListener {
    // 0: choose PIN, 1: PIN already selected, otherwise: maybe later
    public final int choice;
    /**
     * The alert to close on click.
     */
    public final SimpleAlertFragment fragment;
    /**
     * Receives the choice once the alert has been dismissed.
     */
    public final ActivateCardChoosePinCallBack callBack;

    public ActivateCardChoiceClickListener(SimpleAlertFragment simpleAlertFragment, ActivateCardChoosePinCallBack activateCardChoosePinCallBack, int choice) {
        this.choice = choice;
        this.fragment = simpleAlertFragment;
        this.callBack = activateCardChoosePinCallBack;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In every branch dismiss comes before the callback, so the alert is already closing when
        // the callback opens the next step. Any value other than 0 or 1 is treated as maybe later.
        switch (choice) {
            case 0:
                BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountCVPackage().trackDigitalPinCardActivatedSelectPinAction();
                this.fragment.dismiss();
                this.callBack.onActivateCardChoosePin();
                return;
            case 1:
                BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountCVPackage().trackDigitalPinCardActivatedPinSelectedAction();
                this.fragment.dismiss();
                this.callBack.onActivateCardPinAlreadySelected();
                return;
            default:
                BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountCVPackage().trackDigitalPinCardActivatedMaybeLaterAction();
                this.fragment.dismiss();
                this.callBack.onActivateCardMaybeLater();
                return;
        }
    }
}
