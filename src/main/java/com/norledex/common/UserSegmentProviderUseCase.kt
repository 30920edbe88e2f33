/*
 * Returns the session user's segment code. It uses PERSONAL_BANKING when there is no user or the
 * segment is DEFAULT. A null aemCode on the chosen segment throws.
 */
package com.norledex.common

import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.types.Segments

import javax.inject.Inject

class UserSegmentProviderUseCase @Inject constructor(private val sessionInfo: SessionInfo) {

    operator fun invoke(): String {
        return (if ((sessionInfo.user?.segment ?: Segments.DEFAULT) == Segments.DEFAULT) {
            Segments.PERSONAL_BANKING
        } else {
            sessionInfo.user?.segment ?: Segments.DEFAULT
        }).aemCode!!
    }
}
