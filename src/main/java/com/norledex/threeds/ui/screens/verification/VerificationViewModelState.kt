/*
 * An immutable snapshot of the verification screen's state. Every field has a default, and the
 * generated copy changes single fields while keeping the rest.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.annotation.Keep
import com.norledex.tools.basic.resources.StringResource

@Keep
data class VerificationViewModelState(
    val merchantName: String = "",
    val transactionAmount: String = "",
    val uuid: String = "",
    val showRejectAlert: Boolean = false,
    val isExpired: Boolean = false,
    val isLoading: Boolean = false,
    val error: StringResource? = null,
    val errorMessage: Boolean = false,

    )
