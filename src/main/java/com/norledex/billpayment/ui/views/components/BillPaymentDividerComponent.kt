/*
 * Draws a mid-grey horizontal divider that is inset on both sides and raised from the bottom. Its
 * spacing and thickness all come from MaterialThemeHelper, so it matches the theme.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.MaterialThemeHelper

import com.norledex.theme.secureSysLightColorMidGrey

@Composable
fun BillPaymentDividerComponent() {
    // The two padding calls stack, adding the horizontal inset first and then extra space below
    // the line.
    Divider(
        modifier = Modifier
            .padding(horizontal = MaterialThemeHelper.dividerHorizontalSpacing(MaterialTheme))
            .padding(bottom = MaterialThemeHelper.dividerBottomSpacing(MaterialTheme)),
        color = secureSysLightColorMidGrey,
        thickness = MaterialThemeHelper.thinSpacing(MaterialTheme)
    )
}
