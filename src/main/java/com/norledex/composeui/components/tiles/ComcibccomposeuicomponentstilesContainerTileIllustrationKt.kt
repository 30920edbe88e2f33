/*
 * Registers the "TileIllustration" Showkase entry in the "Container" group, built once and exposed
 * read-only; its preview lambda calls Tile() with no arguments.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileIllustrationKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, "null", group, name, "0" and "null" with underscores.
 */
private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileIllustration_0_null",
            group="Container",
            componentName="TileIllustration",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

public val ComcibccomposeuicomponentstilesContainerTileIllustration: ShowkaseBrowserComponent
  get() = component
