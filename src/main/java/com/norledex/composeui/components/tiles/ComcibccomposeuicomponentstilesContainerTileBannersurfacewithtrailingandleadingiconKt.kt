/*
 * Registers containerTileBannerSurfaceTrailingAndLeadingIcon as a Showkase "Container" entry for
 * the surface-colored banner. Its key joins the package, group and spaceless name, and the lambda
 * renders that sample on demand.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentstilesContainerTileBannersurfacewithtrailingandleadingicon = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tiles_null_Container_TileBanner(surface)withtrailingandleadingicon_0_null",
    group = "Container",
    componentName = "Tile Banner(surface) with trailing and leading icon",
    componentKDoc = "",
    component = @Composable {
        containerTileBannerSurfaceTrailingAndLeadingIcon()
    },
    isDefaultStyle = false
)
