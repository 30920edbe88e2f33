/*
 * Turns one integer, fixed at construction, into a choice of view model setter, so the
 * destinations can build their single-argument screen callbacks from one class.
 */
package app.alerts.navigation

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem

// Forwards a single value to the view model setter chosen by caseIndex.
class MarketingPreferencesHandler(
    private val viewModel: MarketingPreferencesViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The index never changes per instance, so every call takes the same branch. Any index
        // above 9, such as 10, or below 0 reaches the else branch and calls
        // setMarketingPreferences.
        when (caseIndex) {
            // Casts are not checked beforehand, so a value of another type, or null, throws
            // instead of reaching the setter.
            0 -> viewModel.setSelectedDeliveryChannelDetails(value as SubtopicOrDeliveryChannelItem)
            1 -> viewModel.setAlertChangesBannerCode(value as String)
            2 -> viewModel.updateSelectedDeliveryChannelStatus(value as Boolean)
            3 -> viewModel.setSelectedSubtopicDetails(value as SubtopicOrDeliveryChannelItem)
            4 -> viewModel.setChannelTypeFromDeeplink(value as String)
            5 -> viewModel.setAlertChangesBannerCode(value as String)
            6 -> viewModel.setAlertChangesBannerDisplayStatus(value as Boolean)
            7 -> viewModel.setValidationDialogDisplayStatus(value as Boolean)
            8 -> viewModel.setConfirmationDialogDisplayStatus(value as Boolean)
            9 -> viewModel.setPushNotificationPopupDisplayStatus(value as Boolean)
            else -> viewModel.setMarketingPreferences(value as Boolean)
        }
    }
}
