/*
 * Renders, inside a lazy list item, the Balance alerts group, but only while the Reminder category
 * group is selected. The on/off state comes from balanceAlertInfo, and the description from the
 * Balance entry of alertOnStatus. These are fed to AlertCategoryGroup together with a one-entry
 * info list and two remembered handlers.
 */
package com.norledex.alerts.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import executor.AlertGroupClickHandler
import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertCategoryGroup
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.alerts.ui.components.IndividualAlertInfo
import com.norledex.alerts.utils.buildAlertsTurnedOnString
import com.norledex.alerts.utils.getAlertCategoryAccessibilityToggleStateText
import com.norledex.network.model.AlertCategories
import com.norledex.theme.spacing
import com.norledex.tools.basic.resources.getString

// Balance alerts group shown in the reminder category.
class ReminderCategoryItem(
    val state: AlertsViewModel.AlertsState,
    val viewModel: AlertsViewModel,
    val enabled: Boolean,
    val context: Context,
    val tracking: AlertsAnalyticsTracking,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // If there is no Balance entry, or its totalAlert is null, the comparison null != 0 is
        // true, so the group is still shown. Only a count of exactly 0 hides it.
        if (state.selectedAlertCategoryGroup?.alertCategory == AlertCategories.Reminder &&
            state.alertOnStatus[AlertCategories.Balance]?.totalAlert != 0) {
            // True if any alert in any category has isStatusOn == true. A null info object or map,
            // or an empty one, gives false.
            val isBalanceAlertOn = state.balanceAlertInfo?.balanceAlerts?.values?.any { caregoryInfo ->
                caregoryInfo.alerts.any {
                    it.balanceAlertInfo?.isStatusOn == true
                }
            } ?: false
            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef18))

            // There is one fixed entry with all settings false, and its enabled is always true
            // whatever the enabled argument is.
            val categoryInfoList = listOf(
                IndividualAlertInfo(
                    name = stringResource(R.string.managealerts_subtitle_balance_desc),
                    settings = AlertSettings(false, false, false),
                    badge = null,
                    enabled = true
                )
            )

            AlertCategoryGroup(
                categoryName = stringResource(R.string.managealerts_subtitle_balance),
                alertsDescription = buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(
                        listOf(state.alertOnStatus[AlertCategories.Balance])
                    ),
                    enabled
                ).getString(context),
                accessibilityTextToggleState = getAlertCategoryAccessibilityToggleStateText(
                    isBalanceAlertOn,
                    enabled,
                    state.balanceAlertInfo?.alertGroup?.groupToggleAccessibility
                ),
                individualAlertInfoList = categoryInfoList,
                isGroupMasterToggleVisible = state.balanceAlertInfo?.alertGroup?.editable ?: false,
                isGroupMasterToggle = isBalanceAlertOn,
                onGroupMasterToggleAction = remember(viewModel, state, tracking) {
                    // A new handler is made only when viewModel, state or tracking changes;
                    // otherwise the same instance is kept across recompositions.
                    AlertGroupToggleHandler(viewModel, state, tracking)
                },
                groupIndicator = remember(viewModel, tracking, navController) {
                    // state is not a key here, so this handler survives state changes; the 5 is
                    // passed through as is.
                    AlertGroupClickHandler(
                        viewModel,
                        5,
                        tracking,
                        navController
                    )
                },
            )
        }
    }
}
