/*
 * Places a small full-width spacer registered with a BringIntoViewRequester and asks for it to be
 * scrolled into view when the password field is focused. The opt-in covers the experimental
 * relocation API.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
fun SpacerWithViewRequesterForInitialPasswordSection(
    isPasswordFieldFocused: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    imeState: State<Boolean>,
) {
    val fontScale = LocalDensity.current.fontScale

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .size(EdesTheme.spacing.padding4Xs)
    )
    // The effect restarts only when the combined focus, keyboard and font-scale value changes. The
    // body then scrolls whenever the field is focused, whichever way the key flipped.
    LaunchedEffect(
        key1 = isPasswordFieldFocused && imeState.value && fontScale <= 1.3f
    ) {
        if (isPasswordFieldFocused) bringIntoViewRequester.bringIntoView()
    }
}
