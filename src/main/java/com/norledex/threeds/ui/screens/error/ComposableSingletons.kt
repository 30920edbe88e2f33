/*
 * Holds composable lambdas as shared single instances. Each body is empty, and ErrorScreenContent
 * uses columnContentLambda as the content of its error card.
 */
package com.norledex.threeds.ui.screens.error

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Content of the error card
    val columnContentLambda: @Composable ColumnScope.() -> Unit = {}

    val headerLambda: @Composable () -> Unit = {}

    val subtitleLambda: @Composable () -> Unit = {}

    val buttonLambda: @Composable () -> Unit = {}

    val scaffoldLambda: @Composable () -> Unit = {}
}
