/*
 * Registers one Showkase browser entry in the "Container" group, "Tile Banner without trailing and
 * leading icon", whose preview draws Tile() with no arguments, and exposes it through a public
 * getter.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingandleadingiconKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Private top-level, so it is visible only in this file; the key differs from the sibling entries'
 * keys only in its name segment.
 */
private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileBannerwithouttrailingandleadingicon_0_null",
            group="Container",
            componentName="Tile Banner without trailing and leading icon",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

public val ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingandleadingicon: ShowkaseBrowserComponent
  get() = component
