/*
 * Models every state the banner screen can show: nothing started yet, loading, a ready presenter,
 * a failure with message and optional cause, or no content.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter

sealed class KnowYourClientBannerUiState {
    data object Initial : KnowYourClientBannerUiState()

    data object Loading : KnowYourClientBannerUiState()

    data class Success(
        val knowYourClientBannerPresenter: KnowYourClientBannerPresenter
    ) : KnowYourClientBannerUiState()

    data class Error(
        val message: String,
        val throwable: Throwable? = null
    ) : KnowYourClientBannerUiState()

    /**
     * Chosen when the repository emits null content rather than a content file.
     */
    data object Empty : KnowYourClientBannerUiState()
}
