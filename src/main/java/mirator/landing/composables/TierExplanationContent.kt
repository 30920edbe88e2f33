/*
 * Lays out a tier explanation panel: title and description, a divider, a sub-heading with one
 * bullet row per benefit, another divider, then a "view more" link row. All text comes from the
 * passed properties. The only behaviour is calling onViewMoreClick when the link row is tapped.
 * Benefit strings are parsed as HTML, so markup in them renders as styling.
 */
package mirator.landing.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.TierExplanationProperties
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The composable holds no state, so its output depends only on properties, and every tap on the
 * link row calls onViewMoreClick once.
 */
@Composable
fun TierExplanationContent(
    properties: TierExplanationProperties,
    onViewMoreClick: () -> Unit,
) {
    val textPrimaryColor = BankingTheme.colors.textPrimary
    // The body style takes Material body1's font weight, and the description, bullets and link
    // label all share it so they match.
    val typography = BankingTheme.typography.body.copy(fontWeight = MaterialTheme.typography.body1.fontWeight)
    Column(
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef16,
                end = MaterialTheme.spacing.generic.sizeRef16,
                top = MaterialTheme.topPadding,
                bottom = MaterialTheme.topPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = properties.title,
            style = BankingTheme.typography.heading,
        )
        Text(
            text = properties.desc,
            color = textPrimaryColor,
            style = typography,
            modifier = Modifier
                .padding(top = MaterialTheme.themeSpacingRef6),
            overflow = TextOverflow.Visible
        )
        Spacer(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef20)
        )
        HorizontalDivider()
        Spacer(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef20)
        )
        // The colon is appended here, so a subHeaderTitle of "Benefits" shows as "Benefits:".
        Text(
            text = properties.subHeaderTitle + ":",
            style = BankingTheme.typography.heading,
        )

        // Each benefit gets its own spacer above it; with an empty list the sub-heading is
        // followed directly by the closing spacer and divider.
        properties.benefits.forEach { benefit ->
            Spacer(
                modifier = Modifier
                    .size(MaterialTheme.spacing.generic.sizeRef20)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bullet is a separate Text in a top-aligned Row, so wrapped benefit lines
                // stay indented under the text, not under the bullet.
                Text(
                    text = "• ",
                    color = textPrimaryColor,
                    style = typography,
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.themeSpacingRef4)
                )
                // fromHtml turns markup such as bold tags into styled spans instead of showing the
                // raw tags.
                Text(
                    text = AnnotatedString.fromHtml(benefit),
                    color = textPrimaryColor,
                    style = typography,
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.themeSpacingRef4)
                )
            }
        }
        Spacer(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef20)
        )
        HorizontalDivider()
        Spacer(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef20)
        )
        // Screen readers hear the label followed by the localized notice that a new dialog opens,
        // not the visible label alone.
        val accessibilityText = "${properties.viewMoreLinkLabel} ${stringResource(id = R.string.opens_in_new_dialog)}"
        // Padding comes before clickable in the modifier chain, so the padded band lies outside
        // the touch target.
        Row(
            modifier = Modifier
                .padding(vertical = MaterialTheme.themeSpacingRef4)
                .clickable {
                    onViewMoreClick()
                }
                .semantics(mergeDescendants = true) { contentDescription = accessibilityText },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.open_new_window),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier
                    .size(MaterialTheme.spacing.generic.sizeRef8)
            )
            Text(
                text = properties.viewMoreLinkLabel,
                color = textPrimaryColor,
                style = typography,
                modifier = Modifier
                    .padding(bottom = MaterialTheme.themeSpacingRef4),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
