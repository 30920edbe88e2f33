package com.norledex.welcome.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Underlines every occurrence of each link text in fullText and tags it with a "URL" annotation
 * holding its trimmed URL, scanning left to right.
 */
fun buildAnnotatedStringWithLinks(
    fullText: String,
    linkPairs: List<Pair<String, String>>
): AnnotatedString {
    return buildAnnotatedString {
        var remaining = fullText

        // build a sanitized list of non-blank pairs
        val sanitized = linkPairs.filter { it.first.isNotBlank() && it.second.isNotBlank() }
        // With no usable pairs the text is returned unstyled.
        if (sanitized.isEmpty()) {
            append(fullText)
            return@buildAnnotatedString
        }

        // Each pass takes the earliest match; on a tie at the same index, minByOrNull keeps the
        // first pair in list order. Example: "Read terms and privacy" with pairs for "privacy" and
        // "terms" links "terms" first, then "privacy".
        while (remaining.isNotEmpty()) {
            // find all matches, pick the one with the smallest index
            val next = sanitized
                .mapNotNull { (linkText, url) ->
                    val idx = remaining.indexOf(linkText)
                    if (idx >= 0) Triple(idx, linkText, url) else null
                }
                .minByOrNull { it.first }

            if (next == null) {
                // no more matches → append tail and finish
                append(remaining)
                // Text after the last match is appended once.
                break
            }

            val (idx, linkText, url) = next
            // append everything before the link
            append(remaining.substring(0, idx))

            // 1) tag the link text with its URL
            pushStringAnnotation(tag = "URL", annotation = url.trim())

            // 2) for visual: make it look like a link
            pushStyle(
                SpanStyle(textDecoration = TextDecoration.Underline)
            )
            append(linkText)
            // Pops run in reverse push order, so the style closes inside the annotation range.
            pop()            // end style
            pop()            // end string annotation

            // advance past the matched link
            remaining = remaining.substring(idx + linkText.length)
        }
    }
}
