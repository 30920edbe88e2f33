/*
 * Lists sent-money transactions by observing the send-money list on activeModel after the base
 * class has set up the view.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

class RallarenTransactionHistorySendMoneyStatusListFragment : RallarenTransactionHistoryStatusListBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates after the view is destroyed are not delivered.
        activeModel.sendMoneyTransactionHistoryStatusList.observe(viewLifecycleOwner, Observer { handleTransactionsListRetrievalResult(it) })
    }


}
