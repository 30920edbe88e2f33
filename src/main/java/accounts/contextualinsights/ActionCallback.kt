/*
 * Packs up to five untyped values and an integer kind into one no-argument function object, so a
 * single class can stand in for several different UI click handlers. Each secondary constructor
 * places its typed arguments into the generic slots in a fixed order. invoke() switches on kind,
 * casts each slot back to the type that branch expects, and runs one action: removing a feature
 * highlight, opening the document hub, leaving or confirming alert edits, updating marketing
 * consent, masthead navigation, removing a login profile card or confirming a cash advance
 * transfer. Slot positions must match between construction and invoke, because the casts are only
 * checked when the action runs.
 */
package accounts.contextualinsights

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.onFeatureDiscoveryCompleted
import com.norledex.android.mobi.banking.modules.web.docHub.DorriRoFragment
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.login.LoginViewModel
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.network.model.AlertCategories
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlin.jvm.internal.Ref

/**
 * The slots carry no meaning of their own; which type sits in primary, secondary, tertiary,
 * quaternary and callback depends entirely on kind. The parameter order puts quaternary before
 * tertiary, so a positional call fills the quaternary slot from its third argument. A value of the
 * wrong type in a slot surfaces as a ClassCastException when invoke() runs, not when the object is
 * built.
 */
class ActionCallback(
    val primary: Any?,
    val secondary: Any?,
    val quaternary: Any?,
    val tertiary: Any?,
    val callback: Any?,
    val kind: Int  // selects which action invoke() runs
) : () -> Unit {

    /**
     * Builds kind 1: documentId goes to secondary, activity to quaternary as the third argument
     * and analytics to tertiary, matching the casts in the document hub branch.
     */
    constructor(
        uiState: AccountDetailsGicViewModel.UiState,
        documentId: String?,
        analytics: GicAnalyticsTracking,
        activity: FragmentActivity,
        onLaunchDocHub: () -> Unit
    ) : this(uiState, documentId, activity, analytics, onLaunchDocHub, 1)

    /**
     * Builds kind 2: goBack lands in quaternary, viewModel in tertiary and goBackForEkycResult in
     * callback, which is the layout the leave-without-saving branch reads.
     */
    constructor(
        analytics: AlertsAnalyticsTracking,
        state: State<*>,
        goBackForEkycResult: () -> Unit,
        goBack: () -> Unit,
        viewModel: AlertsViewModel
    ) : this(analytics, state, goBack, viewModel, goBackForEkycResult, 2)

    /**
     * Builds kind 7: navController goes in secondary, onBackNavigated in quaternary, goBack in
     * tertiary and onOpenDrawer in callback.
     */
    constructor(
        navigationType: MastheadNavigationType,
        onOpenDrawer: () -> Unit,
        navController: NavHostController,
        onBackNavigated: () -> Unit,
        goBack: () -> Unit
    ) : this(navigationType, navController, onBackNavigated, goBack, onOpenDrawer, 7)

    /**
     * Generic form for any kind: third goes to quaternary, function to tertiary and action to
     * callback, so a caller must choose arguments by the slot each branch casts rather than by
     * parameter name.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        action: () -> Unit,
        function: Function<*>,
        kind: Int
    ) : this(first, second, third, function, action, kind)

    /**
     * Kinds 0 to 8 each have their own branch, and every other value, including negatives, falls
     * to the transfer funds branch at the end.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val compose = primary as ComposeView
                val view = secondary as ViewGroup
                val highlight = tertiary as FeatureHighlight
                val activity = quaternary as FragmentActivity
                val dismiss = callback as () -> Unit

                // Detaches the highlight overlay only if it is still attached; any exception from
                // removal is swallowed so the completion report and dismiss below still run.
                with(compose) {
                    try {
                        if (parent != null) {
                            view.removeView(compose)
                        }
                    } catch (_: Exception) {
                        // Ignore
                    }
                }
                // Reported as not dismissed (dismissed is false), for this highlight only.
                activity.onFeatureDiscoveryCompleted(
                    dismissed = false,
                    featureHighlight = highlight,
                )
                // Called last, after the overlay is removed and the completion is recorded.
                dismiss()
            }
            1 -> {
                val uiState = primary as AccountDetailsGicViewModel.UiState
                val documentId = secondary as String?
                val analytics = tertiary as GicAnalyticsTracking
                val activity = quaternary as FragmentActivity
                val onLaunchDocHub = callback as () -> Unit

                // Both conditions are required; for example, canShowDocHub true with a null
                // documentId falls through to onLaunchDocHub, and no analytics event is sent on
                // that path.
                if (uiState.canShowDocHub && documentId != null) {
                    analytics.gicInteraction("examplebank:olb:accounts:gic:view-estatements")
                    val bundle = DorriRoFragment.docHubExtrasBundle(documentId)
                    activity.navigateLauncherAction("com.norledex.mobi.android.DOCUMENT_HUB", bundle)
                } else {
                    onLaunchDocHub()
                }
            }
            2 -> {
                val alertsTracking = primary as AlertsAnalyticsTracking
                val alertsUiState = secondary as androidx.compose.runtime.State<AlertsViewModel.AlertsState>
                val goBackForEkycResult = callback as () -> Unit
                val goBack = quaternary as () -> Unit
                val viewModel = tertiary as AlertsViewModel

                // Tracked before navigation, so the event is recorded whichever back path is
                // taken.
                alertsTracking.trackInteraction("alerts:leave-without-saving:leave")
                // Purpose codes "22" and "59" return through the eKYC result path here. The
                // details-changed flag is reset after navigation in both cases.
                val deeplinkPurposeCode = alertsUiState.value.deeplinkPurposeCode
                if (deeplinkPurposeCode == "22" || deeplinkPurposeCode == "59") {
                    goBackForEkycResult()
                } else {
                    goBack()
                }
                viewModel.resetDetailsChanged()
            }
            3 -> {
                val entityCode = secondary as String
                val accountAnalyticsCount = quaternary as String
                val alertsAnalytics = primary as AlertsAnalyticsTracking
                val viewModel = tertiary as AlertsViewModel
                val categories = callback as AlertCategories

                // With entityCode "A1" and accountAnalyticsCount "3" the tag becomes
                // "alerts:reminders:A1:3:deactivate-overlay:deactivate".
                alertsAnalytics.trackInteraction(
                    "alerts:reminders:$entityCode:$accountAnalyticsCount:deactivate-overlay:deactivate"
                )
                // Saves only the categories object held in callback; the analytics call above
                // always runs first.
                viewModel.saveAlertChanges(categories)
            }
            4 -> {
                val alertsUiState = primary as androidx.compose.runtime.State<AlertsViewModel.AlertsState>
                val showDialog = secondary as MutableState<Boolean>
                val viewModel = quaternary as AlertsViewModel
                val goBack = tertiary as () -> Unit
                val goBackForEkycResult = callback as () -> Unit

                // With unsaved changes this branch only raises the confirmation dialog: no
                // navigation and no reset happen here.
                if (alertsUiState.value.detailsChanged) {
                    showDialog.value = true
                } else {
                    // Here the flag is cleared before navigating, whereas the kind 2 branch clears
                    // it after navigating.
                    viewModel.resetDetailsChanged()
                    val deeplinkPurposeCode =
                        alertsUiState.value.deeplinkPurposeCode
                    if (deeplinkPurposeCode == "22" || deeplinkPurposeCode == "59") {
                        goBackForEkycResult()
                    } else {
                        goBack()
                    }
                }
            }
            5 -> {
                val entityCode = secondary as String
                val accountAnalyticsCount = quaternary as String
                val analytics = primary as MarketingPreferencesAnalyticsTracking
                val navigateToChannels = callback as () -> Unit
                val updateMarketingOptInValue = tertiary as (Boolean) -> Unit

                // With entityCode "A1" and accountAnalyticsCount "3" the action tag is
                // "A1:3:off:notification", sent together with true.
                analytics.trackMarketingPreferencesActionData(
                    "$entityCode:$accountAnalyticsCount:off:notification",
                    true,
                )
                // Navigation is requested first, and the opt-in is then set to true whatever its
                // previous value was.
                navigateToChannels()
                updateMarketingOptInValue(true)
            }
            6 -> {
                val isOptInRef = secondary as Ref.BooleanRef
                val updateMarketingOptInValue = primary as (Boolean) -> Unit
                val consentParam = tertiary as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
                val updateCurrentConsentParam = quaternary as (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit
                val navController = callback as NavController

                // The BooleanRef is read at invoke time, so it reflects whatever was last written
                // to element, not the value when the callback was created.
                updateMarketingOptInValue.invoke(isOptInRef.element)
                // Copies consentParam field by field and replaces only the opt-in flag with the
                // ref's value, so the consent parameter matches the value just passed to
                // updateMarketingOptInValue.
                val item = MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem(
                    consentParam.title,
                    consentParam.type,
                    consentParam.pageDescription,
                    consentParam.iconResource,
                    isOptInRef.element,
                )
                updateCurrentConsentParam.invoke(item)
                // Navigation is requested only after both update callbacks have been called.
                navController.navigate(AlertsScreensRoutes.DeliveryChannelScreen.route)
            }
            7 -> {
                val navigationType = primary as MastheadNavigationType
                val navController = secondary as NavHostController
                val goBack = tertiary as () -> Unit
                val onBackNavigated = quaternary as () -> Unit
                val onOpenDrawer = callback as () -> Unit

                // DRAWER, BACK and CLOSE each run a single handler path; any other navigation type
                // does nothing.
                when (navigationType) {
                    MastheadNavigationType.DRAWER -> {
                        onOpenDrawer()
                    }

                    MastheadNavigationType.BACK -> {
                        // The Boolean result of popBackStack is ignored, so onBackNavigated runs
                        // even when there was nothing to pop.
                        navController.popBackStack()
                        onBackNavigated()
                    }

                    MastheadNavigationType.CLOSE -> {
                        goBack()
                    }

                    else -> Unit
                }
            }
            8 -> {
                val loginUiState = primary as LoginViewModel.LoginScreenUiState
                // A null deleteCard ends invoke() before any other slot is cast, so the remaining
                // slots are never read in that case.
                val deleteCard = loginUiState.deleteCard ?: return
                val profileCards = secondary as List<Any?>
                val onUserEvent = quaternary as (Any?) -> Unit
                val onAuthEvent = tertiary as (Any?) -> Unit
                val onAnalyticsAction = callback as (Any?) -> Unit

                // A card with a null id produces no events at all.
                deleteCard.id?.let { profileId ->
                    if (profileCards.size <= 1) {
                        onUserEvent(
                            LoginScreenUserEvent.BottomSheet,
                        )
                    }
                    // The events follow a fixed order: auth removal, then user confirmation, then
                    // analytics. All three run for any card with a non-null id.
                    onAuthEvent(
                        SysaTecEvent.LoginScreenEvent.OnRemoveProfileCard(
                            profileId,
                        ),
                    )
                    onUserEvent(
                        LoginScreenUserEvent.ConfirmRemoveCard(
                            deleteCard,
                        ),
                    )
                    onAnalyticsAction.invoke(
                        SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_DELETE,
                    )
                }
            }
            else -> {
                val fundTransferAnalytics = primary as TransferFundsAnalyticsTracking
                val updateActionsEnabled = tertiary as MutableState<Boolean>
                val isCashAdvance = secondary as Ref.BooleanRef
                val viewModel = quaternary as TransferFundsViewModel
                val userBottomSheet = callback as MutableState<Boolean>

                fundTransferAnalytics.trackTransferFundsCashAdvanceBottomSheetAction(
                    "yes"
                )
                // Actions are re-enabled before the follow-up request starts.
                updateActionsEnabled.value = true
                // The ref is read at invoke time: true fetches the exchange rate, and false goes
                // straight to transfer verification.
                if (isCashAdvance.element) {
                    viewModel.fetchCurrencyExchangeRate()
                } else {
                    viewModel.verifyTransfer()
                }
                // Closes the bottom sheet last, after the analytics event and the request call.
                userBottomSheet.value = false
            }
        }
    }
}
