/*
 * Renders AddPayeeScreen from a captured view model, callbacks, navigation controller and a
 * readable UI state, acting as the composable lambda the Compose runtime invokes with a composer
 * and change flags. When invoked, it reads the current state and composes the screen, or skips the
 * whole group.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import state.ReadableValue
import ui.AddPayeeUiState

private class AddPayeeScreenContent(
    private val launchNeedMoreInfo: () -> Unit,
    private val viewModel: AddPayeeViewModel,
    private val backPressed: () -> Unit,
    private val isCibc: Boolean,
    private val navController: NavController,
    private val dirty: Int,
    private val addPayeeUiStateDelegate: ReadableValue<AddPayeeUiState>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Compose the screen unless nothing changed and the composer may skip
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            // The final flags argument ORs fixed bits with shifted, masked slices of the captured
            // dirty value, passing those change bits on to the callee.
            AddPayeeScreen(
                addPayeeUiStateDelegate.value,
                launchNeedMoreInfo,
                viewModel,
                backPressed,
                isCibc,
                navController,
                false,
                AddPayeeScreenContentNoOp,
                null,
                composer,
                0xc40200
                    or (dirty shr 18 and 0x70)
                    or (dirty shr 18 and 0x1C00)
                    or (dirty shl 6 and 0xE000),
                320,
            )
            return
        }
        // Skipping still has to close the current group so the composer's slot table stays in step
        // with the previous composition.
        composer!!.skipToGroupEnd()
    }
}
