/*
 * Loads the transfer content file through the remote resource repository and keeps the latest
 * successful result in a state flow. Observers get null from getTransferViewContent until the
 * fetch has run and succeeded.
 */
package com.norledex.transfer.data.datasources

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.transfer.TransferConstants
import com.norledex.transfer.domain.repositories.TransferRepository
import com.norledex.transfer.ui.router.TransferFeatureRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.norledex.services.networking.utils.onSuccess

class TransferRepositoryImpl(
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: TransferFeatureRouter,
) : TransferRepository {
    /**
     * Starts as null, so observers see no content until a successful emission arrives.
     */
    private val mutableTransferViewContent = MutableStateFlow<ContentFile?>(null)
    private val transferViewContentFlow = mutableTransferViewContent.asStateFlow()

    override suspend fun fetchtransferViewDataContent() {
        val transferContentFileFlow =
            remoteResourceRepository.fetchContent(TransferConstants.transferContentFileProperties)
        // Suspends until the upstream flow completes; each successful emission overwrites the
        // previous value, while other emissions leave it unchanged.
        transferContentFileFlow.collect { contentFile ->
            contentFile.onSuccess { mutableTransferViewContent.value = it }
        }
    }

    override fun getTransferViewContent(): StateFlow<ContentFile?> {
        return transferViewContentFlow
    }
}
