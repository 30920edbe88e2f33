/*
 * Holds a loading flag, an optional Merchant and optional Problems as vals, all defaulting to
 * empty or false.
 */
package com.norledex.billpayment.ui.viewmodel.uistate

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.Merchant

data class MerchantPayeeUiState(
    val loading: Boolean = false,
    val merchantPayee: Merchant? = null,
    val problems: Problems? = null
)
