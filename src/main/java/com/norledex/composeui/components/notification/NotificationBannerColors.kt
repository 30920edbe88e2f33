/*
 * The notification banner reads its colours through this interface: a background, a label and a
 * border colour for each of success, warn, error and info. Each comes as a State from a composable
 * getter, so callers read it during composition.
 */
package com.norledex.composeui.components.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * The background, label and border colours of the notification banner for each status.
 */
interface NotificationBannerColors {
    /**
     * A State lets a colour that changes recompose its readers; DefaultNotificationBannerColors
     * wraps fixed colours this way.
     */
    @Composable
    fun backGroundColorSuccess(): State<Color>

    @Composable
    fun labelColorSuccess(): State<Color>

    @Composable
    fun borderColorSuccess(): State<Color>

    @Composable
    fun backGroundColorWarn(): State<Color>

    @Composable
    fun labelColorWarn(): State<Color>

    @Composable
    fun borderColorWarn(): State<Color>

    @Composable
    fun backGroundColorError(): State<Color>

    @Composable
    fun labelColorError(): State<Color>

    @Composable
    fun borderColorError(): State<Color>

    @Composable
    fun backGroundColorInfo(): State<Color>

    @Composable
    fun labelColorInfo(): State<Color>

    @Composable
    fun borderColorInfo(): State<Color>
}
