package com.norledex.welcome.fragment

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import com.norledex.alerts.ui.screens.ScreenActionHandler

/**
 * Pointer handler that forwards taps on the annotated text, together with the toggle state, to a
 * shared action handler.
 */
class TextTapHandler(private val toggleState: MutableState<Boolean>,
                     private val text: AnnotatedString,
                     private val onTap: () -> Unit,
                     private val onTextClick: (Int) -> Unit)
    : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Mode 6 chooses the tap behaviour inside ScreenActionHandler; only single taps are
        // handled here.
        detectTapGestures(onTap = ScreenActionHandler(6, toggleState, text, onTap, onTextClick))
    }
}
