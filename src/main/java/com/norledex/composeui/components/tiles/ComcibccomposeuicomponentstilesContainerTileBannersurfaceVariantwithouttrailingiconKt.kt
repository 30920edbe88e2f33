/*
 * Registers containerTileBannerSurfaceVariantWithoutTrailingIcon as a Showkase browser entry in
 * the "Container" group. The component key joins the package, group and component name with the
 * spaces removed, and the lambda renders the sample.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithouttrailingicon = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tiles_null_Container_TileBanner(surfaceVariant)withouttrailingicon_0_null",
    group = "Container",
    componentName = "Tile Banner(surfaceVariant) without trailing icon",
    componentKDoc = "",
    component = @Composable {
        containerTileBannerSurfaceVariantWithoutTrailingIcon()
    },
    isDefaultStyle = false
)
