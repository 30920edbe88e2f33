/*
 * Fills the account toolbar for the current account. It shows the account number and an accessible
 * reading of it, and the display name converted from HTML. A tap on the container goes to a
 * dispatching listener.
 */
package com.norledex.accounts.common.extensions

import android.app.Activity
import android.view.View
import app.ui.clicks.DispatchingClickListener
import com.norledex.app.R
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.ebanking.models.Account
import com.norledex.tools.basic.DrawingUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.SupportUtils

fun Activity.setupAccountsToolbar(
        currentAccount: Account,
        accounts: List<Account>,
        binding: LayoutAccountToolbarBinding
) {
    binding.run {
        actionbarContainer.setOnClickListener(
                DispatchingClickListener(0, this@setupAccountsToolbar, accounts, binding, currentAccount)
        )
        currentAccount.run {
            subtitle.text = accountNumber

            // The spoken description reads the number character by character.
            subtitle.contentDescription = getString(
                    R.string.accounts_number_accessibility,
                    AccessibilityUtils.toCharactersReadIndividually(this.accountNumber)
            )

            binding.title.text = SupportUtils.convertHtml(this.displayName)
            // The minimum title width is the subtitle's text width plus 25dp in pixels. For
            // example, a 300px subtitle at density 2 gives 300 + 50 = 350px.
            val titleWidth = DrawingUtils.calculateTextWidth(subtitle)
            binding.title.minWidth = titleWidth + DrawingUtils.getPxFromDp(binding.title.context, 25f)
            // Requests a new layout so the changed minimum width takes effect.
            binding.title.requestLayout()

            // The switcher icon shows only with two or more accounts; zero or one hides it.
            icon.visibility = if (accounts.size > 1) View.VISIBLE else View.GONE
        }
    }
}
