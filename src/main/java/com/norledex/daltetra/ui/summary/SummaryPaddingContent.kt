/*
 * Wraps the summary screen in a full-size layout that applies only the top inset from the given
 * padding and also pads for the on-screen keyboard. Inside that layout, the screen sits in a
 * width-capped box centred at the top. Callers build it once with the view model, then call it
 * like a composable, passing the padding they received.
 */
package com.norledex.daltetra.ui.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.theme.spacing

import unnamed.SummaryScreen

class SummaryPaddingContent(
    val viewModel: DalteTraSummaryViewModel
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .imePadding()
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The width cap keeps the summary from stretching on wide screens, while the outer box
            // still fills the space and centres it.
            Box(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopStart
            ) {
                SummaryScreen(viewModel)
            }
        }
    }
}
