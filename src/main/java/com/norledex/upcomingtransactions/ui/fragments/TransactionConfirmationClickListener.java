/*
 * Handles confirmation-screen clicks by an option code fixed at construction: 0 pops the back
 * stack to the previous screen, and any other code navigates through the generated directions
 * action to the consolidated accounts activity.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class TransactionConfirmationClickListener implements View.OnClickListener {
    public final int option;
    public final TransactionConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {
        // 0: go back, otherwise: open the consolidated accounts screen
        switch (this.option) {
            case 0:
                FragmentKt.findNavController(this.fragment).popBackStack();
                return;
            default:
                // The nav controller is looked up on each click, so the fragment must be inside a
                // navigation host when clicked.
                FragmentKt.findNavController(this.fragment).navigate(TransactionConfirmationFragmentDirections.Companion.actionNavigateToConsolidatedAccountsActivity());
                return;
        }
    }

    public TransactionConfirmationClickListener(TransactionConfirmationFragment transactionConfirmationFragment, int option) {
        this.option = option;
        this.fragment = transactionConfirmationFragment;
    }
}
