/*
 * Shows AccountDetailsColumn in an IDE preview on a Pixel C device, with end padding from the
 * theme's balance spacing, a null argument, an "Amount" label, the value "20000" and four boolean
 * flags.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.spacing

@Preview(device = Devices.PIXEL_C)
@Composable
fun AccountDetailsColumnPreview2() {
    AccountDetailsColumn(Modifier.padding(end = MaterialTheme.spacing.balanceSpacing.accountTypeStartPadding),
        null, "Amount", "20000", true, false, true, false)
}
