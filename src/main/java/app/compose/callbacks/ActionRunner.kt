/*
 * Packs many unrelated UI callbacks into one Function0 whose behaviour is chosen by an integer
 * action type and two untyped captured values. On each invoke() the action type picks a branch,
 * which casts target and payload to the types that branch expects and then calls into fragments,
 * activities, view models, analytics trackers, navigation or kotlinx.serialization descriptor
 * builders. Most branches end in Unit, but some return a callback's own result, a map lookup, a
 * network check or a SerialDescriptor. The creator must pair each action type with matching
 * argument types, because a mismatch throws ClassCastException at call time, while casts to
 * generic or function types check only the raw class. The file-level suppression lets the code
 * reach internal kotlinx.serialization members such as EnumSerializer's values and
 * overriddenDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import callbacks.CallbackDispatcher
import app.serial.SealedDescriptorBuilder
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionAddFunds
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionViewMoreBenefits
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking
import com.norledex.android.mobi.banking.modules.edes.EdesFragment
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment
import com.norledex.app.alerts.AlertsActivity
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.QuickActions
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGrouped
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.services.api.mirator.models.MiraTorUiState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Callback holder that runs one of several actions, picked by [actionType].
 * The captured values [target] and [payload] are interpreted per action type.
 *
 *  0 – MarketingPreferencesFragment.sendCallbackResponse(webView)
 *  1 – ACTION_VIEW Intent to `HowToReadEStatementRemoteContent.ctaLink`; launched via `Context` if resolvable
 *  2 – OtvcRegisterPushFragment.viewModel.enablePushNotifications(BankingActivity)
 *  3 – OtvcValidationPushFragment.viewModel.sendOtvcCodeRequest(BankingActivity)
 *  4 – optional `(Pair) -> Unit` callback
 *  5 – optional `(List<Pair<String,AccountCardTertiaryOptions>>) -> Unit` callback, if tertiary options exist
 *  6 – buildSerialDescriptor(…) for a SealedClassSerializer
 *  7 – `(QuickActions) -> Unit` callback; payload is the TileContent whose action is passed
 *  8 – the enum serializer's overridden descriptor, or a new EnumDescriptor with each value registered
 *  9 – buildSerialDescriptor(…) for an ObjectSerializer
 * 10 – optional `(Triple) -> Unit` callback
 * 11 – AccountTier analytics + `activity.launchLink(uiState.content.viewMoreBenefitsUrl)`
 * 12 – AccountTier addFunds analytics + state set to true
 * 13 – Map lookup: `alertMap[AlertCategories]`
 * 14 – Finish activity; if category is not "22"/"59" navigate to SETTINGS_USER launcher action
 * 15 – `toCategoryScreen(AlertCategories.Reminder)` then invoke the payload callback
 * 16 – `viewModel.isNetworkConnected(context)`, returned as the result
 * 17 – `closeConfirmation(state)`
 * 18 – smart search analytics tracking + appConfigController.openAppInPlayStore() + hide update dialog
 * 19 – `togglePanel() / focusManager.clearFocus() / currentFocus.clearFocus()`
 * 20 – `(SubtopicOrDeliveryChannelItem) -> Unit` callback
 * 21 – If current nav route == Home: `activity.showLogoutAlert()`
 * 22 – `homeViewModel.preDebitUnlockCardData = Pair(false,null)` + state set to false
 * 23 – `homeViewModel.launchTertiaryCardAction(pair)`
 * 24 – If currentPage == CERTIFICATES: activity.finish(); else viewModel.updateCurrentPage(CERTIFICATES)
 * 25 – `evvaVelState("accounts>deposit","card-unlocked",payload)`
 * 26 – `() -> Unit` callback + `viewModel.consumeLockUnlockSuccess()`
 * 27 – `viewModel.unlockDebitCard()` + `evvaVelInteraction(…)`
 * 28 – state set to false + `evvaVelInteraction(…)`
 * else – `viewModel.unlockDebitCard()` + state set to false
 */
@OptIn(InternalSerializationApi::class)
class ActionRunner(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Any?> {

    /**
     * No state is kept between calls: each invoke works only from the three constructor values, so
     * repeating a call repeats its side effects, such as tracking events, navigation and state
     * writes.
     */
    override operator fun invoke(): Any? = when (actionType) {

        0 -> {
            (target as MarketingPreferencesFragment)
                .sendCallbackResponse(payload as WebView)
            Unit
        }

        1 -> {
            // Without the resolveActivity check, startActivity would throw
            // ActivityNotFoundException when no installed app can handle the link; with it, the
            // click is ignored silently.
            val ctaIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse((target as HowToReadEStatementRemoteContent).ctaLink)
            )
            val ctx = payload as Context
            if (ctaIntent.resolveActivity(ctx.packageManager) != null) {
                ctx.startActivity(ctaIntent)
            }
            Unit
        }

        2 -> {
            (target as OtvcRegisterPushFragment).viewModel
                .enablePushNotifications(payload as BankingActivity)
            Unit
        }

        3 -> {
            (target as OtvcValidationPushFragment).viewModel
                .sendOtvcCodeRequest(payload as BankingActivity)
            Unit
        }

        // With a null callback the safe call short-circuits, so the payload is not even cast; a
        // non-null callback needs a Pair payload of any element types.
        4 -> {
            (target as ((Pair<*, *>) -> Unit)?)?.invoke(payload as Pair<*, *>)
            Unit
        }

        // If tertiaryOptions or the callback is null, nothing is called; otherwise the list is
        // passed on unchanged.
        5 -> {
            (target as AccountCardOptions).tertiaryOptions?.let { options ->
                (payload as ((List<Pair<String, AccountCardTertiaryOptions?>>) -> Unit)?)?.invoke(options)
            }
            Unit
        }

        // The empty spread passes no type-parameter descriptors, and adding elements is left to
        // the SealedDescriptorBuilder built from the payload serializer.
        6 -> buildSerialDescriptor(
            target as String,
            PolymorphicKind.SEALED,
            *arrayOf<SerialDescriptor>(),
            builder = SealedDescriptorBuilder(payload as SealedClassSerializer<*>, 0)
        )

        // The branch returns whatever the callback returns; a TileContent with a null action still
        // invokes the callback, passing null.
        7 -> {
            val clickedQuickAction = (payload as TileContent).action
            @Suppress("UNCHECKED_CAST")
            (target as (QuickActions?) -> Unit)(clickedQuickAction)
        }

        8 -> {
            val enumSerializer = target as EnumSerializer<*>
            // A descriptor that was supplied explicitly wins; only when it is null is one derived
            // from the enum constants, with the payload string as its serial name.
            enumSerializer.overriddenDescriptor ?: run {
                val allValues = enumSerializer.values
                // Elements are added in the order of values, so element index i matches the i-th
                // constant; for an enum with constants A, B and C the descriptor gets three
                // elements named A, B and C at indices 0 to 2.
                EnumDescriptor(payload as String, allValues.size).also { desc ->
                    allValues.forEach { e ->
                        desc.addElement(e.name)
                    }
                }
            }
        }

        // Follows the same pattern as action 6 but with the OBJECT kind; CallbackDispatcher is
        // cast to the builder lambda type, so at runtime it must at least be a Function1.
        9 -> buildSerialDescriptor(
            target as String,
            StructureKind.OBJECT,
            *arrayOf<SerialDescriptor>(),
            builder = CallbackDispatcher(payload as ObjectSerializer<*>, 10) as ClassSerialDescriptorBuilder.() -> Unit
        )

        // As in action 4, a null callback means no call and no payload cast.
        10 -> {
            (target as ((Triple<String, String?, Throwable?>) -> Unit)?)
                ?.invoke(payload as Triple<String, String?, Throwable?>)
            Unit
        }

        11 -> {
            val activity = target as AccountsTiersLandingActivity
            activity.detailViewModel.trackActionViewMoreBenefits()
            // The state is read at click time, so the URL opened comes from the current UI state,
            // not from the state when the runner was created.
            val state = (payload as State<*>).value as MiraTorUiState
            activity.launchLink(state.content.viewMoreBenefitsUrl)
            Unit
        }

        12 -> {
            val activity = target as AccountsTiersLandingActivity
            // Tracking runs first and the flag is set to true afterwards; the MutableState cast
            // does not check its Boolean type argument.
            activity.detailViewModel.trackActionAddFunds()
            (payload as MutableState<Boolean?>).value = true
            Unit
        }

        // Returns the grouped category for the payload key, or null when the map has no entry for
        // it or maps it to null.
        13 -> (target as Map<AlertCategories?, AlertCategoryGrouped?>)[payload as AlertCategories?]

        14 -> {
            val activity = target as ManageAlertSubscriptionsActivity
            // finish() does not end the activity at once, so navigation still runs afterwards; a
            // null category code differs from both strings and so also leads to navigation.
            activity.finish()
            val categoryCode = payload as String?
            if (categoryCode != "22" && categoryCode != "59") {
                activity.navigateLauncherAction("com.norledex.mobi.android.SETTINGS_USER")
            }
            Unit
        }

        15 -> {
            val viewModel = target as AlertsViewModel
            // The payload callback runs after the view model call, and its result becomes this
            // branch's value.
            viewModel.toCategoryScreen(AlertCategories.Reminder)
            (payload as () -> Unit).invoke()
        }

        // Returns whatever isNetworkConnected yields for the given Context, so callers read the
        // result from invoke().
        16 -> {
            (target as EdesFragment).viewModel.isNetworkConnected(payload as Context)
        }

        17 -> {
            (target as CallBackSchedulerFragment)
                .closeConfirmation(payload as MutableState<WebView?>)
            Unit
        }

        18 -> {
            val trackingObj = target as SmartSearchAnalyticsTracking
            // The tracking event is recorded before the store page is opened and the update popup
            // is hidden.
            trackingObj.trackSmartSearchAction("examplebank:olb:deeplink:unknown-feature-modal:update")
            val fragment = payload as SmartSearchFragment
            fragment.requireParityActivity().appConfigController.openAppInPlayStore()
            fragment.viewModel.showUpdateAppPopupDialog(false)
            Unit
        }

        19 -> {
            val iActivity = target as AlertsActivity
            // A missing drawer controller skips only the toggle; focus is still cleared both in
            // Compose, through the FocusManager, and on the View that currently holds focus.
            iActivity.drawerController?.apply { togglePanel() }
            val focusManager = payload as FocusManager
            focusManager.clearFocus()
            iActivity.currentFocus?.clearFocus()
            Unit
        }

        20 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit)(
                payload as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
            )
        }

        21 -> {
            val navBackStackEntry = (target as NavHostController).currentDestination
            val currentRoute = navBackStackEntry?.route
            // With no current destination the route is null, so the alert shows only on the Home
            // route; from any other destination nothing happens.
            if (currentRoute == BottomNavItem.Home.route) {
                (payload as LandingActivity).showLogoutAlert()
            }
            Unit
        }

        22 -> {
            val homeViewModel = (target as LandingActivity).getHomeViewModel()
            // Clears the pending unlock data before the dialog flag is set to false.
            homeViewModel.preDebitUnlockCardData = Pair(false, null)
            (payload as MutableState<Boolean?>).value = false
            Unit
        }

        23 -> {
            val tertiaryCardPair = payload as Pair<*, *>
            (target as LandingActivity)
                .getHomeViewModel()
                .launchTertiaryCardAction(tertiaryCardPair)
            Unit
        }

        24 -> {
            // The page is read from the state at click time: on CERTIFICATES the activity closes,
            // and on any other page the view model is told to move to CERTIFICATES.
            val currentPage = ((payload as State<*>).value as GiftCertificateDetailsViewModel.UiState).currentPage
            val toGiftCertificate = GiftCertificateDetailsViewModel.CurrentPage.CERTIFICATES
            val activity = target as GiftCertificateDetailsActivity
            if (currentPage == toGiftCertificate) {
                activity.finish()
            } else {
                activity.viewModel
                    .updateCurrentPage(toGiftCertificate)
            }
            Unit
        }

        25 -> {
            val trackingObj = target as EvvaVelAnalyticsTracking
            trackingObj.evvaVelState(
                "accounts>deposit",
                "card-unlocked",
                payload as String
            )
            Unit
        }

        26 -> {
            (target as () -> Unit).invoke()
            (payload as ManageCardViewModel).consumeLockUnlockSuccess()
            Unit
        }

        27 -> {
            val viewModel = target as ManageCardViewModel
            viewModel.unlockDebitCard()
            val tracking = payload as EvvaVelAnalyticsTracking
            // The interaction string is built with both the unlock-clicked and the error-shown
            // flags set, after unlockDebitCard has been called.
            tracking.evvaVelInteraction(
                tracking.buildDebitInteractionString(
                    isUnlockClicked = true,
                    isErrorShown = true
                )
            )
            Unit
        }

        // Resets the flag before the cancel interaction is recorded.
        28 -> {
            (target as MutableState<Boolean?>).value = false
            (payload as EvvaVelAnalyticsTracking)
                .evvaVelInteraction("accounts:deposit:lock-verification:cancel")
            Unit
        }

        else -> {
            (target as ManageCardViewModel).unlockDebitCard()
            (payload as MutableState<Boolean?>).value = false
            // The fallback catches every action type outside 0 to 28, negatives included, so it
            // requires a ManageCardViewModel target and a MutableState payload.
            Unit
        }
    }
}
