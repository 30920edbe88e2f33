/*
 * Implements a pointer-input block that waits for taps and passes each tap's position to a
 * UrlClickHandler, built once from the shared layout state, the text and both link callbacks.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class LinkTapHandler(
    val layoutState: MutableState<TextLayoutResult?>,
    val text: AnnotatedString,
    val onLinkClick: (Any?) -> Unit,
    val onLinkPress: (Any?) -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(p1: PointerInputScope) = p1.run {
        // Built once per invocation and shared by every tap in the loop below; this handler passes
        // 0 as the last argument, where TextTapHandler passes 1.
        val gestureHandler = UrlClickHandler(layoutState, text, onLinkClick, onLinkPress, 0)
        // detectTapGestures keeps suspending until the pointer input is cancelled.
        detectTapGestures(
            onTap = { gestureHandler(it) }
        )
    }
}
