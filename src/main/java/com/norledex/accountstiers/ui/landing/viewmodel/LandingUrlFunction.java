/*
 * Builds a landing page URL by joining the view model's base URL with a path from its current UI
 * state content, with the selector choosing the path. The state is read on each invoke, not when
 * the function is built.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

import com.norledex.services.api.mirator.models.MiraTorUiState;

import kotlin.jvm.functions.Function0;

public final class LandingUrlFunction implements Function0 {
    public final int selector;

    public LandingUrlFunction(AccountsTiersLandingViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    public final AccountsTiersLandingViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // URL of the "view more benefits" page
                return this.viewModel.getBaseUrl() + this.viewModel.getUiState().getValue().getContent().getViewMoreBenefitsUrl();
            }
            default: {
                // Any selector other than 0, negatives included, falls through to the terms URL.
                return this.viewModel.getBaseUrl() + this.viewModel.getUiState().getValue().getContent().getTermsClickableUrl();
            }
        }
    }
}
