/*
 * Draws a full-width banner row of fixed height, with text at the start and a fixed-size image
 * after it, both vertically centred. Only the start edge is padded. The Text is weighted, so it
 * takes the width the image leaves over.
 */
package tilepreview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.spacingFraction
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TileIllustrationBanner(
    modifier: Modifier,
    text: String,
    @DrawableRes imageResId: Int
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(MaterialTheme.spacing.generic.sizeRef80)
        .padding(
            start = MaterialTheme.spacing.generic.sizeRef3
        ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // The Text is the Row's only weighted child, so it gets all the width left after the image
    // whatever positive value spacingFraction() returns. Weight must be above zero, or it throws.
    Text(
        modifier = modifier.weight(MaterialTheme.spacingFraction()),
        text = text,
        color = BankingTheme.colors.textPrimary,
        style = BankingTheme.typography.body
    )

    Box(contentAlignment = Alignment.TopStart) {
        // The image has a fixed size, and the Row measures unweighted children first. Its width is
        // therefore reserved before the Text's share is worked out.
        Image(
            modifier = modifier.size(
                width = MaterialTheme.spacing.generic.sizeRef112,
                height = MaterialTheme.spacing.generic.sizeRef80
            ),
            painter = painterResource(imageResId),
            contentDescription = null
        )
    }
}
