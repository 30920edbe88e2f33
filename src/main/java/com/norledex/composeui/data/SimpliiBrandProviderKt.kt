/*
 * Static composition local for SimpliiBrandProvider; without a provided value, composables get one
 * returning false.
 */
@file:JvmName("SimpliiBrandProviderKt")

package com.norledex.composeui.data

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSimpliiBrandChecker: ProvidableCompositionLocal<SimpliiBrandProvider> =
    staticCompositionLocalOf<SimpliiBrandProvider> { SimpliiBrandProviderImp(false) }
