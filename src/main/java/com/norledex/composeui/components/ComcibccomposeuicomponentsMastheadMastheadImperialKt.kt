/*
 * Registers MastheadImperial in the Showkase browser's "Masthead" group, with a spaced display
 * label.
 */
@file:JvmName("ComcibccomposeuicomponentsMastheadMastheadImperialKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key ends with the function name MastheadImperial rather than the spaced label, matching the
 * other masthead entries.
 */
public val comcibccomposeuicomponentsMastheadMastheadImperial: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_Masthead_MastheadImperial_0_null",
  group = "Masthead",
  componentName = "Masthead Imperial",
  componentKDoc = "",
  component = { MastheadImperial() },
  isDefaultStyle = false
)
