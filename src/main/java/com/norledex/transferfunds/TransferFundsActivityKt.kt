/*
 * Declares a static composition local Boolean that is false unless something provides a value.
 */
@file:JvmName("TransferFundsActivityKt")

package com.norledex.transferfunds

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val localCIBCCheck: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { false }
