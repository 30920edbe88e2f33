/*
 * Bundles two button labels with a ScreenName; @Stable lets Compose skip recomposition.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Stable

@Stable
data class AddPayeeTextAndProperty(
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val screenName: ScreenName
)
