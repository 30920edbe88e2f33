/*
 * Wraps three reset-password calls on ResetPasswordService in one shared pattern and returns each
 * outcome as an Either of Problems or a value. Each call runs in a try block. A response that is
 * not successful becomes a ProblemsException. Service exceptions go through serviceFailure, and
 * any other exception is logged and becomes ApiError(GENERIC_ERROR). The ApiResponse is then
 * converted with asResult. The calls share SessionInfo: sessionFromAuthToken stores a user only
 * when none is set, and a successful updatePassword calls sessionFromAuthToken afterwards.
 * sensorDataGetter is invoked afresh for every request.
 */
package com.norledex.password.data

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.ApiError
import com.norledex.android.mobi.banking.service.ApiResponse
import com.norledex.android.mobi.banking.service.ApiSuccess
import com.norledex.android.mobi.banking.service.OtvcCancelledResponse
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.converters.UserDtoConverter
import com.norledex.ebanking.dtos.DtoUser
import com.norledex.password.data.model.AuthenticateType
import com.norledex.password.data.model.ChangePassword
import com.norledex.password.data.model.SessionFromCardDetailsRequest
import com.norledex.password.data.service.ResetPasswordService
import com.norledex.tools.core.Either

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * The two token-based calls read sessionInfo.sessionToken at call time, so a token must already be
 * in place before they run.
 */
class ResetPasswordRepository @Inject constructor(
    private val resetPasswordService: ResetPasswordService,
    private val sessionInfo: SessionInfo,
    @Named("sensorDataGetter") val sensorDataGetter: () -> String,
    private val authenticateType: AuthenticateType
) {
    suspend fun sessionFromAuthToken(): Either<Problems, DtoUser> {
        val apiResponse: ApiResponse<DtoUser> = try {
            val response = resetPasswordService.sessionwithToken(
                sessionInfo.sessionToken,
                sensorDataGetter()
            )

            if (!response.isSuccessful) {
                // This throw is caught by the ServiceExceptions branch below, so a non-2xx status
                // ends up as ApiError(GENERIC_ERROR) after a warning log.
                throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
            }

            // A successful status with an empty body falls into the generic Exception branch and
            // is reported as GENERIC_ERROR.
            ApiSuccess(response.body() ?: throw Exception("Response body is null but should not be"))
        } catch (e: ServiceExceptions) {
            serviceFailure(e)
        } catch (e: Exception) {
            Timber.e(e)
            ApiError(Problems.GENERIC_ERROR)
        }

        return when (val result = apiResponse.asResult()!!) {
            is Either.Right -> {
                // Store the session user if there is not one already
                if (sessionInfo.user == null) {
                    // The converted user is only written when the slot is empty, so a second call
                    // never replaces an earlier stored user.
                    sessionInfo.user = UserDtoConverter.convert(result.value)
                }

                Either.Right(result.value)
            }

            is Either.Left -> Either.Left(result.error)
        }
    }

    suspend fun sessionFromCardDetails(sessionFromCardDetailsRequest: SessionFromCardDetailsRequest): Either<Problems, Unit> {
        val apiResponse: ApiResponse<Unit> = try {
            val response = resetPasswordService.sessionFromCardDetails(
                authenticateType,
                sensorDataGetter(),
                sessionFromCardDetailsRequest
            )

            if (!response.isSuccessful) {
                throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
            }

            // Only the HTTP status is checked here, and any response body is ignored.
            ApiSuccess(Unit)
        } catch (e: ServiceExceptions) {
            serviceFailure(e)
        } catch (e: Exception) {
            Timber.e(e)
            ApiError(Problems.GENERIC_ERROR)
        }

        // Unlike the other two calls, success here changes no SessionInfo state.
        return apiResponse.asResult()!!
    }

    suspend fun updatePassword(changePassword: ChangePassword): Either<Problems, Unit> {
        val apiResponse: ApiResponse<Unit> = try {
            val response = resetPasswordService.updatePassword(
                sessionInfo.sessionToken,
                sensorDataGetter(),
                changePassword
            )

            if (!response.isSuccessful) {
                throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
            }

            ApiSuccess(Unit)
        } catch (e: ServiceExceptions) {
            serviceFailure(e)
        } catch (e: Exception) {
            Timber.e(e)
            ApiError(Problems.GENERIC_ERROR)
        }

        return when (val result = apiResponse.asResult()!!) {
            is Either.Right -> {
                // Refresh the session after the password change; its outcome is not checked
                sessionFromAuthToken()
                // Because sessionFromAuthToken fills the user only when it is null, this refresh
                // leaves an already stored user unchanged.
                Either.Right(Unit)
            }

            is Either.Left -> Either.Left(result.error)
        }
    }

    /**
     * The method is generic because error responses carry no value, so one helper serves both the
     * DtoUser and the Unit calls.
     */
    private fun <T> serviceFailure(exceptions: ServiceExceptions): ApiResponse<T> {
        Timber.w(exceptions)
        return when (exceptions) {
            is ServiceExceptions.ProblemsException -> {
                // If any problem has this code, the exception is also logged at error level. The
                // returned ApiError still carries the full Problems either way.
                exceptions.problems.problems.firstOrNull { it.code == "0001" }
                    ?.let {
                        Timber.e(exceptions)
                    }

                ApiError(exceptions.problems)
            }

            is ServiceExceptions.OtvcCancellationException -> OtvcCancelledResponse
        }
    }
}
