/*
 * Forwards a visibility-icon click to the fragment for one of its two security answer fields.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View

class SecurityAnswerFocusListener(
    private val fragment: RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 targets the answer field, and every other value targets the confirmation field.
        when (action) {
            0 -> fragment.onVisibilityIconClicked(fragment.securityAnswerTextFieldComponent)
            else -> fragment.onVisibilityIconClicked(fragment.securityAnswerConfirmationTextFieldComponent)
        }
    }
}
