/*
 * Draws the trailing clear icon of an amount field, but only while visibleState is true, clearing
 * is allowed and the entered amount cleanses to a non-empty, non-zero number. Tapping the icon
 * runs a ClearFieldClickHandler that gets the same callback, shared text holder and visibility
 * state the field uses.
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

class AmountClearIconLambda(
    private val showClear: Boolean,
    private val amountText: String,
    private val visibleState: MutableState<Boolean>,
    private val onClear: (String) -> Unit,
    private val textRef: Ref.ObjectRef<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the state value during composition subscribes this lambda, so it recomposes
        // whenever the visibility flips.
        val visible = visibleState.value
        if (visible && showClear) {
            // The empty check below comes before toFloat; for example, an amount that cleanses to
            // "0.00" parses to 0f, so no icon is drawn.
            val amt = CurrencyUtils.cleanseAmountString(amountText)
            // Only offer clearing when a non-zero amount has been entered
            if (amt != "" && amt.toFloat() != 0f) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_clear_field),
                    contentDescription = stringResource(R.string.clear_text_button_content_description),
                    modifier = Modifier
                        .offset(x = 0.dp, y = 15.dp)
                        .clickable(
                            onClick = ClearFieldClickHandler(onClear, textRef, visibleState, 1)
                        )
                )
            }
        }

    }
}
