/*
 * Loads the banner content file from the remote resource repository and keeps the latest
 * successful result in a state flow that callers observe. kycBannerData stays null until
 * fetchKycBannerDataContent has received at least one successful result.
 */
package com.norledex.knowyourclientbannerdomain.data.datasources

import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.utility.ContentConstants
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.norledex.services.networking.utils.onSuccess

internal class KnowYourClientBannerRepositoryImpl(
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: KnowYourClientBannerFeatureRouter,
) : KnowYourClientBannerRepository {


    private val bannerDataState = MutableStateFlow<ContentFile?>(null)
    override val kycBannerData: StateFlow<ContentFile?> = bannerDataState.asStateFlow()

    override suspend fun fetchKycBannerDataContent() {
        val fileProperties = ContentConstants.knowYourClientBannerFileProperties
        // Suspends until the content flow completes; only values passed to onSuccess update the
        // state, so any other emission leaves the last stored content unchanged.
        remoteResourceRepository.fetchContent(fileProperties).collect {
            it.onSuccess { data -> bannerDataState.value = data }
        }
    }
}
