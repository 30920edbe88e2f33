/*
 * Declares one suspend call, with no arguments, that yields a Grantor.
 */
package com.norledex.network

import com.norledex.ebanking.models.Grantor

interface GrantorService {

    suspend fun getGrantorsDetail(): Grantor
}
