package com.norledex.android.mobi.banking.modules.web

/**
 * A WebArguments subtype that needs an account ID and a card type, with three flags that default
 * to false.
 */
data class ChangePinArgs(
        val accountID: String,
        val cardType: String,
        val isInstructions: Boolean = false,
        val shouldGoToPayProPageOnClose: Boolean = false,
        val shouldGoToMobileWalletRegistrationOnClose: Boolean = false
):WebArguments()
