/*
 * Click listener that opens the upcoming transactions screen through a launcher action, passing
 * TransactionCategory.EMT under "filter_category" as a serializable extra.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.ebanking.models.TransactionCategory

class UpcomingTransactionsClickListener(
	val fragment: RallarenFulfillMoneyConfirmationFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		// requireActivity throws if the fragment is detached when the click arrives.
		fragment.requireActivity().navigateLauncherAction(
			"com.norledex.mobi.android.UPCOMING_TRANSACTIONS",
			Bundle().apply {
				putSerializable("filter_category",
					TransactionCategory.EMT)
			}
		)
	}
}
