/*
 * Contract: one call loads the transfer content, and another exposes it as nullable observable
 * state.
 */
package com.norledex.transfer.domain.repositories

import com.norledex.services.remoteresource.data.models.ContentFile
import kotlinx.coroutines.flow.StateFlow

interface TransferRepository {
    suspend fun fetchtransferViewDataContent()

    fun getTransferViewContent(): StateFlow<ContentFile?>
}
