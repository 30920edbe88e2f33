/*
 * Swaps the caller's content for LoadingShield whenever isLoading is true.
 */
package com.norledex.faq.ui.components

import androidx.compose.runtime.Composable

@Composable
fun LoadingScreen(isLoading: Boolean, content: @Composable () -> Unit) {
    if (isLoading) {
        LoadingShield()
    } else {
        content()
    }
}
