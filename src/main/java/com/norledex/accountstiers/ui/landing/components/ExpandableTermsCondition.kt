/*
 * Shows a collapsible terms block. Tapping the header row flips a remembered expanded flag and
 * shows a chevron and the title. Only while expanded, the full terms text is drawn, with each
 * listed clickable term underlined and tagged. A tap on a tagged range, or the matching
 * accessibility custom action, passes that term to serviceFeeBrochureClick. onExpandedChange
 * receives the new state just before the local flag flips, so it gets the same value the UI is
 * about to show.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.fragment.app.themeSpacingMedium
import androidx.fragment.app.themeSpacingSmall
import com.norledex.accountstiers.ui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun ExpandableTermsCondition(
    modifier: Modifier = Modifier,
    termsTitle: String,
    termsConditions:String,
    clickableTerms: Array<String> = emptyArray(),
    serviceFeeBrochureClick: (url: String) -> Unit,
    onExpandedChange: (expanded: Boolean) -> Unit = {},
) {
    // The flag is held only in this composable and starts collapsed. Callers can observe it
    // through onExpandedChange but cannot set it.
    val expanded = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Box(modifier = Modifier
            .clickable {
                onExpandedChange(!expanded.value)
                expanded.value = !expanded.value
            }
            .semantics(mergeDescendants = true) {
                // This repeats the clickable lambda so accessibility services toggle the block the
                // same way a touch does. Returning true reports the action as handled.
                onClick {
                    onExpandedChange(!expanded.value)
                    expanded.value = !expanded.value
                    true
                }
            }, contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth() .padding( vertical = MaterialTheme.themeSpacingSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The chevron points up while expanded and down while collapsed. The icon has no
                // description of its own, so the merged Box is read out through the title text.
                val rotation = if (expanded.value) {
                    painterResource(id = R.drawable.tnchevron_up)
                } else {
                    painterResource(id = R.drawable.tnchevron_down)
                }
                Icon(
                    painter = rotation, contentDescription = null, tint = Color.Unspecified
                )
                Text(
                    text = termsTitle,
                    modifier = Modifier.padding(start = MaterialTheme.themeSpacingSmall, end = MaterialTheme.themeSpacingMedium),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.body.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                )
            }

        }
        if (expanded.value) {
            val opensInDialog = stringResource(R.string.opens_in_new_dialog)
            // Builds one custom action per clickable term, each labelled with the term plus the
            // localized new-dialog hint. It is keyed on the array, so it is rebuilt only when the
            // terms change.
            val labels = remember(clickableTerms) {
                clickableTerms.map {
                    CustomAccessibilityAction(
                        label = "${it}. ${opensInDialog}..",
                        action = {
                            serviceFeeBrochureClick(it); true
                        }
                    )
                }
            }
            val clickableText = remember(clickableTerms, termsConditions) {
                AnnotatedString.Builder().apply {
                    append(termsConditions)
                    clickableTerms.forEach { str ->
                        val startIndex = termsConditions.indexOf(str)
                        if (startIndex != -1) {
                            val endIndex = startIndex + str.length
                            addStyle(
                                style = SpanStyle(textDecoration = TextDecoration.Underline),
                                start = startIndex,
                                end = endIndex
                            )
                            // The annotation stores the term itself. onClick reads it back and
                            // passes it to serviceFeeBrochureClick as the url argument.
                            addStringAnnotation(
                                tag = "CLICKABLE",
                                annotation = str,
                                start = startIndex,
                                end = endIndex
                            )
                        }
                    }
                }.toAnnotatedString()
            }

            ClickableText(
                text = clickableText,
                modifier = Modifier
                    .padding(vertical = MaterialTheme.themeSpacingMedium)
                    .semantics { customActions = labels },
                style =
                BankingTheme.typography.bodySmall.copy(
                    color = BankingTheme.colors.textSecondary,
                    fontWeight = MaterialTheme.typography.body1.fontWeight,
                    lineHeight = MaterialTheme.spacing.textSize.textSizeRef22,

                    ),
                onClick = { offset ->
                    clickableText.getStringAnnotations(tag = "CLICKABLE", offset, offset)
                        .apply {
                            // The offset is the tapped character position. A tap outside every
                            // tagged range gives an empty list, so nothing is called. Where ranges
                            // overlap, only the first annotation returned is used.
                            this.firstOrNull()?.let {
                                serviceFeeBrochureClick(it.item)
                            }
                        }
                }
            )
        }

    }
}
