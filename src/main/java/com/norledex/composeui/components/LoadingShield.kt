/*
 * Shows a full-screen, dimmed overlay that blocks touches and plays an animated vector drawable in
 * the center. The animation runs forward and then backward in a loop. A coroutine tied to the
 * composition flips a remembered boolean on a timer, and the painter reads that boolean to choose
 * which way to animate.
 */
package com.norledex.composeui.components

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import kotlinx.coroutines.delay

@Composable
fun LoadingShield(
    modifier: Modifier = Modifier
) {
    val image = AnimatedImageVector.animatedVectorResource(R.drawable.loading_shield_avd)
    // The state is remembered so the direction survives recomposition; it starts false, so the
    // first loop pass sets it true and plays the animation forward.
    val atEnd = remember { mutableStateOf(false) }

    // Toggles the animation direction on a fixed interval so it keeps playing back and forth
    LaunchedEffect(Unit) {
        // The loop ends only when the composable leaves composition; its coroutine is then
        // cancelled while suspended in delay, and the Unit key means it is launched only once.
        while (true) {
            atEnd.value = !atEnd.value
            // Each direction gets 2240 ms before the next flip reverses it.
            delay(2240L)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            // Swallows clicks so they don't reach the content underneath the overlay
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The painter animates toward the drawable's end state while atEnd is true and back toward
        // its start state when false; the tint renders it white whatever colors the drawable
        // defines.
        Image(
            painter = rememberAnimatedVectorPainter(image, atEnd.value),
            contentDescription = stringResource(id = R.string.loading),
            modifier = modifier
                .size(125.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
