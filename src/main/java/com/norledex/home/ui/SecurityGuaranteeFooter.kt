/*
 * Draws a fixed-height footer strip holding a white shield icon and a security message that ends
 * in an underlined learn-more link. The same callback is reached by two routes. A tap on the link
 * text is found by looking up the annotation tag at the tapped character offset. An accessibility
 * click acts on the whole box. Tapping the plain message text does nothing.
 */
package com.norledex.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.norledex.home.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun SecurityGuaranteeFooter(
    modifier: Modifier = Modifier,
    onSecurityGuaranteeClick: () -> Unit,
) {
    // The visible link label and its accessibility wording are separate strings, so screen readers
    // can hear a fuller phrase than the short underlined label.
    val learnMoreButtonText = stringResource(id = R.string.security_guarantee_learn_more_button)
    val learnMoreButtonAccessibilityText = stringResource(id = R.string.security_guarantee_learn_more_accessibility)
    val message = stringResource(id = R.string.security_guarantee_message)
    val annotatedString = buildAnnotatedString {
        // The trailing space keeps the message from running into the link label.
        append("$message ")
        // The annotation range covers only the link label appended before pop, so only taps on
        // those characters match; the tag must equal the one queried in the click handler below.
        pushStringAnnotation(
            tag = "SecurityGuarantee",
            annotation = learnMoreButtonText,
        )
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(learnMoreButtonText)
        }
        // Closes the annotation and leaves the style block's span covering exactly the link label.
        pop()
    }

    // Content is pinned to the top of a fixed-height box, so longer message text is not given
    // extra height.
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = modifier
            .fillMaxWidth()
            .height(MaterialTheme.spacing.generic.sizeRef64)
            .background(
                color = BankingTheme.colors.onSurface,
            )
            .clearAndSetSemantics {
                // Whole footer is read and activated as one accessible element
                contentDescription = "$message $learnMoreButtonAccessibilityText"
                // Returning true reports the accessibility action as handled.
                onClick {
                    onSecurityGuaranteeClick()
                    true
                }
            },
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No description is needed because the parent's semantics replace those of its
            // children.
            Icon(
                painter = painterResource(id = R.drawable.ic_shield),
                contentDescription = null,
                modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24),
                tint = Color.White,
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            // A tap passes its character offset, and querying start and end at that one offset
            // returns only annotations covering that character. For example, a tap on the first
            // word of the message yields an empty list, so firstOrNull gives null and the callback
            // is skipped.
            ClickableText(
                text = annotatedString,
                style = BankingTheme.typography.bodySmall.copy(color = Color.White),
                onClick = { offset ->
                    annotatedString
                        .getStringAnnotations(tag = "SecurityGuarantee", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { onSecurityGuaranteeClick() }
                },
            )
        }
    }
}
