/*
 * Holds a composable lambda with an empty body, so invoking it emits no UI.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composable

internal val TAB_CONTENT_LAMBDA_1: @Composable () -> Unit = {
}
