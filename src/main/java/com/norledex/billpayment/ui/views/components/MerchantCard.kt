/*
 * Renders one merchant as a tappable row: a thin divider strip above the merchant's name, sized
 * and colored from theme spacing and color resources. The whole column is the click target, so a
 * tap on the divider or the text calls the caller's onClick. A preview feeds it a sample merchant
 * with a no-op handler.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Merchant
import com.norledex.theme.spacing

@ExperimentalMaterialApi
@Composable
fun MerchantCard(
    merchant: Merchant,
    onClick: () -> Unit
) {
    // With enabled fixed to true, the row is always tappable and has no disabled state.
    Column(
        modifier = Modifier.clickable(enabled = true, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits at the top of each card, so stacked cards are separated from the one
        // above, including the first.
        Divider(
            modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRefHalf),
            color = colorResource(id = R.color.divider)
        )

        // Only the merchant's name is read; no other Merchant field appears in the row.
        Text(
            text = merchant.name,
            // Padding from the theme spacing
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
            color = colorResource(R.color.text_dark),
            fontSize = MaterialTheme.spacing.textSize.textSizeRef14
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun MerchantCardPreview() {
    // Only the name from this sample is rendered, so the other constructor values have no visible
    // effect in the preview.
    MerchantCard(
        merchant = Merchant("1234", "Merchant Name", "", "9999XX", ""),
        onClick = {}
    )
}
