/*
 * Packs two unrelated callbacks into one function object. The constructor used decides the mode,
 * each shared field holds a different value per mode, and invoke casts the fields back to the
 * types of that mode. In mode 0 the argument is a NavGraphBuilder, and two overlay routes are
 * registered that build their content from the fragment, the nav controllers and the shared UI
 * state. In mode 1 the argument is the newly typed text, which is stored, filtered to digits for
 * the input callback and optionally reported as a behaviour event before being kept as the
 * previous value.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.edesauthmobile.SysaTecEvent

// Mode 0 registers the overlay routes of the nav graph; mode 1 handles phone number input.
class SearchOptionsLambda : (Any?) -> Unit{
    private val mode: Int
    /**
     * Each field below is read only with the cast matching the mode; a mismatch throws
     * ClassCastException at invoke time.
     */
    private val fragmentOrOnInput: Any?
    private val navControllerOrOnEvent: Any?
    private val isMlGicOrLongNumber: Boolean
    private val isTfsaOrTracking: Boolean
    private val navHostOrInputState: Any?
    private val uiStateOrPreviousInput: Any?

    constructor(
        fragmentOrOnInput: BottomSheetFragmentGic,
        navControllerOrOnEvent: NavController,
        isMlGicOrLongNumber: Boolean,
        isTfsaOrTracking: Boolean,
        navHostOrInputState: NavHostController,
        uiStateOrPreviousInput: State<AccountDetailsGicViewModel.UiState>,
    ) {
        mode = 0
        this.fragmentOrOnInput = fragmentOrOnInput
        this.navControllerOrOnEvent = navControllerOrOnEvent
        this.isMlGicOrLongNumber = isMlGicOrLongNumber
        this.isTfsaOrTracking = isTfsaOrTracking
        this.navHostOrInputState = navHostOrInputState
        this.uiStateOrPreviousInput = uiStateOrPreviousInput
    }

    /**
     * Parameters are ordered differently from the mode 0 constructor; the parameter types, not the
     * order, tell the two apart.
     */
    constructor(
        isMlGicOrLongNumber: Boolean,
        fragmentOrOnInput: (String) -> Unit,
        isTfsaOrTracking: Boolean,
        navControllerOrOnEvent: (SysaTecEvent.BehaviourSecFields) -> Unit,
        navHostOrInputState: MutableState<String>,
        uiStateOrPreviousInput: MutableState<String>,
    ) : super() {
        mode = 1
        this.isMlGicOrLongNumber = isMlGicOrLongNumber
        this.fragmentOrOnInput = fragmentOrOnInput
        this.isTfsaOrTracking = isTfsaOrTracking
        this.navControllerOrOnEvent = navControllerOrOnEvent
        this.navHostOrInputState = navHostOrInputState
        this.uiStateOrPreviousInput = uiStateOrPreviousInput
    }

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a NavGraphBuilder; any other argument throws ClassCastException.
                val builder = argument as NavGraphBuilder

                // Both registrations run each time this is invoked on a builder; the content
                // lambdas run later, when a route is shown.
                builder.composable(GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName) { entry ->
                    SearchOptionsComposable(
                        fragmentOrOnInput as BottomSheetFragmentGic,
                        navControllerOrOnEvent as NavController,
                        isMlGicOrLongNumber,
                        isTfsaOrTracking,
                        navHostOrInputState as NavHostController,
                        uiStateOrPreviousInput as State<AccountDetailsGicViewModel.UiState>,
                    ).invoke(entry)
                }
                builder.composable(GicOverlayRoute.CERTIFICATES.routeName) { entry ->
                    CertSelectorSheetContent(
                        fragmentOrOnInput as BottomSheetFragmentGic,
                        navHostOrInputState as NavHostController,
                        uiStateOrPreviousInput as State<AccountDetailsGicViewModel.UiState>,
                    ).invoke(entry)
                }
            }

            else -> {
                val text = argument as String
                // Holds the raw text, including non-digits, while the callback below gets only the
                // filtered digits.
                val input = navHostOrInputState as MutableState<String>
                input.value = text
                // Keeps only digits and caps them at 16 with the long number flag, else at 10;
                // e.g. "(416) 555-0199 x7" gives "41655501997", which is cut to "4165550199" when
                // capped at 10.
                val filtered = text.filter { it.isDigit() }.take(if (isMlGicOrLongNumber) 16 else 10)
                (fragmentOrOnInput as (String) -> Unit)(filtered)
                val previousText = uiStateOrPreviousInput as MutableState<String>
                if (isTfsaOrTracking) {
                    // The event pairs the previous raw text with the new one under the field name
                    // phoneNumber.
                    val event = SysaTecEvent.BehaviourSecFields(
                        previousText.value,
                        input.value,
                        "phoneNumber"
                    )
                    (navControllerOrOnEvent as (SysaTecEvent.BehaviourSecFields) -> Unit)(event)
                }
                // Updated last so the event above still sees the old value; without this step the
                // next event would report stale previous text.
                previousText.value = text
            }
        }
    }
}
