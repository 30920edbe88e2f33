/*
 * Composition local giving every composable a shared, debouncing click handler by default.
 */
package com.norledex.composeui.utils

import androidx.compose.runtime.staticCompositionLocalOf

val localButtonClickHandler = staticCompositionLocalOf<ButtonClickHandler> {
    ButtonClickHandlerImpl()
}
