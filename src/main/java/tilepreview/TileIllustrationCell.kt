/*
 * Lays out the same tile as TileIllustration: a padded full-width Column, a labelled image box,
 * two spacers, then HTML text in the primary text colour. The image here is sized with separate
 * width and height modifiers using sizeRef140 and sizeRef80, which gives the same bounds as a
 * single size call.
 */
package tilepreview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.HtmlTextStringContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TileIllustrationCell(
    modifier: Modifier,
    contentDescription: String,
    htmlContent: String,
    @DrawableRes imageResId: Int
) = Column(
        modifier = modifier
            .padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                vertical = MaterialTheme.spacing.generic.sizeRef12
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description sits on this Box, not on the Image, with mergeDescendants = false.
        // Accessibility services read the caller's string once for the picture.
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null here so the picture is not announced a second time beside
            // the Box's label.
            Image(
                modifier = Modifier
                    .width(MaterialTheme.spacing.generic.sizeRef140)
                    .height(MaterialTheme.spacing.generic.sizeRef80),
                painter = painterResource(imageResId),
                contentDescription = null
            )
        }

        Spacer(modifier = modifier.defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef10))

        // This weighted Spacer absorbs any leftover Column height. When the height is bounded, the
        // image stays at the top and the text is pushed to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // The text colour comes from a copy of the body style, so the shared typography object is
        // left unchanged.
        HtmlTextStringContent(
            htmlText = htmlContent,
            textStyle = BankingTheme.typography.body.copy(color = BankingTheme.colors.textPrimary),
            // This fourth argument is set as the TextView's gravity (17 = centre).
            maxLines = 17
        )
    }
