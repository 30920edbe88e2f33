/*
 * Registers the global warning alert preview as an entry for the Showkase component browser.
 */
package com.norledex.composeui.components.alerts

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Listed under Indicator with an empty KDoc; globalWarningLambda draws the preview.
 */
public val comcibccomposeuicomponentsalertsIndicatorAlertGlobalWarning: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      "com.norledex.composeui.components.alerts_null_Indicator_AlertGlobalWarning_0_null",
  group = "Indicator", componentName = "AlertGlobalWarning", componentKDoc = "",
  component = globalWarningLambda, isDefaultStyle = false)
