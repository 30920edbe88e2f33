/*
 * Stacks a title and a detail text inside a horizontal inset and ends with a fixed grey divider,
 * taking every gap from the theme spacing scale and every font from the theme styles, so it holds
 * no state and only reflects its two strings.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles

/*
 * Component that show the information with one header (title)
 * and one detail (detail) in a column. Also has a Divider in the bottom of this information
 */
@Composable
fun DividedTitleItemContent(
    title: String,
    detail: String
) {
    // The sizeRef24 horizontal padding sits on the column, so both texts and the divider share one
    // inset; the Center arrangement only has an effect if a caller gives the column more height
    // than its content.
    Column(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef24
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // No maxLines is set, so long titles wrap onto more lines instead of being cut off.
        Text(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef4,
                    bottom = MaterialTheme.spacing.generic.sizeRef4
                ),
            text = title,
            style = MaterialTheme.styles.faqGroupTitle,
            overflow = TextOverflow.Visible
        )
        // With no top padding here, the gap between title and detail is just the title's bottom
        // sizeRef4.
        Text(
            modifier = Modifier
                .padding(
                    bottom = MaterialTheme.spacing.generic.sizeRef4
                ),
            text = detail,
            style = MaterialTheme.styles.cardText,
            overflow = TextOverflow.Visible
        )
        // The detail's bottom sizeRef4 plus this top sizeRef4 gives a two-step gap above the line.
        Divider(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef4,
                    bottom = MaterialTheme.spacing.generic.sizeRef4
                ),
            color = secureSysLightColorMidGrey
        )
    }
}
