/*
 * Implements many unrelated one-argument functions in one class. Each instance runs only the
 * branch for the id it was built with, casts its argument to the type that branch expects, and
 * returns a result. Most branches only check the type and return Unit. A few set semantics
 * properties, inflate a view, or turn a chat event into another function or a reducer result.
 * Passing the wrong argument type makes the cast throw.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.id
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.models.QuickActions

// Several small lambdas sharing one class; the id selects which body runs.
class AccountDetailsGicTransactionsContentLambda(val id : Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		// Ids 0 to 28 have their own branches. Any other id, including a negative one, falls to
		// the else branch, which expects a String.
		when(this.id) {
			0 -> {
				// Branches that only cast still check the type at run time. A cast to a non-null
				// type throws on null as well as on a wrong type, so the caller must pass exactly
				// the listed type.
				value as SemanticsPropertyReceiver
				return Unit
			}
			1 -> {
				value as SemanticsPropertyReceiver
				return Unit
			}
			2 -> {
				value as BillPaymentTransaction
				return Unit
			}
			// Returns the value of the imported id extension for the BillPaymentData, not Unit.
			3 -> return (value as BillPaymentData).id
			4 -> {
				value as Boolean
				return Unit
			}
			5 -> {
				value as SemanticsPropertyReceiver
				return Unit
			}
			6 -> {
				value as Payee
				return Unit
			}
			7 -> {
				value as String
				return Unit
			}
			8 -> {
				// The when over event types has no else branch, so every event subtype listed must
				// be handled here; chat events map to branches 9 and 10, the rest to the
				// ChatViewModel.updateChatState reducer.
				val event = value as ChatViewModel.ChatViewModelEvents
				// For the two launch events the result is itself a function, a new instance with
				// id 9 or 10, not a state. Invoking that function later returns the given state as
				// it came in.
				return when (event) {
					is ChatViewModel.ChatViewModelEvents.LaunchLiveChat -> AccountDetailsGicTransactionsContentLambda(9)
					is ChatViewModel.ChatViewModelEvents.LaunchChatBot -> AccountDetailsGicTransactionsContentLambda(10)
					is ChatViewModel.ChatViewModelEvents.ChatStateEvent -> ChatViewModel.updateChatState(event)
					is ChatViewModel.ChatViewModelEvents.MessageCentreEvent -> ChatViewModel.updateChatState(event)
					is ChatViewModel.ChatViewModelEvents.ProactiveBannerEvent -> ChatViewModel.updateChatState(event)
				}
			}
			// Branches 9 and 10 return their argument unchanged, so a launch event leaves the chat
			// state as it was. The cast still fails for any value that is not a
			// ChatViewModelState.
			9 -> return value as ChatViewModel.ChatViewModelState
			10 -> return value as ChatViewModel.ChatViewModelState
			11 -> {
				value as SemanticsPropertyReceiver
				return Unit
			}
			12 -> {
				value as SemanticsPropertyReceiver
				return Unit
			}
			13 -> {
				val receiver = value as SemanticsPropertyReceiver
				// CollectionInfo(1, 1) gives accessibility services a row count of 1 and a column
				// count of 1.
				receiver.set(SemanticsProperties.CollectionInfo, CollectionInfo(1, 1))
				return Unit
			}
			14 -> {
				value as SemanticsPropertyReceiver
				return Unit
			}
			15 -> {
				val receiver = value as SemanticsPropertyReceiver
				// The property is assigned, not added to, so any description set earlier in the
				// same semantics block is replaced.
				receiver.contentDescription = ""
				return Unit
			}
			// Inflates the layout with no parent and without attaching it, then returns the View.
			// Branch 18 does exactly the same.
			16 -> return LayoutInflater.from(value as Context)
				.inflate(com.norledex.composeui.R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
			17 -> {
				val receiver = value as SemanticsPropertyReceiver
				// Marks the node as a heading so that screen readers can move between headings.
				receiver.heading()
				return Unit
			}
			18 -> return LayoutInflater.from(value as Context)
				.inflate(com.norledex.composeui.R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
			19 -> {
				// Unlike the other String branches, this nullable cast accepts null.
				value as String?
				return Unit
			}
			20 -> {
				value as String
				return Unit
			}
			21 -> {
				value as String
				return Unit
			}
			22 -> {
				value as QuickActions
				return Unit
			}
			23 -> {
				value as QuickActions
				return Unit
			}
			24 -> {
				value as String
				return Unit
			}
			25 -> {
				value as String
				return Unit
			}
			26 -> {
				value as String
				return Unit
			}
			27 -> {
				value as String
				// Returns an empty String rather than Unit. The argument is only type-checked.
				return ""
			}
			28 -> {
				value as String
				return Unit
			}
			else -> {
				value as String
				return Unit
			}
		}
	}

}
