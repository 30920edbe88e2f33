/*
 * Draws a tile with an image, a title and a sub text, and can grey the image out with an icon on
 * top when it is locked. The top-level function chooses between two paths. In the card path, a
 * Material Card handles taps and hands the layout to a new instance of the same-named class, whose
 * Content() must run inside a composition. In the inline path, a matching layout is built directly
 * in the function body. Both paths stack the image box above a column of centred text.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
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
import com.norledex.composeui.R
import com.norledex.theme.backgroundGray
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.bumptech.glide.integration.compose.placeholder
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Shows an image tile with a title and sub text that calls onClick when tapped. With useCard,
 * rendering is handed to the CustomClickableImageChevron card content; otherwise the layout is built
 * inline and has no click handling, so onClick is ignored.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun CustomClickableImageChevron(
    model: Any?,
    @DrawableRes placeholderRes: Int,
    @DrawableRes lockedIconRes: Int = R.drawable.ic_locked_icon,
    useCard: Boolean = true,
    onClick: () -> Unit,
    title: String,
    subText: String,
    locked: Boolean
) {
    // The flag picks the whole rendering path, so every other argument takes effect only through
    // the branch chosen here.
    if (useCard) {
        // The Card's onClick makes the whole padded tile tappable; its content passes title as
        // titleHtml, subText as description and locked as showOverlay, so the class receives the
        // same values under those names.
        Card(
            onClick = onClick,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    getSpacing(MaterialTheme).padding.minimumPadding
                ),
            backgroundColor = backgroundGray,
            elevation = getSpacing(MaterialTheme).generic.sizeRef4,
            content = {
                CustomClickableImageChevron(
                    imageModel = model,
                    placeholderRes = placeholderRes,
                    titleHtml = title,
                    description = subText,
                    showOverlay = locked,
                    iconRes = lockedIconRes
                ).Content()
            }
        )
    } else {
        // The inline layout fills the width and applies cardVerticalPadding on every side, where
        // the card path pads with minimumPadding outside the Card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    getSpacing(MaterialTheme).card.cardVerticalPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // wrapContentSize makes the Box the size of the image, so the overlay's
            // matchParentSize below covers exactly the image and not the full row width.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = getSpacing(MaterialTheme).card.cardVerticalPadding
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The image is held between minimumPadding and the card's maximum width and
                // height, then clipped to corners of radius iconPadding.
                GlideImage(
                    modifier = Modifier
                        .sizeIn(
                            minWidth = getSpacing(MaterialTheme).padding.minimumPadding,
                            minHeight = getSpacing(MaterialTheme).padding.minimumPadding,
                            maxWidth = getSpacing(MaterialTheme).card.maxCardWidth,
                            maxHeight = getSpacing(MaterialTheme).card.maxCardHeight
                        )
                        .clip(shape = RoundedCornerShape(getSpacing(MaterialTheme).icon.iconPadding)),

                    model = model,
                    contentDescription = null
                )
                // Children of a Box are drawn in order, so the wash must come before the icon or
                // it would fade the icon as well.
                if (locked) {
                    // matchParentSize takes the Box's size after the image is measured without
                    // affecting that size; a white layer at 0.5 alpha lightens the image by half.
                    Surface(
                        modifier = Modifier
                            .matchParentSize()
                            .alpha(0.5f),
                        color = Color.White,
                        content = { }
                    )
                    // The lock icon is centred over the image, whatever size the image resolves
                    // to.
                    Image(painter = painterResource(lockedIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
            // The Row holds a single full-width column, so the text column decides the whole text
            // layout.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Horizontal listTextPadding keeps the centred text off the tile edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = getSpacing(
                                MaterialTheme
                            ).listItem.listTextPadding
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title goes through annotatedStringResource to become styled text, and
                    // Visible overflow means long titles are neither cut off nor ellipsized.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = getSpacing(MaterialTheme).padding.minimumPadding,
                                bottom = getSpacing(MaterialTheme).padding.minimumPadding
                            ),
                        text = annotatedStringResource(title),
                        style = getStyles(MaterialTheme).cardTitle,
                        overflow = TextOverflow.Visible
                    )
                    // The sub text is plain text, with padding only below it, so it sits close
                    // under the title.
                    Text(
                        modifier = Modifier
                            .padding(
                                bottom = getSpacing(MaterialTheme).padding.minimumPadding
                            ),
                        text = subText,
                        style = getStyles(MaterialTheme).cardText,
                        overflow = TextOverflow.Visible
                    )
                }
            }
        }
    }
}

/**
 * Holds the values for the card path; the card branch builds a new instance on every
 * recomposition, so none of these fields carries state between frames.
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
        // Inside the card, horizontal padding comes from bigCardBottomPadding and vertical padding
        // from cardVerticalPadding.
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.card.bigCardBottomPadding,
                vertical = MaterialTheme.spacing.card.cardVerticalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = MaterialTheme.spacing.card.cardVerticalPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Sized and clipped the same way as the inline image; if the Glide request fails,
                // placeholderRes is shown in its place.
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
                // The overlay Surface comes first so the icon drawn after it stays at full
                // opacity.
                if (showOverlay) {
                    Surface(
                        modifier = Modifier
                            .matchParentSize()
                            .alpha(0.5f),
                        color = Color.White,
                    ) {}

                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            // This column does not fill the width, so it wraps its text and is centred by the
            // parent column's CenterHorizontally.
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.listItem.listTextPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Uses the same styled-text conversion and cardTitle style as the inline path,
                // with minimumPadding above and below.
                Text(
                    text = annotatedStringResource(titleHtml),
                    modifier = Modifier.padding(top = MaterialTheme.spacing.padding.minimumPadding, bottom = MaterialTheme.spacing.padding.minimumPadding),
                    style = MaterialTheme.styles.cardTitle,
                    overflow = TextOverflow.Visible
                )

                // The description is shown as given, with cardText style and padding only below.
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
