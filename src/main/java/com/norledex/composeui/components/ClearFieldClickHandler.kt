/*
 * Click action that clears a field: it sends an empty string to onClear, resets the shared text
 * reference and recomputes icon visibility for the empty text.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ClearFieldClickHandler(
    private val onClear: (String) -> Unit,
    private val textRef: Ref.ObjectRef<String>,
    private val showIconState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Mode 0 decides visibility with shouldShowIconFrench; any other mode uses shouldShowIcon.
        when (mode) {
            0 -> {
                onClear("")
                textRef.element = ""
                showIconState.value = shouldShowIconFrench("", true)
            }

            else -> {
                onClear("")
                textRef.element = ""
                showIconState.value = shouldShowIcon("", true)
            }
        }
    }

}
