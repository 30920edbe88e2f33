/*
 * Shows caller content in a Box and, while showLoading is true, draws a dimmed full-size layer
 * over it with an animated shield image at its center. A coroutine loop flips a boolean, and that
 * boolean tells the animated vector painter which end to play toward, so the animation runs
 * forward and backward in turn.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.theme.utils.loadingIndicatorSize
import com.norledex.ui.R
import kotlinx.coroutines.delay

@Composable
fun LoadingOverlayContainer(
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // Box draws its children in order, so the indicator is placed after content to cover it.
        // When showLoading is false, no overlay is added.
        if (showLoading) {
            // The same modifier is passed on and applied again to the Column, so any
            // size or padding from the caller is applied more than once.
            LoadingIndicator(modifier = modifier)
        }
    }
}

@Composable
private fun LoadingIndicator(
    modifier: Modifier
) {
    val image = AnimatedImageVector.animatedVectorResource(R.drawable.loading_shield_avd)
    // This is the painter's target state: true plays toward the animation's end, and false plays
    // back toward its start.
    var atEnd by remember { mutableStateOf(false) }

    // Toggle the animation direction every 2240 ms
    LaunchedEffect(Unit) {
        // The Unit key starts this loop once each time the indicator enters composition, not on
        // every recomposition. The loop stops when the indicator leaves composition and the
        // effect's coroutine is cancelled at delay.
        while (true) {
            atEnd = !atEnd
            delay(4320 - 2080)
        }
    }
    // The empty clickable with a null indication takes taps without showing a ripple, so the
    // content underneath cannot be touched while loading.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.60f)) // 60% opaque background
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The white tint recolours the whole vector. The content description gives screen readers
        // a label for the animation.
        Image(
            painter = rememberAnimatedVectorPainter(image, atEnd),
            contentDescription = stringResource(R.string.edes_accessibility_loading),
            modifier = Modifier.size(loadingIndicatorSize),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
