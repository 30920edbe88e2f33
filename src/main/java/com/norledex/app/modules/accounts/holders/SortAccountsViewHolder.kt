/*
 * Holder for a single sort-accounts button that carries no bound data and forwards taps through a
 * MultiActionClickListener built with this holder and index 1.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.SortAccountsClickListener
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.viewholders.BlankViewHolder

class SortAccountsViewHolder(
    parent: ViewGroup?,
    @LayoutRes layout: Int
) : BlankViewHolder(parent, layout) {
    internal lateinit var sortAccountsClickListener: SortAccountsClickListener

    fun setSortAccountsClickListener(listener: SortAccountsClickListener) {
        this.sortAccountsClickListener = listener
    }

    override fun setupView(view: View) {
        // The !! throws if the inflated layout lacks the sort button.
        view.findViewById<TertiaryButtonComponent>(R.id.sort_accounts_button)!!.setOnClickListener(MultiActionClickListener(this, 1))
    }
}
