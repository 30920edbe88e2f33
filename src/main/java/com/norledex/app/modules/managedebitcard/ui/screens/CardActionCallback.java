/*
 * Maps a fixed action code to a ManageCardViewModel call when invoked, so one callback class
 * serves several card buttons; each path returns Unit.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionCallback implements Function0 {
    public final int action;
    public final ManageCardViewModel viewModel;

    public CardActionCallback(ManageCardViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 2 are matched exactly; any other code, negative ones included, locks the
        // card.
        switch (this.action) {
            case 0:
                // The restricted-verification flag is set before the login card unlock is
                // requested.
                viewModel.updateRestrictedVerificationUnlock(true);
                viewModel.unlockLoginCard();
                return Unit.INSTANCE;
            case 1:
                viewModel.unlockDebitCard();
                return Unit.INSTANCE;
            case 2:
                viewModel.consumeLockUnlockSuccess();
                return Unit.INSTANCE;
            default:
                viewModel.lockDebitCard();
                return Unit.INSTANCE;
        }
    }
}
