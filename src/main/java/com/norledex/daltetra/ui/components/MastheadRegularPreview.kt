package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * The Column puts the Masthead at the top and start, the way it sits on a screen.
 */
@ComponentPreviews
@Composable
internal fun MastheadRegularPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The title is a 16-digit sample account number passed as a String.
    Masthead(
        title = "4111111111111111"
    )
}
