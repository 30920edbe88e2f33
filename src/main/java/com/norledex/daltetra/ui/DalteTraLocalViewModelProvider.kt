/*
 * Exposes a composition local that falls back to a default-constructed
 * InstallmentViewModelProvider.
 */
package com.norledex.daltetra.ui

import androidx.compose.runtime.compositionLocalOf

val LocalViewModelProvider = compositionLocalOf<InstallmentViewModelProvider> { InstallmentViewModelProvider() }
