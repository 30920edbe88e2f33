/*
 * Implements two unrelated callbacks behind one (Any) -> Unit type, chosen by a mode that is fixed
 * by whichever public constructor is used. Mode 0 handles a master alert toggle: it updates the
 * view model's toggle state and then records an analytics interaction. Mode 1 receives a
 * NavGraphBuilder and registers four bill-payment add-payee destinations on it. Constructor
 * arguments are stored in shared untyped slots and cast back to their real types inside invoke, so
 * each slot's meaning depends on the mode.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.billpayment.ui.navigation.AddPayeeConfirmationRoute
import com.norledex.billpayment.ui.navigation.AddPayeeDetailRoute
import com.norledex.billpayment.ui.navigation.AddPayeeReviewRoute
import com.norledex.billpayment.ui.navigation.FullErrorRouteContent
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.network.model.AlertCategories

/**
 * Every slot is typed Any or Any?, and the casts in invoke rely on the public constructors having
 * filled each slot with the matching type for that mode.
 */
class AlertsNavigationLambda private constructor(
    private val mode: Int,
    private val receiver: Any,
    private val label: String,
    private val categoriesOrAction: Any,
    private val stateOrTracking: Any,
    private val sectionOrCategory: Any,
    private val windowSizeOrPrefix: Any?,
    private val stateOrString: Any?,
) : (Any) -> Unit {

    constructor(
        navHostController: NavHostController,
        key: String,
        onBackClick: () -> Unit,
        miscNotificationAlertMutableState: MutableState<Boolean>,
        onEditCc2StatementImageClick: () -> Unit,
        windowSize: WindowSize,
        productName: MutableState<String>,
    ) : this(
        mode = 1,
        receiver = navHostController,
        label = key,
        categoriesOrAction = onBackClick,
        stateOrTracking = miscNotificationAlertMutableState,
        sectionOrCategory = onEditCc2StatementImageClick,
        windowSizeOrPrefix = windowSize,
        stateOrString = productName,
    )

    /**
     * The slot order differs from the parameter order: prefix goes to label, suffix to
     * sectionOrCategory, section to windowSizeOrPrefix and actionName to stateOrString.
     */
    constructor(
        viewModel: AlertsViewModel,
        category: AlertCategories,
        analytics: AlertsAnalyticsTracking,
        prefix: String,
        suffix: String,
        section: String,
        actionName: String,
    ) : this(
        mode = 0,
        receiver = viewModel,
        label = prefix,
        categoriesOrAction = category,
        stateOrTracking = analytics,
        sectionOrCategory = suffix,
        windowSizeOrPrefix = section,
        stateOrString = actionName,
    )

    override fun invoke(input: Any) {
        when (mode) {
        0 -> {
            val isChecked = input as Boolean
            val viewModel = receiver as AlertsViewModel
            val category = categoriesOrAction as AlertCategories
            val analytics = stateOrTracking as AlertsAnalyticsTracking
            val isFrench = isFrenchLocale()
            // The view model is updated first, and analytics is then sent for every toggle,
            // checked or not, with the new checked value.
            viewModel.updateMasterToggleState(isChecked, isFrench)
            // Balance alerts ignore the stored section and actionName. Their section comes from
            // the Reminder category, and their action is built from the prefix and suffix: prefix
            // "alerts" with suffix "balance" gives "alerts:balance:low-balance".
            if (category == AlertCategories.Balance) {
                val section = analytics.getAlertSection(AlertCategories.Reminder)
                val actionName = label + ":" + sectionOrCategory + ":low-balance"
                // The third argument is true here, where the delivery-channel callback passes
                // false, and no contact type is given.
                analytics.trackInteraction(
                    analytics.buildIndividualAlertInteractionString(
                        section,
                        actionName,
                        true,
                        null,
                        isChecked,
                    ),
                )
            } else {
                val section = windowSizeOrPrefix as String
                val actionName = stateOrString as String
                analytics.trackInteraction(
                    analytics.buildIndividualAlertInteractionString(
                        section,
                        actionName,
                        true,
                        null,
                        isChecked,
                    ),
                )
            }
        }

        else -> {
            // In this mode the input must be a NavGraphBuilder, or the cast throws
            // ClassCastException.
            val builder = input as NavGraphBuilder
            val navHostController = receiver as NavHostController
            val onBackClick = categoriesOrAction as () -> Unit
            val miscNotificationAlertMutableState = stateOrTracking as MutableState<Boolean>
            val onEditCc2StatementImageClick = sectionOrCategory as () -> Unit
            val windowSize = windowSizeOrPrefix as WindowSize
            val productName = stateOrString as MutableState<String>
            // label holds the navigation key and goes only to the detail route, while onBackClick
            // goes to the detail, review and confirmation routes.
            builder.composable(
                BillPaymentScreensRoutes.AddPayeeDetailScreen.route,
                content = AddPayeeDetailRoute(navHostController, label, onBackClick, miscNotificationAlertMutableState)
            )
            builder.composable(
                BillPaymentScreensRoutes.AddPayeeReviewScreen.route,
                content = AddPayeeReviewRoute(navHostController, onBackClick)
            )
            builder.composable(
                BillPaymentScreensRoutes.AddPayeeConfirmationScreen.route,
                content = AddPayeeConfirmationRoute(navHostController, onEditCc2StatementImageClick, onBackClick, windowSize, productName)
            )
            builder.composable(
                BillPaymentScreensRoutes.FullErrorScreen.route,
                content = FullErrorRouteContent(navHostController, onEditCc2StatementImageClick)
            )
        }
        }
    }

}
