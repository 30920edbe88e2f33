package com.norledex.rallaren.models

import androidx.annotation.StringRes

/**
 * Data model representing the ui data required for showing fulfill verification screen.
 */
internal data class RallarenFulfillVerificationUiModel(
    @StringRes
    val subtitleText: Int,
    @StringRes
    val confirmationButtonText: Int,
    @StringRes
    val confirmationInfoText: Int,
    val declined: Boolean
)
