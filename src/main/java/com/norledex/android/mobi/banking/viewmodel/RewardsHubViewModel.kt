/*
 * Holds rewards content loaded from a remote JSON resource and exposes it to the UI as a state
 * flow. The fetch method reads the resource on the IO dispatcher, using a bundled raw resource as
 * the fallback. On success it copies the result into the holder on the main thread. A failed
 * result leaves the holder unchanged, so collectors keep the previous or default value.
 */
package com.norledex.android.mobi.banking.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.modules.web.rewards.model.CibcExpediaContent
import com.norledex.android.mobi.banking.modules.web.rewards.model.CibcExpediaContentHolder
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
@StabilityInferred(parameters = 0)
class RewardsHubViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel()
{
    /**
     * Expedia content holder
     */
    private val expediaContentFlow: MutableStateFlow<CibcExpediaContentHolder> = MutableStateFlow(
        CibcExpediaContentHolder()
    )
    /**
     * Read-only view of the private flow. It starts as an empty default holder, so collectors get
     * a value before any fetch finishes.
     */
    val expediaContentHolder: StateFlow<CibcExpediaContentHolder> = expediaContentFlow.asStateFlow()

    /**
     * Loads the CIBC by Expedia content, falling back to the bundled resource
     */
    fun fetchExpediaContent() {
        viewModelScope.launch {
            // The repository call runs off the main thread. It returns an Either whose Right
            // carries the parsed content.
            val eitherRes = withContext(dispatcher.io) {
                remoteContentRepository.getResourceOrDefault(
                    CibcExpediaContent::class.java,
                    "cibcbyexpedia-content.json",
                    R.raw.expedia_content)
            }

            // A Left result is dropped without any state change. Each call launches a separate
            // coroutine, so the last Right to arrive is what the holder keeps.
            when(eitherRes) {
                is Either.Right -> {
                    withContext(Dispatchers.Main.immediate) {
                        // copy replaces only the content field and keeps the holder's other fields
                        // as they were.
                        expediaContentFlow.update {
                            it.copy(cibcExpediaContent = eitherRes.value)
                        }
                    }
                }
                is Either.Left -> {}
            }
        }
    }
}
