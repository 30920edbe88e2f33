/*
 * Implements a single (Any?) -> Any? callback whose behaviour is chosen by the integer branch. Its
 * four Any? fields carry that branch's collaborators, and each call casts them back to concrete
 * types. Branches 0 and 1 open an alert's details, 2 handles a bottom navigation pick, 3 a gift
 * certificate page change, 4 a payee pick, 5 a custom date pick, and 6 a tap on linked text.
 * Branch 7 registers the ThreeDs screens on a NavGraphBuilder. The caller must pair branch with
 * fields of matching types, and the secondary constructor fixes that pairing for branch 7.
 */
package com.norledex.alerts.ui.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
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
import java.util.Date

/**
 * Shared callback that dispatches on [branch] to one of several UI, navigation and preference handlers.
 */
class AlertNavigationHandler(@JvmField val branch: Int, @JvmField val target: Any?, @JvmField val source: Any?,
                             @JvmField val holder: Any?, @JvmField val aux: Any?) : (Any?) -> Any? {
    /**
     * The argument order differs from the field order: windowSize goes to source,
     * verificationViewModel to holder and navController to aux, which is where branch 7 reads each
     * of them.
     */
    constructor(
        signOnViewModel: SignOnViewModel,
        navController: NavHostController,
        windowSize: WindowSize,
        verificationViewModel: VerificationViewModel
    ) : this(7, signOnViewModel, windowSize, verificationViewModel, navController)

    /**
     * The casts are unchecked, so a field of the wrong type fails with ClassCastException only
     * when this is called, not when it is built.
     */
    override fun invoke(data: Any?): Any? = when (branch) {
        0 -> {
            // data must be a valid position in source's mergedAlerts, or the lookup below throws.
            val index = data as Int
            val state = holder as AlertsViewModel.AlertsState
            // The category and metadata come from the selected group and are both null when no
            // group is selected.
            val individualAlert = IndividualAlertData(
                (source as GroupedAlerts).mergedAlerts[index],
                state.selectedAlertCategoryGroup?.alertCategory,
                state.selectedAlertCategoryGroup?.alertMetaData
            )
            (target as AlertsViewModel).toIndividualAlert(individualAlert)
            (aux as NavHostController).navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
            Unit
        }
        // This works like branch 0 for balance alerts, but the category is fixed to Balance and
        // holder is a State read at tap time, so the metadata reflects the selection when the row
        // is tapped.
        1 -> {
            val index = data as Int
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
            // The pick is written to holder unconditionally, before either check below runs.
            val navItem = data as BottomNavItem
            (holder as MutableState<BottomNavItem>).value = navItem
            val activity = target as LandingActivity
            // Only the More item loads the message centre, using source as its argument.
            if (navItem == BottomNavItem.More) {
                activity.landingViewModel.loadMessageCentre(source as String)
            }
            // The event is logged only when both hold: the entry point is Insights and the picked
            // item's route equals the Advice route.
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
            // uiState is read after updateCurrentPage, and tracking fires only when that state
            // reports REDEEMED.
            if (uiState.value.currentPage == GiftCertificateDetailsViewModel.CurrentPage.REDEEMED) {
                // This is null when no certificate is selected and is passed on as null.
                val rebateYear = uiState.value.selectedCert?.rebateYear
                (source as CostcoGiftCertificateAnalyticsTracking).trackGiftCertificateRedeemAction(
                    holder as String,
                    rebateYear
                )
            }
            Unit
        }
        4 -> {
            // A null payee is allowed and leaves payeeId null in the copied payment.
            val payee = data as Payee?
            val uiState = holder as State<BillPaymentUiState>
            // Any state other than BillPayment makes the pick a no-op.
            if (uiState.value is BillPaymentUiState.BillPayment) {
                val pageValue = uiState.value as BillPaymentUiState.BillPayment
                if (!pageValue.displayProblems) {
                    // The payment is copied from source, a fixed BillPayment value, not from the
                    // live state just checked, and only payeeId changes before target receives it.
                    val payment = (source as BillPaymentUiState.BillPayment).singlePayment.copy(payeeId = payee?.id)
                    (target as (Payment) -> Unit).invoke(payment)
                } else {
                    // While problems are displayed, a pick only flips this toggle, and no payment
                    // is sent.
                    val problemsToggle = aux as MutableState<Boolean>
                    problemsToggle.value = !problemsToggle.value
                }
            }
            Unit
        }
        5 -> {
            // target gets the date first, then source switches the range to CUSTOM.
            val date = data as Date
            (target as (Date) -> Unit).invoke(date)
            (source as (DateRange) -> Unit).invoke(DateRange.CUSTOM)
            val currentFlag = holder as MutableState<Boolean>
            // A true flag moves from holder to aux: holder becomes false and aux true. When holder
            // is already false, neither changes.
            if (currentFlag.value) {
                currentFlag.value = false
                (aux as MutableState<Boolean>).value = true
            }
            Unit
        }
        6 -> {
            val offset = data as Offset
            // With no layout yet (null), the tap is ignored.
            val layoutResult = (target as MutableState<TextLayoutResult?>).value
            if (layoutResult != null) {
                // The tap offset becomes a character index, and the first annotation tagged URL
                // covering that index is used.
                val position = layoutResult.getOffsetForPosition(offset)
                val linkAnnotation = (source as AnnotatedString)
                    .getStringAnnotations("URL", position, position)
                    .firstOrNull()
                // holder runs before aux gets the annotation's item, and a tap outside any link
                // calls neither.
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
                // Card mode applies to every window size except Compact.
                SignOnScreen(
                    viewModel = signOnViewModel,
                    navController = navController,
                    isCardMode = windowSize != WindowSize.Compact
                )
            }
            // This screen reads transactionData when it is composed, so the sign-on step must have
            // set it first.
            val verificationViewModel = holder as VerificationViewModel
            builder.composable(
                route = ThreeDsScreenRoutes.ThreeDsVerificationScreen.route
            ) {
                // The transaction comes from the push data that the sign-on step received.
                VerificationScreen(
                    viewModel = verificationViewModel,
                    navController = navController,
                    isCompact = windowSize == WindowSize.Compact,
                    transactionData = signOnViewModel.transactionData!!
                )
            }
            // Only isVerified is declared, as a Bool, and it falls back to false when absent.
            // merchantName uses the default string type and may be null.
            builder.composable(
                route = "${ThreeDsScreenRoutes.ThreeDsConfirmationScreen.route}/{merchantName}/{isVerified}",
                arguments = listOf(navArgument("isVerified") {
                    type = NavType.BoolType
                })
            ) { entry ->
                ConfirmationScreen(
                    isSuccess = entry.arguments?.getBoolean("isVerified") ?: false,
                    isCompact = windowSize == WindowSize.Compact,
                    merchantName = entry.arguments?.getString("merchantName"),
                    // The confirmation ends the flow: its button closes the hosting activity.
                    onButtonClick = { (navController.context as? Activity)?.finish() }
                )
            }
            builder.composable(
                route = ThreeDsScreenRoutes.ThreeDsErrorScreen.route
            ) {
                // Like the confirmation, the error button finishes the host only when the
                // controller's context is an Activity; otherwise it does nothing.
                ErrorScreen(
                    compact = windowSize == WindowSize.Compact,
                    onButtonClick = { (navController.context as? Activity)?.finish() }
                )
            }
            Unit
        }
        // The optimizer had merged a library's DataStore edit (a heart-beat history of at most 30
        // dates) in as the last branch; the library jar holds that code, and no project caller
        // builds this handler with that branch. It returns null, while the others return Unit.
        else -> null
    }
}
