/*
 * Keeps app-wide UI state in one SharedUiState StateFlow: the pending otvc handler, the global
 * error list, per-request loading flags and the exit handler. Every change goes through
 * _uiState.update, which applies a copy atomically. The state is exposed read-only as uiState and
 * as a FlowWrapper.
 */
package com.norledex.app.domain

import androidx.lifecycle.ViewModel
import com.norledex.app.analytics.AppAnalyticsHelper
import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.ProblemData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SharedStateViewModel(
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val messageCatalogue: MessageCatalogue,
    internal val analyticsHelper: AppAnalyticsHelper,
    internal val locale: Locale
) : ViewModel() {

    /**
     * Internal rather than private so the extension functions in this module can update it.
     */
    internal val _uiState = MutableStateFlow(SharedUiState())
    val uiState: StateFlow<SharedUiState> = _uiState.asStateFlow()

    val sharedStateWrapped: FlowWrapper<SharedUiState> = uiState.asFlowWrapper()

    /**
     * Among the shown code, only the exit dialog presenter reads this, and it receives null if
     * nothing was assigned.
     */
    var contentFile: ContentFile? = null

    internal fun handleOtvcException(otvcException: OtvcException, onFinish: (Boolean) -> Unit) {
        // Without otvcApiData the state is untouched and onFinish is not stored, so completeOtvc
        // can never reach it.
        otvcException.otvcApiData?.let { data ->
            _uiState.update { it.copy(otvcHandler = data to onFinish) }
        }
    }

    fun showGlobalErrorDialog(errors: List<ProblemData>) {
        // Replaces the whole error list rather than appending, storing a mutable copy.
        _uiState.update { it.copy(errors = errors.toMutableList()) }
    }

    fun updateLoading(requestId: String, isLoading: Boolean) {
        _uiState.update { it.copy(loading = it.loading.update(requestId, isLoading)) }
    }
}
