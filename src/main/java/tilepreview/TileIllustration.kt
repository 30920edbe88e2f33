/*
 * Builds a centred tile that stacks an image above HTML-formatted text in a padded, full-width
 * Column. The caller's contentDescription is put on a Box around the image, while the Image itself
 * has a null description. A weighted Spacer separates the picture from the text.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun TileIllustration(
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
    // The Box carries the description with mergeDescendants = false, and the Image inside has none
    // of its own. Screen readers therefore announce only the caller's string for the picture area.
    Box(
        modifier = Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
        },
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size(
                width = MaterialTheme.spacing.generic.sizeRef140,
                height = MaterialTheme.spacing.generic.sizeRef80
            ),
            painter = painterResource(imageResId),
            contentDescription = null
            )
    }

    Spacer(modifier = modifier.defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef10))

    // weight(1f) gives this Spacer all the height the Column has left after its other children.
    // With a bounded height, the text is pushed to the bottom and the Center arrangement has no
    // free space left to distribute.
    Spacer(modifier = Modifier.weight(1f))

    // The body style is copied with textPrimary so the HTML text is drawn in the primary text
    // colour.
    HtmlTextStringContent(
        htmlText = htmlContent,
        textStyle = BankingTheme.typography.body.copy(color = BankingTheme.colors.textPrimary),
        // This fourth argument is set as the TextView's gravity (17 = centre).
        maxLines = 17
    )
}
