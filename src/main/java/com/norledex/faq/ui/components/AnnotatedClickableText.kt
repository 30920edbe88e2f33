/*
 * Renders a block of FAQ text line by line: a line that passes the phone-number check becomes a
 * tappable link that calls openDialer, a URL line becomes one that calls openUrl, and every other
 * line is plain text. createAnnotatedHyperlink builds the underlined text for both link kinds and
 * keeps a trailing period out of the link style. The column carries one accessibility description
 * for the whole block and is itself focusable.
 */
package com.norledex.faq.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.norledex.composeui.utils.isPhoneNumber
import com.norledex.faq.ui.utils.isUrlLink
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.textDark
import app.compose.themeSpacingRef4

const val SWIFT_CODE = "pnbpus3nnyc"
const val BIC_SWIFT_CODE = "exmpcatt"

@Composable
fun AnnotatedClickableText(displayText: String, openDialer: (String) -> Unit, openUrl: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(color = secureSysLightColorSurfaceDefault)
            .padding(
                vertical = themeSpacingRef4(MaterialTheme),
            )
            // The whole text is read out as a single description
            .semantics { contentDescription = displayText.substring(0, displayText.length).replace("\n", " ") }
            .focusable(true)
    ) {
        // lines() splits on \n, \r\n and \r, so an empty displayText still yields one empty line,
        // which is drawn as an empty Text.
        val getLine = displayText.lines()
        for (line in getLine) {
            // Branches are tried in order, so a line that passes both checks is treated as a phone
            // number and never as a URL.
            when {
                isPhoneNumber(line) -> {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = secureSysLightColorSurfaceDefault)
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                            )
                    ) {
                        ClickableText(
                            text = createAnnotatedHyperlink(line),
                            onClick = { openDialer(line) },
                        )
                    }
                }
                line.isUrlLink() -> {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = secureSysLightColorSurfaceDefault)
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                            )
                    ) {
                        ClickableText(
                            text = createAnnotatedHyperlink(line),
                            onClick = { openUrl(line.removeSuffix(".")) },
                        )
                    }
                }
                else -> {
                    Text(
                        text = line,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = secureSysLightColorSurfaceDefault)
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef16
                            )
                            .focusable(false),
                        color = textDark,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
@Composable
fun createAnnotatedHyperlink(line: String): AnnotatedString {
    val linkStyles = SpanStyle(
        color = MaterialTheme.colors.secondaryVariant,
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline,
        fontWeight = FontWeight.Normal,
    )

    val annotatedLink = buildAnnotatedString {
        // line.last() throws on an empty string, so the line must be non-empty. For a 12-character
        // line ending in '.', the first 11 characters get the underlined link style and the dot
        // gets the FAQ description style, so the underline stops before the punctuation.
        if (line.last() == '.') {
            withStyle(linkStyles) {
                append(line.substring(0, (line.length - 1)))
            }
            withStyle(MaterialTheme.styles.faqDescription.toSpanStyle()) {
                append(".")
            }
        } else {
            withStyle(linkStyles) {
                append(line)
            }
        }
    }
    return annotatedLink
}
