/*
 * Builds and shows alert dialogs for the welcome and sign-on flow through AlertFragmentFactory's
 * builder: a notice that mobile banking is unavailable, a help notice, and a confirmation before
 * removing a saved card. Each method creates the fragment, attaches click listeners keyed by
 * button id, and only then shows it. The class holds no state, so each call makes a new dialog.
 */
package com.norledex.welcome

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet

class WelcomeViewProvider {

	fun showMobileBankingNotAvailableDialog(activity: FragmentActivity) {
		// The title is passed as a nullable null, and the message embeds the mobile banking title
		// as a format argument.
		val title: String? = null
		val message =
			activity.resources.getString(
				R.string.app_unavailable,
				activity.resources.getString(R.string.mobile_banking_title)
			)
		val alertFragment = AlertFragmentFactory.Builder()
			.addTitle(title)
			.addMessage(message)
			.addButton(R.id.positive, R.string.ok, 0)
			.create()

		alertFragment.setClickListener(R.id.positive) { alertFragment.dismiss() }
		alertFragment.show(activity.supportFragmentManager)
	}

	/**
	 * The positive listener runs before the dialog is dismissed, so it still sees the dialog
	 * showing; the negative button reports the No and dismisses without calling it.
	 */
	fun showRemoveSavedCardConfirmation(activity: FragmentActivity, cardProfile: CardProfile, callback: SignOnSwitchCardBottomSheet.Callback, positiveClickListener: View.OnClickListener) {
		// The masked card is wrapped letter by letter before it goes into either form of the
		// message.
		val maskedCard = AccessibilityUtils.getMaskedCardIndividualLettersWrapped(cardProfile.maskedCard)
		// An empty nickname selects the message with the masked card alone; otherwise the nickname
		// is the first format argument and the masked card the second.
		val message =
			if (StringUtils.isEmpty(cardProfile.nickname)) activity.getString(R.string.signon_saved_cards_delete_confirmation_message, maskedCard) else activity.getString(R.string.signon_saved_cards_delete_confirmation_message_with_nickname, cardProfile.nickname, maskedCard)
		val removeCardAlertFragment = AlertFragmentFactory.Builder()
			.addTitle(R.string.signon_saved_cards_delete_confirmation_title)
			.addMessage(message)
			.addButton(R.id.negative, R.string.signon_saved_cards_delete_confirmation_no, 0)
			.addButton(R.id.positive, R.string.signon_saved_cards_delete_confirmation_yes, 0)
			.create()
		removeCardAlertFragment.setClickListener(R.id.negative, SettingsClickHandler(13, callback, removeCardAlertFragment))
		removeCardAlertFragment.setClickListener(R.id.positive) { view ->
			positiveClickListener.onClick(view)
			removeCardAlertFragment.dismiss()
		}
		// The Delete_Card_Tag tag lets the fragment manager find this dialog later.
		removeCardAlertFragment.show(activity.supportFragmentManager, "Delete_Card_Tag")
	}

	/**
	 * This method takes a FragmentManager directly, where the other two take an activity.
	 */
	fun showWelcomeScreenHelpDialog(fragmentManager: FragmentManager) {
		val alertFragment = AlertFragmentFactory.Builder()
			.addTitle(null)
			.addButton(R.id.positive, R.string.ok, 0)
			.addMessage(R.string.signon_welcome_screen_help_pop_up)
			.create()
		alertFragment.setClickListener(R.id.positive) { alertFragment.dismiss() }
		alertFragment.show(fragmentManager)
	}
}
