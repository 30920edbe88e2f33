/*
 * Maps an integer type to one alert handler on ReplaceCardViewModel, so a single class can serve
 * as the callback for each replace-card dialog button.
 */
package com.norledex.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceCardAlertAction implements Function0 {

    public final int type;
    public final ReplaceCardViewModel viewModel;

    public ReplaceCardAlertAction(ReplaceCardViewModel replaceCardViewModel, int type) {
        this.type = type;
        this.viewModel = replaceCardViewModel;
    }

    @Override
    public final Object invoke() {
        // Each type value calls its own handler; a value of 6, or any value outside 0 to 5, falls
        // to the default and dismisses the card-locked alert.
        switch (this.type) {
            case 0:
                this.viewModel.dismissForceReissueAlert();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.confirmOkClicked();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissReplaceVerificationAlert();
                return Unit.INSTANCE;
            case 3:
                // Closes the out-of-date address alert before starting the change-address flow.
                // This is the only case that calls two methods; case 4 only dismisses the same
                // alert.
                ReplaceCardViewModel replaceCardViewModel = this.viewModel;
                replaceCardViewModel.dismissReplaceAddressOutOfDateAlert();
                replaceCardViewModel.onReplaceVerificationChangeAddress();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dismissReplaceAddressOutOfDateAlert();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dismissReplaceInProgressAlert();
                return Unit.INSTANCE;
            default:
                this.viewModel.dismissReplaceCardLockedAlert();
                return Unit.INSTANCE;
        }
    }
}
