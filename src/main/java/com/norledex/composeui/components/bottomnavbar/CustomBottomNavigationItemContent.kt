package com.norledex.composeui.components.bottomnavbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import app.screens.BottomNavMeasurePolicy

/**
 * The inside of a bottom navigation item: the icon, and the label under it, laid out by the basic
 * form of [BottomNavMeasurePolicy]. At a progress of 0 the icon is centred and the label hidden;
 * at 1 the icon sits above the label; values between move the icon and fade the label in.
 */
@Composable
fun CustomBottomNavigationItemContent(
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    iconPositionAnimationProgress: Float,
) {
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) { icon() }
            Box(Modifier.layoutId("label").alpha(iconPositionAnimationProgress)) { label() }
        },
        // The policy only asks whether a label is there; this item always has one.
        measurePolicy = BottomNavMeasurePolicy({ _, _ -> label }, iconPositionAnimationProgress, 0),
    )
}
