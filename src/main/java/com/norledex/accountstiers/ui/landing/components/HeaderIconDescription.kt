/*
 * Renders a centered card showing an uppercase header, an icon drawn in its own colors, an
 * optional red title, an HTML description that may end with a tappable info icon, and an optional
 * second HTML paragraph. A single saveable flag links the inline info icon to an info dialog.
 * Tapping the icon sets the flag and calls onInfoClick, and either dialog button or dismissal
 * clears it. Which parts appear, and whether the description is centered or left-aligned with a
 * leading icon, depends on tierType and isPreviousTierConsidered.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norledex.accountstiers.ui.R
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorCibcRed
import com.norledex.theme.spacing

@Composable
fun HeaderIconDescription(
    modifier: Modifier = Modifier,
    data: HeaderIconDescriptionData,
    onInfoClick: () -> Unit = {}
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, where
    // plain remember would reset it to closed.
    var isOpenInfoDialog by rememberSaveable {
        mutableStateOf(false)
    }
    if (isOpenInfoDialog) {
        // A null infoText still opens the dialog, just with an empty message.
        val message = data.infoText ?: ""
        val okButton = stringResource(id = R.string.ok).uppercase()
        InfoPopupDialog(
            infoText = message,
            primaryButtonText = okButton,
            onPrimaryButtonClick = {
                isOpenInfoDialog = false
            },
            onDismiss = {
                isOpenInfoDialog = false
            }
        )
    }

    // Background comes before padding in the chain, so the color also fills the 16-unit padding
    // around the content.
    Column(
        modifier = modifier
            .background(data.backgroundColor)
            .padding(MaterialTheme.spacing.generic.sizeRef16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = data.header.uppercase(),
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.allCapsHeading,
        )

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // A null contentDescription makes screen readers skip this icon, and Color.Unspecified
        // draws the painter's own colors instead of a theme tint.
        Icon(
            painter = data.painterResource,
            contentDescription = null,
            modifier = Modifier.background(data.backgroundColor),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // With NO_TIER the title is left out, so the card shows only the header, icon and
        // descriptions.
        if (data.tierType != AccountTierType.NO_TIER) {
            Text(
                text = data.title,
                color = cibcSecureRefColorCibcRed,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.displaySmall,
            )
        }

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // description1 is parsed from HTML into styled text first, and the placeholder is then
        // appended after it, so the icon sits right after the last word.
        val annotatedString = buildAnnotatedString {
            append(AnnotatedString.fromHtml(data.description1))
            // The inline icon is added when there is no tier or a previous tier is considered.
            // Otherwise the id is never placed in the text and its map entry below goes unused.
            if (data.tierType == AccountTierType.NO_TIER || data.isPreviousTierConsidered) {
                appendInlineContent(
                    id = "infoIconId",
                )
            }
        }

        // The key must match the id passed to appendInlineContent. The 20 by 20 sp placeholder
        // reserves room in the text layout and scales with the user's font size.
        val inlineContent =
            mapOf(
                Pair(
                    "infoIconId",
                    InlineTextContent(
                        placeholder = Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                        ),
                    ) {
                        // Info icon that opens the info dialog
                        Image(
                            painter = painterResource(id = R.drawable.ic_info_center),
                            contentDescription = data.infoTextContentDescription,
                            modifier = Modifier.clickable {
                                // The flag is set before the callback, so the dialog opens
                                // whatever onInfoClick does.
                                isOpenInfoDialog = true
                                onInfoClick()
                            },
                        )
                    }
                )
            )

        // With a previous tier considered, the row is left-aligned behind a leading icon.
        // Otherwise it is centered.
        Row(
            horizontalArrangement = if (data.isPreviousTierConsidered)
                Arrangement.Start
            else
                Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            if (data.isPreviousTierConsidered) {
                // This leading icon has no click handler, so only the inline icon opens the
                // dialog.
                Image(
                    painter = painterResource(id = R.drawable.ic_info_center),
                    contentDescription = null,
                    modifier = Modifier.semantics {
                        // Empty description plus invisibleToUser keeps screen readers from
                        // announcing this duplicate icon.
                        contentDescription = "" // Image is for decoration only
                        invisibleToUser()
                    }
                )
                // Small gap keeping the leading icon from touching the text.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef3))
            }

            // Text alignment follows the same flag as the row arrangement, so both switch between
            // start and center together.
            Text(
                text = annotatedString,
                color = cibcSecureRefColorCibcCharcoal,
                textAlign = if (data.isPreviousTierConsidered)
                    TextAlign.Start
                else
                    TextAlign.Center,
                inlineContent = inlineContent,
                style = BankingTheme.typography.body,
            )
        }

        // description2 is shown only when it is non-null and non-empty. The null check also lets
        // it be passed to fromHtml as a non-null String.
        if (!data.description2.isNullOrEmpty()) {
            Text(
                text = AnnotatedString.fromHtml(data.description2),
                color = cibcSecureRefColorCibcCharcoal,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.body,
            )
        }
    }
}
