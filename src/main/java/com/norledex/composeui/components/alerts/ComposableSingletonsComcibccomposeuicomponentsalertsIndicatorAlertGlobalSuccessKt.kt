/*
 * Stores one composable lambda that renders AlertGlobalSuccessPreview, used by its browser entry.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val globalSuccessLambda: @Composable () -> Unit =
  { AlertGlobalSuccessPreview() }
