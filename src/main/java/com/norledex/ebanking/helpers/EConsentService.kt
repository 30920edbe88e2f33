package com.norledex.ebanking.helpers

import com.norledex.ebanking.models.EConsentStatusResponse
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

/**
 * Interface for e-Consent helper operations
 */
interface EConsentService {
    /**
     * Fetches the e-Consent flag value from the backend service
     * @return Either a Problems object (left) in case of error, or a EConsentStatusResponse object (right)
     */
    suspend fun fetchEConsentFlag(): Either<Problems, EConsentStatusResponse>

}
