/*
 * Declares the "TileIllustrationBanner" Showkase entry; the lambda passed as component is the
 * composable preview and calls Tile() with no arguments.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileIllustrationBannerKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The name "component" is reused in every sibling file, which compiles only because each such
 * property is private to its own file.
 */
private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileIllustrationBanner_0_null",
            group="Container",
            componentName="TileIllustrationBanner",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

public val ComcibccomposeuicomponentstilesContainerTileIllustrationBanner: ShowkaseBrowserComponent
  get() = component
