/*
 * Builds the alerts landing screen with Compose. The preview supplies a new nav controller, no-op
 * callbacks and sample state to SetupAlertsLandingScreenView. That function logs once when it
 * enters composition, then renders SetupAlertsLandingScaffold inside BankingTheme.
 * ManageMyAlertsScreen draws a fixed header above a scrolling column: a description and three
 * category entries separated by dividers. The balance and privacy entries call host callbacks,
 * while the marketing entry navigates through the given NavController.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.norledex.app.R
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.components.ManageMyAlertsCategoryBox
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

/**
 * Preview only: every callback is empty, so taps and logging do nothing here, and the width
 * fraction comes from the theme's floatRef1 value.
 */
@ExperimentalMaterialApi
@Preview
@Composable
fun AlertsLandingScreenPreview() {
    val navController = rememberNavController()

    SetupAlertsLandingScreenView(
        navController = navController,
        navAction = {},
        backArrowPressed = {},
        launchBalanceAlerts = {},
        launchDigitalPrivacyPreferences = {},
        horizontalPadding = MaterialTheme.spacing.fractions.floatRef1,
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        manageMyAlertsLogger = { },
        balanceAlertsLogger = { },
    )
}

/**
 * Entry point for the landing screen: the host passes navigation, launch and logging callbacks,
 * the width fraction and the current marketing preferences state.
 */
@Composable
fun SetupAlertsLandingScreenView(
    modifier: Modifier = Modifier,
    navController: NavController,
    navAction: () -> Unit,
    backArrowPressed: () -> Unit,
    launchBalanceAlerts: () -> Unit,
    launchDigitalPrivacyPreferences: () -> Unit,
    horizontalPadding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    manageMyAlertsLogger : () -> Unit,
    balanceAlertsLogger : () -> Unit,
) {
    // Keyed on Unit, so the logger runs once each time this composable enters composition and not
    // on recompositions; leaving the screen and coming back logs again.
    LaunchedEffect(Unit) {
        manageMyAlertsLogger.invoke()
    }
    BankingTheme {
        // Arguments are passed by position, and several share the type () -> Unit, so reordering
        // them would still compile but would wire the wrong callbacks. The result is called with
        // the current composer so that its content composes inside BankingTheme.
        SetupAlertsLandingScaffold(
            navAction,
            marketingPreferencesState,
            modifier,
            navController,
            backArrowPressed,
            balanceAlertsLogger,
            launchDigitalPrivacyPreferences,
            horizontalPadding,
            launchBalanceAlerts,
        ).invoke(currentComposer, 0)
    }
}

/**
 * Alerts landing content: the settings header, the description and the alert category entries.
 * @param modifier modifier
 * @param navController parent NavController
 */
@Composable
fun ManageMyAlertsScreen(
    modifier: Modifier,
    navController: NavController,
    onSettingsClick: () -> Unit,
    balanceAlertsLogger :() -> Unit,
    launchDigitalPrivacyPreferences: () -> Unit,
    horizontalPadding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    launchBalanceAlerts: () -> Unit,
) {
    // The header sits in this outer column and stays put, while only the inner column below
    // scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Settings and security header
        CenterSubHeader(
            title = stringResource(id = R.string.settings_and_security),
            onClick = { onSettingsClick() },
            style = BankingTheme.typography.headingSmall,
        )

        // The caller's modifier is applied here rather than to the outer column. Padding comes
        // before fillMaxWidth, so the fraction applies to the width left after padding: on a 400dp
        // screen, 32dp of horizontal padding leaves 368dp, and a fraction of 0.9 gives about
        // 331dp.
        Column(
            modifier = modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MaterialTheme.spacing.generic.sizeRef32,
                )
                .fillMaxWidth(horizontalPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The description text comes from the state, so it changes with whatever
            // MarketingPreferencesState the caller passes.
            Text(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                text = marketingPreferencesState.landingScreenDescription,
                style = BankingTheme.typography.body,
            )

            Divider(color = simpliiAlertsDividerColor)

            // The click launches balance alerts before logging, so if the launch throws, the log
            // call is skipped.
            ManageMyAlertsCategoryBox(
                modifier = Modifier.padding(
                    vertical = MaterialTheme.spacing.medium,
                ),
                icon = ImageVector.vectorResource(R.drawable.ic_balance_alerts),
                title = marketingPreferencesState.balanceAlertsContent.title,
                subtitle = marketingPreferencesState.balanceAlertsContent.description,
                clickAction = {
                    launchBalanceAlerts()
                    balanceAlertsLogger()
                }
            )

            Divider(color = simpliiAlertsDividerColor)

            // Unlike the other two entries, this one navigates directly with the route on the
            // given NavController instead of calling back to the host.
            ManageMyAlertsCategoryBox(
                modifier = Modifier.padding(
                    vertical = MaterialTheme.spacing.medium,
                ),
                icon = ImageVector.vectorResource(R.drawable.ic_marketing_preferences),
                title = marketingPreferencesState.marketingPreferencesContent.title,
                subtitle = marketingPreferencesState.marketingPreferencesContent.description,
                clickAction = {
                    navController.navigate(AlertsScreensRoutes.MarketingPreferencesScreen.route)
                }
            )

            Divider(color = simpliiAlertsDividerColor)
            // The title and subtitle come from string resources rather than the state, so this
            // entry reads the same for any marketingPreferencesState.
            ManageMyAlertsCategoryBox(
                modifier = Modifier.padding(
                    vertical = MaterialTheme.spacing.medium,
                ),
                icon = ImageVector.vectorResource(R.drawable.ic_privacy_security),
                title = stringResource( R.string.digital_privacy_preferences_title),
                subtitle = stringResource (R.string.digital_privacy_preferences_description),
                clickAction = { launchDigitalPrivacyPreferences() }
            )

            // The trailing divider closes the list, so every entry has a divider both above and
            // below it.
            Divider(color = simpliiAlertsDividerColor)
        }
    }
}
