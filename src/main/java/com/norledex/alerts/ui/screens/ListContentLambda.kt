/*
 * Builds the rows of a LazyColumn from one of two argument sets, chosen by which constructor runs.
 * Each constructor fixes mode and stores its arguments in shared, loosely typed fields. invoke
 * switches on mode and casts each field back to the type that constructor took before adding
 * items. In mode 0 the rows are added in this order: success banner, reminder category, master
 * switch, one row per grouped alert, then the footer. In mode 1 there is one ManagePayeeItem per
 * payee.
 */
package com.norledex.alerts.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeeItem

// LazyColumn content of the alert group screen (mode 0) or of the manage payees screen (mode 1).
class ListContentLambda : (LazyListScope) -> Unit {
    /**
     * Only the alerts constructor sets 0 and only the payees constructor sets 1; invoke treats any
     * value other than 0 as the payees layout.
     */
    val mode: Int
    /**
     * These fields are typed Any? because the two constructors put different types into them; for
     * example, in mode 1 context holds a NavController and tracking holds a State<Boolean>.
     */
    val content: Any?
    val viewModel: ViewModel
    /**
     * Passed unchanged to every row in both modes: as enabled to the alert rows and as enableEdits
     * to the payee rows.
     */
    val enabled: Boolean
    val context: Any?
    val tracking: Any?
    val navController: Any?
    val onBack: Any?

    constructor(
        content: AlertsViewModel.AlertsState,
        viewModel: AlertsViewModel,
        enabled: Boolean,
        context: Context,
        tracking: AlertsAnalyticsTracking,
        navController: NavHostController,
        onBack: () -> Unit
    ) {
        mode = 0
        this.content = content
        this.viewModel = viewModel
        this.enabled = enabled
        this.context = context
        this.tracking = tracking
        this.navController = navController
        this.onBack = onBack
    }

    /**
     * Takes its arguments in a different order from the alerts constructor, with context before
     * enabled; the mode 1 branch of invoke casts each field to the type given here.
     */
    constructor(
        content: List<*>,
        viewModel: ManagePayeesViewModel,
        context: NavController,
        enabled: Boolean,
        tracking: State<Boolean>,
        navController: BillPaymentViewModel,
        onBack: MutableState<Boolean?>
    ) {
        mode = 1
        this.content = content
        this.viewModel = viewModel
        this.context = context
        this.enabled = enabled
        this.tracking = tracking
        this.navController = navController
        this.onBack = onBack
    }

    /**
     * Needed for the casts to State<Boolean>, MutableState<Boolean?> and () -> Unit. The casts
     * match only because mode records which constructor filled the fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val state = content as AlertsViewModel.AlertsState
                val model = viewModel as AlertsViewModel
                // The item classes are plain classes with a composable invoke, called with the
                // item's LazyItemScope as this.
                scope.item { SuccessBannerItem(state, model)(this) }
                val appContext = context as Context
                val analyticsTracking = tracking as AlertsAnalyticsTracking
                val controller = navController as NavHostController
                scope.item {
                    ReminderCategoryItem(state, model, enabled, appContext, analyticsTracking, controller)(this)
                }
                scope.item { AlertGroupMasterSwitchItem(state, enabled, model, analyticsTracking)(this) }
                // When there is no selected group, or it has no groupedAlerts, no alert rows are
                // added. The single items before and after are still added.
                val alerts = state.selectedAlertCategoryGroup?.groupedAlerts
                    ?: emptyList()
                // alerts is read once when invoke runs, so the row count matches the state passed
                // to the constructor.
                scope.items(alerts.size) { index ->
                    AlertGroupListItemContent(
                        groupedAlert = alerts[index],
                        alertsState = state,
                        enabled = enabled,
                        viewModel = model,
                        analyticsTracking = analyticsTracking,
                        navController = controller
                    )
                }
                // The onBack argument reaches the footer under the name onPreferenceClick.
                val onPreferenceClick = onBack as () -> Unit
                scope.item {
                    AlertGroupFooter(state, onPreferenceClick, enabled, model, controller)(this)
                }
            }
            else -> {
                val payees = content as List<*>
                val payeesViewModel = viewModel as ManagePayeesViewModel
                val payeesNavController = context as NavController
                // isFrench.value is read inside each item's composable lambda, so a change to the
                // State recomposes those rows.
                val isFrench = tracking as State<Boolean>
                val billPaymentViewModel = navController as BillPaymentViewModel
                // The MutableState itself is passed on, not its value, so a payee row can write to
                // it.
                val showDeleteConfirm = onBack as MutableState<Boolean?>
                scope.items(payees.size) { index ->
                    ManagePayeeItem(
                        accountInfo = payees[index],
                        viewModel = payeesViewModel,
                        navController = payeesNavController,
                        enableEdits = enabled,
                        isFrench = isFrench.value,
                        billPaymentViewModel = billPaymentViewModel,
                        onShowDeleteConfirm = showDeleteConfirm
                    )
                }
            }
        }
    }
}
