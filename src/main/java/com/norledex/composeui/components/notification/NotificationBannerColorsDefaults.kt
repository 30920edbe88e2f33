/*
 * Builds the two banner colour sets from BankingTheme.colors. Each call reads the current theme
 * during composition and creates a new DefaultNotificationBannerColors.
 */
package com.norledex.composeui.components.notification

import androidx.compose.runtime.Composable
import com.norledex.theme.BankingTheme

/**
 * The theme's banner colours: [notificationColors] fills the banner with the status colour,
 * [notificationColorsSurface] draws it on the surface colour with the status border.
 */
object NotificationBannerColorsDefaults {

    @Composable
    fun notificationColors(): NotificationBannerColors {
        val colors = BankingTheme.colors
        // Arguments follow constructor order: success, error, warning, info, each given as
        // background, label, border.
        return DefaultNotificationBannerColors(
            colors.success,
            colors.onSuccess,
            colors.successBorder,
            colors.error,
            colors.onError,
            colors.errorBorder,
            colors.warning,
            colors.onWarning,
            colors.warningBorder,
            colors.info,
            colors.onInfo,
            colors.infoBorder,
        )
    }

    @Composable
    fun notificationColorsSurface(): NotificationBannerColors {
        val colors = BankingTheme.colors
        // Every status gets the surface background and the onSurface label, so only the border
        // tells the statuses apart; an error banner, for example, is errorBorder around surface.
        return DefaultNotificationBannerColors(
            colors.surface,
            colors.onSurface,
            colors.successBorder,
            colors.surface,
            colors.onSurface,
            colors.errorBorder,
            colors.surface,
            colors.onSurface,
            colors.warningBorder,
            colors.surface,
            colors.onSurface,
            colors.infoBorder,
        )
    }
}
