/*
 * Defines the screen states the add-payee view model emits; every variant carries a loading flag
 * and an optional problem message, plus the data its own screen needs.
 */
package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.models.Account
import com.norledex.tools.basic.resources.StringResource

sealed interface AddPayeeUiState {
    val loading: Boolean
    /**
     * Error text that is ready to display, or null when there is nothing to report.
     */
    val problems: String?

    data class AccountState(
        override val loading: Boolean,
        override val problems: String?,
        val accounts: List<Account>,
        val linkableCreditCardId: String?
    ) : AddPayeeUiState

    data class SearchPayee(
        override val loading: Boolean,
        override val problems: String? = null,
        val merchantList: List<Merchant>? = null,
    ) : AddPayeeUiState

    /**
     * State of the payee-details form: validationMessage holds the confirmation text, and
     * validatedPayee holds the payee that came back from validation.
     */
    data class AddPayee(
        override val loading: Boolean,
        override val problems: String? = null,
        val selectedMerchant: Merchant? = null,
        val shouldDisplayError: Boolean = false,
        val validationMessage: StringResource? = null,
        val shouldDisplayValidation: Boolean = false,
        val validatedPayee: Payee? = null,
        val payee: Payee? = null,
        val pathDownloadedImage:String? = null
    ) : AddPayeeUiState

    /**
     * Both flags are one-shot events: the UI acts on a true value, and the view model then clears
     * it through its consume methods.
     */
    data class CrossBoarderAccount(
        override val loading: Boolean,
        override val problems: String? = null,
        val shouldDisplayCrossBorderDialog: Boolean = false,
        val shouldLaunchCrossBoarderAccount: Boolean = false
    ) : AddPayeeUiState

    data class AddPayeeConfirmed(
        override val loading: Boolean,
        override val problems: String? = null,
    ) : AddPayeeUiState
}
