/*
 * Draws a teal banner with an optional remote image on the left and an optional title and subtitle
 * stacked to its right. The outer Box paints the background and takes the caller's modifier.
 * Inside it, a full-width Row holds the image followed by a Column of text. The image is loaded
 * through Coil from imageUrl with a crossfade and sized by the height and width parameters. The
 * title and subtitle are each drawn only when non-null, so a banner with neither shows just the
 * image.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.norledex.theme.BankingTheme
import com.norledex.theme.endSpacing
import com.norledex.theme.spacing
import com.norledex.theme.startSpacing
import com.norledex.theme.themeSpacingRef5
import com.norledex.theme.verticalSpacing

/**
 * The default height and width come from the theme's generic spacing scale and are read only when
 * the caller leaves them out, so they follow whatever the current theme provides.
 */
@Composable
@JvmName("IllustrationBanner_1yyLQnY")
fun IllustrationBanner(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    height: Dp = MaterialTheme.spacing.generic.sizeRef76,
    width: Dp = MaterialTheme.spacing.generic.sizeRef100,
    title: String? = null,
    subtitle: String? = null
) {
    // The banner's size and position come only from the caller's modifier. Because the background
    // is chained after that modifier, any padding the caller adds sits outside the teal area.
    Box(
        modifier = modifier
            .background(BankingTheme.colors.illustrationColor.teal),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().run {
                padding(vertical = MaterialTheme.verticalSpacing)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is chained after the fixed height and width, so the start and end spacing is
            // taken from inside that size rather than added to it. With FillWidth, the image
            // scales to the remaining inner width and keeps its aspect ratio. Size.ORIGINAL makes
            // Coil decode the image at its full pixel size instead of the layout size.
            AsyncImage(
                modifier = Modifier
                    .height(height)
                    .width(width)
                    .run {
                        padding(
                            start = MaterialTheme.startSpacing,
                            end = MaterialTheme.endSpacing
                        )
                    }
                    .align(Alignment.CenterVertically)
                    .semantics {
                    },
                contentScale = ContentScale.FillWidth,
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .size(Size.ORIGINAL)
                    .crossfade(true)
                    .build(),
                contentDescription = null
            )
            // The column pads only at its end, because the gap between image and text already
            // comes from the image's end padding.
            Column(
                modifier = Modifier.run {
                    padding(
                        end = MaterialTheme.endSpacing
                    )
                }, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When the title is null, its bottom padding is skipped as well, so the subtitle
                // moves up to the top of the column.
                title?.let {
                    Text(
                        modifier = Modifier.run {
                            padding(bottom = MaterialTheme.themeSpacingRef5)
                        },
                        text = it,
                        style = BankingTheme.typography.heading,
                        color = BankingTheme.colors.onSurface
                    )
                }
                // The subtitle has no padding of its own and relies on the title's bottom spacing
                // to separate the two lines.
                subtitle?.let {
                    Text(
                        text = it,
                        style = BankingTheme.typography.headingSmall,
                        color = BankingTheme.colors.outlineVariant
                    )
                }
            }
        }
    }
}
