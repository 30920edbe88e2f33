/*
 * Renders an expandable "why link a card" section whose title, bullet list, notes and fee link all
 * come from an optional LinkAccountContent, with the language chosen by isFrench.
 * DropDownLinkedCardNotesAccordion picks the expanded or collapsed title and hands
 * AccordionExpansionComponent a lambda that draws LinkAccountAccordionNote as the expanded block.
 * The caller holds the expansion state and changes it through onClick. Each missing content field
 * falls back to an empty string or skips its list, so a null content still draws an empty
 * accordion followed by a divider.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle


import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.norledex.composeui.R
import com.norledex.composeui.components.accordion.AccordionExpansionComponent
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.composeui.utils.getPngImageUrl
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun DropDownLinkedCardNotesAccordion(
    isExpanded: Boolean,
    content: LinkAccountContent?,
    isFrench: Boolean,
    onClick: () -> Unit,
    onFeeLinkClicked: (String) -> Unit,
    trackAccordionEvent: () -> Unit
) {
    // The title depends on isExpanded, so it changes only when the caller passes the new state
    // after onClick; a null content or title gives an empty title and an empty accessibility
    // string.
    val accordionText =
        if (isExpanded) content?.accordianWhyLinkCard?.titleExpanded
        else content?.accordianWhyLinkCard?.titleCollapsed
    // The body is passed as a lambda, so LinkAccountAccordionNote and its tracking effect run only
    // when AccordionExpansionComponent composes that block.
    AccordionExpansionComponent(
        expanded = isExpanded,
        title = accordionText?.getLocalizedPath(isFrench) ?: "",
        uiBlockWhenExpanded = { LinkAccountAccordionNote(content, isFrench, trackAccordionEvent, onFeeLinkClicked) },
        titleAccessibilityString = accordionText?.getLocalizedAccessibility(isFrench) ?: "",
        onClick = onClick
    )

    // The divider sits below the accordion whether it is expanded or collapsed.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.account_row_divider)
    )
}

@Composable
fun LinkAccountAccordionNote(
    content: LinkAccountContent?,
    isFrench: Boolean,
    trackAccordionEvent: () -> Unit,
    onFeeLinkClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on Unit, the effect calls trackAccordionEvent once each time this note enters
        // composition, not on recompositions; it fires again only if the note leaves composition
        // and comes back.
        LaunchedEffect(key1 = Unit) {
            trackAccordionEvent()
        }
        // Upper section
        val description = content?.accordianWhyLinkCard?.bulletText?.description?.getLocalizedPath(isFrench)
        Text(
            text = description ?: "",
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.small),
            style = BankingTheme.typography.body
        )
        // Each bullet point becomes a row of an icon and its text; a null list draws no rows.
        content?.accordianWhyLinkCard?.bulletText?.bulletPoint?.forEach { point ->
            Row(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null imageUrl is passed to getPngImageUrl as an empty string.
                val imageUrl = point.imageUrl.orEmpty()
                // The image is requested at its original size but laid out in a 24-unit box with
                // FillWidth scaling; a null contentDescription keeps the icon out of screen reader
                // output.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(getPngImageUrl(imageUrl))
                        .size(coil.size.Size.ORIGINAL)
                        .crossfade(enable = true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef24)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth,
                )
                // The end padding on this Spacer makes the horizontal gap between the icon and the
                // text.
                Spacer(modifier = Modifier.padding(end = MaterialTheme.spacing.small))
                // Point text goes through annotatedStringResource, while the note texts below are
                // shown as plain strings.
                Text(
                    text = annotatedStringResource(text = point.text?.getLocalizedPath(isFrench).orEmpty()),
                    style = BankingTheme.typography.body
                )
            }
            // This adds vertical space after every bullet row, including the last one.
            Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
        }
        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium))
        //Lower section Note
        Text(
            text = content?.accordianWhyLinkCard?.notes?.title?.getLocalizedPath(isFrench) ?: "",
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef4),
            style = BankingTheme.typography.body
        )
        // Each note row has a separate bullet glyph and the localized note text; a null list draws
        // no rows.
        content?.accordianWhyLinkCard?.notes?.bulletText?.bulletPoint?.forEach { note ->
            Row(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .semantics {
                            // The bullet glyph is hidden from accessibility services, so only the
                            // note text is read aloud.
                            invisibleToUser()
                        },
                    text = "\u2022  ",
                    style = BankingTheme.typography.body
                )

                Text(
                    text = note.text?.getLocalizedPath(isFrench) ?: "",
                    style = BankingTheme.typography.body
                )
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.small))
            }
        }
        // The clickable fee link passes its own localized title to onFeeLinkClicked, not a URL.
        // When the title is missing, it shows no text but still passes an empty string on click.
        Text(
            modifier = Modifier
                .clickable {
                    onFeeLinkClicked(content?.accordianWhyLinkCard?.notes?.feeLink?.title?.getLocalizedPath(isFrench) ?: "")
                },
            text = buildAnnotatedString {
                // The underline is the only visual sign that this text is a link, apart from the
                // bodyLink style.
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(
                        content?.accordianWhyLinkCard?.notes?.feeLink?.title?.getLocalizedPath(
                            isFrench
                        ) ?: "")
                }
            },
            style = BankingTheme.typography.bodyLink
        )
    }
}
