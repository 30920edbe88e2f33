package com.norledex.welcome.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString

private class ExpandableTapGestureHandler(
    private val expandedState: MutableState<Boolean>,
    private val linkText: AnnotatedString,
    private val onLinkClick: (String) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A tap always collapses the shared expanded state before any link is followed.
        detectTapGestures(
            onTap = {
                expandedState.value = false
                linkText.getStringAnnotations(
                    tag = CibcIntent.URL, start = 0, end = linkText.length
                ).firstOrNull()
                ?.let { annotation ->
                    onLinkClick(annotation.item)
                }
            }
        )
    }
}
