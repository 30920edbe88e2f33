package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * A card with an image, optional dimmed overlay and icon, and a centred title and description.
 */
class CustomClickableImageChevron(
    private val titleHtml: String,
    private val description: String,
    private val placeholderRes: Int,
    private val showOverlay: Boolean,
    private val iconRes: Int,
    private val imageModel: Any?
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.card.bigCardBottomPadding,
                vertical = MaterialTheme.spacing.card.cardVerticalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // wrapContentSize lets the Box take the image's own size within the sizeIn bounds, so
            // the overlay follows it.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = MaterialTheme.spacing.card.cardVerticalPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // contentDescription is null, so screen readers skip the image; the title and
                // description texts below carry the meaning. A failed load shows placeholderRes in
                // place of the image.
                GlideImage(
                    model = imageModel,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(
                                minWidth = MaterialTheme.spacing.padding.minimumPadding,
                                minHeight = MaterialTheme.spacing.padding.minimumPadding,
                                maxWidth = MaterialTheme.spacing.card.maxCardWidth,
                                maxHeight = MaterialTheme.spacing.card.maxCardHeight
                                )
                        .clip(RoundedCornerShape(MaterialTheme.spacing.icon.iconPadding)),
                    failure = placeholder(placeholderRes)
                )
                // The overlay is drawn after the image inside the same Box, so it stacks on top;
                // showOverlay false leaves the image untouched.
                if (showOverlay) {
                    // matchParentSize sizes the veil to the Box, which wraps the image, so it
                    // covers exactly the clipped image bounds without changing the Box size. Alpha
                    // 0.5 dims the image behind it by half.
                    Surface(
                        modifier = Modifier
                            .matchParentSize()
                            .alpha(0.5f),
                        color = Color.White,
                    ) {}

                    // The icon is drawn last so it sits above the white veil, centred over the
                    // image.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.listItem.listTextPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // titleHtml is turned into styled text by annotatedStringResource, so markup in it
                // renders rather than showing raw.
                Text(
                    text = annotatedStringResource(titleHtml),
                    modifier = Modifier.padding(top = MaterialTheme.spacing.padding.minimumPadding, bottom = MaterialTheme.spacing.padding.minimumPadding),
                    style = MaterialTheme.styles.cardTitle,
                    overflow = TextOverflow.Visible
                )

                Text(
                    text = description,
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.minimumPadding),
                    style = MaterialTheme.styles.cardText,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}
