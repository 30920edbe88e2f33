/*
 * Renders the digital preferences UI as a composable function object bound to one activity,
 * choosing between a full-screen error page and the consent preferences screen from the view
 * model's consent UI state. Callbacks are created once per activity with remember, so every
 * recomposition passes the same instances to the screen. View model setters and the event logger
 * are instead remembered against their own objects.
 */
package com.norledex.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.norledex.app.modules.managedebitcard.ConsentChoiceCallback
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.screens.FullScreenErrorScreen
import com.norledex.unifiedconsent.ui.screens.preferences.createPreferencesPresenter
import com.norledex.welcome.components.DigitalPreferencesScreen

class DigitalPreferencesContent(private val activity: DigitalPreferencesActivity) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		// The by delegate reads the latest collected value, so a change to the error flag or any
		// consent field recomposes this block.
		val uiState by activity.viewModel.unifiedConsentPreferencesUiState.collectAsState()

		when {
			uiState.shouldShowErrorPage -> {
				// The error branch hides the action bar and logs its event before building the
				// error screen.
				activity.supportActionBar?.hide()
				activity.appBoyLogger.logCustomAppBoyEvent("DigitalDataCollectionPolicySystemErrorCampaign")
				// The button callback is remembered per activity and passed as a reference to its
				// invoke, so recompositions reuse the same instance.
				FullScreenErrorScreen(
					fullScreenErrorData = FullScreenErrorData(
						activity.getString(R.string.were_sorry),
						activity.getString(R.string.error_text),
						"0001",
						R.drawable.ic_full_page_error_icon,
						activity.getString(R.string.ok),
						false
					),
					onButtonClick = remember(activity) { DigitalPreferencesActionCallback(activity, 0) }::invoke
				)
			}
			else -> DigitalPreferencesScreen(
				uiState.functionalityConsent, uiState.performanceConsent, uiState.advertisingConsent,
				activity.viewModel.createPreferencesPresenter(),
				remember(activity) { DigitalPreferencesActionCallback(activity, 1) },
				remember(activity) { DigitalPreferencesActionCallback(activity, 2) },
				remember(activity) { DigitalPreferencesActionCallback(activity, 3) },
				remember(activity) { ConsentChoiceCallback(activity, 1) },
				remember(activity) { DigitalPreferencesLinkHandler(activity, 0) },
				remember(activity) { DigitalPreferencesLinkHandler(activity, 1) },
				remember(activity) { DigitalPreferencesActionCallback(activity, 4) },
				remember(activity) { DigitalPreferencesActionCallback(activity, 5) },
				remember(activity) { DigitalPreferencesActionCallback(activity, 6) },
				remember(activity.viewModel) { activity.viewModel::setPspaUserConsent },
				remember(activity.viewModel) { activity.viewModel::setMarketingUserConsent },
				remember(activity.viewModel) { activity.viewModel::setDigitalDataCollectionEnabled },
				remember(activity.appBoyLogger) { activity.appBoyLogger::logCustomAppBoyEvent }
			)
		}
	}
}
