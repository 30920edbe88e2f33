/*
 * Renders a Frequency as a line of text. The string is looked up from the value's resId, so the
 * wording comes from the app's string resources and follows the current locale.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.l0_2
import com.norledex.ebanking.types.Frequency

@Composable
fun FrequencyLabel(frequency: Frequency) {
    Text(
        text = stringResource(id = frequency.resId),
        // 0 is MaterialTheme's stability flag
        modifier = l0_2.u(
            MaterialTheme,
            currentComposer,
            0,
            Modifier
        )
    )
}
