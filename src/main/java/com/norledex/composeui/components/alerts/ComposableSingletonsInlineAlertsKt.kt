/*
 * Holds six composable lambdas, each calling one inline alert preview variant with no arguments,
 * so each preview can be passed around as a stored @Composable () -> Unit value.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable

/**
 * Info and warning previews come in emphasized and plain pairs.
 */
internal val inlineInfoAlertEmphasizedLambda: @Composable () -> Unit =
  { InlineInfoAlertEmphasizedPreview() }

internal val inlineInfoAlertPlainLambda: @Composable () -> Unit =
  { InlineInfoAlertPlainPreview() }

internal val inlineWarningAlertEmphasizedLambda: @Composable () -> Unit =
  { InlineWarningAlertEmphasizedPreview() }

internal val inlineWarningAlertPlainLambda: @Composable () -> Unit =
  { InlineWarningAlertPlainPreview() }

internal val inlineErrorAlertWithResultCodeEmphasizedLambda: @Composable () -> Unit =
  { InlineErrorAlertWithResultCodeEmphasizedPreview() }

internal val inlineErrorAlertWithResultCodeLambda: @Composable () -> Unit =
  { InlineErrorAlertWithResultCodePreview() }
