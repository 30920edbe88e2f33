/*
 * Lays out one content card as a single Compose row: a leading image, a weighted text column, and
 * a trailing box for the dismiss button and footer. The caller supplies every text, color and
 * style, so the function keeps no state and reports back only through onDismiss. The leading image
 * starts as a bundled drawable chosen by isExclusiveOffer and switches to a Coil-loaded painter
 * when a URL is given. Headline, subtext and footer are optional, while the body is always drawn.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import coil.compose.rememberAsyncImagePainter
import com.norledex.composeui.R
import com.norledex.theme.spacing

@Composable
fun ContentCardContent(
    isExclusiveOffer: Boolean,
    imageUrl: String?,
    headline: String?,
    textColor: Color,
    headlineStyle: TextStyle,
    body: String,
    bodyStyle: TextStyle,
    subtext: String?,
    subtextStyle: TextStyle,
    isDismissible: Boolean,
    onDismiss: () -> Unit,
    footer: String?,
    footerStyle: TextStyle
) {
    Row(
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder is replaced by the remote image when a URL is available.
        var painter: Painter = painterResource(
            id = if (isExclusiveOffer) {
                R.drawable.ic_exclusive_offer_placeholder
            } else {
                R.drawable.ic_braze_content_card_placeholder
            }
        )
        // Only a null URL keeps the placeholder, and any other string, including an empty one, is
        // handed to Coil's remembered painter. The placeholder resource is still resolved first on
        // every composition.
        if (imageUrl != null) {
            painter = rememberAsyncImagePainter(imageUrl)
        }
        // The image has a fixed height and width from the spacing tokens, and its padding is taken
        // out of that box. FillWidth scales the picture to the padded width and keeps its aspect
        // ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .height(MaterialTheme.spacing.generic.sizeRef56)
                .width(MaterialTheme.spacing.generic.sizeRef92)
                .padding(start = MaterialTheme.spacing.generic.sizeRef12, end = MaterialTheme.spacing.generic.sizeRef3)
                .align(Alignment.CenterVertically)
                .semantics { },
            contentScale = ContentScale.FillWidth
        )
        // weight(1f) gives the column whatever width is left after the image and the trailing box,
        // so long text wraps instead of pushing the close button off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty headline skips the Text entirely rather than leaving a blank line
            // above the body.
            if (!headline.isNullOrEmpty()) {
                Text(
                    text = headline.orEmpty(),
                    modifier = Modifier.semantics { },
                    color = textColor,
                    style = headlineStyle
                )
            }
            Text(
                text = body,
                modifier = Modifier.semantics { },
                color = textColor,
                style = bodyStyle
            )
            // The subtext and its chevron are shown together or not at all, with the chevron
            // padded after the text.
            if (!subtext.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef8)
                        .semantics { },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = subtext,
                        modifier = Modifier.semantics { },
                        color = textColor,
                        style = subtextStyle
                    )
                    Image(
                        painter = painterResource(id = R.drawable.chevron_content_cards),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = MaterialTheme.spacing.generic.sizeRef8)
                            .semantics { }
                    )
                }
            }
        }
        // fillMaxHeight stretches the box to the row's height, so the TopEnd close button and the
        // BottomEnd footer sit at opposite corners.
        Box(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The close image is clickable and focusable only when the card is dismissible.
            // Tapping it just calls onDismiss and leaves removing the card to the caller.
            if (isDismissible) {
                Image(
                    painter = painterResource(id = R.drawable.close_button),
                    contentDescription = stringResource(id = R.string.content_card_dismiss_accessibility),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { onDismiss() }
                        .focusable()
                )
            }
            // Unlike the headline and subtext, the footer is checked only for null, so an empty
            // string still places a Text here.
            footer?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .semantics { },
                    color = textColor,
                    style = footerStyle
                )
            }
        }
    }
}
