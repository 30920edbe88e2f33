/*
 * A composable selection row that shows one text title, calls back on tap and switches to a
 * pressed background colour while a press is in progress instead of showing a ripple. One
 * interaction source is both handed to clickable and observed for its pressed state, so the
 * background follows the touch. A divider is layered over the row's bottom edge inside a shared
 * Box. The caller's modifier is applied to the row, the text and the divider alike.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingColors
import com.norledex.theme.Spacing
import com.norledex.theme.Styles

/**
 * A row item for selection screens
 * @param modifier Modifier - applied to the row, its title and its divider
 * @param title String - the title to be shown for the row item
 * @param onClick () -> Unit - callback function for click item events
 * @param contentDesc String - the content description of the title
 */
@Composable
fun PayeeSheetListItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    contentDesc: String,
) {
    // Remembered so the same source survives recomposition; a fresh source on each pass would drop
    // the pressed state it is tracking.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press on the row is ongoing and triggers recomposition whenever that
    // changes.
    val pressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (pressed) BankingColors.current.pressedBackground() else BankingColors.current.background()

    // The Box stacks the row and the divider, with the row placed at the top-left.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // With indication set to null, the background colour is the only press feedback. Padding
        // comes after background, so the colour fills the padded area. Merged semantics present
        // the row and its text as one accessibility node.
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() },
                    ).background(backgroundColor)
                    .semantics(mergeDescendants = true) {}
                    .padding(
                        horizontal = Spacing.current.horizontal,
                        vertical = Spacing.current.vertical,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier =
                    modifier
                        .padding(
                            start = Spacing.current.horizontal,
                        ).semantics {
                            // Sets contentDesc on the title text; the row merges it into its own
                            // node.
                            this.contentDescription = contentDesc
                        },
                style = Styles.current.bodyText,
            )
        }
        // Aligned to the Box's bottom so it overlays the row's lower edge rather than adding
        // height below it.
        Divider(
            modifier =
                modifier
                    .align(Alignment.BottomStart)
                    .background(BankingColors.current.dividerBackground()),
            color = BankingColors.current.divider(),
            thickness = Spacing.current.divider,
        )
    }
}
