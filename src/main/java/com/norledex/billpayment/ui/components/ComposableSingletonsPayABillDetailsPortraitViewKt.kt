/*
 * Holds one composable lambda that shows a payment frequency as padded text for the pay-a-bill
 * details portrait view.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.LocalSpacing

object ComposableSingletonsPayABillDetailsPortraitViewKt {

    /**
     * Looks up the label through the frequency's resId and pads it by LocalSpacing.current.l.
     */
    val payABillFrequencyLambda: @Composable (Frequency) -> Unit = { frequency ->
        Text(
            text = stringResource(frequency.resId),
            modifier = Modifier.padding(LocalSpacing.current.l),
        )
    }
}
