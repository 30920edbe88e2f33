/*
 * Declares the Retrofit endpoints the profile feature uses to read the customer record and
 * profile, send partial customer updates, match an address, check an SMS PIN and load occupation
 * reference data. The four update methods all PUT to the same customers path and differ only in
 * the body type sent, so the payload alone tells the server which fields change. Calls returning a
 * model throw on a non-success status, while those returning Response<Unit> hand the status back
 * for the caller to check.
 */
package com.norledex.profile.data.service

import com.norledex.android.mobi.banking.modules.profile.model.Profile
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerUpdateAddresses
import com.norledex.profile.data.models.CustomerUpdateEmail
import com.norledex.profile.data.models.CustomerUpdateEmployment
import com.norledex.profile.data.models.CustomerUpdatePhones
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.data.models.SmsPin
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileService {

    @GET("/ebm-anp/api/v1/json/customers?flow=profile")
    suspend fun getCustomer(): Customer

    @PUT("/ebm-anp/api/v1/json/customers?flow=profile")
    suspend fun updateAddresses(@Body customer: CustomerUpdateAddresses): Response<Unit>

    @PUT("/ebm-anp/api/v1/json/customers?flow=profile")
    suspend fun updateEmail(@Body customer: CustomerUpdateEmail): Response<Unit>

    @PUT("/ebm-anp/api/v1/json/customers?flow=profile")
    suspend fun updatePhones(@Body customer: CustomerUpdatePhones): Response<Unit>

    @POST("/ebm-anp/api/v1/json/matchAddress")
    suspend fun verifyAddress(@Body address: CustomerAddress): List<CustomerAddress>

    @GET("/ebm-anp/api/v1/profile/json/profile")
    suspend fun getProfile(): Profile

    @POST("/ebm-anp/api/v1/profile/json/validateSmsPin")
    suspend fun validatePhoneSMS(@Body pin: SmsPin): Response<Unit>

    /**
     * Unlike the other endpoints, this one sits under the ebm-pno path and takes the locale as a
     * query parameter.
     */
    @GET("/ebm-pno/api/v1/application/refDataTypes")
    suspend fun getOccupations(@Query("locale") locale: String): Occupations

    @PUT("/ebm-anp/api/v1/json/customers?flow=profile")
    suspend fun updateEmployment(@Body customer: CustomerUpdateEmployment): Response<Unit>
}
