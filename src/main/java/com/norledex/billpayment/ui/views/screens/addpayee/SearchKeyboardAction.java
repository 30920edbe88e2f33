/*
 * A no-argument callback that runs a payee search on the current text of a search field and then
 * hides the on-screen keyboard. The two kinds differ only in how the text is read. Kind 0 casts
 * the MutableState value to String directly, while any other kind reads it through
 * SearchPayeeScreenKt.readSearchText.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchKeyboardAction implements Function0<Unit> {
    public final AddPayeeViewModel viewModel;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState searchText;
    /**
     * Chosen by the caller: 0 reads the state directly, and every other value uses readSearchText.
     */
    public final int kind;

    public SearchKeyboardAction(AddPayeeViewModel viewModel, SoftwareKeyboardController keyboardController, MutableState searchText, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.keyboardController = keyboardController;
        this.searchText = searchText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.searchText.getValue();
                // The search runs before the keyboard hides. If the state holds null, the cast
                // still succeeds and searchPayees receives null.
                this.viewModel.searchPayees(str);
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // A null controller is allowed; the search still runs and only the hide step is
                // skipped.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                // Same order as kind 0: read the text, search, then hide the keyboard if there is
                // a controller.
                String readSearchText = SearchPayeeScreenKt.readSearchText(this.searchText);
                this.viewModel.searchPayees(readSearchText);
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
