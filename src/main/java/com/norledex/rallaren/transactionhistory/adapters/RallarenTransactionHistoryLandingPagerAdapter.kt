/*
 * Maps view pager positions to transaction history list fragment classes and creates a new
 * fragment when the pager asks for a page. Positions are fixed in the constructor from
 * isStopTransaction, so the pages stay contiguous from 0 to getCount() - 1. The getters return
 * these positions, so callers can select a page by index instead of hard-coding numbers.
 */
package com.norledex.rallaren.transactionhistory.adapters

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment

class RallarenTransactionHistoryLandingPagerAdapter(fm: FragmentManager, isStopTransaction: Boolean) : FragmentStatePagerAdapter(fm) {
    /**
     * This position only holds receive money when isStopTransaction is false. Otherwise request
     * money sits at 1, and getReceiveMoneyStatusListFragment still returns 1.
     */
    private val receiveMoneyStatusListPosition: Int = 1
    /**
     * Request money follows receive money: it is at 2 normally, or at 1 when receive money is
     * dropped. For example, with isStopTransaction true the pages are send at 0 and request at 1.
     */
    private val requestMoneyStatusListPosition: Int = 1 + (if (isStopTransaction) 0 else 1)
    private val sendMoneyStatusListPosition: Int  = 0
    private val fragmentClasses: SparseArray<Class<*>> = SparseArray()

    init {
        fragmentClasses.put(sendMoneyStatusListPosition, RallarenTransactionHistorySendMoneyStatusListFragment::class.java)
        if(!isStopTransaction)
            fragmentClasses.put(receiveMoneyStatusListPosition, RallarenTransactionHistoryReceiveMoneyStatusListFragment::class.java)
        fragmentClasses.put(requestMoneyStatusListPosition, RallarenTransactionHistoryRequestMoneyStatusListFragment::class.java)
    }

    override fun getCount(): Int {
        // The count is 3, or 2 when isStopTransaction dropped the receive-money entry.
        return fragmentClasses.size()
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment through the class's no-argument constructor.
        return fragmentClasses.get(position).newInstance() as Fragment
    }

    fun getSendMoneyStatusListFragment(): Int {
        return sendMoneyStatusListPosition
    }

    fun getReceiveMoneyStatusListFragment(): Int {
        return receiveMoneyStatusListPosition
    }

    fun getRequestMoneyStatusListFragment(): Int {
        return requestMoneyStatusListPosition
    }
}
