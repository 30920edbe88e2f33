package com.norledex.transferfunds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.booleanResource

/**
 * Whether the transfer screens are drawn for the main brand, read from the build variant flag as
 * the rest of the transfer funds screens read it.
 */
object LocalCIBCCheck {
    val current: Boolean
        @Composable
        @ReadOnlyComposable
        get() = booleanResource(R.bool.build_variant_cibc)
}
