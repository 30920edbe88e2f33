/*
 * Exposes MastheadDefault in the Showkase browser under the "Masthead" group, with the spaced
 * label "Masthead Default".
 */
@file:JvmName("ComcibccomposeuicomponentsMastheadMastheadDefaultKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName is only a display label, so it can hold spaces, while the key uses the unspaced
 * function name.
 */
public val comcibccomposeuicomponentsMastheadMastheadDefault: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_Masthead_MastheadDefault_0_null",
  group = "Masthead",
  componentName = "Masthead Default",
  componentKDoc = "",
  component = { MastheadDefault() },
  isDefaultStyle = false
)
