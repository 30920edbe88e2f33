/*
 * Shows a shield animation centred in whatever space the caller gives it. A remembered boolean
 * sets the target state of the animated vector painter. A DisposableEffect keyed on that boolean
 * flips it, which changes its own key and makes it run again.
 */
package com.norledex.faq.ui.components

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.android.mobi.banking.R

/**
 * Displays shield loading animation centered within the content space
 */
@Composable
fun LoadingShield() {
    val loadingAnimation = AnimatedImageVector.animatedVectorResource(R.drawable.loading_shield_avd)
    // fillMaxSize takes the whole parent area, then wrapContentSize shrinks the box to its content
    // and centres it there.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.TopStart
    ) {
        // The value is remembered so each flip outlives recomposition and reaches the painter as
        // its new target.
        var atEnd by remember { mutableStateOf(false) }
        Image(
            painter = rememberAnimatedVectorPainter(loadingAnimation, atEnd),
            contentDescription = stringResource(R.string.loading),
            alignment = Alignment.Center
        )
        // This causes an infinite loop of the animation until loading stops
        DisposableEffect(atEnd) {
            atEnd = !atEnd
            // DisposableEffect must return an onDispose block, and here there is nothing to
            // release.
            onDispose { }
        }
    }
}

@Preview
@Composable
fun LoadingShieldPreview() {
    LoadingShield()
}
