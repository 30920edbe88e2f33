/*
 * Serves grantor details from the session store first and calls the grantor service only when no
 * Grantor is cached there. Any successful response is stored under one session key, so later calls
 * in the same session skip the network.
 */
package com.norledex.data

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.models.Grantor
import com.norledex.network.GrantorService
import com.norledex.tools.core.Either
import javax.inject.Inject

class GrantorRepositoryImp @Inject constructor(
    private val grantorService: GrantorService,
    private val sessionBacking: SessionBacking
) : GrantorRepository {

    @Keep
    companion object {
        private const val KEY_GRANTOR_DETAIL = "keyGrantorDetail"
    }

    /**
     * Returns the grantor detail cached in the session; otherwise fetches it
     * from the service and caches a successful result.
     */
    override suspend fun getGrantorsDetail(): Either<Problems, Grantor> {

        val cachedGrantorDetail: Grantor? = if (sessionBacking.sessionData.containsKey(KEY_GRANTOR_DETAIL)) {
            // A value under the key that isn't a Grantor becomes null through the safe cast, which
            // triggers a fresh fetch.
            sessionBacking.sessionData[KEY_GRANTOR_DETAIL] as? Grantor
        } else {
            null
        }

        if (cachedGrantorDetail != null) {
            return Either.Right(cachedGrantorDetail)
        } else {
            // If asResult() yields null, the let block is skipped and the method falls through to
            // GENERIC_ERROR. A Left result is returned unchanged and is not cached.
            safeApiCall { grantorService.getGrantorsDetail() }.asResult()?.let {
                if (it is Either.Right) {
                    sessionBacking.set(KEY_GRANTOR_DETAIL, it.value)
                    return Either.Right(it.value)
                } else {
                    return it
                }
            }
        }
        return Either.Left(Problems.GENERIC_ERROR)
    }

}
