/*
 * Renders the settings page for one marketing-preference delivery channel, where the user switches
 * the channel on or off and saves the choice. DeliveryChannelScreen clears any deep-link
 * parameters and logs a page-state analytics event once. It then hosts
 * DeliveryChannelScreenContents inside a Scaffold. The contents keep a local checked flag seeded
 * from MarketingPreferencesState, and on save they compare it with the stored value to choose one
 * path: a no-change banner, a validation dialog when switching off, a push-notification popup when
 * the permission is missing, or a direct save. Which dialogs and banner appear is read from the
 * state's flags and banner code, and those change only through the callbacks passed in.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.components.AlertChangesBanner
import com.norledex.app.alerts.ui.components.DeliveryChannelAlertSwitchBox
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState
import com.norledex.composeui.components.CenterSubHeader
import androidx.compose.runtime.currentComposer
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.utils.localButtonClickHandler
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.system.PermissionUtils

/**
 * These codes are matched against state.alertChangesBannerMessageCode to pick the banner's icon,
 * text and colour, and the success code also fires a confirmation analytics event.
 */
const val SUCCESS_BANNER_CODE = "MSG5521"
const val FAILED_BANNER_CODE = "MSG5229"
const val NO_CHANGE_BANNER_CODE = "MSG5227"

/**
 * Holds no state of its own except the switch position. The padding parameter is a width fraction
 * handed to fillMaxWidth, not a spacing size, so it is expected to lie between 0 and 1.
 */
@Composable
fun DeliveryChannelScreenContents(
    padding: Float,
    state: MarketingPreferencesState,
    backArrowPressed: () -> Unit,
    updateAlertChangesBannerCode: (String?) -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    setPushNotificationPopupDisplayStatus: (Boolean) -> Unit,
    onSaveMarketingPreferences: (Boolean) -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String,
) {
    val marketingPreferencesAnalytics = LocalMarketingPreferencesAnalytics.current
    // The subtopic and channel titles are joined with colons to build the analytics action names,
    // for example a subtopic "news" and channel "Email" give "news:email:on".
    val subtopicAnalyticsTitle = getSubtopicAnalyticsTitle()
    // Lowercased channel title, which is an empty string when no channel is selected, so the
    // action names then contain an empty segment.
    val deliveryChannelAnalyticsTitle =
        (state.selectedDeliveryChannelDetails?.title ?: "").lowercase()
    val isDeliveryChannelOn = state.selectedDeliveryChannelDetails?.isDeliveryChannelOn ?: false
    // Seeded only on the first composition and kept across recompositions, so the switch shows the
    // user's pending choice rather than the stored one until save.
    val checked = remember { mutableStateOf(isDeliveryChannelOn) }
    val action = localButtonClickHandler.current
    val context = LocalContext.current
    // Read on every recomposition, but only consulted when the user is switching the channel on.
    val isPermissionValid = PermissionUtils.isPermissionValid(context, "android.permission.POST_NOTIFICATIONS")

    // The three dialogs are drawn outside the Column, and each one shows while its state flag is
    // true. The save click below raises these flags, and the callbacks passed to each dialog clear
    // them.
    if (state.shouldDisplayValidationDialog) {
        AlertPreferencesVerificationPopup(
            state,
            setAlertChangesBannerDisplayStatus,
            setValidationDialogDisplayStatus,
            setConfirmationDialogDisplayStatus,
            { onSaveMarketingPreferences(true) },
            getSubtopicAnalyticsTitle,
        )
    }
    if (state.shouldDisplayConfirmationDialog) {
        // Dismissing the confirmation popup only clears its own flag.
        AlertPreferencesConfirmationPopup(
            marketingPreferencesState = state,
            onDismissRequest = { setConfirmationDialogDisplayStatus(false) },
            setAlertChangesBannerDisplayStatus = setAlertChangesBannerDisplayStatus,
        )
    }
    if (state.shouldDisplayPushNotificationPopup) {
        // Dismissing this popup clears its flag, and the popup can also send the user to device
        // settings through navigateToDeviceSettingsForSimplii.
        PushNotificationPopup(
            state,
            navigateToDeviceSettingsForSimplii,
            { setPushNotificationPopupDisplayStatus(false) },
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header shows the selected subtopic's title, or nothing when none is selected, and
        // its back arrow is passed straight to the caller.
        CenterSubHeader(
            title = state.selectedMarketingPreferenceSubtopicDetails?.title ?: "",
            onClick = { backArrowPressed() },
            style = BankingTheme.typography.headingSmall,
        )
        // Padding is applied before the width fraction, so the fraction is taken of the width left
        // after the horizontal padding.
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef16,
                        vertical = MaterialTheme.spacing.generic.sizeRef32,
                    )
                    .fillMaxWidth(padding)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Copied into a local so the null check below smart-casts it for the when.
            val alertChangesBannerMessageCode = state.alertChangesBannerMessageCode
            if (state.shouldDisplayAlertChangesBanner && alertChangesBannerMessageCode != null) {
                // Any code other than the three constants matches no branch, so no banner is drawn
                // even when the display flag is set.
                when (alertChangesBannerMessageCode) {
                    SUCCESS_BANNER_CODE -> {
                        // Keyed on Unit, so this runs once each time the success branch enters
                        // composition. It reports the switch position at that moment with the true
                        // flag, for example "news:email:on:confirmation", whereas the save click
                        // sends false.
                        LaunchedEffect(Unit) {
                            marketingPreferencesAnalytics.trackMarketingPreferencesActionData(
                                if (checked.value) "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:on:confirmation" else "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:off:confirmation",
                                true,
                            )
                        }
                        AlertChangesBanner(
                            icon = R.drawable.ic_alerts_banner_success,
                            description = state.marketingPreferencesContent.alertBanners.successMessage,
                            color = BankingTheme.colors.success,
                        )
                    }

                    FAILED_BANNER_CODE -> {
                        AlertChangesBanner(
                            icon = R.drawable.ic_alerts_banner_failure,
                            description = state.marketingPreferencesContent.alertBanners.failureMessage,
                            color = BankingTheme.colors.error,
                        )
                    }

                    NO_CHANGE_BANNER_CODE -> {
                        AlertChangesBanner(
                            icon = R.drawable.ic_alerts_banner_no_change,
                            description = state.marketingPreferencesContent.alertBanners.noChangeMessage,
                            color = BankingTheme.colors.info,
                        )
                    }
                }
            }
            Text(
                text = state.selectedDeliveryChannelDetails?.pageDescription ?: "",
                modifier =
                    Modifier.padding(
                        bottom = MaterialTheme.spacing.generic.sizeRef24,
                    ),
                style = BankingTheme.typography.body,
            )
            // The MutableState itself is passed, not its value, so the switch box can flip checked
            // directly. navigateToContactInfoUpdatePage is passed alongside it.
            DeliveryChannelAlertSwitchBox(
                state,
                checked,
                navigateToContactInfoUpdatePage,
            )
            Spacer(modifier = Modifier.weight(1f))
            CustomPrimaryButton(
                title = state.marketingPreferencesContent.saveButtonTitle,
                onClick = {
                    action.processEvent {
                        // Compared with the stored value captured on this recomposition. If the
                        // user toggled and then toggled back, nothing is saved and only the
                        // no-change banner appears.
                        if (checked.value == isDeliveryChannelOn) {
                            // Nothing was changed: only show the "no change" banner
                            updateAlertChangesBannerCode(NO_CHANGE_BANNER_CODE)
                            setAlertChangesBannerDisplayStatus(true)
                        } else {
                            // Logged before any dialog or save, so an action is recorded even when
                            // the user later cancels the dialog.
                            marketingPreferencesAnalytics.trackMarketingPreferencesActionData(
                                if (checked.value) "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:on" else "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:off",
                                false,
                            )
                            // The order matters. Switching off always goes to the validation
                            // dialog whatever the permission, while switching on checks the
                            // POST_NOTIFICATIONS permission first. The preference is saved
                            // directly only when switching on with the permission granted.
                            when {
                                !checked.value -> setValidationDialogDisplayStatus(true)
                                !isPermissionValid -> setPushNotificationPopupDisplayStatus(true)
                                else -> onSaveMarketingPreferences(checked.value)
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Entry point for the page. Every action is a callback, so the caller owns
 * MarketingPreferencesState and all navigation.
 */
@Composable
fun DeliveryChannelScreen(
    padding: Float,
    marketingPreferencesState: MarketingPreferencesState,
    navAction: () -> Unit,
    backArrowPressed: () -> Unit,
    updateAlertChangesBannerCode: (String?) -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    setPushNotificationPopupDisplayStatus: (Boolean) -> Unit,
    onSaveMarketingPreferences: (Boolean) -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii: () -> Unit,
    selectedDeliveryChannelLogger: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String,
    resetChannelTypeFromDeeplink: () -> Unit,
    resetSubtopicParam: () -> Unit,
    resetDeliveryChannelParam: () -> Unit,
) {
    /**
     * Reset marketing preferences deep link params if the user navigates from deep link.
     */
    if (marketingPreferencesState.channelTypeFromDeeplink != null) {
        // These three resets run in this order on every composition in which the state still
        // carries a deep-link channel type.
        resetChannelTypeFromDeeplink()
        resetSubtopicParam()
        resetDeliveryChannelParam()
    }

    /**
     * Analytics
     */
    val marketingPreferencesAnalytics = LocalMarketingPreferencesAnalytics.current
    // Keyed on Unit, so this fires once per entry into composition. It logs the selected channel
    // first, then sends the page name "alerts>marketing-preferences>" plus the subtopic title,
    // together with the lowercased channel title.
    LaunchedEffect(Unit) {
        selectedDeliveryChannelLogger()
        marketingPreferencesAnalytics.trackMarketingPreferencesStateData(
            "alerts>marketing-preferences>" +
                getSubtopicAnalyticsTitle(),
            (
                marketingPreferencesState.selectedDeliveryChannelDetails?.title
                    ?: ""
            ).lowercase(),
        )
    }
    // The top bar gets the state and navAction. The content forwards every callback unchanged
    // except navAction and the three deep-link resets, which it does not need.
    Scaffold(
        /**
         * Top bar of **Delivery Channel settings** page
         */
        topBar = {
            DeliveryChannelTopBar(
                marketingPreferencesState,
                navAction,
            )(currentComposer, 0)
        },
        /**
         * Content view of **Delivery Channel settings** page
         */
        content = {
            DeliveryChannelScreenContents(
                padding = padding,
                state = marketingPreferencesState,
                backArrowPressed = backArrowPressed,
                updateAlertChangesBannerCode = updateAlertChangesBannerCode,
                setAlertChangesBannerDisplayStatus = setAlertChangesBannerDisplayStatus,
                setValidationDialogDisplayStatus = setValidationDialogDisplayStatus,
                setConfirmationDialogDisplayStatus = setConfirmationDialogDisplayStatus,
                setPushNotificationPopupDisplayStatus = setPushNotificationPopupDisplayStatus,
                onSaveMarketingPreferences = onSaveMarketingPreferences,
                navigateToContactInfoUpdatePage = navigateToContactInfoUpdatePage,
                navigateToDeviceSettingsForSimplii = navigateToDeviceSettingsForSimplii,
                getSubtopicAnalyticsTitle = getSubtopicAnalyticsTitle,
            )
        },
    )
}

@Preview
@Composable
fun DeliveryChannelScreenPreview() {
    // The preview takes its width fraction from AnalyticsUtils and its state from the preview data
    // factory. Every callback is a no-op, and the subtopic title is empty, so any analytics names
    // begin with a bare colon.
    val padding = AnalyticsUtils.getSpacingFraction(MaterialTheme)
    val marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState
    DeliveryChannelScreen(
        padding = padding,
        marketingPreferencesState = marketingPreferencesState,
        navAction = {},
        backArrowPressed = {},
        updateAlertChangesBannerCode = {},
        setAlertChangesBannerDisplayStatus = {},
        setValidationDialogDisplayStatus = {},
        setConfirmationDialogDisplayStatus = {},
        setPushNotificationPopupDisplayStatus = {},
        onSaveMarketingPreferences = {},
        navigateToContactInfoUpdatePage = {},
        navigateToDeviceSettingsForSimplii = {},
        selectedDeliveryChannelLogger = {},
        getSubtopicAnalyticsTitle = { "" },
        resetChannelTypeFromDeeplink = {},
        resetSubtopicParam = {},
        resetDeliveryChannelParam = {},
    )
}
