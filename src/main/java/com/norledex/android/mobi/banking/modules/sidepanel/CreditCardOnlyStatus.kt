/*
 * Answers the dialog question from the user in the current BANKING session.
 */
package com.norledex.android.mobi.banking.modules.sidepanel

import com.norledex.android.mobi.banking.integration.BANKING

class CreditCardOnlyStatus : CreditCardOnlyStatusListener {
    override fun shouldShowDialog(): Boolean {
        if (BANKING.getSessionInfo().user == null) {
            return false
        }
        // takeIf keeps only true, so a null or false ccoIndicator gives true, and only true gives
        // false.
        return BANKING.getSessionInfo().user?.ccoIndicator?.takeIf { it } == null
    }
}
