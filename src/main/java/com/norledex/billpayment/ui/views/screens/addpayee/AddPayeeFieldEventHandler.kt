/*
 * Handles one event from a payee form field, with the meaning of arg1 and arg2 chosen by field.
 * For codes 0 and 1, arg2 must be a MutableState of String and arg1 a String callback. For any
 * other code, value must be a FocusState, arg1 a CoroutineScope and arg2 a BringIntoViewRequester.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddPayeeFieldEventHandler(
    val field: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function1<Any?, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // 0 and 1 store the new text and forward it; otherwise the field is brought into view on focus.
        when (field) {
            0 -> {
                val state = arg2 as MutableState<String>
                // A value that is not a String throws ClassCastException here, before the state is
                // updated.
                state.value = value as String
                (arg1 as Function1<String, *>).invoke(state.value)
            }
            1 -> {
                val state = arg2 as MutableState<String>
                state.value = value as String
                (arg1 as Function1<String, *>).invoke(state.value)
            }
            else -> {
                // Losing focus does nothing; bringIntoView suspends, so it runs in a coroutine
                // launched on the given scope.
                if ((value as FocusState).isFocused) {
                    arg1 as CoroutineScope
                    arg1.launch { (arg2 as BringIntoViewRequester).bringIntoView() }
                }
            }
        }
    }
}
