/*
 * Collects EdesManagerViewModel.UiEvent values and turns each one into a call on one of three
 * injected callbacks or on the focus manager. A received auth token first reports a success
 * analytics value, then passes onAuthComplete a SysaTecCompleteData built from the code, sign-on
 * type and session id. Profiling, drawer selection and start-API success become SysaTecEvent
 * values for onEvent. A clear-focus event only drops focus.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.ui.focus.FocusManager
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import kotlinx.coroutines.flow.FlowCollector

internal class EdesManagerUiEventCollector(
    private val onAnalytics: (Any) -> Unit,
    private val onAuthComplete: (SysaTecCompleteData) -> Unit,
    private val onEvent: (SysaTecEvent) -> Unit,
    private val focusManager: FocusManager
) : FlowCollector<EdesManagerViewModel.UiEvent> {
    /**
     * Events are handled one at a time, in the order the flow emits them, on the collecting
     * coroutine.
     */
    override suspend fun emit(value: EdesManagerViewModel.UiEvent) {
        when (value) {
            is EdesManagerViewModel.UiEvent.AuthTokenReceived -> {
                // Success analytics is sent before the completion callback runs; swapping the two
                // calls changes the order observers see them in.
                onAnalytics(SysaTecAnalytics.CahAnalytics.SUCCESS)
                onAuthComplete(
                    SysaTecCompleteData(
                        value.authenticationCode,
                        value.signOnType,
                        value.cahSessionId
                    )
                )
            }

            is EdesManagerViewModel.UiEvent.OnTmxProfiling -> {
                // TMX parameters and the LandaLio flag travel together so the SDK starts with
                // both in one event.
                val tmxParams = value.tmxProfilingParams
                val landaLioDisabled = value.isLandaLioDisabled
                onEvent(
                    SysaTecEvent.InitTMXSdk(
                        tmxParams.orgId,
                        tmxParams.pageId,
                        tmxParams.profilingDomain,
                        tmxParams.sessionId,
                        landaLioDisabled
                    )
                )
            }

            is EdesManagerViewModel.UiEvent.OnNavigationDrawerUpdateItemSelection -> {
                onEvent(SysaTecEvent.OnNavigationDrawerItemUpdate(value.item))
            }

            // Matched by equality, not type, because this case is a single object.
            EdesManagerViewModel.UiEvent.OnStartApiSuccess -> {
                onEvent(SysaTecEvent.OnStartApiSuccess)
            }

            EdesManagerViewModel.UiEvent.OnClearFocus -> {
                // Removes focus from whichever composable currently holds it in this
                // FocusManager's hierarchy.
                focusManager.clearFocus()
            }
        }
    }
}
