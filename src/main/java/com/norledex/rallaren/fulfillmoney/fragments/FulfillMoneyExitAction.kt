/*
 * Closes the activity that hosts a fulfill-money fragment. The mode only decides which fragment
 * type the reference is cast to, and a mismatched type makes the cast throw.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.framework.controllers.multiuse.BaseFragment

// mode 0 exits the confirmation screen, any other value exits the accept or decline screen
class FulfillMoneyExitAction(
	val fragment: BaseFragment,
	val mode: Int
) : () -> Unit {
	override fun invoke() {
		when (mode) {
			0 -> with(fragment as RallarenFulfillMoneyConfirmationFragment) {
				// When this activity is the task root, finishing it alone would end the task, so
				// the my-accounts launcher action is fired first.
				if (requireActivity().isTaskRoot){
					requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
				}
				requireActivity().finish()
			}
			else -> with(fragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment) {
				if (requireActivity().isTaskRoot){
					requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
				}
				requireActivity().finish()
			}
		}
	}
}
