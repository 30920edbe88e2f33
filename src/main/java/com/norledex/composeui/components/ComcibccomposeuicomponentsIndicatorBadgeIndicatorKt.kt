/*
 * Lists BadgeIndicator in the Showkase browser under the "Indicator" group.
 */
@file:JvmName("ComcibccomposeuicomponentsIndicatorBadgeIndicatorKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls BadgeIndicator with its default arguments, so the browser shows whatever those
 * defaults produce.
 */
public val comcibccomposeuicomponentsIndicatorBadgeIndicator: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_Indicator_BadgeIndicator_0_null",
  group = "Indicator",
  componentName = "BadgeIndicator",
  componentKDoc = "",
  component = { BadgeIndicator() },
  isDefaultStyle = false
)
