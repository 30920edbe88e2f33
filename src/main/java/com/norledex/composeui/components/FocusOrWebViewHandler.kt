/*
 * Callback whose role depends on mode: mode 0 casts its argument to FocusState and stores the icon
 * visibility for value, while other modes cast it to WebView and load value as a URL.
 */
package com.norledex.composeui.components

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusOrWebViewHandler(
    private val value: String,
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> state.value = shouldShowTextFieldIcon(value, (it as FocusState).isFocused)
            else -> {
                (it as WebView).apply {
                    // state remembers the last loaded URL, so passing the same value again does
                    // not reload the page.
                    if (value != state.value) {
                        state.value = value
                        loadUrl(value)
                        this.clearCache(false)
                    }
                }
            }
        }
    }

}
