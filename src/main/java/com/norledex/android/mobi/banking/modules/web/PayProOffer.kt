/*
 * WebArguments case carrying an immutable accountID and compared by value.
 */
package com.norledex.android.mobi.banking.modules.web

internal data class PayProOffer(val accountID: String) : WebArguments()
