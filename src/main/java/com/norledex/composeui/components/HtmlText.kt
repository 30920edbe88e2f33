/*
 * Turns an HTML string into a styled Compose AnnotatedString and shows it as tappable text.
 * annotatedStringResource normalizes line breaks, parses the markup with HtmlCompat in legacy mode
 * and caches both the parse and the conversion with remember. buildAnnotatedStringFromSpan copies
 * bold, italic, underline, color and superscript spans onto SpanStyles and tags underlined phone
 * numbers with a PHONE annotation, optionally trimming outer whitespace. HtmlText looks up that
 * annotation at the tapped offset and passes its text to onLinkClick.
 */
package com.norledex.composeui.components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import com.norledex.composeui.utils.isPhoneNumber

/**
 * Annotation tag on underlined ranges that isPhoneNumber accepts; buildAnnotatedStringFromSpan
 * writes it and HtmlText's tap handler reads it back.
 */
const val PHONE = "PHONE"

@Composable
@JvmName("HtmlText_N2owwGk")
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color = Color.Black,
    variant: String? = "",
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClick: (String) -> Unit = { },
    trimHtml: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Parsing is remembered inside, so recomposing with the same html does not parse it again.
    val annotatedString = annotatedStringResource(
        html,
        trimHtml
    )

    // Every tap calls onClick first; onLinkClick fires only when the tapped offset lies inside a
    // PHONE annotation, and it receives the annotated phone text.
    ClickableText(
        text = annotatedString,
        modifier = modifier.semantics {
            testTag = variant.orEmpty()
            // The description joins variant with the raw html string, markup included.
            contentDescription = "$variant $html"
        },
        style = style.copy(color = color),
        overflow = overflow,
        onClick = { offset ->
            onClick?.invoke()
            annotatedString.getStringAnnotations(PHONE, offset, offset)
                .firstOrNull()
                ?.let { annotation -> onLinkClick(annotation.item) }
        }
    )
}

@Composable
fun annotatedStringResource(
    text: String,
    trimHtml: Boolean = false,
): AnnotatedString {
    // Newlines become <br> so the HTML parser keeps them as line breaks; <br/> is rewritten to the
    // same form.
    val innerText = text.replace("\n", "<br>")
        .replace("<br/>", "<br>")
    // Keyed on the normalized text, so the parse reruns only when that text changes.
    val stringFromTheme = remember(innerText) {
        HtmlCompat.fromHtml(innerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    return remember(stringFromTheme) {
        buildAnnotatedStringFromSpan(stringFromTheme, trimHtml)
    }
}

/**
 * Keeps the spanned's plain text and adds one style or annotation for each supported span at that
 * span's own range; span types not matched below add nothing.
 */
@VisibleForTesting
fun buildAnnotatedStringFromSpan(spanned: Spanned, trimHtml: Boolean): AnnotatedString {
    val fullString = buildAnnotatedString {
        append(spanned.toString())
        // Asking for Any returns every span, so overlapping spans each add their own style and
        // Compose merges them.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> {
                    // Other typeface styles, such as NORMAL, add nothing.
                    when (span.style) {
                        Typeface.BOLD -> this.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> this.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> this.addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic
                            ), start, end
                        )
                        else -> {}
                    }
                }
                is UnderlineSpan -> {
                    val phone = spanned.subSequence(start, end).toString()
                    this.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    if (isPhoneNumber(phone))
                        this.addStringAnnotation(PHONE, phone, start, end)
                }
                is ForegroundColorSpan -> {
                    this.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }
                is SuperscriptSpan -> {
                    // Superscript text always gets a fixed 8sp size, whatever the base style's
                    // size.
                    this.addStyle(SpanStyle(baselineShift = BaselineShift.Superscript, fontSize = 8.sp), start, end)
                }
            }
        }
    }
    // Without trimming, all ranges are already correct and the first build is returned.
    if (!trimHtml) return fullString
    val text = fullString.text

    // Trim surrounding whitespace and shift styles and annotations onto the trimmed text
    val startIndex = text.indexOfFirst { !it.isWhitespace() }
    // Both indexes are -1 for empty or all-whitespace text; safeStart then becomes 0 and safeEnd
    // 0, so the result is empty and every range is dropped.
    val endIndex = text.indexOfLast { !it.isWhitespace() }

    val safeStart = startIndex.coerceAtLeast(0)
    val safeEnd = endIndex + 1

    return buildAnnotatedString {
        append(text.substring(safeStart, safeEnd))

        // Each range is shifted left by safeStart and clipped to the trimmed length. For "  ab ",
        // safeStart is 2 and safeEnd is 4, so a style at 0..3 becomes 0..1 and covers "a", while
        // one at 0..2 lies wholly in the whitespace and is dropped.
        fullString.spanStyles.forEach { range ->
            val start = (range.start - safeStart).coerceAtLeast(0)
            val end = (range.end - safeStart).coerceAtMost(safeEnd - safeStart)
            if (start < end && range.end > safeStart && range.start < safeEnd) {
                addStyle(range.item, start, end)
            }
        }

        // Annotations are shifted the same way and keep their tag and item, so PHONE taps still
        // work on trimmed text.
        fullString.getStringAnnotations(0, fullString.length).forEach { range ->
            val start = (range.start - safeStart).coerceAtLeast(0)
            val end = (range.end - safeStart).coerceAtMost(safeEnd - safeStart)
            if (start < end && range.end > safeStart && range.start < safeEnd) {
                addStringAnnotation(range.tag, range.item, start, end)
            }
        }
    }
}
