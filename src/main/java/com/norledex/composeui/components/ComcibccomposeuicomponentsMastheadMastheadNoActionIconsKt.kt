/*
 * Registers MastheadNoActionIcons in the Showkase browser's "Masthead" group, labelled "Masthead
 * No Action Icons".
 */
@file:JvmName("ComcibccomposeuicomponentsMastheadMastheadNoActionIconsKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The group string "Masthead" must match exactly across the four masthead entries for them to sit
 * together in the browser.
 */
public val comcibccomposeuicomponentsMastheadMastheadNoActionIcons: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_Masthead_MastheadNoActionIcons_0_null",
  group = "Masthead",
  componentName = "Masthead No Action Icons",
  componentKDoc = "",
  component = { MastheadNoActionIcons() },
  isDefaultStyle = false
)
