/*
 * Single-method contract for deciding whether a dialog should show.
 */
package com.norledex.android.mobi.banking.modules.sidepanel

interface CreditCardOnlyStatusListener {
    fun shouldShowDialog(): Boolean
}
