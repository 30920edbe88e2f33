package com.norledex.composeui.components.alerts

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Data class to hold the values of an inline alert.
 *
 * @param alertIcon The drawable icon for the alert.
 * @param alertIconAccessibilityText The icon's description for accessibility.
 * @param alertMessage The alert message.
 * @param alertMessageColor The text color of the message in the alert.
 * @param alertErrorColorCode Optional error color code of the alert.
 * @param alertErrorCode Optional error code of the alert.
 */
@Immutable
public data class InlineAlertData(
    @DrawableRes
    val alertIcon: Int,
    val alertIconAccessibilityText: String? = null,
    val alertMessage: String,
    val alertMessageColor: Color,
    val alertErrorColorCode: Color? = null,
    val alertErrorCode: String? = null,
)
