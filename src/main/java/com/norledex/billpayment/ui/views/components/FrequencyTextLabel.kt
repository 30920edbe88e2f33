/*
 * Shows a Frequency as a Text whose string comes from the frequency's resource id. The modifier is
 * returned by l0_2.u called with the theme, the current composer, 0 and Modifier. As an object, it
 * can be passed wherever a composable (Frequency) -> Unit slot is expected.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.l0_2
import com.norledex.ebanking.types.Frequency

object FrequencyTextLabel : @Composable (Frequency) -> Unit {

    @Composable
    override operator fun invoke(frequency: Frequency) {
        Text(
            text = stringResource(id = frequency.resId),
            modifier = l0_2.u(MaterialTheme, currentComposer, 0, Modifier)
        )
    }
}
