/*
 * Stores one composable lambda that renders InlineErrorAlertPreview, used by its browser entry.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val inlineErrorAlertLambda: @Composable () -> Unit =
  { InlineErrorAlertPreview() }
