package com.norledex.alerts.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.tools.DateRange
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.home.ui.HomeViewModel
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.GroupedAlerts
import com.norledex.network.model.IndividualAlertData
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreen
import com.norledex.threeds.ui.screens.error.ErrorScreen
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreen
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreen
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import com.google.firebase.datastorage.getOrDefault
import history.PreferenceHistoryStore
import java.util.Date

/**
 * Shared callback that dispatches on [branch] to one of several UI, navigation and preference handlers.
 */
class AlertNavigationHandler(@JvmField val branch: Int, @JvmField val target: Any?, @JvmField val source: Any?,
                             @JvmField val holder: Any?, @JvmField val aux: Any?) : (Any?) -> Any? {
    /**
     * This constructor maps to branch 7. It stores navController in aux and verificationViewModel
     * in holder, which is the slot order branch 7 reads.
     */
    constructor(
        signOnViewModel: SignOnViewModel,
        navController: NavHostController,
        windowSize: WindowSize,
        verificationViewModel: VerificationViewModel
    ) : this(7, signOnViewModel, windowSize, verificationViewModel, navController)

    /**
     * Each branch casts data, target, source, holder and aux to the types it expects. A wrong
     * combination fails with ClassCastException at call time, not at construction.
     */
    override fun invoke(data: Any?): Any? = when (branch) {
        0 -> {
            val index = data as Int
            val state = holder as AlertsViewModel.AlertsState
            // The index must be valid for mergedAlerts, otherwise the list lookup throws.
            val individualAlert = IndividualAlertData(
                (source as GroupedAlerts).mergedAlerts[index],
                state.selectedAlertCategoryGroup.alertCategory,
                state.selectedAlertCategoryGroup.alertMetaData
            )
            (target as AlertsViewModel).toIndividualAlert(individualAlert)
            (aux as NavHostController).navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
            Unit
        }
        1 -> {
            val index = data as Int
            // selectedAlertCategoryGroup may be null here, so metadata is passed as null. The
            // category is always fixed to Balance.
            val selectedGroup = (holder as State<AlertsViewModel.AlertsState>).value.selectedAlertCategoryGroup
            val individualAlert = IndividualAlertData(
                (source as Map.Entry<*, BalanceAlertContentInfo>).value.alerts[index],
                AlertCategories.Balance,
                selectedGroup?.alertMetaData
            )
            (target as AlertsViewModel).toIndividualAlert(individualAlert)
            (aux as NavHostController).navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
            Unit
        }
        2 -> {
            val navItem = data as BottomNavItem
            (holder as MutableState<BottomNavItem>).value = navItem
            val activity = target as LandingActivity
            // The message centre loads only for the More tab. The selected item is stored first,
            // whichever tab is chosen.
            if (navItem == BottomNavItem.More) {
                activity.landingViewModel.loadMessageCentre(source as String)
            }
            if ((aux as State<HomeViewModel.HomeState>).value.adviceTabEntryPoint == AdviceTabEntryPoint.Insights &&
                navItem.route == BottomNavItem.Advice.route) {
                activity.appBoyLogger.logCustomAppBoyEvent("WelviLiaLandingPageCampaign")
            }
            Unit
        }
        3 -> {
            val page = data as GiftCertificateDetailsViewModel.CurrentPage
            (target as GiftCertificateDetailsActivity).viewModel.updateCurrentPage(page)
            val uiState = aux as State<GiftCertificateDetailsViewModel.UiState>
            // The check reads the state after updateCurrentPage. Redeem tracking therefore fires
            // only if the page actually became REDEEMED.
            if (uiState.value.currentPage == GiftCertificateDetailsViewModel.CurrentPage.REDEEMED) {
                val rebateYear = uiState.value.selectedCert?.rebateYear
                (source as CostcoGiftCertificateAnalyticsTracking).trackGiftCertificateRedeemAction(
                    holder as String,
                    rebateYear
                )
            }
            Unit
        }
        4 -> {
            val payee = data as Payee?
            val uiState = holder as State<BillPaymentUiState>
            // States other than BillPayment are ignored. Under displayProblems the payee is not
            // applied; the problems flag is toggled instead.
            if (uiState.value is BillPaymentUiState.BillPayment) {
                val pageValue = uiState.value as BillPaymentUiState.BillPayment
                if (!pageValue.displayProblems) {
                    // The payment comes from the captured source state, not the current uiState. A
                    // null payee clears payeeId.
                    val payment = (source as BillPaymentUiState.BillPayment).singlePayment.copy(payeeId = payee?.id)
                    (target as (Payment) -> Unit).invoke(payment)
                } else {
                    val problemsToggle = aux as MutableState<Boolean>
                    problemsToggle.value = !problemsToggle.value
                }
            }
            Unit
        }
        5 -> {
            val date = data as Date
            (target as (Date) -> Unit).invoke(date)
            (source as (DateRange) -> Unit).invoke(DateRange.CUSTOM)
            val currentFlag = holder as MutableState<Boolean>
            // The flag is handed from holder to aux once. If holder is already false, aux is left
            // unchanged.
            if (currentFlag.value) {
                currentFlag.value = false
                (aux as MutableState<Boolean>).value = true
            }
            Unit
        }
        6 -> {
            val offset = data as Offset
            val layoutResult = (target as MutableState<TextLayoutResult?>).value
            if (layoutResult != null) {
                // Taps land before the first layout is ignored, since layoutResult is null until
                // then.
                val position = layoutResult.getOffsetForPosition(offset)
                val linkAnnotation = (source as AnnotatedString)
                    .getStringAnnotations("URL", position, position)
                    .firstOrNull()
                // Only a "URL" annotation at the tapped character triggers the callbacks. The
                // no-argument callback runs before the link is passed on.
                if (linkAnnotation != null) {
                    (holder as () -> Unit).invoke()
                    (aux as (String) -> Unit).invoke(linkAnnotation.item)
                }
            }
            Unit
        }
        7 -> {
            val builder = data as NavGraphBuilder
            val signOnViewModel = target as SignOnViewModel
            val navController = aux as NavHostController
            val windowSize = source as WindowSize
            builder.composable(
                route = ThreeDsScreenRoutes.ThreeDsSignOnScreen.route
            ) {
                SignOnScreen(
                    windowSize = windowSize,
                    viewModel = signOnViewModel,
                    navController = navController
                )
            }
            val verificationViewModel = holder as VerificationViewModel
            builder.composable(
                route = ThreeDsScreenRoutes.ThreeDsVerificationScreen.route
            ) {
                VerificationScreen(
                    windowSize = windowSize,
                    signOnViewModel = signOnViewModel,
                    viewModel = verificationViewModel,
                    navController = navController
                )
            }
            // Only isVerified is declared, as a Bool. merchantName is left as the default string
            // argument.
            builder.composable(
                route = "${ThreeDsScreenRoutes.ThreeDsConfirmationScreen.route}/{merchantName}/{isVerified}",
                arguments = listOf(navArgument("isVerified") {
                    type = NavType.BoolType
                })
            ) { entry ->
                ConfirmationScreen(
                    windowSize = windowSize,
                    viewModel = verificationViewModel,
                    navBackStackEntry = entry
                )
            }
            builder.composable(
                route = ThreeDsScreenRoutes.ThreeDsErrorScreen.route
            ) {
                ErrorScreen(
                    windowSize = windowSize,
                    viewModel = verificationViewModel
                )
            }
            Unit
        }
        else -> {
            val store = target as PreferenceHistoryStore
            val value = source as String
            val keyName = holder as String
            val setKey = aux as Preferences.Key<Set<String>>
            val preferences = data as MutablePreferences
            // The branch depends on whether value equals the last recorded value. A repeat only
            // moves it between sets and never changes COUNT_KEY or LAST_VALUE_KEY.
            if (preferences.getOrDefault(PreferenceHistoryStore.LAST_VALUE_KEY, "") == value) {
                val key = store.findKeyContaining(preferences, value)
                // The move happens only when the value is stored under a different key than
                // keyName. A value that is already in its target set, or not found, is left alone.
                if (key != null && key.name != keyName) {
                    synchronized(store) {
                        store.removeValue(preferences, value)
                        // Adding to a set does not change the total if the value is already
                        // present. COUNT_KEY is unaffected in this branch.
                        val set = HashSet(preferences.getOrDefault(setKey, HashSet()))
                        set.add(value)
                        preferences[setKey] = set
                    }
                }
            } else {
                val countKey = PreferenceHistoryStore.COUNT_KEY
                var count = preferences.getOrDefault(countKey, 0L)
                // Eviction runs only when this insert would make the count exactly 30. A count
                // already past 29 never matches, so no eviction happens for it.
                if (count + 1L == 30L) {
                    // The history is full: evict the lexicographically smallest stored value.
                    synchronized(store) {
                        // The count is read again inside the lock. The new total is computed from
                        // this value, not from the one read before locking.
                        val currentCount = preferences.getOrDefault(countKey, 0L)
                        var smallestKeyName = ""
                        var smallestSet: Set<String> = HashSet()
                        var smallest: String? = null
                        // Scans every Set-valued preference, not only history sets. The first
                        // strictly smaller item wins, so ties keep the earlier entry. If no set
                        // holds an item, smallestKeyName stays "" and smallest stays null.
                        for ((entryKey, entryValue) in preferences.asMap()) {
                            if (entryValue is Set<*>) {
                                val storedSet = entryValue as Set<String>
                                for (item in storedSet) {
                                    if (smallest != null && smallest <= item) {
                                        continue
                                    }
                                    smallestKeyName = entryKey.name
                                    smallest = item
                                    smallestSet = storedSet
                                }
                            }
                        }
                        // The set is copied before removal because a stored preference set is not
                        // edited in place.
                        val trimmed = HashSet(smallestSet)
                        trimmed.remove(smallest)
                        preferences[stringSetKey(smallestKeyName)] = trimmed
                        count = currentCount - 1L
                        preferences[PreferenceHistoryStore.COUNT_KEY] = count
                    }
                }
                // The count is incremented even when setKey already contains value, so COUNT_KEY
                // can exceed the number of distinct stored items.
                val set = HashSet(preferences.getOrDefault(setKey, HashSet()))
                set.add(value)
                preferences[setKey] = set
                // If eviction happened, count is already one lower, so the stored total stays at
                // 29 after adding the new value.
                preferences[PreferenceHistoryStore.COUNT_KEY] = count + 1L
                preferences[PreferenceHistoryStore.LAST_VALUE_KEY] = value
            }
            // This branch returns null, while the others return Unit.
            null
        }
    }
}
