/*
 * Shows one marketing-preferences subtopic and its delivery channels, and lets the user open a
 * channel's screen. On entry it asks the caller to fetch preferences and log the subtopic. Each
 * composition it also forwards any deeplink subtopic and channel parameters through the setter
 * lambdas and clears the banner code. It then draws the title bar and a body that reads each
 * channel's on/off state from the selected subtopic's Topic. Tapping a channel, or a deeplinked
 * channel the first time it matches, records the item and its status before navigating to the
 * delivery channel route. All state arrives in MarketingPreferencesState and changes leave only
 * through the lambdas; the one local state is a saveable flag for the deeplink.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.app.alerts.DeliveryChannelTypes
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.SubtopicTypes
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.components.DeliveryChannelItem
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.network.model.Topic
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The deeplink lookups and the banner reset below run in the composable body rather than in an
 * effect, so they repeat on every recomposition, not just on first entry.
 */
@Composable
fun SubtopicScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    navAction: () -> Unit,
    backArrowPressed: () -> Unit,
    padding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onDeliveryChannelClicked: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    updateAlertChangesBannerCode: (String?) -> Unit,
    selectedSubtopicLogger: () -> Unit,
    updateSelectedDeliveryChannelStatus: (Boolean) -> Unit,
    setSelectedSubtopicDetailsForDeeplink: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    setChannelTypeFromDeeplink: (String?) -> Unit,
    fetchMarketingPreferences: () -> Unit
) {
    val marketingPreferencesAnalytics = LocalMarketingPreferencesAnalytics.current

    // To fetch the MarketingPreferences Data
    LaunchedEffect(Unit) {
        // Runs once per entry into the composition.
        fetchMarketingPreferences()
        selectedSubtopicLogger()
    }

    // The analytics subtopic is reported once the selected subtopic details are set.
    val selectedSubtopicType = marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.type
    // Keyed on the type code, so it reruns whenever the selection changes. For example, null to
    // "2" reports "engage-and-feature", and a code other than "1", "2" or "3" reports an empty
    // name.
    LaunchedEffect(selectedSubtopicType) {
        if (selectedSubtopicType != null) {
            marketingPreferencesAnalytics.trackMarketingPreferencesStateData(
                hierarchy = "alerts>marketing-preferences",
                name =  when(selectedSubtopicType){
                    "1" -> "promo-and-recos"
                    "2" -> "engage-and-feature"
                    "3" -> "partner-communications"
                    else -> ""
                }
            )
        }
    }

    // The parameter first selects the SubtopicTypes entry whose deeplinkParam equals it. The first
    // prepared subtopic whose type equals that entry's subtopicCode is then chosen. If nothing
    // matches, no subtopic is set.
    marketingPreferencesState.subtopicParam?.let { param ->
        val allSubtopics = marketingPreferencesState.preparedSubtopicsList
        val filteredSubtopic = allSubtopics.firstOrNull { subTopic ->
            subTopic.type == SubtopicTypes.values().find { it.deeplinkParam == param }?.subtopicCode
        }
        filteredSubtopic?.let { subtopic ->
            setSelectedSubtopicDetailsForDeeplink(subtopic)
        }
    }

    // Resolve the delivery channel code from the deeplink parameter
    marketingPreferencesState.deliveryChannelParam?.let {deliveryChannelParam->
        if(deliveryChannelParam.isNotEmpty()){
            // A non-empty parameter that names no DeliveryChannelTypes entry yields null, and that
            // null is still passed on.
            val deliveryChannel = DeliveryChannelTypes.values().find { it.deeplinkParam == deliveryChannelParam }?.channelCode
            setChannelTypeFromDeeplink(deliveryChannel)
        }

    }

    // Because this runs on every recomposition, the banner code is cleared each time this screen
    // composes.
    updateAlertChangesBannerCode(null)

    // The value returned by SubtopicTitleBar is invoked directly with the current composer and 0
    // instead of being called as a composable.
    Scaffold(topBar = { SubtopicTitleBar(marketingPreferencesState, navAction).invoke(currentComposer, 0) }) {
        SubtopicScreenBody(modifier,navController,backArrowPressed,padding,marketingPreferencesState,onDeliveryChannelClicked,updateSelectedDeliveryChannelStatus)
    }
}

/**
 * Draws the header, the optional page description, and one row per prepared delivery channel. It
 * also opens the deeplinked channel once.
 */
@Composable
internal fun SubtopicScreenBody(
    modifier: Modifier,
    navController: NavController,
    backArrowPressed: () -> Unit,
    padding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onDeliveryChannelClicked: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    updateSelectedDeliveryChannelStatus: (Boolean) -> Unit
) {
    // Marketing preferences topic of the selected subtopic
    val topic: Topic? = when (marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.type) {
        "1" -> marketingPreferencesState.marketingPreferencesForPromotionsAndRecommendations
        "2" -> marketingPreferencesState.marketingPreferencesForEngagementAndNewFeatures
        "3" -> marketingPreferencesState.marketingPreferencesForPartnershipCommunications
        else -> null
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CenterSubHeader(
            marketingPreferencesState.marketingPreferencesContent.title,
            { backArrowPressed() },
            style = BankingTheme.typography.headingSmall
        )
        // The padding parameter is used as the fillMaxWidth fraction of the available width, so
        // 0.9f keeps 90% of it.
        Column(
            modifier = modifier
                .padding(
                    vertical = MaterialTheme.spacing.generic.sizeRef32,
                    horizontal = MaterialTheme.spacing.generic.sizeRef16
                )
                .fillMaxWidth(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // The description line appears only when the selected subtopic has one.
            marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.pageDescription?.let { pageDescription ->
                Text(
                    pageDescription,
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                    style = BankingTheme.typography.body
                )
            }
            Text(
                marketingPreferencesState.marketingPreferencesContent.selectYourDeliveryPreferencesTitle,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                style = BankingTheme.typography.headingSmall
            )
            // Each row's state is the enabled value of the topic channel with the same type. A
            // missing topic, a missing channel or a null enabled all show as off.
            for (item in marketingPreferencesState.preparedDeliveryChannelsList) {
                var isEnabled = false
                topic?.channels?.let { channels ->
                    for (channel in channels) {
                        // Every channel is scanned, so the last match wins. For example, channels
                        // [email=true, email=false] give false for the email row.
                        if (item.type == channel.type) {
                            isEnabled = channel.enabled ?: false
                        }
                    }
                }
                // The click lambda captures the isEnabled computed in this composition. Status,
                // then item, are pushed before navigating, so the delivery channel screen can read
                // them.
                DeliveryChannelItem(
                    icon = ImageVector.vectorResource(id = item.iconResource),
                    title = item.title,
                    alertOn = isEnabled,
                    alertOnLabel = marketingPreferencesState.marketingPreferencesContent.alertOnLabel,
                    alertOffLabel = marketingPreferencesState.marketingPreferencesContent.alertOffLabel,
                    clickAction = {
                        updateSelectedDeliveryChannelStatus(isEnabled)
                        onDeliveryChannelClicked(item)
                        navController.navigate(AlertsScreensRoutes.DeliveryChannelScreen.route)
                    }
                )
            }

            // Open the delivery channel requested by the deeplink, once for this screen entry
            var deeplinkChannelOpened by rememberSaveable { mutableStateOf(false) }
            // takeIf drops the match once the flag is set, so no effect is composed afterwards
            // even though channelTypeFromDeeplink may still name the channel.
            marketingPreferencesState.preparedDeliveryChannelsList.firstOrNull {
                // Matches while channelTypeFromDeeplink names a prepared channel; navigation
                // happens only the first time.
                it.type == marketingPreferencesState.channelTypeFromDeeplink
            }?.takeIf { !deeplinkChannelOpened }?.let { deliveryChannel -> LaunchedEffect(deliveryChannel) {
                // Unlike the row loop, this takes the first matching topic channel. It keeps a
                // null enabled as null inside the item.
                val channelEnabled = topic?.channels?.firstOrNull { it.type == deliveryChannel.type }?.enabled
                onDeliveryChannelClicked(
                    MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem(
                        deliveryChannel.title,
                        deliveryChannel.type,
                        deliveryChannel.pageDescription,
                        deliveryChannel.iconResource,
                        channelEnabled
                    )
                )
                // The status callback needs a Boolean, so a null enabled becomes false here.
                updateSelectedDeliveryChannelStatus(channelEnabled ?: false)
                navController.navigate(AlertsScreensRoutes.DeliveryChannelScreen.route)
                // Set after navigating so that later recompositions no longer match. As a
                // rememberSaveable value it also survives configuration changes.
                deeplinkChannelOpened = true
            } }
        }
    }
}

@ExperimentalMaterialApi
@Composable
@Preview
fun SubtopicScreenPreview() {
    // Renders the screen with the preview factory's state and no-op callbacks, so no fetch,
    // logging or navigation happens.
    SubtopicScreen(
        navController = rememberNavController(),
        navAction = {},
        backArrowPressed = {},
        padding = MaterialTheme.spacing.generic.sizeRef16.value,
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        onDeliveryChannelClicked = {},
        updateAlertChangesBannerCode = {},
        selectedSubtopicLogger = {},
        updateSelectedDeliveryChannelStatus = {},
        setSelectedSubtopicDetailsForDeeplink = {},
        setChannelTypeFromDeeplink = {},
        fetchMarketingPreferences = {}
    )
}
