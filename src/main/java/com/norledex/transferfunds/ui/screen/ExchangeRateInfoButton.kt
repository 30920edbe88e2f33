/*
 * Draws a full-width row whose only child is a transparent button pushed to the right edge.
 * Tapping it writes true into a caller-supplied MutableState<Boolean>, so any composable reading
 * that state recomposes.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

/**
 * The caller owns infoVisibleState; this class only ever sets it to true, so repeated taps change
 * nothing and resetting it to false happens outside this class.
 */
class ExchangeRateInfoButton(val infoVisibleState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // With fillMaxWidth and Arrangement.End, the button sits at the right edge, inset by
        // sizeRef16 on both sides.
        Row(
            // 0: stability flags of MaterialTheme
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16).fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The transparent container leaves only the charcoal content color visible.
            Button(
                onClick = { infoVisibleState.value = true },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = cibcSecureRefColorCibcCharcoal
                )
            ) {}
        }
    }
}
