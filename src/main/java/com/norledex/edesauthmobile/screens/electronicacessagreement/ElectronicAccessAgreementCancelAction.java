/*
 * Sends an OnCancelFlow event to the agreement view model when invoked, with the flag chosen by
 * the id given at construction. Id 0 toggles the current pop-up flag, and any other id asks for
 * the pop-up to be shown.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElectronicAccessAgreementCancelAction implements Function0 {
    public final int id;
    public final ElectronicAccessAgreementViewModel viewModel;

    public ElectronicAccessAgreementCancelAction(ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel, int id) {
        this.id = id;
        this.viewModel = electronicAccessAgreementViewModel;
    }

    @Override
    public final Object invoke() {
        ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel;
        boolean showCancelPopUp;
        switch (this.id) {
            case 0:
                // Toggles the cancel pop-up
                electronicAccessAgreementViewModel = this.viewModel;
                // Reads the UI state at the moment of the call: if the pop-up is currently hidden
                // (false) this sends OnCancelFlow(true), and if it is shown it sends
                // OnCancelFlow(false).
                showCancelPopUp = !electronicAccessAgreementViewModel.getUiState().getValue().getShowCancelPopUp();
                break;
            default:
                electronicAccessAgreementViewModel = this.viewModel;
                // Ignores the current state, so repeated calls keep sending true.
                showCancelPopUp = true;
                break;
        }
        electronicAccessAgreementViewModel.onUserEvent(new ElectronicAccessAgreementScreenEvent.OnCancelFlow(showCancelPopUp));
        return Unit.INSTANCE;
    }
}
