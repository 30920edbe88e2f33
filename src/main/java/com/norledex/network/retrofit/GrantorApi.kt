/*
 * Declares one GET for grantor profiles whose body may be null.
 */
package com.norledex.network.retrofit

import com.norledex.ebanking.models.Grantor
import retrofit2.http.GET

interface GrantorApi {

    @GET(value = "ebm-anp/api/v1/json/grantor/profiles")
    suspend fun getGrantorsDetail(): Grantor?
}
