/*
 * Draws one chevron row as a column holding a horizontal row and, for primary rows, a divider
 * underneath. Inside the row, the optional leading icon, the text column and the chevron share the
 * width through theme fraction weights rather than fixed sizes. The whole column merges its
 * children's semantics, so a screen reader treats the row as one element.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.MaterialThemeHelper
import app.compose.themeSpacingRef4
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Row of CustomClickableChevron: optional leading icon, title and optional subtitle, trailing
 * chevron. The primary row of several is set off from the next by a divider; the checked state is
 * announced as selected.
 */
@Composable
fun CustomClickableChevronContent(
    isPrimary: Boolean,
    iconRes: Int?,
    isChecked: Boolean,
    contentDescriptionText: String?,
    chevronIconRes: Int,
    title: String,
    subtitle: String?
) {
    // mergeDescendants folds the title, subtitle and icons into one node. A non-null
    // contentDescriptionText sets that node's description, while null leaves it unset so the
    // merged texts are read, and selected always mirrors isChecked.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            if (contentDescriptionText != null) contentDescription = contentDescriptionText
            selected = isChecked
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Without an icon, the row holds only the text column and the chevron, so the
            // floatRef6 weight is shared with a single floatRef2 and the text column gets a larger
            // share of the width.
            if (iconRes != null) {
                // The leading icon has no description of its own, so it adds nothing to the merged
                // announcement; it is tinted colorCoreBanking, unlike the chevron.
                Icon(
                    painter = painterResource(iconRes),
                    null,
                    modifier = Modifier
                        .padding(start = themeSpacingRef4(MaterialTheme), end = MaterialThemeHelper.edgeSpacing(MaterialTheme))
                        .align(Alignment.CenterVertically)
                        .weight(MaterialTheme.spacing.fractions.floatRef2),
                    tint = colorCoreBanking
                )
            }
            Column(
                modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef6),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle use visible overflow, so text that does not fit is drawn past
                // its bounds instead of being ellipsised.
                Text(
                    text = title,
                    modifier = Modifier.padding(top = themeSpacingRef4(MaterialTheme), bottom = themeSpacingRef4(MaterialTheme)),
                    overflow = TextOverflow.Visible,
                    style = MaterialTheme.styles.cardTitle,
                )
                // A null subtitle leaves out the line and its bottom padding, but an empty string
                // still composes an empty Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(bottom = themeSpacingRef4(MaterialTheme)),
                        overflow = TextOverflow.Visible,
                        style = MaterialTheme.styles.cardText,
                    )
                }
            }
            // The chevron is centred vertically, with horizontal padding on both sides, and keeps
            // the default icon tint.
            Icon(
                painter = painterResource(chevronIconRes),
                null,
                modifier = Modifier
                    .padding(horizontal = MaterialThemeHelper.horizontalSpacing(MaterialTheme))
                    .align(Alignment.CenterVertically)
                    .weight(MaterialTheme.spacing.fractions.floatRef2)
            )
        }
        // Only primary rows get the mid-grey divider, spaced by the helper's edge and
        // divider-bottom values.
        if (isPrimary) {
            TabRowDefaults.Divider(
                modifier = Modifier.padding(
                    top = MaterialThemeHelper.edgeSpacing(MaterialTheme),
                    bottom = MaterialThemeHelper.dividerBottomSpacing(MaterialTheme)
                ),
                color = secureSysLightColorMidGrey
            )
        }
    }
}

/** A blank description would hide the row's own text from screen readers, so it counts as none. */
internal fun String?.formatContentDescription(): String? = takeUnless { it.isNullOrBlank() }
