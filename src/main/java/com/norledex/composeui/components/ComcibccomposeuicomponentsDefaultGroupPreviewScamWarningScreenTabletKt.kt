/*
 * Registers the tablet preview PreviewScamWarningScreenTablet in the Showkase browser, in the same
 * "Default Group" as the phone preview.
 */
@file:JvmName("ComcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenTabletKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Only the key, the name and the called preview differ from the phone entry. The empty
 * componentKDoc gives the browser no description to show.
 */
public val comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenTablet: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_DefaultGroup_PreviewScamWarningScreenTablet_0_null",
  group = "Default Group",
  componentName = "PreviewScamWarningScreenTablet",
  componentKDoc = "",
  component = { PreviewScamWarningScreenTablet() },
  isDefaultStyle = false
)
