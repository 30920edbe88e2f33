/*
 * Converts the service layer's Problems and ApiResponse into the framework's legacy Problems and
 * Either types. asLegacyProblems copies each problem into an ErrorModel. asLegacyResult maps
 * ApiSuccess to Right and ApiError to Left. Any other response is logged and becomes a Left
 * carrying code "0001".
 */
package com.norledex.android.mobi.banking.service

import com.norledex.framework.services.models.ErrorModel
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.google.gson.Gson
import timber.log.Timber

internal fun com.norledex.android.mobi.banking.service.models.Problems.asLegacyProblems(): com.norledex.framework.services.models.Problems {
    val legacyErrorInfo = com.norledex.framework.services.models.Problems()
    val gson = Gson()
    // Gives one ErrorModel per problem, in the same order, then copies them into an ArrayList by
    // spreading an array.
    legacyErrorInfo.models = problems.map {
        ErrorModel().also { model ->
            model.type = it.type
            model.field = it.field
            // A missing index is stored as 0.
            model.index = it.index ?: 0
            model.code = it.code
            model.subCode = it.subCode
            // Null value or details leave the model field unset. Non-null ones become Gson JSON
            // trees.
            it.value?.let { value ->
                model.value = gson.toJsonTree(value)
            }
            it.details?.let { details ->
                model.details = gson.toJsonTree(details)
            }
        }
    }.toTypedArray().let { arrayListOf(*it) }
    return legacyErrorInfo
}

internal fun <T> ApiResponse<T?>.asLegacyResult(): Either<com.norledex.framework.services.models.Problems, T?> {
    return when (this) {
        is ApiSuccess -> Either.Right(value)
        is ApiError -> Either.Left(problems.asLegacyProblems())
        else -> {
            // Reached for responses such as OtvcCancelledResponse, logging the concrete class
            // name.
            Timber.e("Unsupported Response asResult: ${javaClass}")
            Either.Left(com.norledex.framework.services.models.Problems("0001"))
        }
    }
}
