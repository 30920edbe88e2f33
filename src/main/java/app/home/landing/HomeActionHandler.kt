/*
 * Turns one integer choice into a single-argument callback that calls one HomeViewModel action.
 * invoke casts the untyped argument to the type that action needs and passes it on, so a wrong
 * argument type makes the cast throw when the callback fires. The choice is fixed when the object
 * is built, so one instance stands for one kind of UI event.
 */
package app.home.landing

import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.ui.HomeViewModel
import com.norledex.models.AccountCompositeData
import com.norledex.models.QuickActions

/**
 * Single-argument home screen callback; [actionType] selects the view model action it forwards to.
 */
internal class HomeActionHandler(
    val viewModel: HomeViewModel,
    val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(serializedObject: Any?) {
        // Codes 0 to 10 each have their own branch. Every other value, negative or above 10, goes
        // to the else branch and opens the quick tip dialog.
        when (actionType) {
            0 -> viewModel.dismissCard(serializedObject as String)
            1 -> viewModel.presentmentClickCta(serializedObject as String)
            2 -> viewModel.launchQuickAction(serializedObject as QuickActions)
            3 -> viewModel.contentCardClicked(serializedObject as String)
            4 -> viewModel.accountCardClickAction(serializedObject as AccountCompositeData)
            5 -> viewModel.launchPrimaryCardActions(serializedObject as Pair<*, *>)
            6 -> viewModel.launchTertiaryCardActions(serializedObject as List<*>)
            7 -> viewModel.launchNotificationBannerActions(serializedObject as Triple<*, *, *>)
            8 -> viewModel.launchSectionalNotificationBannerActions(serializedObject as Pair<*, *>)
            9 -> viewModel.advisorPhoneNumberClicked(serializedObject as String)
            10 -> viewModel.bookAppointmentClicked(serializedObject as FinancialAdvisorInfo)
            else -> viewModel.launchTotalBalanceQuickTipDialog(serializedObject as String)
        }
    }
}
