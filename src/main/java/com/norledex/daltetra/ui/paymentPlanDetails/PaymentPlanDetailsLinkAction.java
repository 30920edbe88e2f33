/*
 * Zero-argument callback that reads a link target from the plan-details presenter at tap time and
 * hands it to a view-model action chosen by the integer code. Code 2 passes the cancel-installment
 * phone number to onStatusMessageClicked. Codes 0 and 1, and every other value, pass the more-info
 * URL to onMoreInfoClicked.
 */
package com.norledex.daltetra.ui.paymentPlanDetails;

import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel;
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModelActionsKt;
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentPlanDetailsLinkAction implements Function0 {
    public final int action;
    public final DalteTraPlanDetailsPresenter presenter;
    public final DalteTraPlanDetailsViewModel viewModel;

    public PaymentPlanDetailsLinkAction(DalteTraPlanDetailsViewModel dalteTraPlanDetailsViewModel, DalteTraPlanDetailsPresenter dalteTraPlanDetailsPresenter, int action) {
        this.action = action;
        this.viewModel = dalteTraPlanDetailsViewModel;
        this.presenter = dalteTraPlanDetailsPresenter;
    }

    @Override
    public final Object invoke() {
        String moreInfoButtonUrl;
        String moreInfoButtonUrl2;
        String moreInfoButtonUrl3;
        String cancelInstallmentPlanPhoneNumber;
        // The presenter getter is called inside invoke rather than in the constructor, so the
        // value sent is whatever the presenter returns at the moment of the tap.
        switch (this.action) {
            case 0:
                moreInfoButtonUrl3 = this.presenter.getMoreInfoButtonUrl();
                DalteTraPlanDetailsViewModelActionsKt.onMoreInfoClicked(this.viewModel, moreInfoButtonUrl3);
                return Unit.INSTANCE;
            case 1:
                moreInfoButtonUrl2 = this.presenter.getMoreInfoButtonUrl();
                DalteTraPlanDetailsViewModelActionsKt.onMoreInfoClicked(this.viewModel, moreInfoButtonUrl2);
                return Unit.INSTANCE;
            case 2:
                cancelInstallmentPlanPhoneNumber = this.presenter.getCancelInstallmentPlanPhoneNumber();
                DalteTraPlanDetailsViewModelActionsKt.onStatusMessageClicked(this.viewModel, cancelInstallmentPlanPhoneNumber);
                return Unit.INSTANCE;
            // Any unlisted code, for example 3, behaves exactly like codes 0 and 1.
            default:
                moreInfoButtonUrl = this.presenter.getMoreInfoButtonUrl();
                DalteTraPlanDetailsViewModelActionsKt.onMoreInfoClicked(this.viewModel, moreInfoButtonUrl);
                return Unit.INSTANCE;
        }
    }
}
