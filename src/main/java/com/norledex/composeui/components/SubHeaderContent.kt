/*
 * Lays out a section in a padded column: an optional heading row, then a divider, then each
 * composable from content in list order. The showTitle flag only decides whether the heading row
 * is drawn; the divider and content are always composed. With an empty content list, the section
 * is just the divider, plus the heading if it is shown. Spacing comes from MaterialTheme.spacing
 * tokens, and colors come from fixed light-theme values.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing

@Composable
fun SubHeaderContent(
    title: String,
    content: List<@Composable () -> Unit>,
    showTitle: Boolean,
) {
    Column(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showTitle is false, title is never read and the divider becomes the column's first
        // child.
        if (showTitle) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef12,
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        end = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = MaterialTheme.spacing.generic.sizeRef6
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The heading semantics let accessibility services treat this text as a section
                // heading. Its own top padding stacks on the row's sizeRef12 top padding, so the
                // gap above the title is two sizeRef12 steps.
                Text(
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(top = MaterialTheme.spacing.generic.sizeRef12),
                    text = title,
                    color = secureSysLightColorSurfaceTextDefault,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // The divider is drawn whether or not the title shows. Its thickness reuses the sizeRef2
        // spacing token rather than a separate size value.
        Divider(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef2,
                vertical = MaterialTheme.spacing.generic.sizeRef4
            ),
            color = secureSysLightColorMidGrey,
            thickness = MaterialTheme.spacing.generic.sizeRef2
        )
        // Items are invoked in list order inside the Column, so they stack top to bottom under the
        // divider.
        content.forEach { item ->
            item()
        }
    }
}
