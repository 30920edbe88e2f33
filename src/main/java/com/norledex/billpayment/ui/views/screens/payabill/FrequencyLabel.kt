/*
 * Shows a frequency as a text label: its text is the string resource named by the frequency's
 * resId, and the theme's generic sizeRef8 spacing pads it on every side.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.spacing

@Composable
fun FrequencyLabel(frequency: Frequency) {
    Text(
        text = stringResource(id = frequency.resId),
        // 0 is MaterialTheme's stability flag
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
    )
}
