/*
 * Zero-argument callback that routes a UI event on the plan-details screen to the view model, with
 * the event picked by the integer code given at construction. Codes 0 and 1 come from the back and
 * search icons in this package. The other codes toggle the monthly-payment, plan set-up and
 * cancel-installment dialogs or fire the confirmation and retry actions.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel;
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentPlanDetailsClickAction implements Function0 {
    public final int action;
    public final DalteTraPlanDetailsViewModel viewModel;

    public PaymentPlanDetailsClickAction(DalteTraPlanDetailsViewModel dalteTraPlanDetailsViewModel, int action) {
        this.action = action;
        this.viewModel = dalteTraPlanDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 2 to 4 hide a dialog and codes 7 and 8 show one; code 5 confirms cancelling the
        // plan and code 6 retries after a full-page error.
        switch (this.action) {
            case 0:
                DalteTraPlanDetailsViewModelActionsKt.onBackArrowClicked(this.viewModel);
                return Unit.INSTANCE;
            case 1:
                DalteTraPlanDetailsViewModelActionsKt.onMastHeadSearchIconClicked(this.viewModel);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.updateShowMonthlyPaymentDialogue(false);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.updateShowPlanSetUpDialogue(false);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.updateShowCancelInstallmentPlanDialogue(false);
                return Unit.INSTANCE;
            case 5:
                DalteTraPlanDetailsViewModelActionsKt.onCancelInstallmentPlanConfirmationButtonClicked(this.viewModel);
                return Unit.INSTANCE;
            case 6:
                DalteTraPlanDetailsViewModelActionsKt.onFullPageErrorRetryClicked(this.viewModel);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.updateShowMonthlyPaymentDialogue(true);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.updateShowPlanSetUpDialogue(true);
                return Unit.INSTANCE;
            // Any code not listed, for example 9, opens the cancel-installment dialog first and
            // then reports the cancel button click, so the dialog flag is already set when that
            // handler runs.
            default:
                DalteTraPlanDetailsViewModel dalteTraPlanDetailsViewModel = this.viewModel;
                dalteTraPlanDetailsViewModel.updateShowCancelInstallmentPlanDialogue(true);
                DalteTraPlanDetailsViewModelActionsKt.onCancelInstallmentPlanButtonClicked(dalteTraPlanDetailsViewModel);
                return Unit.INSTANCE;
        }
    }
}
