package com.norledex.welcome.fragment

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.norledex.alerts.ui.screens.AlertNavigationHandler

/**
 * Pointer handler that forwards taps on the annotated text, together with its layout result, to a
 * shared action handler.
 */
class TextTapHandler(private val layoutState: MutableState<TextLayoutResult?>,
                     private val text: AnnotatedString,
                     private val onTap: () -> Unit,
                     private val onTextClick: (String) -> Unit)
    : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) = p1.run {
        // Mode 6 chooses the tap behaviour inside AlertNavigationHandler; only single taps are
        // handled here.
        val handler = AlertNavigationHandler(6, layoutState, text, onTap, onTextClick)
        detectTapGestures(onTap = { handler(it) })
    }
}
