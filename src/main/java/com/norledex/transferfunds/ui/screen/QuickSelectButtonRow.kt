/*
 * Draws one button at the right end of a full-width row. A press goes straight to the caller's
 * onClick, and this code keeps no state, so the caller decides what happens.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing
import androidx.compose.ui.graphics.Color

import com.norledex.theme.cibcSecureRefColorCibcCharcoal

@Composable
fun QuickSelectButtonRow(
    onClick: () -> Unit
    ) {
    // The vertical padding is applied before fillMaxWidth, so the row spans the whole width and
    // has theme spacing above and below it. Arrangement.End pushes the button to the trailing
    // edge.
    Row(
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef2)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
             // The button colours come from ButtonDefaults.buttonColors with a transparent
             // container, so the row's background shows through behind it.
             Button(
            onClick = onClick,
                 colors = ButtonDefaults.buttonColors(
                     containerColor = Color.Transparent,
                     contentColor = cibcSecureRefColorCibcCharcoal
                 )
        ) { }
    }
}
