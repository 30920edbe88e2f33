/*
 * Registers the "Tile" Showkase entry, the one whose name matches the composable it previews,
 * calling Tile() with no arguments.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_Tile_0_null",
            group="Container",
            componentName="Tile",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

/**
 * Read-only: there is no setter, so callers cannot replace the stored entry.
 */
public val ComcibccomposeuicomponentstilesContainerTile: ShowkaseBrowserComponent
  get() = component
