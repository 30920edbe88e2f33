/*
 * Registers PreviewScamWarningScreen in the Showkase component browser under "Default Group", and
 * the browser draws it by running the lambda.
 */
@file:JvmName("ComcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreenKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey joins the package, group and preview name, so it must stay unique across all
 * entries.
 */
public val comcibccomposeuicomponentsDefaultGroupPreviewScamWarningScreen: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_DefaultGroup_PreviewScamWarningScreen_0_null",
  group = "Default Group",
  componentName = "PreviewScamWarningScreen",
  componentKDoc = "",
  component = { PreviewScamWarningScreen() },
  isDefaultStyle = false
)
