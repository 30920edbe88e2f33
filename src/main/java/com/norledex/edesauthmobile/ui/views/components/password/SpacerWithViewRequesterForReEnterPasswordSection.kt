/*
 * Places a full-width spacer that carries a bring-into-view requester, and scrolls it into view
 * when the re-enter password field gains focus. The effect is keyed on focus and keyboard
 * visibility together, so a change in either relaunches it.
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

import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
fun SpacerWithViewRequesterForReEnterPasswordSection(
    isReEnterPasswordFieldFocused: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    imeState: State<Boolean>
) {
    // fillMaxWidth fixes the width, so size only sets the height to paddingLg, giving a full-width
    // strip.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .size(EdesTheme.spacing.paddingLg)
    )
    // Scroll the spacer into view once the field is focused and the keyboard is shown
    LaunchedEffect(isReEnterPasswordFieldFocused && imeState.value) {
        // Only focus is checked here, so focused with the keyboard going from shown to hidden (key
        // true to false) also relaunches and scrolls.
        if (isReEnterPasswordFieldFocused)
            bringIntoViewRequester.bringIntoView()
    }
}
