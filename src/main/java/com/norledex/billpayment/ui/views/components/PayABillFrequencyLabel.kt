/*
 * Shows the given frequency's string resource as plain text inside theme padding.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.spacing

object PayABillFrequencyLabel : @Composable (Frequency) -> Unit {

    @Composable
    override operator fun invoke(frequency: Frequency) {
        Text(
            text = stringResource(id = frequency.resId),
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
        )
    }
}
