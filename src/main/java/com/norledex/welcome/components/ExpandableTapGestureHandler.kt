/*
 * Wraps a tap detector in the suspend function type that pointerInput accepts. Every tap collapses
 * the shared expanded state, then opens the first URL annotation found in linkText.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString

private class ExpandableTapGestureHandler(
    private val expandedState: MutableState<Boolean>,
    private val linkText: AnnotatedString,
    private val onLinkClick: (String) -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) = p1.run {
        // The search covers the whole text wherever the tap lands; if there is no URL annotation,
        // only the collapse happens.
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
