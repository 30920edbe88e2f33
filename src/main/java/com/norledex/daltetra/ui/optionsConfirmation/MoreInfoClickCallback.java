/*
 * Turns a click into the view model's more-info action, handing it the URL from the learn-more
 * dialog presenter.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModelActionsKt;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.LearnMoreDialogPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreInfoClickCallback implements Function0 {
    // Both variants open the more-info link.
    public final int variant;
    public final DalteTraOptionsConfirmationViewModel viewModel;
    public final LearnMoreDialogPresenter learnMoreDialogPresenter;

    public MoreInfoClickCallback(DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel, LearnMoreDialogPresenter learnMoreDialogPresenter, int variant) {
        this.variant = variant;
        this.viewModel = dalteTraOptionsConfirmationViewModel;
        this.learnMoreDialogPresenter = learnMoreDialogPresenter;
    }

    @Override
    public final Object invoke() {
        // Branch 0 and the default branch run the same code, so any variant value, not just 0 and
        // 1, gives the same result.
        switch (this.variant) {
            case 0:
                LearnMoreDialogPresenter learnMoreDialogPresenter = this.learnMoreDialogPresenter;
                // The URL is read from the presenter at click time, not stored at construction, so
                // it is whatever the presenter returns when the user taps.
                DalteTraOptionsConfirmationViewModelActionsKt.onMoreInfoClicked(this.viewModel, learnMoreDialogPresenter.getMoreInfoUrl());
                return Unit.INSTANCE;
            default:
                LearnMoreDialogPresenter dialogPresenter = this.learnMoreDialogPresenter;
                DalteTraOptionsConfirmationViewModelActionsKt.onMoreInfoClicked(this.viewModel, dialogPresenter.getMoreInfoUrl());
                return Unit.INSTANCE;
        }
    }
}
