/*
 * Contract for loading grantor details, returning either Problems or the Grantor.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.Grantor
import com.norledex.tools.core.Either

interface GrantorRepository {
    suspend fun getGrantorsDetail(): Either<Problems, Grantor>
}
