/*
 * Builds the footer of an alert-management list, choosing its content from the category of the
 * selected alert category group. For the Ignite category it checks the external-site registration
 * cache. When registered, it draws one switchable AlertCategoryGroup per grouped alert, with
 * handlers built from the view model, the state and the nav controller. Otherwise it shows a
 * preference prompt wired to onPreferenceClick. For any category other than Ignite or Insights it
 * shows a quick tip whose heading is bold and whose message follows it.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.MaterialThemeHelper
import androidx.navigation.NavHostController
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertCategoryGroup
import com.norledex.alerts.ui.components.AlertInsightsPreference
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.network.model.AlertCategories
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textMedium
import app.compose.themeSpacingRef14
import executor.AlertGroupClickHandler

/**
 * Holds the state and callbacks that each invocation reads; isFrench picks the language of the
 * group titles and the individual alert texts.
 */
class AlertGroupFooter(
    val alertsState: AlertsViewModel.AlertsState,
    val onPreferenceClick: () -> Unit,
    val isFrench: Boolean,
    val viewModel: AlertsViewModel,
    val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With no selected group the category is null, which fails this test and passes the check
        // further down, so the quick tip shows.
        if (alertsState.selectedAlertCategoryGroup?.alertCategory == AlertCategories.Ignite) {
            val isEnabled = WelviLiaExternalSiteRegistrationManager.cache
                .isRegistered()

            // Comparing with true sends any other result to the preference prompt.
            if(isEnabled == true) {
                // Handle grouped alerts (only shown for Ignite category)
                val specialGroups = alertsState.specialSelectedAlertCategoryGroup?.groupedAlerts
                // A null special group draws nothing here, so the footer stays empty for Ignite.
                specialGroups?.forEach { groupedAlert ->
                    // If any alert is selected, show as toggled on
                    val isEnabledAlert = groupedAlert.mergedAlerts.any {
                        it.alertSubscription?.selected == true
                    }

                    // A missing localized title falls back to an empty string, so the group still
                    // renders.
                    AlertCategoryGroup(
                        modifier = Modifier.padding(bottom = themeSpacingRef14(MaterialTheme)),
                        alertGroupTitle = groupedAlert.alertGroup.groupTitle.getLocalizedName(isFrench) ?: "",
                        null,
                        null,
                        listOfIndividualAlertInfo = viewModel.convertMergedAlertsToIndividualAlert(
                            mergedAlerts = groupedAlert.mergedAlerts,
                            isFrench = isFrench
                        ),
                        false,
                        switchChecked = isEnabledAlert,
                        onSwitchChanged = remember(viewModel, groupedAlert, alertsState) {
                            // Keying remember on these inputs rebuilds the handler whenever the
                            // group or the state changes; otherwise the switch would act on stale
                            // state.
                            AlertGroupClickHandler(
                                viewModel,
                                6,
                                groupedAlert,
                                alertsState
                            ) as (Boolean) -> Unit
                        },
                        onClick = remember(viewModel, groupedAlert, alertsState, navController) {
                            // navController is part of the key, so a new controller also gives a
                            // new click handler.
                            AlertNavigationHandler(
                                0,
                                viewModel,
                                groupedAlert,
                                alertsState,
                                navController
                            ) as (Int) -> Unit
                        }
                    )
                }
            } else {
                // The prompt only shows when the registration check is not true.
                AlertInsightsPreference(launchMXRegistration = onPreferenceClick)
            }
        }
        // Insights gets no footer at all, and Ignite is handled above.
        if (alertsState.selectedAlertCategoryGroup?.alertCategory != AlertCategories.Ignite && alertsState.selectedAlertCategoryGroup?.alertCategory != AlertCategories.Insights) {
            Column(
                modifier = MaterialThemeHelper.themedModifier(MaterialTheme, currentComposer, 0, Modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // The heading and the message are joined into one annotated string, so they wrap
                // as one paragraph.
                val message = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.managealerts_quick_tip_heading))
                    }
                    withStyle(SpanStyle(color = textMedium)) {
                        append(stringResource(R.string.managealerts_quick_tip_message))
                    }
                }
                // The top padding separates the tip from the list items above it.
                Text(
                    text = message,
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef3
                    ),
                    style = BankingTheme.typography.bodySmall
                )
            }
        }
    }
}
