/*
 * Runs service calls and turns their outcome into ApiResponse values and then into Either results.
 * safeApiCall and safeApiCallResponse catch a ServiceExceptions and map it to ApiError or
 * OtvcCancelledResponse. Any other exception becomes ApiError with GENERIC_ERROR. asResult then
 * maps ApiResponse to Either, giving null for a cancelled OTVC. A ProblemsException is logged as a
 * warning, and also as an error when any of its problems has code "0001".
 */
package com.norledex.android.mobi.banking.service

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either
import retrofit2.Response
import timber.log.Timber

fun <T> ApiResponse<out T>.asResult(): Either<Problems, T>? =
    when (this) {
        is ApiSuccess -> Either.Right(this.value)
        is ApiError -> Either.Left(this.problems)
        // Null rather than Left, so callers can tell a cancelled OTVC apart from a failure.
        OtvcCancelledResponse -> null
    }

// Function form of ApiResponse.asResult for callers that need a result: a cancelled OTVC reads as
// the generic error "0001".
@JvmName("asResultOrGenericError")
fun <T> asResult(response: ApiResponse<out T>): Either<Problems, T> =
    response.asResult() ?: Either.Left(Problems.GENERIC_ERROR)

suspend fun <T> safeApiCall(call: suspend () -> T): ApiResponse<T> {
    return try {
        ApiSuccess(call())
    } catch (exception: ServiceExceptions) {
        Timber.w(exception)
        when (exception) {
            is ServiceExceptions.ProblemsException -> {
                //Log as an error if any problem has the code 0001
                val hasException =
                    exception.problems.problems.find { it.code == "0001" } != null
                if (hasException) {
                    Timber.e(exception)
                }
                ApiError(exception.problems)
            }
            is ServiceExceptions.OtvcCancellationException -> {
                OtvcCancelledResponse
            }
        }
    } catch (e: Exception) {
        // Any non-ServiceExceptions exception from call ends here and becomes the generic error.
        Timber.e(e)
        ApiError(Problems.GENERIC_ERROR)
    }
}

/**
 * Inline and reified so that T::class can be checked at run time below.
 */
inline fun <reified T> safeApiCallResponse(noinline errorHandler: ((Response<T>) -> Problems)? = null, call: () -> Response<T>): ApiResponse<T> =
    try {
        val response = call()
        errorHandler?.let {
            val problems = it(response)
            throw ServiceExceptions.ProblemsException(problems)
        }
        if (!response.isSuccessful) {
            // A non-2xx status is thrown rather than returned, so it goes through the same logging
            // and mapping as other problems.
            throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
        }
        // A Unit call succeeds without reading a body. For any other T, a null body throws a plain
        // Exception, which the last catch turns into GENERIC_ERROR.
        val data = when (T::class) {
            Unit::class -> Unit as T
            else -> response.body() ?: throw Exception("Response body is null but should not be")
        }
        ApiSuccess(data)
    } catch (exception: ServiceExceptions) {
        Timber.w(exception)
        when (exception) {
            is ServiceExceptions.ProblemsException -> {
                //Log as an error if any problem has the code 0001
                val hasException =
                    exception.problems.problems.find { it.code == "0001" } != null
                if (hasException) {
                    Timber.e(exception)
                }
                ApiError(exception.problems)
            }
            is ServiceExceptions.OtvcCancellationException -> {
                OtvcCancelledResponse
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        ApiError(Problems.GENERIC_ERROR)
    }
