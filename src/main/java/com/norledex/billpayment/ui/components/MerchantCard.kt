/*
 * Shows one merchant as a tappable list row: a thin divider line above the merchant's name.
 * Divider colour, text colour, padding and font size come from resources and the theme spacing.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Merchant
import com.norledex.theme.LocalSpacing

@Composable
fun MerchantCard(
    merchant: Merchant,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current

    // Clicks are always enabled, and the whole column, divider included, calls onClick.
    Column(
        modifier = Modifier
            .clickable(enabled = true, onClick = onClick)
    ) {
        // Because the divider sits above the name, stacked cards get a line between each pair and
        // above the first one.
        Divider(
            modifier = Modifier
                .height(spacing.dividerHeight),
            color = colorResource(id = R.color.divider)
        )
        Text(
            text = merchant.name,
            modifier = Modifier.padding(spacing.merchantNamePadding),
            color = colorResource(id = R.color.text_dark),
            fontSize = spacing.merchantNameFontSize
        )
    }
}
