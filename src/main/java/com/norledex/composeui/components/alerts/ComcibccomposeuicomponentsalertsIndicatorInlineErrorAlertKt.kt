/*
 * Registers the inline error alert preview as an entry for the Showkase component browser.
 */
package com.norledex.composeui.components.alerts

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Listed under Indicator with an empty KDoc; inlineErrorAlertLambda draws the preview.
 */
public val comcibccomposeuicomponentsalertsIndicatorInlineErrorAlert: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      "com.norledex.composeui.components.alerts_null_Indicator_InlineErrorAlert_0_null",
  group = "Indicator", componentName = "InlineErrorAlert", componentKDoc = "",
  component = inlineErrorAlertLambda, isDefaultStyle = false)
