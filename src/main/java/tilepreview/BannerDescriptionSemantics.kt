/*
 * Returns a semantics block that sets the content description to the banner's leading-icon
 * accessibility text, leaving it unset when that text is null.
 */
package tilepreview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.composeui.components.tiles.BannerData

internal fun BannerDescriptionSemantics(banner: BannerData): SemanticsPropertyReceiver.() -> Unit =
    {
        banner.leadingIconAccessibilityText?.let { contentDescription = it }
    }
