/*
 * Shows a success notification banner, with a dismiss action, at the top of the alerts list while
 * state.isSaveSuccessBannerVisible is true. When it is false, nothing is emitted, not even the
 * spacer.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.BannerAction
import com.norledex.models.StatusSuccessState
import com.norledex.theme.spacing

class SuccessBannerItem(
    val state: AlertsViewModel.AlertsState,
    val viewModel: AlertsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Checked on every composition, so hiding the banner also removes the space above it.
        if (state.isSaveSuccessBannerVisible) {
            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef15))

            NotificationBannerComponent(
                status = StatusSuccessState(
                    text = stringResource(R.string.managealerts_successbanner_text),
                    actions = listOf(
                        BannerAction(
                            text = stringResource(R.string.managealerts_successbanner_dismiss),
                            onClick = remember(viewModel) { BannerDismissAction(viewModel, 2) }
                        )
                    )
                ),
                colors = NotificationBannerColorsDefaults.notificationColorsSurface()
            )
        }
    }
}
