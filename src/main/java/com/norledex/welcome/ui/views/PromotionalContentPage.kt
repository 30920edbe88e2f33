/*
 * Renders one carousel slide per pager page from a fixed list of promotional items. The class
 * holds the item list, a context used to build image requests, and a click callback.
 * PromotionalSlide is called inside a pager's scope with a page index. It looks up that page's
 * item, loads its image full-width inside a centred, width-capped box, reports taps with the item,
 * and overlays an info icon in the corner.
 */
package com.norledex.welcome.ui.views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.welcome.R

class PromotionalContentPage (
    private val contents: List<LoginCarouselContent>,
    private val context: Context,
    private val onItemClick: (content: LoginCarouselContent) -> Unit
) {

    /**
     * Runs as a PagerScope extension, so it is called from a pager's page content with the current
     * page index.
     */
    @Composable
    fun PagerScope.PromotionalSlide(page: Int) {
        // Caches the item for this composition slot. The page must lie in 0 until contents.size,
        // or indexing throws.
        val content = remember {
            contents[page]
        }
        // The progress text is one-based: page 0 of three items passes 1 and 3 to the format
        // string.
        val slideProgressContentDescription = stringResource(
            id = R.string.signon_carousel_slide_progress_content_description,
            page + 1,
            contents.size
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Caps the slide width at ten times padding2Xl while the outer box keeps it centred on
            // wider screens.
            Box(
                modifier = Modifier.widthIn(
                    max = EdesTheme.spacing.padding2Xl * 10
                ),
                contentAlignment = Alignment.Center
            ) {
                val request = ImageRequest.Builder(context).data(content.imagePath).build()
                // The click lambda is remembered with onItemClick and content as keys, so a new
                // lambda is built only when either one changes.
                AsyncImage(
                    model = request,
                    // Accessibility text, when present, is combined with the slide progress description
                    contentDescription = content.accessibilityText?.let { "$it $slideProgressContentDescription" }
                        ?: slideProgressContentDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(onItemClick, content) {
                                { onItemClick(content) }
                            }
                        ),
                    contentScale = ContentScale.FillWidth
                )
                // The icon is decorative (null description), pinned to the inner box's bottom-end
                // corner. An unspecified tint keeps the drawable's own colours.
                Icon(
                    painter = painterResource(id = R.drawable.ic_advert_info),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(EdesTheme.spacing.padding4Xs)
                        .size(EdesTheme.spacing.paddingXl),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
