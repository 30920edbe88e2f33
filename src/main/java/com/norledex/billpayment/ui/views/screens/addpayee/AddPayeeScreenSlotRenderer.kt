/*
 * Renders one of three composable slots, chosen by field. Only the private constructor sets field,
 * and each public constructor fixes it: 0 composes BottomBarComposable, 1 a Scaffold, and any
 * other value TrailingTextFieldIcon. Arguments are stored untyped and cast back on every
 * invocation, so each branch relies on its constructor having put the right types into arg1 to
 * arg4 and f1. Every branch follows the same order: skip if allowed, otherwise open a trace,
 * compose, and close the trace.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.composeui.components.TextFieldGeneralKt
import com.norledex.theme.BankingTheme

import app.ui.composables.TopBarLambda

class AddPayeeScreenSlotRenderer private constructor(
    val field: Int,
    val arg1: Any?,
    val f1: Function0<Unit>?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST", "ParameterName")
    override fun invoke(p1: Composer, p2: Int) {
        // Selects which of the three composable slots this instance renders.
        when (field) {
            0 -> {
                var changed = p2
                // Skips only when the two low bits of p2 equal 2 and the composer is skipping; for
                // example, p2 = 2 can skip, while p2 = 3 always recomposes.
                if ((p2 and 0b0011) == 0b0010 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1935514939,
                            changed,
                            -0x1,
                            "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreen.<anonymous>.<anonymous> (AddPayeeDetailScreen.kt:99)"
                        )
                    }
                    // The merchant may be null and is passed on as is, unlike the detail body,
                    // which composes nothing without one.
                    val merchant: Merchant? = (arg1 as AddPayeeDetailsUiState).merchant
                    // The payee value is read from the state in arg3 and the nickname value from
                    // arg4, each on every composition of this slot.
                    val payee = AddPayeeDetailScreenKt.addPayeeDetailScreenLambda2(arg3 as MutableState<*>)
                    val nickname = AddPayeeDetailScreenKt.addPayeeDetailScreenLambda6(arg4 as MutableState<*>)
                    // arg2 and f1 are forwarded unchanged as the bar's callbacks.
                    AddPayeeDetailScreenKt.BottomBarComposable(
                        arg2 as Function1<*, *>,
                        merchant,
                        nickname,
                        payee,
                        f1,
                        null,
                        p1,
                        0,
                        32,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                var changed = p2
                // Same two-bit skip check as the first slot.
                if ((p2 and 0b0011) == 0b0010 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1461613939,
                            changed,
                            -0x1,
                            "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeReviewScreen.<anonymous>.<anonymous> (AddPayeeReviewScreen.kt:63)"
                        )
                    }
                    // The caller's modifier from arg1 is extended to fill the available size, and
                    // the container colour comes from the theme's background.
                    val modifier = (arg1 as Modifier).fillMaxSize()
                    val background = BankingTheme.getColors(p1, BankingTheme.`$stable`).background
                    // Each slot is wrapped in a remembered composable lambda: the top bar gets f1,
                    // the bottom bar gets arg2 and arg3, and the content gets the nullable
                    // response from arg4.
                    Scaffold(
                        modifier = modifier,
                        topBar = androidx.compose.runtime.internal.rememberComposableLambda(
                            785596207,
                            true,
                            TopBarLambda(f1, 0xA), p1, 0x36
                        ),
                        bottomBar = androidx.compose.runtime.internal.rememberComposableLambda(
                            709757646,
                            true,
                            ContextualHelpCallback(arg2 as Function1<*, *>, arg3 as Function0<Unit>),
                            p1,
                            0x36
                        ),
                        containerColor = background,
                        content = androidx.compose.runtime.internal.rememberComposableLambda(
                            700035652,
                            true,
                            ClickActionLambda(arg4 as AddPayeeResponse?), p1,
                            0x36
                        ),
                        composer = p1,
                        changed = 805306800,
                        changed1 = 440
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                var changed = p2
                // Same two-bit skip check as the other slots.
                if ((p2 and 0b0011) == 0b0010 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            550665493,
                            changed,
                            -0x1,
                            "com.norledex.composeui.components.TextFieldGeneral.<anonymous> (TextFieldGeneral.kt:117)"
                        )
                    }
                    // arg1 to arg4 are cast back to the icon's types, and f1 is passed through as
                    // its callback.
                    TextFieldGeneralKt.TrailingTextFieldIcon(
                        arg1 as Int,
                        arg2 as Color,
                        arg3 as FocusRequester,
                        arg4 as String,
                        f1,
                        p1,
                        0x180,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Builds the trailing-icon slot (field 2); the icon arguments fill arg1 to arg4 in order.
     */
    constructor(arg1: Int?, arg2: Color?, arg3: FocusRequester, arg4: String, f1: Function0<Unit>?) :
        this(
            field = 2,
            arg1 = arg1,
            f1 = f1,
            arg2 = arg2,
            arg3 = arg3,
            arg4 = arg4,
        )

    /**
     * Builds the bottom-bar slot (field 0): UI state in arg1, callback in arg2, payee state in
     * arg3, nickname state in arg4.
     */
    constructor(arg1: AddPayeeDetailsUiState, arg2: Function1<*, *>, f1: Function0<Unit>, arg3: MutableState<*>, arg4: MutableState<*>) :
        this(
            field = 0,
            arg1 = arg1,
            f1 = f1,
            arg2 = arg2,
            arg3 = arg3,
            arg4 = arg4,
        )

    /**
     * Builds the Scaffold slot (field 1): modifier in arg1, top-bar callback in f1, bottom-bar
     * arguments in arg2 and arg3, response in arg4.
     */
    constructor(arg1: Modifier, f1: Function0<Unit>, arg2: Function1<*, *>, arg3: Function0<Unit>, arg4: AddPayeeResponse?) :
        this(
            field = 1,
            arg1 = arg1,
            f1 = f1,
            arg2 = arg2,
            arg3 = arg3,
            arg4 = arg4,
        )
}
