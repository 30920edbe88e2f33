/*
 * Exposes MastheadLongTitle in the Showkase browser under "Masthead", labelled "Masthead Long
 * Title".
 */
@file:JvmName("ComcibccomposeuicomponentsMastheadMastheadLongTitleKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls MastheadLongTitle with no arguments, so it renders with that preview's own
 * defaults.
 */
public val comcibccomposeuicomponentsMastheadMastheadLongTitle: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_Masthead_MastheadLongTitle_0_null",
  group = "Masthead",
  componentName = "Masthead Long Title",
  componentKDoc = "",
  component = { MastheadLongTitle() },
  isDefaultStyle = false
)
