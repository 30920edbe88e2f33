package com.norledex.knowyourclientbannerdomain.domain.repositories

import com.norledex.services.remoteresource.data.models.ContentFile
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the Know Your Client banner content and exposes the latest value.
 */
interface KnowYourClientBannerRepository {
    /**
     * Completes only when the content flow ends; results arrive through kycBannerData.
     */
    suspend fun fetchKycBannerDataContent()
    val kycBannerData: StateFlow<ContentFile?>
}
