/*
 * Presents the accounts list in a RecyclerView. createAdapter builds a RallarenAccountsAdapter
 * over the given accounts and move-money type. setSelected later marks one account and scrolls to
 * it.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.norledex.ebanking.models.Account
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter

import java.lang.ref.WeakReference

class RallarenAccountsPresenter(
    private val context: Context,
    listener: BottomSheetOptionsInteractionListener,
    private val accountsList: List<Account>,
    private val rallarenMoveMoneyType: RallarenMoveMoneyType?
) : RecyclerBasePresenter() {
    /**
     * Held weakly so the presenter does not keep the listener alive; createAdapter passes along
     * whatever the reference still points to, possibly null.
     */
    private val listenerRef = WeakReference(listener)
    private val accountsAdapter: RallarenAccountsAdapter
        get() = adapter as RallarenAccountsAdapter

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenAccountsAdapter(context, accountsList, rallarenMoveMoneyType)
        if (listenerRef != null) {
            adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(
                listenerRef.get()
            ))
        }
        adapter.prepare()
        return adapter
    }

    /**
     * Null or unlisted accounts are ignored. The position comes from indexOf, so for [A, B, C] and
     * C it is 2. reset rebinds the rows so the new selectedAccount shows before the list scrolls.
     */
    fun setSelected(account: Account?) {
        if (account != null && accountsList.contains(account)) {
            val index = accountsList.indexOf(account)
            accountsAdapter.selectedAccount = account
            accountsAdapter.reset()
            layoutManager.scrollToPosition(index)
        }
    }
}
