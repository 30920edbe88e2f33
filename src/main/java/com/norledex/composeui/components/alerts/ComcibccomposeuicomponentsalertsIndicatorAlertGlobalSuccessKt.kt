/*
 * Registers the global success alert preview as an entry for the Showkase component browser.
 */
package com.norledex.composeui.components.alerts

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Listed under Indicator with an empty KDoc; globalSuccessLambda draws the preview.
 */
public val comcibccomposeuicomponentsalertsIndicatorAlertGlobalSuccess: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      "com.norledex.composeui.components.alerts_null_Indicator_AlertGlobalSuccess_0_null",
  group = "Indicator", componentName = "AlertGlobalSuccess", componentKDoc = "",
  component = globalSuccessLambda, isDefaultStyle = false)
