/*
 * Composes the payee detail body for the given padding, using the same change-bit skip check. When
 * the UI state holds a merchant, it starts a launched effect built from the analytics tracker. It
 * then composes ContentComposable with the state's merchant data, validation messages and codes,
 * loading flag and the two text-change callbacks. The effect object is stored in the composer's
 * remembered slot, so recomposition reuses it unless the tracker instance differs.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState

import kotlinx.coroutines.CoroutineScope

class AddPayeeDetailContentLambda(
    val uiState: AddPayeeDetailsUiState,
    val analytics: BillPaymentsAnalyticsTracking,
    val onPayeeChanged: Function1<String, Unit>,
    val onNicknameChanged: Function1<String, Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var i = changed
        // Records the padding's state only if the caller left these bits empty; for example,
        // changed = 0 with new padding gives i = 4, so the body is composed.
        if ((i and 6) == 0) {
            i = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Only a masked value of 18 with a skipping composer skips; for example, i = 16 with
        // unchanged padding becomes 18 and skips.
        if ((i and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1452473155,
                    i,
                    -1,
                    "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreen.<anonymous>.<anonymous> (AddPayeeDetailScreen.kt:108)"
                )
            }

            // A null merchant composes nothing and starts no effect, leaving only the trace calls.
            uiState.merchant?.let {
                // The analytics effect is remembered and only recreated when the tracker instance changes.
                composer.startReplaceGroup(5004770)
                val changedInstance = composer.changedInstance(analytics)
                var effect = composer.rememberedValue()
                // Composer.Empty means no value has been stored yet in this slot, which is the
                // case on first composition.
                if (changedInstance || effect === Composer.Empty) {
                    effect = AddPayeeDetailScreenLambda(analytics, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                // The effect is keyed on Unit, so it runs once when entering composition; a new
                // remembered block after a tracker change does not restart it, because the key
                // never changes.
                LaunchedEffect(
                    Unit,
                    effect as suspend CoroutineScope.() -> Unit,
                    composer,
                    6
                )
                // Only bits 1 to 3 of i (i and 0xe), which hold the padding state recorded above,
                // are passed on as change information.
                AddPayeeDetailScreenKt.ContentComposable(
                    paddingValues,
                    it,
                    uiState.merchantAdditionalInfo,
                    uiState.merchantImageFileName,
                    onPayeeChanged,
                    onNicknameChanged,
                    uiState.payeeValidationErrorMessage,
                    uiState.payeeValidationErrorCode,
                    uiState.nicknameValidationErrorMessage,
                    uiState.nicknameValidationErrorCode,
                    uiState.isLoading,
                    Modifier,
                    composer,
                    i and 0xe,
                    48,
                    0,
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
