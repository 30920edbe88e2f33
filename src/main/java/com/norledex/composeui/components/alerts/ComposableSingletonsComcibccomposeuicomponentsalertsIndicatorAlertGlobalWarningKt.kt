/*
 * Stores one composable lambda that renders AlertGlobalWarningPreview, used by its browser entry.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val globalWarningLambda: @Composable () -> Unit =
  { AlertGlobalWarningPreview() }
