/*
 * Stores one composable lambda that renders InlineWarningAlertPreview, used by its browser entry.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val inlineWarningAlertLambda: @Composable () -> Unit =
  { InlineWarningAlertPreview() }
