/*
 * Draws a link icon centred over an empty, fixed-size placeholder box inside a Box. The
 * placeholder reports its global layout through a PaySingleBillCallbacks built from the position
 * and the caller's sizeState and offsetState, so its measurements land in state owned outside this
 * lambda. The icon's own semantics are replaced by a property carrying the position and a
 * localized description.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.IntSize
import com.norledex.composeui.R
import com.norledex.theme.spacing
import com.norledex.billpayment.ui.views.screens.payabill.PaySingleBillCallbacks
import accessibility.SemanticsStringProperty

class LinkCardContentLambda(
    private val position: Int,
    private val sizeState: MutableState<IntSize>,
    private val offsetState: MutableState<IntSize>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center){
            // Empty placeholder box that reports its layout position
            Box(
                Modifier
                    .size(MaterialTheme.spacing.generic.sizeRef0)
                    .onGloballyPositioned(
                        remember(position) {
                            PaySingleBillCallbacks(position, sizeState, offsetState, 1)
                        }
                    )
            ) {}

            // Resolved here because stringResource is composable and cannot be called inside a
            // remember calculation.
            val contentDescription = stringResource(R.string.link_card_component_icon_content_description)
            Image(
                painter = painterResource(id = R.drawable.link_straight),
                contentDescription = "",
                modifier = Modifier.clearAndSetSemantics(
                    remember(position, contentDescription) {
                        SemanticsStringProperty(position, contentDescription)
                    }
                )
            )
        }

    }
}
