/*
 * Builds the "TileIconGridView" Showkase entry once and publishes it through a getter; the JvmName
 * annotation fixes the Java class that holds these top-level declarations.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileIconGridViewKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Reachable from outside only through the public property below.
 */
private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileIconGridView_0_null",
            group="Container",
            componentName="TileIconGridView",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

public val ComcibccomposeuicomponentstilesContainerTileIconGridView: ShowkaseBrowserComponent
  get() = component
