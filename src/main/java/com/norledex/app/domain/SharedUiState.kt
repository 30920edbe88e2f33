/*
 * Immutable UI state shared across screens, holding a content file, a pending OtvcApiData request
 * with its Boolean callback, counted loading, an error list and an exit callback.
 */
package com.norledex.app.domain

import com.norledex.services.ebclient.models.OtvcApiData
import com.norledex.services.networking.utils.UiState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.tools.CountedLoading
import com.norledex.services.utilities.tools.errors.ProblemData

data class SharedUiState(
    val id: String = "",
    val content: ContentFile? = null,
    val otvcHandler: Pair<OtvcApiData, (Boolean) -> Unit>? = null,
    val loading: CountedLoading = CountedLoading(),
    val errors: MutableList<ProblemData>? = null,
    val exitHandler: (() -> Unit)? = null
) : UiState<SharedUiState> {
    /**
     * Both UiState hooks return this instance unchanged, so loading and error calls leave no mark
     * on the state; changes go through copy instead.
     */
    override fun loading(id: String, loading: Boolean): SharedUiState {
        return this
    }

    override fun error(id: String, error: Throwable?): SharedUiState {
        return this
    }
}
