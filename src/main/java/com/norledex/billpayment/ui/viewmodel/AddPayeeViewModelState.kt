/*
 * Holds the add-payee screen's state as one immutable data class and turns it into the UI models
 * the screen renders. Updates are made by replacing the whole value with a copy, as
 * LinkableAccountsCollector does when accounts load. buildUiState picks the form or the confirmed
 * variant from a single flag. buildAccountState separately derives the account view, including an
 * optional linkable credit card id.
 */
package com.norledex.billpayment.ui.viewmodel

import android.net.Uri
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.models.Account
import com.norledex.tools.basic.resources.StringResource

data class AddPayeeViewModelState(
        val loading: Boolean = false,
        val problems: String? = null,
        val merchantList: List<Merchant>? = null,
        val displayValidation: Boolean = false,
        val selectedMerchant: Merchant? = null,
        val imageUrl: Uri? = null,
        val validationMessage: StringResource? = null,
        val validatedPayee: Payee? = null,
        val addPayeeConfirmed: Boolean = false,
        val payee: Payee? = null,
        val pathDownloadedImage: String? = null,
        val shouldDisplayCrossBorderDialog: Boolean = false,
        val shouldLaunchCrossBoarderAccount: Boolean = false,
        val accounts: List<Account> = emptyList(),
        val showLinkableCardMessage: Boolean = true
) {
        /**
         * Once addPayeeConfirmed is true, only loading and problems reach the UI, and all form
         * fields are dropped.
         */
        fun buildUiState(): AddPayeeUiState = if (addPayeeConfirmed) {
                AddPayeeUiState.AddPayeeConfirmed(
                        loading = loading,
                        problems = problems,
                )
        } else {
                // The two display flags are derived from null checks rather than stored. For
                // example, problems = "x" gives shouldDisplayError = true, and a null
                // validationMessage gives shouldDisplayValidation = false.
                AddPayeeUiState.AddPayee(
                        loading = loading,
                        problems = problems,
                        selectedMerchant = selectedMerchant,
                        shouldDisplayError = problems != null,
                        validationMessage = validationMessage,
                        shouldDisplayValidation = validationMessage != null,
                        validatedPayee = validatedPayee,
                        payee = payee,
                        pathDownloadedImage = pathDownloadedImage,
                )
        }

        /**
         * The display-flag field displayValidation is not read here.
         */
        fun buildAccountState(): AddPayeeUiState.AccountState = AddPayeeUiState.AccountState(
                loading = loading,
                problems = problems,
                accounts = accounts,
                linkableCreditCardId = if (showLinkableCardMessage) {
                        // Takes the accountId of the first account whose
                        // isUnlinkedLinkableCreditCard() is true. The result is null for an empty
                        // list or when no account matches, and always null when
                        // showLinkableCardMessage is false.
                        accounts.find { it.isUnlinkedLinkableCreditCard() }?.accountId
                } else null,
        )
}
