/*
 * Draws a short vertical dark-gray divider whose width and height come from the theme's generic
 * spacing sizes. A parameterless preview renders it alone.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.dividerDarkGray
import com.norledex.theme.spacing

@Composable
fun BillPaymentVerticalDividerComponent() {
    Divider(
        modifier = Modifier
            .width(MaterialTheme.spacing.generic.sizeRefHalf)
            .height(MaterialTheme.spacing.generic.sizeRef20),
        color = dividerDarkGray
    )
}

@Preview
@Composable
fun BillPaymentVerticalDividerComponentPreview() {
    BillPaymentVerticalDividerComponent()
}
