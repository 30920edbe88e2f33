/*
 * Stores one composable lambda that renders InlineInfoAlertPreview, used by its browser entry.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val inlineInfoAlertLambda: @Composable () -> Unit =
  { InlineInfoAlertPreview() }
