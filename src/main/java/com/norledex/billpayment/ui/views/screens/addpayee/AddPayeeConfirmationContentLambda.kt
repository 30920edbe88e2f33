/*
 * Composes a content body that receives PaddingValues. It first works out from the change bits and
 * the composer whether the whole body can be skipped. Otherwise, and only when a response is
 * present, it composes AddPayeeConfirmationContent with the padding applied as a modifier. When
 * tracing is active, the work sits between a trace start event and a trace end event.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.norledex.billpayment.data.model.AddPayeeResponse

class AddPayeeConfirmationContentLambda(val response: AddPayeeResponse?) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var changed = p3

        // When the caller has not already recorded the padding's state in these bits, the composer
        // is asked and 4 (changed) or 2 (unchanged) is added; for example, p3 = 0 with unchanged
        // padding becomes 2.
        if ((p3 and 0b110) == 0) {
            changed = changed or if (p2.changed(p1)) 0b0100 else 0b0010
        }
        // Skipping needs the masked bits to equal 0b10010 and the composer to be skipping; for
        // example, p3 = 0b10000 with unchanged padding gives 0b10010 and can skip, while changed
        // padding gives 0b10100 and recomposes.
        if ((changed and 0b10011) == 0b10010 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2132362399,
                    changed,
                    -0x1,
                    "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreen.<anonymous>.<anonymous> (AddPayeeConfirmationScreen.kt:60)"
                )
            }
            // Nothing is shown until a response is available.
            response?.let {
                AddPayeeConfirmationContentKt.AddPayeeConfirmationContent(
                    it,
                    Modifier
                        .padding(
                            paddingValues = p1,
                        ),
                    p2,
                    0,
                    0,
                )
            }
            // Closes the trace section opened above, under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
