package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * This composable function is used to display a template of a category tile
 *
 * @param modifier the [Modifier] to be applied to the category tile
 * @param title the title of the category tile
 * @param subtitle the additional optional information about the category
 * @param description the description of this category
 * @param onClick a click lambda which should be applied to the card plus all card content
 */
@Composable
fun CategoryTile(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    description: String,
    onClick: () -> Unit
) {
    // The whole card is clickable, so every line of text inside it triggers onClick.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(MaterialTheme.spacing.icon.iconPadding),
        backgroundColor = BankingTheme.colors.surface,
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty title skips the text together with its top spacing, so the tile does not
            // start with a blank gap.
            if (title.isNotEmpty()) {
                MediumDividerVerticalSpace()
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // A null and an empty subtitle are treated the same and both skip the row and its
            // spacer.
            if (subtitle?.isNotEmpty() == true) {
                SmallDividerVerticalSpace()
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // An empty description is skipped along with its spacer; each text shows on one line
            // only, and longer text is cut off.
            if (description.isNotEmpty()) {
                SmallDividerVerticalSpace()
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}
