/*
 * Turns one shared MutableState into a one-argument callback whose behaviour is chosen by kind.
 * Most kinds cast the input and store it, directly or as a focus flag; others toggle the state,
 * shrink it, load it into a WebView, or forward it to digitalPreferencesScreenLambda19. A
 * mismatched input or state type fails at the cast with an exception.
 */
package com.norledex.welcome.components

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> state.value = input as Boolean
            1 -> state.value = input as Boolean
            2 -> digitalPreferencesScreenLambda19(state as MutableState<Boolean>, input as Boolean)
            3 -> state.value = input as TextLayoutResult
            4 -> state.value = input as TextLayoutResult
            5 -> state.value = input as Boolean
            6 -> state.value = input as Boolean
            7 -> state.value = input as Boolean
            8 -> state.value = input as Boolean
            9 -> state.value = input as TextLayoutResult
            // Kind 10 ignores the input and flips the stored Boolean.
            10 -> {
                val oldValue = state.value as Boolean
                state.value = !oldValue
            }
            11 -> state.value = input as WebView
            12 -> {
                val layoutResult = input as TextLayoutResult
                if (layoutResult.hasVisualOverflow) {
                    // Each overflowing layout multiplies the stored number by 0.99 and stores a
                    // Float, so repeated layouts shrink it step by step, e.g. 20 becomes 19.8 then
                    // 19.602, until the text stops overflowing.
                    val currentValue = state.value as Number
                    state.value = currentValue.toFloat() * 0.99f
                }
            }
            13 -> {
                val webView = input as WebView
                // Kind 13 only reads the state: the stored string is the URL, and nothing is
                // written back.
                val url = (state as MutableState<String>).value
                webView.loadUrl(url)
            }
            14 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            15 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            16 -> state.value = input as String
            17 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            18 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            19 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            20 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            21 -> state.value = input as String
            22 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            23 -> {
                val focusState = input as FocusState
                state.value = focusState.isFocused
            }
            else -> {
                // Any unlisted kind, negatives included, treats the input as an Int index and
                // writes only when it differs from the stored number truncated to Int; stored 2
                // with input 2 writes nothing, input 3 stores 3.
                val newTab = input as Int
                val currentTab = state.value as Number
                if (currentTab.toInt() != newTab) {
                    state.value = newTab
                }
            }
        }
    }
}
