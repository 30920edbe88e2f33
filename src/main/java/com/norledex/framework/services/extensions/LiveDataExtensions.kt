/*
 * Classifies a Response as successful by its status code and splits responses into a typed result
 * or their Problems, either as an Either or as LiveData that forwards only the matching responses;
 * every path goes through Response.isSuccess.
 */
package com.norledex.framework.services.extensions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.tools.core.Either
import timber.log.Timber

/**
 * A LiveData holding no value yet counts as not successful.
 */
fun LiveData<Response>.isSuccess(): Boolean = this.value?.isSuccess() ?: false

fun Response.isSuccess(): Boolean {
    val statusCode = this.statusCode
    // Inclusive bounds: 200 and 299 succeed, 199 and 300 do not.
    return statusCode in 200..299
}

inline fun <reified T> Response.successOrProblems(): Either<Problems, T> {
    return try {
        when (this.isSuccess()) {
            true -> Either.Right(this.getResult(T::class.java))
            else -> Either.Left(this.problems)
        }
    } catch (exception: Throwable) {
        // Any throwable, including one from getResult, is logged and returned as a Left rather
        // than propagated.
        Timber.log(Log.ERROR, exception)
        Either.Left(Problems("0001"))
    }
}

/**
 * Mapped lazily: the transformation runs only while the result has active observers, on successful responses only.
 */
fun <Y> LiveData<Response>.transformSuccess(transformation: (Response) -> Y): LiveData<Y> =
    MediatorLiveData<Y>().apply { addSource(this@transformSuccess) { response -> if (response.isSuccess()) value = transformation(response) } }

fun <Y> LiveData<Response>.transformProblems(transformation: (Problems) -> Y): LiveData<Y> =
    MediatorLiveData<Y>().apply { addSource(this@transformProblems) { response -> if (!response.isSuccess()) value = transformation(response.problems) } }
