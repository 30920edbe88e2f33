/*
 * A no-argument click callback. When invoked, it reads the more-info URL from the learn-more
 * presenter and passes that URL, with the options view model, to onLearnMoreClicked, then returns
 * Unit. The variant set at construction picks a switch branch, but every branch, including the
 * default, makes the same two calls, so the variant never changes the result.
 */
package com.norledex.daltetra.ui.options;

import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel;
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModelActionsKt;
import com.norledex.daltetra.ui.screens.options.presenters.LearnMoreDialogPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LearnMoreCallback implements Function0 {
    /**
     * Read only by invoke. Any int is accepted; values other than 0 and 1 fall to the default
     * branch, which behaves the same as the others.
     */
    public final int variant;
    public final DalteTraOptionsViewModel installmentOptionsViewModel;
    public final LearnMoreDialogPresenter learnMorePresenter;

    public LearnMoreCallback(DalteTraOptionsViewModel viewModel, LearnMoreDialogPresenter learnMoreDialogPresenter, int i) {
        this.variant = i;
        this.installmentOptionsViewModel = viewModel;
        this.learnMorePresenter = learnMoreDialogPresenter;
    }

    @Override
    public final Object invoke() {
        String learnMoreUrl;
        switch (variant) {
            case 0:
                // The URL is fetched from the presenter at click time, not at construction, so the
                // callback sends whatever the presenter returns when it fires.
                learnMoreUrl = this.learnMorePresenter.getMoreInfoUrl();
                DalteTraOptionsViewModelActionsKt.onLearnMoreClicked(this.installmentOptionsViewModel, learnMoreUrl);
                return Unit.INSTANCE;
            case 1:
                learnMoreUrl = this.learnMorePresenter.getMoreInfoUrl();
                DalteTraOptionsViewModelActionsKt.onLearnMoreClicked(this.installmentOptionsViewModel, learnMoreUrl);
                return Unit.INSTANCE;
            default:
                learnMoreUrl = this.learnMorePresenter.getMoreInfoUrl();
                DalteTraOptionsViewModelActionsKt.onLearnMoreClicked(this.installmentOptionsViewModel, learnMoreUrl);
                return Unit.INSTANCE;
        }
    }
}
