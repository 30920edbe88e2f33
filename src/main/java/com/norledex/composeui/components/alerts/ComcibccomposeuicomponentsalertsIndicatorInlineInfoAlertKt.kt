/*
 * Registers the inline info alert preview as an entry for the Showkase component browser.
 */
package com.norledex.composeui.components.alerts

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Listed under Indicator with an empty KDoc; inlineInfoAlertLambda draws the preview.
 */
public val comcibccomposeuicomponentsalertsIndicatorInlineInfoAlert: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      "com.norledex.composeui.components.alerts_null_Indicator_InlineInfoAlert_0_null",
  group = "Indicator", componentName = "InlineInfoAlert", componentKDoc = "", component = inlineInfoAlertLambda,
  isDefaultStyle = false)
