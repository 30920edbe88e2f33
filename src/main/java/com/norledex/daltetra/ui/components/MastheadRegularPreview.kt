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
    // accountItem is a 16-digit sample number passed as a String. The click callbacks do nothing.
    Masthead(
        onClickAccountSummary = {},
        accountItem = "4111111111111111",
        onClickManage = {}
    )
}
