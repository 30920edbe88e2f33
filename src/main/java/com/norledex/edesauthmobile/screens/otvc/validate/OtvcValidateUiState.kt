/*
 * Holds the immutable state given to OtvcValidateContent; by default it starts loading, with the
 * error shown and no delivery method, so changes are made through copy.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import com.norledex.edesauthmobile.data.SelectedOtvcDeliveryMethodData

data class OtvcValidateUiState(
    val flowName: String = "",
    val isLoading: Boolean = true,
    val displayError: Boolean = true,
    val showDidNotReceiveCode: Boolean = false,
    val verificationCode: String = "",
    val selectedOtvcDeliveryMethodData: SelectedOtvcDeliveryMethodData? = null,
)
