/*
 * Registers every bill payment destination on a NavGraphBuilder when invoked, and routes the
 * constructor's callbacks, flags and state into per-screen route objects. Each composable
 * destination builds its route object from a subset of those values, then invokes it with the
 * NavBackStackEntry that Navigation Compose supplies. Every field is a val, so each destination
 * sees the values given at construction. Only searchState and editState are MutableState, so their
 * contents can change underneath the screens that share them. One nested graph groups the payee
 * detail screens under a parent route and is filled in by AlertsNavigationLambda.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.norledex.alerts.ui.screens.AlertsNavigationLambda
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.ContextualInsightsWidgetState
import kotlinx.coroutines.CoroutineScope

/**
 * Most route constructors below take these values by position, and many share a type, such as the
 * several () -> Unit callbacks. Reordering arguments in a call therefore compiles but silently
 * swaps behaviour.
 */
class BillPaymentNavGraph(
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val onNavigate: (BillPaymentLandingMenuItem) -> Unit,
    private val showDetails: Boolean,
    private val useNameAsMerchantName: Boolean,
    private val onAddPayee: () -> Unit,
    private val onManagePayees: () -> Unit,
    private val onSearchPayee: () -> Unit,
    private val windowSize: WindowSize,
    private val liveData: LiveData<ChatBotSetupState?>,
    private val chatBotState: ChatBotState?,
    private val onPayeeSelected: (String?, String?) -> Unit,
    private val payeePair: Pair<String, String>?,
    private val onContentAction: (String, ContextualInsightsWidgetState?) -> Unit,
    private val onPayABill: () -> Unit,
    private val useTrackingEntry: Boolean,
    private val onSelectBillPayment: () -> Unit,
    private val onRouteChanged: (String?) -> Unit,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val savedState: Bundle?,
    private val routeArgument: String?,
    private val onDone: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onWebViewResult: (BillPaymentLalResultModel) -> Unit,
    private val searchState: MutableState<RemovePayeeSortChoice>,
    private val payeeName: String,
    private val onEditPayee: (() -> Unit)?,
    private val editState: MutableState<RemovePayeeSortChoice>,
    private val onCancel: () -> Unit,
    private val isRefreshing: Boolean,
    private val onDismiss: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    // Runs once while the graph is built. The body of each composable lambda runs later, each time
    // its destination is composed, and creates a new route object every time.
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Route strings come from BillPaymentScreensRoutes, so any navigate call must use the same
        // .route values to reach these screens.
        graphBuilder.composable(BillPaymentScreensRoutes.BillPaymentLandingScreen.route) {
            BillPaymentLandingRoute(
                navController,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                useNameAsMerchantName,
                onAddPayee,
                onManagePayees,
                onSearchPayee,
                windowSize,
                liveData,
                chatBotState,
                onPayeeSelected,
                payeePair,
                onContentAction,
            ).invoke(it)
        }
        graphBuilder.composable(
            BillPaymentScreensRoutes.PayABillScreens.route
        ) {
            // Of all the destinations, only this one receives useTrackingEntry and
            // onSelectBillPayment. It also gets both savedState and routeArgument.
            PayABillRoute(
                navController,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                useNameAsMerchantName,
                onAddPayee,
                onPayABill,
                useTrackingEntry,
                onSelectBillPayment,
                onRouteChanged,
                windowSize,
                isEnabled,
                isLoading,
                onManagePayees,
                liveData,
                chatBotState,
                savedState,
                routeArgument,
                payeePair,
                onContentAction,
                onDone,
            ).invoke(it)
        }
        graphBuilder.composable(
            BillPaymentScreensRoutes.PayABillTabletScreens.route,
        ) {
            // Registered under a separate route from the phone pay-a-bill screen. It shares
            // savedState with that screen but receives no windowSize, routeArgument,
            // useTrackingEntry or onSelectBillPayment.
            PayABillExpandedRoute(
                navController,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                useNameAsMerchantName,
                onAddPayee,
                onPayABill,
                onRouteChanged,
                isEnabled,
                isLoading,
                onManagePayees,
                liveData,
                chatBotState,
                savedState,
                payeePair,
                onContentAction,
                onDone,
            ).invoke(it)
        }
        graphBuilder.composable(
            BillPaymentScreensRoutes.ManagePayeesScreen.route,
        ) {
            // The back stack entry of this destination owns the ManagePayeesViewModel that
            // EditPayeeContent asks for. This route must therefore be on the back stack whenever
            // the edit payee screen is composed, or getBackStackEntry throws.
            ManagePayeesRoute(
                navController,
                isEnabled,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                onRouteChanged,
                onAddPayee,
                windowSize,
                liveData,
                chatBotState,
                payeePair,
                onContentAction,
            ).invoke(it)
        }
        graphBuilder.composable(BillPaymentScreensRoutes.SearchPayeeScreen.route) {
            // The back stack entry of this destination likewise owns the AddPayeeViewModel that
            // MerchantBillSampleContent asks for, so the merchant bill sample screen must be
            // reached with this route still on the stack.
            SearchPayeeScreenContent(
                navController,
                isEnabled,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                onRouteChanged,
                onAddPayee,
                liveData,
                chatBotState,
                payeePair,
                onContentAction,
                onDone,
            ).invoke(it)
        }

        graphBuilder.composable(BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route) {
            // Only this destination receives coroutineScope and onWebViewResult. Its searchState
            // is the same MutableState object handed to the nested graph, so a change made through
            // either reference is seen by both.
            SearchPayeeWebviewContent(
                navController,
                onRefresh,
                windowSize,
                coroutineScope,
                onRouteChanged,
                onDone,
                onWebViewResult,
                searchState,
            ).invoke(it)
        }

        // Navigating to BillPaymentDetailsNavParentRoute opens this nested graph at
        // AddPayeeDetailScreen.
        graphBuilder.navigation(
            startDestination = BillPaymentScreensRoutes.AddPayeeDetailScreen.route,
            route = BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route
        ) {
            // Here this is the nested NavGraphBuilder, not graphBuilder, so every destination the
            // lambda adds belongs to the nested graph.
            AlertsNavigationLambda(
                navController,
                payeeName,
                onRefresh,
                searchState,
                onEditPayee,
                windowSize,
                editState,
            ).invoke(this)
        }

        graphBuilder.composable(
            BillPaymentScreensRoutes.AddPayeeScreen.route,
        ) {
            // Apart from the nested graph, this is the only destination that receives payeeName.
            AddPayeeRouteContent(
                navController,
                isEnabled,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                onAddPayee,
                onRouteChanged,
                liveData,
                chatBotState,
                payeePair,
                payeeName,
                onContentAction,
            ).invoke(it)
        }

        graphBuilder.composable(
            BillPaymentScreensRoutes.MerchantBillSampleScreen.route
        ) {
            // onRouteChanged fills the constructor's onPayeeSelected slot, which has the same
            // (String?) -> Unit type. navController goes last, following that constructor's
            // parameter order.
            MerchantBillSampleContent(
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                onRouteChanged,
                liveData,
                chatBotState,
                payeePair,
                onContentAction,
                navController,
            ).invoke(it)
        }

        graphBuilder.composable(
            BillPaymentScreensRoutes.EditPayeeScreen.route,
        ) {
            // By position, isEnabled fills the isAnimatable parameter and onRouteChanged fills
            // onBack. The graph's own onBack and showDetails are not passed here.
            EditPayeeContent(
                isEnabled,
                notificationCounter,
                onNavigate,
                onRouteChanged,
                liveData,
                chatBotState,
                payeePair,
                onContentAction,
                navController,
            ).invoke(it)
        }

        graphBuilder.composable(BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route) {
            // This is the only destination handed the outer graphBuilder itself. It also receives
            // editState, the same MutableState object the nested graph gets.
            PayABillScreenContent(
                graphBuilder,
                navController,
                notificationCounter,
                onBack,
                onNavigate,
                showDetails,
                useNameAsMerchantName,
                onAddPayee,
                onPayABill,
                onRouteChanged,
                windowSize,
                isEnabled,
                isLoading,
                onManagePayees,
                liveData,
                chatBotState,
                routeArgument,
                payeePair,
                onContentAction,
                onDone,
                editState,
            ).invoke(it)
        }
        graphBuilder.composable(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route) {
            // Only the two cancel destinations receive isRefreshing and onDismiss, and only this
            // history screen receives onCancel.
            CancelBillPaymentsHistoryContent(
                navController,
                notificationCounter,
                onBack,
                showDetails,
                onNavigate,
                onAddPayee,
                windowSize,
                liveData,
                chatBotState,
                payeePair,
                onCancel,
                isRefreshing,
                onDismiss,
                onRouteChanged,
            ).invoke(it)
        }

        graphBuilder.composable(BillPaymentScreensRoutes.CancelBillPaymentsDetailsScreen.route) {
            // Besides the shared cancel values, this screen gets onRefresh, the same callback
            // handed to the web view screen and the nested graph.
            CancelBillPaymentsDetailsContent(
                notificationCounter,
                onBack,
                showDetails,
                onNavigate,
                windowSize,
                liveData,
                chatBotState,
                onRouteChanged,
                payeePair,
                navController,
                isEnabled,
                isRefreshing,
                onDismiss,
                onRefresh,
            ).invoke(it)
        }

    }
}
