/*
 * Wraps an AlertsViewModel in a no-argument callback. When called, it passes false to one view
 * model setter chosen by the variant and returns Unit.
 */
package com.norledex.alerts.ui.screens;

import com.norledex.alerts.ui.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 and 1 hide the low balance alert dialog; the others hide the save success banner.
 */
public final class DismissDialogAction implements Function0 {
    public final int variant;
    public final AlertsViewModel viewModel;

    public DismissDialogAction(AlertsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 and 1, including negative values, takes the banner path, so a
        // new variant needs its own case to behave differently.
        switch (variant) {
            case 0:
                viewModel.updateLowBalanceAlertDialog(false);
                return Unit.INSTANCE;
            case 1:
                viewModel.updateLowBalanceAlertDialog(false);
                return Unit.INSTANCE;
            case 2:
                viewModel.showSaveSuccessBanner(false);
                return Unit.INSTANCE;
            default:
                viewModel.showSaveSuccessBanner(false);
                return Unit.INSTANCE;
        }
    }
}
