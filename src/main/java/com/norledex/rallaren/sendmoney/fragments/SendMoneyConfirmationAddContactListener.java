/*
 * Click handler on the send-money confirmation screen that opens the add-contact screen, passing
 * along the Bundle it was built with as that screen's arguments.
 */
package com.norledex.rallaren.sendmoney.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.norledex.android.mobi.banking.extensions.FragmentExtensionsKt;
import com.norledex.rallaren.R;

public final class SendMoneyConfirmationAddContactListener implements View.OnClickListener {
    public final RallarenSendMoneyConfirmationFragment fragment;
    public final Bundle arguments;

    public SendMoneyConfirmationAddContactListener(RallarenSendMoneyConfirmationFragment rallarenSendMoneyConfirmationFragment, Bundle bundle) {
        this.fragment = rallarenSendMoneyConfirmationFragment;
        this.arguments = bundle;
    }

    @Override
    public void onClick(View view) {
        RallarenSendMoneyConfirmationFragment rallarenSendMoneyConfirmationFragment = this.fragment;
        // Clears the move-money type in the view model before leaving, so it is already reset when
        // the add-contact screen opens.
        rallarenSendMoneyConfirmationFragment.getViewModel().setRallarenMoveMoneyType(null);
        NavController navController = FragmentExtensionsKt.getNavController(rallarenSendMoneyConfirmationFragment);
        // If no NavController is found for the fragment, the click does not navigate, but the view
        // model change made above still stands.
        if (navController != null) {
            navController.navigate(R.id.action_sendMoneyConfirmationFragment_to_addContactFragment, this.arguments);
        }
    }
}
