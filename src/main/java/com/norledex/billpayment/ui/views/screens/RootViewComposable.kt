package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norledex.billpayment.R
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.models.BannerAction
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusWarningState
import com.norledex.theme.spacing

/** Test tag of the column holding the edit-payee-details unavailable notification. */
const val EDIT_PAYEE_DETAILS_DIALOG_CANCEL_NOTIFICATION = "edit_payee_details_dialog_cancel_notification"

/** Spacing of the bill payment screens, read from the theme. */
object Dimens {
    val spacingRef4: Dp
        @Composable get() = MaterialTheme.spacing.generic.sizeRef4
}

/**
 * Root of a bill payment screen: a scaffold with the given top bar whose body gets the scaffold
 * padding and the screen's scroll state. activeScreenName and activeSiteSection name the page
 * shown (its analytics screen name and site section).
 */
@Composable
fun RootViewComposable(
    modifier: Modifier = Modifier,
    activeScreenName: String,
    activeSiteSection: String,
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    scrollState: ScrollState,
    content: @Composable (PaddingValues, ScrollState) -> Unit
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            content(paddingValues, scrollState)
        }
    }
}

/**
 * Background column of a screen body: the header content first, then the body, both inside the
 * given padding.
 */
@Composable
fun VerticalBackgroundComposable(
    content: @Composable () -> Unit,
    paddingValues: PaddingValues,
    body: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        body()
    }
}

/**
 * With adaptive sizing the content gets the device's horizontal padding and the screens' maximum
 * content width; without it the content is laid out as given.
 */
@Composable
fun AdaptivePadding(
    requiresAdaptiveSizing: Boolean,
    content: @Composable () -> Unit
) {
    val modifier = if (requiresAdaptiveSizing) {
        Modifier
            .padding(horizontal = getDeviceHorizontalPadding())
            .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
    } else {
        Modifier
    }
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        content()
    }
}

/**
 * Notification that a service of the portal is unavailable: urgent ones show as an error, others
 * as a warning; its dismiss link calls onCancelClicked.
 */
@Composable
fun PortalServicesUnavailableBannerComponent(
    description: String,
    isUrgent: Boolean,
    onCancelClicked: () -> Unit
) {
    val actions = listOf(BannerAction(stringResource(R.string.dismiss), onCancelClicked))
    NotificationBannerComponent(
        status = if (isUrgent) {
            StatusErrorState(text = description, actions = actions)
        } else {
            StatusWarningState(text = description, actions = actions)
        }
    )
}
