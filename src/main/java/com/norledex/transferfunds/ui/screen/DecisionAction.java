/*
 * Maps an integer kind, set at construction, to a follow-up action in the transfer flow. Every
 * branch records an analytics event and then updates the view model, and most branches return the
 * flow to the FORM step.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.transferfunds.TransferFundsSteps;
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DecisionAction implements Function0 {
    public final int kind;
    public final TransferFundsAnalyticsTracking tracking;
    public final TransferFundsViewModel viewModel;

    public DecisionAction(TransferFundsAnalyticsTracking transferFundsAnalyticsTracking, TransferFundsViewModel transferFundsViewModel, int i) {
        this.kind = i;
        this.tracking = transferFundsAnalyticsTracking;
        this.viewModel = transferFundsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 logs a details verification state, hides validation and goes back to FORM. Kinds
        // 1 and 2 log a decline and go to FORM. Kind 3 also cancels the currency exchange rate
        // first. Any other value, e.g. 4, logs and hides validation but leaves the step unchanged.
        switch (this.kind) {
            case 0:
                this.tracking.trackTransferFundsDetailsVerificationState(Boolean.TRUE, "details", 1);
                this.viewModel.setDisplayValidation(false);
                this.viewModel.setCurrentStep(TransferFundsSteps.FORM);
                return Unit.INSTANCE;
            case 1:
                this.tracking.trackTransferFundsAction("transfers:new:decline");
                this.viewModel.setCurrentStep(TransferFundsSteps.FORM);
                return Unit.INSTANCE;
            case 2:
                this.tracking.trackTransferFundsAction("transfers:new:decline");
                this.viewModel.setCurrentStep(TransferFundsSteps.FORM);
                return Unit.INSTANCE;
            case 3:
                this.tracking.trackTransferFundsAction("transfers:new:decline");
                TransferFundsViewModel transferFundsViewModel = this.viewModel;
                // Runs before the step changes, so FORM is set only after the cancellation call
                // has returned.
                transferFundsViewModel.cancelCurrencyExchangeRate();
                transferFundsViewModel.setCurrentStep(TransferFundsSteps.FORM);
                return Unit.INSTANCE;
            default:
                this.tracking.trackTransferFundsDetailsVerificationState(Boolean.TRUE, "details", 1);
                this.viewModel.setDisplayValidation(false);
                return Unit.INSTANCE;
        }
    }
}
