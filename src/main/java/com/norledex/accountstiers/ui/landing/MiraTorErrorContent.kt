/*
 * Supplies a padding-aware error slot that always shows MiraTorErrorScreen with a fixed, generic
 * Throwable message.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

private fun MiraTorErrorContent(): @Composable (PaddingValues) -> Unit = { contentPadding ->
    MiraTorErrorScreen(
        e = Throwable("We’ve encountered an unexpected error. Please try again later."),
        contentPadding = contentPadding
    )
}
