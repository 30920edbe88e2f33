/*
 * Renders an account error as an error-styled notification banner inside a padded row. Each
 * instance holds its error data from construction, and each composition maps that error's body and
 * code into an error status for the banner. As a function object, it fits wherever a RowScope
 * composable lambda is expected.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.AccountCompositeData
import com.norledex.models.StatusErrorState
import com.norledex.theme.spacing
import dimensions.maxContentWidth

/**
 * Error banner shown as the swipeable content of an account error row.
 * @param errorData the account error to show
 */
class SwipeErrorBannerContent(@JvmField val errorData: AccountCompositeData.AccountErrorData) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The bottom padding uses a larger spacing step than the other three sides, and content is
        // aligned to the top start.
        Row(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef3, top = MaterialTheme.spacing.generic.sizeRef3, bottom = MaterialTheme.spacing.generic.sizeRef8,
                end = MaterialTheme.spacing.generic.sizeRef3
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // widthIn caps the banner at the theme's maximum content width so it does not grow
            // past that width on wide screens; the error body becomes the main text and the error
            // code the secondary line.
            NotificationBannerComponent(
                modifier = Modifier.widthIn(max = MaterialTheme.maxContentWidth),
                status = StatusErrorState(
                    text = errorData.errorBody,
                    secondaryText = errorData.errorCode
                ),
                colors = NotificationBannerColorsDefaults.notificationColorsSurface()
            )
        }
    }
}
