/*
 * Turns profile service calls into Either<Problems, T> results and keeps the session's cached user
 * profile in step with the server. Each public method runs its call through safeApiCall or
 * safeApiCallResponse and converts it with the private asResult. Most methods then chain onRight,
 * which fetches the profile again after a success. The two validation methods skip that refresh.
 * updatePhones checks the requested phones against the cached contact info before calling anything
 * and refuses with problem "0035" when a number on file would be blanked.
 */
package com.norledex.profile.data

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.profile.tool.asUserProfile
import com.norledex.android.mobi.banking.service.ApiResponse
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.safeApiCallResponse
import com.norledex.ebanking.models.Phone
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.CustomerUpdateAddresses
import com.norledex.profile.data.models.CustomerUpdateEmail
import com.norledex.profile.data.models.CustomerUpdateEmployment
import com.norledex.profile.data.models.CustomerUpdatePhones
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.data.models.SmsPin
import com.norledex.profile.data.service.ProfileService
import com.norledex.tools.core.Either

import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val profileService: ProfileService,
    private val sessionInfo: SessionInfo
) {

    /**
     * Best-effort refresh: a failed getProfile is folded into nothing, and the assignment is
     * skipped when no user is in session, so callers only ever see the result of their own call.
     */
    private suspend fun updateCachedProfile() {
        asResult(safeApiCall {
            profileService.getProfile()
        }).fold({}) { profile ->
            sessionInfo.user?.customerInfo = profile.asUserProfile()
        }
    }

    suspend fun fetchCustomer(): Either<Problems, Customer> =
        asResult(safeApiCall {
            profileService.getCustomer()
        }).onRight {
            updateCachedProfile()
        }

    /**
     * Although this only reads occupations, it still triggers a profile refresh on success, the
     * same as fetchCustomer and the update calls.
     */
    suspend fun fetchOccupations(locale: String): Either<Problems, Occupations> =
        asResult(safeApiCall {
            profileService.getOccupations(locale)
        }).onRight {
            updateCachedProfile()
        }

    suspend fun updateAddress(customer: CustomerUpdateAddresses): Either<Problems, Unit> =
        asResult(safeApiCallResponse {
            profileService.updateAddresses(customer)
        }).onRight {
            updateCachedProfile()
        }

    suspend fun updateEmail(customerEmailUpdate: CustomerUpdateEmail): Either<Problems, Unit> =
        asResult(safeApiCallResponse {
            profileService.updateEmail(customerEmailUpdate)
        }).onRight {
            updateCachedProfile()
        }


    suspend fun updateEmployment(employment: CustomerUpdateEmployment): Either<Problems, Unit> =
        asResult(safeApiCallResponse {
            profileService.updateEmployment(employment)
        }).onRight {
            updateCachedProfile()
        }

    /**
     * With no cached user, contactInfo is null and every phone passes compatibleTo, so the request
     * goes straight to the server.
     */
    suspend fun updatePhones(phones: CustomerUpdatePhones): Either<Problems, Unit> {
        val contactInfo = sessionInfo.user?.customerInfo?.contactInfo
        return if (phones.phones.mainHomePhone.compatibleTo(contactInfo?.homePhone)
            && phones.phones.mainMobilePhone.compatibleTo(contactInfo?.mobilePhone)
            && phones.phones.mainWorkPhone.compatibleTo(contactInfo?.workPhone)
        ) {
            asResult(safeApiCallResponse {
                profileService.updatePhones(phones)
            }).onRight {
                updateCachedProfile()
            }
        } else {
            // Returned locally: no network call is made and no cache refresh happens.
            Either.Left(Problems.of("0035"))
        }
    }

    /**
     * Each address the service returns is copied with the caller's effective date, end date,
     * temporary flag and residential status, so those four fields never come from the server's
     * suggestion; an empty list stays empty.
     */
    suspend fun validateAddress(address: CustomerAddress): Either<Problems, List<CustomerAddress>> =
        asResult(safeApiCall {
            profileService.verifyAddress(address)
        }).map {
            it.map { customerAddress ->
                customerAddress.copy(
                    effectiveDate = address.effectiveDate,
                    endDate = address.endDate,
                    temporaryAddress = address.temporaryAddress,
                    residentialStatus = address.residentialStatus
                )
            }
        }

    /**
     * Unlike the update calls, a successful validation does not refresh the cached profile.
     */
    suspend fun validatePhoneSms(smsPin: SmsPin): Either<Problems, Unit> =
        asResult(safeApiCallResponse {
            profileService.validatePhoneSMS(smsPin)
        })

    // Function form of ApiResponse.asResult; a cancelled OTVC carries no result and reads as the
    // generic error "0001", as the legacy mapping does.
    private fun <T> asResult(response: ApiResponse<T>): Either<Problems, T> =
        response.asResult() ?: Either.Left(Problems.GENERIC_ERROR)

    // Runs the action on a success only and hands the same result on.
    private inline fun <E, T> Either<E, T>.onRight(action: (T) -> Unit): Either<E, T> =
        also { if (it is Either.Right) action(it.value) }

    companion object {
        // A phone number already on file may not be replaced by a blank one.
        fun CustomerPhone?.compatibleTo(userPhone: Phone?): Boolean {
            // Reads as (filed number null or blank) || (new fullPhone not blank). Example: filed
            // number non-blank and new phone null gives null?.fullPhone() → null, isNullOrBlank
            // true, not() false, so false. With a blank filed number the new phone is never
            // checked.
            return userPhone?.fullNumber.isNullOrBlank() || this?.fullPhone().isNullOrBlank()
                .not()
        }
    }
}
