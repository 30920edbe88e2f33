/*
 * Registers the inline warning alert preview as an entry for the Showkase component browser.
 */
package com.norledex.composeui.components.alerts

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Listed under Indicator with an empty KDoc; inlineWarningAlertLambda draws the preview.
 */
public val comcibccomposeuicomponentsalertsIndicatorInlineWarningAlert: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      "com.norledex.composeui.components.alerts_null_Indicator_InlineWarningAlert_0_null",
  group = "Indicator", componentName = "InlineWarningAlert", componentKDoc = "",
  component = inlineWarningAlertLambda, isDefaultStyle = false)
