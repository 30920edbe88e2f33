/*
 * Supplies the "TileIllustration GridView" entry, whose display name has a space that its key
 * segment "TileIllustrationGridView" lacks; the preview calls Tile() with no arguments.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileIllustrationGridViewKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileIllustrationGridView_0_null",
            group="Container",
            componentName="TileIllustration GridView",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

/**
 * Java callers reach this as a static getter on the class named by the JvmName annotation above.
 */
public val ComcibccomposeuicomponentstilesContainerTileIllustrationGridView: ShowkaseBrowserComponent
  get() = component
