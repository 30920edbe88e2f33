/*
 * Shows an underlined link that opens the lock-card flow through the listener. onBind restyles the
 * text, sets the click and sets the spoken label, but never reads the bound AccountDetailCredit.
 */
package com.norledex.app.modules.accounts.holders

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.system.AccessibilityUtils

class LockCreditCardViewHolder(
        itemView: View, internal val listener: ListHeaderViewHolderListener)
    : BaseViewHolder<AccountDetailCredit>(itemView) {

    private lateinit var lockCreditCard: TextView

    override fun onBind(item: AccountDetailCredit) {
        // This replaces the whole paint flag set with only the underline flag.
        lockCreditCard.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        lockCreditCard.setText(R.string.myaccounts_details_credit_lockcreditcard_label)
        lockCreditCard.setOnClickListener { listener.launchLockMyCard() }
        // Screen readers hear the lock label followed by a suffix saying it opens in a dialogue.
        AccessibilityUtils.setAccessibilityDelegateText(lockCreditCard,
                lockCreditCard.getResources().getString(R.string.myaccounts_details_credit_lockunlockcard_label_lock)
                + " " + getString(R.string.accessibility_suffix_opens_in_a_dialogue))
    }

    override fun setupView(view: View) {
        lockCreditCard = view.findViewById(R.id.lockCreditCard)
    }
}
