/*
 * Fills the fulfill-money confirmation screen from a RallarenFulfillConfirmationUiModel and
 * handles its two navigation buttons, with an integer mode choosing the behaviour. Mode 0 builds
 * the header frame and wires two new instances of this same class, with modes 1 and 2, as its
 * click handlers. It then sets the row texts and visibility on the fragment's content binding.
 * Modes 1 and 2 hand off to the hosting activity, but only when that activity implements
 * RallarenFulfillMoneyInteractionListener.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyInteractionListener
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenFulfillConfirmationUiModel
import com.norledex.tools.system.AccessibilityUtils
import kotlinx.coroutines.launch

// mode 0 renders the confirmation model, 1 opens my accounts, any other value opens e-transfer
class FulfillMoneyConfirmationCallback(
	val fragment: RallarenFulfillMoneyConfirmationFragment,
	val mode: Int
) : (Any?) -> Unit {
	override fun invoke(args: Any?) {
		when (mode) {
			// A null model skips the whole update, while a non-null value of another type makes
			// the cast throw.
			0 -> (args as RallarenFulfillConfirmationUiModel?)?.let { model ->
				fragment.frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillConfirmationFrame(
					model.headingDrawableRes,
					model.subtitleText,
					fragment.getString(R.string.rallaren_fulfill_money_confirmation_label_reference_number, model.referenceNumber),
					fragment.getString(
						R.string.rallaren_fulfill_money_confirmation_label_reference_number,
						AccessibilityUtils.toNumbersReadIndividually(model.referenceNumber)),
					DebouncedOnClickListener(FulfillMoneyConfirmationCallback(fragment, 1)),
					DebouncedOnClickListener(FulfillMoneyConfirmationCallback(fragment, 2))
				)

				fragment.rallarenErrorViewModel.fetchFMRInlineErrors()

				// The coroutine runs in the view's lifecycle scope, so tracking is cancelled if
				// the view is destroyed first. Reading viewLifecycleOwner throws when the fragment
				// has no view.
				fragment.viewLifecycleOwner.lifecycleScope.launch {
					fragment.trackLanding()
				}
				// A declined transaction hides the account, fulfilling-request and date rows and
				// the divider between them. The amount and sender rows are filled either way.
				fragment.contentBinding.rallarenFulfillMoneyConfirmationAccount.isVisible = model.transactionDeclined.not()
				fragment.contentBinding.rallarenFulfillMoneyConfirmationAmount.setTertiaryDataText(model.transferFormattedAmount)
				fragment.contentBinding.fulfillingRequest.apply {
					setTertiaryDataText(fragment.getString(model.fulfillRequestInfo))
					isVisible = model.transactionDeclined.not()
				}
				fragment.contentBinding.fulfillingRequestDivider.isVisible = model.transactionDeclined.not()
				fragment.contentBinding.rallarenSendMoneyDate.apply {
					setTertiaryDataText(model.transferDate)
					isVisible = model.transactionDeclined.not()
				}
				// The divider and the upcoming-transfers row share one flag, so they always show
				// or hide together.
				fragment.contentBinding.upcomingTransactionsDivider.isVisible = model.upcomingTransfersVisible
				fragment.contentBinding.rallarenSendMoneyConfirmationTrackUpcomingTransfers.isVisible = model.upcomingTransfersVisible
				fragment.contentBinding.rallarenFulfillMoneyConfirmationSender.setTertiaryDataText(model.recipientName)
			}
			// The safe cast makes this a no-op when the activity is not a listener, and
			// requireActivity throws if the fragment is detached.
			1 -> (fragment.requireActivity() as? RallarenFulfillMoneyInteractionListener)?.launchMyAccount()
			else -> (fragment.requireActivity() as? RallarenFulfillMoneyInteractionListener)?.launchRallaren()
		}
	}
}
