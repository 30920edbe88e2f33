/*
 * Stores a background, label and border colour for each of the four statuses and serves each one
 * as Compose State through the NotificationBannerColors getters. Every getter calls
 * rememberUpdatedState, so it must run inside composition. The State is remembered at that call
 * site and keeps one object across recompositions, while its value follows the colour this
 * instance holds.
 */
package com.norledex.composeui.components.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The twelve banner colours, fixed at construction, handed to the banner as State.
 */
@Immutable
class DefaultNotificationBannerColors(
    private val backgroundColorSuccess: Color,
    private val labelColorSuccess: Color,
    private val borderColorSuccess: Color,
    private val backgroundColorError: Color,
    private val labelColorError: Color,
    private val borderColorError: Color,
    private val backgroundColorWarn: Color,
    private val labelColorWarn: Color,
    private val borderColorWarn: Color,
    private val backgroundColorInfo: Color,
    private val labelColorInfo: Color,
    private val borderColorInfo: Color,
) : NotificationBannerColors {

    /**
     * Each getter returns the field for the same status and role. The constructor takes success,
     * error, warn, info, but the getters run success, warn, error, info, so positional arguments
     * must follow the constructor's order.
     */
    @Composable
    override fun backGroundColorSuccess(): State<Color> = rememberUpdatedState(backgroundColorSuccess)

    @Composable
    override fun labelColorSuccess(): State<Color> = rememberUpdatedState(labelColorSuccess)

    @Composable
    override fun borderColorSuccess(): State<Color> = rememberUpdatedState(borderColorSuccess)

    /**
     * The warn background is the seventh constructor argument, not the fourth; an argument list
     * written in getter order would give warn banners the error colours.
     */
    @Composable
    override fun backGroundColorWarn(): State<Color> = rememberUpdatedState(backgroundColorWarn)

    @Composable
    override fun labelColorWarn(): State<Color> = rememberUpdatedState(labelColorWarn)

    @Composable
    override fun borderColorWarn(): State<Color> = rememberUpdatedState(borderColorWarn)

    @Composable
    override fun backGroundColorError(): State<Color> = rememberUpdatedState(backgroundColorError)

    @Composable
    override fun labelColorError(): State<Color> = rememberUpdatedState(labelColorError)

    @Composable
    override fun borderColorError(): State<Color> = rememberUpdatedState(borderColorError)

    @Composable
    override fun backGroundColorInfo(): State<Color> = rememberUpdatedState(backgroundColorInfo)

    @Composable
    override fun labelColorInfo(): State<Color> = rememberUpdatedState(labelColorInfo)

    @Composable
    override fun borderColorInfo(): State<Color> = rememberUpdatedState(borderColorInfo)
}
