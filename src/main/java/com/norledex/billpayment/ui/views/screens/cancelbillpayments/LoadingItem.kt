/*
 * Draws a full-viewport loading row for a lazy list, with the loading shield at the top start
 * corner.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.components.LoadingShield

@Composable
internal fun LazyItemScope.LoadingItem(
    modifier: Modifier
) {
    // The alpha comes after the background in the modifier chain, so the 0.2 opacity fades the
    // shield inside while the white fill stays opaque.
    Column(
        modifier = modifier.fillParentMaxSize()
            .background(Color.White).alpha(0.2f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingShield()
    }
}
