/*
 * Routes delete-screen clicks by an option code fixed at construction: 0 asks the fragment's
 * details view model to delete the selected transaction, and any other code pops the navigation
 * back stack.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class DeleteTransactionClickListener implements View.OnClickListener {
    public final int option;
    public final DeleteTransactionFragment fragment;

    @Override
    public final void onClick(View view) {
        // 0: confirm deletion, otherwise: go back
        switch (this.option) {
            case 0:
                this.fragment.getDetailsViewModel().deleteSelected();
                return;
            default:
                FragmentKt.findNavController(this.fragment).popBackStack();
                return;
        }
    }

    /**
     * Each button gets its own instance, so the option identifies which button was pressed.
     */
    public DeleteTransactionClickListener(DeleteTransactionFragment deleteTransactionFragment, int option) {
        this.option = option;
        this.fragment = deleteTransactionFragment;
    }
}
