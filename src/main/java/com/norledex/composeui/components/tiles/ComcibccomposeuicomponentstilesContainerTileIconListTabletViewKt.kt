/*
 * Holds the "Tile Icon List Tablet View" entry for the Showkase browser, grouped under
 * "Container", with a preview lambda that runs Tile() without arguments.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileIconListTabletViewKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileIconListTabletView_0_null",
            group="Container",
            componentName="Tile Icon List Tablet View",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

/**
 * Returns the stored instance instead of building a new one on each access.
 */
public val ComcibccomposeuicomponentstilesContainerTileIconListTabletView: ShowkaseBrowserComponent
  get() = component
