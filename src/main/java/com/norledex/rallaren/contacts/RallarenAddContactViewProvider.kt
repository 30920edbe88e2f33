package com.norledex.rallaren.contacts

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory

class RallarenAddContactViewProvider {

    /**
     * Shows the discard confirmation dialog fragment.
     * @param context The activity context.
     * @param clickListener The click listener for the discard button.
     */
    fun showDiscardContactFieldConfirmation(context: FragmentActivity?, clickListener: View.OnClickListener) {
        // A null activity means nothing is shown and the listener is never called.
        context?.let {
            val tag = "TAG_DISCARD_ADD_RALLAREN_BANK_ACCOUNT_INFORMATION"
            val fragment = AlertFragmentFactory.Builder()
                .addButton(R.id.negative, R.string.rallaren_add_bank_account_information_discard_label, 0)
                .addButton(R.id.positive, R.string.rallaren_add_bank_account_information_keep_editing_label, 0)
                .addMessage(R.string.rallaren_add_bank_account_information_discard_confirmation_message)
                .create()
            // Keep editing only closes the alert; the caller's listener runs through the discard
            // button alone.
            fragment.setClickListener(R.id.positive, SimpleAlertClickListener(fragment, 0))
            fragment.setClickListener(R.id.negative, DiscardAlertClickListener(clickListener, fragment))
            // The fixed tag names this dialog in the fragment manager, so it can be found again by
            // that tag.
            fragment.show(it.supportFragmentManager, tag)
        }
    }

    /**
     * Opens the bank account information screen over the add-contact screen; a context that is no
     * activity shows nothing.
     * @param context The activity context.
     */
    fun showBankAccountInfo(context: Context) {
        (context as? FragmentActivity)?.navController
            ?.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddBankAccountTooltipFragment)
    }
}
