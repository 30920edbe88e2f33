/*
 * Maps the repository's transfer content flow into UI states, each holding a presenter built with
 * the held locale, and starts a repository fetch in the given scope on each invocation.
 */
package com.norledex.transfer.ui.screens.main.presenters

import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.transfer.domain.repositories.TransferRepository
import com.norledex.transfer.ui.screens.main.TransferUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TransferContentUseCase(
    internal val locale: Locale,
    internal val transferRepository: TransferRepository,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Null content becomes a null state rather than being dropped, and distinctUntilChanged skips
     * a state only when it equals the previous one under TransferUiState's equality.
     */
    val transfersViewContent: Flow<TransferUiState?> = transferRepository.getTransferViewContent().map {
         it?.let {
             TransferUiState(transferContentPresenter = TransferContentPresenter(locale = locale, contentFile = it))
         }
    }.distinctUntilChanged()

    /**
     * Returns at once; the fetch runs in coroutineScope, so cancelling that scope cancels it.
     */
    operator fun invoke() {
        coroutineScope.launch {
            transferRepository.fetchtransferViewDataContent()
        }
    }

    fun transferUiStateWrapped(): FlowWrapper<TransferUiState?> = transfersViewContent.asFlowWrapper()
}
