/*
 * Draws a clear-field icon for an amount input, but only while amountState is true, showClear is
 * set and the amount is a nonzero number. Tapping it hands off to ClearFieldClickHandler in mode
 * 0, which empties the text through onClear, resets textRef and recomputes the same amountState
 * that gates the icon.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.tools.basic.CurrencyUtils
import kotlin.jvm.internal.Ref

internal class AmountFieldClearIcon(
    private val showClear: Boolean,
    private val amount: String,
    private val amountState: MutableState<Boolean>,
    private val onClear: (String) -> Unit,
    private val textRef: Ref.ObjectRef<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (amountState.value && showClear) {
            val cleanAmount = CurrencyUtils.cleanseAmountString(amount)
            // If the cleansed amount is empty or parses to 0f, the icon is left out, so a field
            // holding zero offers nothing to clear.
            if (cleanAmount != "" && cleanAmount.toFloat() != 0f) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_clear_field
                    ),
                    contentDescription = stringResource(id = R.string.clear_text_button_content_description),
                    modifier = Modifier
                        .offset(0.dp, 15.dp)
                        .clickable(
                            onClick = ClearFieldClickHandler(onClear, textRef, amountState, 0),
                        )
                )
            }
        }
    }
}
