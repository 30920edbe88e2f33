/*
 * Describes the "Tile Banner without trailing icon" catalog entry for Showkase; its preview lambda
 * calls the same argument-free Tile() as the other Container entries in this package.
 */
@file:JvmName("ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingiconKt")

package com.norledex.composeui.components.tiles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val component: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
            componentKey="com.norledex.composeui.components.tiles_null_Container_TileBannerwithouttrailingicon_0_null",
            group="Container",
            componentName="Tile Banner without trailing icon",
            componentKDoc="",
            component= {
               Tile()
            },
            styleName=null,
            isDefaultStyle=false
        )

/**
 * The getter hands back the one instance built when the file class initializes, so every read sees
 * the same object.
 */
public val ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingicon: ShowkaseBrowserComponent
  get() = component
