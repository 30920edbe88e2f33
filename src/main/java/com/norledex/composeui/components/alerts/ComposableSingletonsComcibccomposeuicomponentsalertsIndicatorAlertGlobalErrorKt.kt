/*
 * Stores one composable lambda that renders AlertGlobalErrorPreview when invoked.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

internal val globalErrorLambda: @Composable () -> Unit =
  { AlertGlobalErrorPreview() }
