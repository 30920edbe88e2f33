/*
 * Models the outcome of an API call; the Nothing-typed cases fit any NetworkResultState<T> because
 * T is declared out.
 */
package com.norledex.edesauthmobile.core.utils

sealed class NetworkResultState<out T> {

    data class Success<out T>(val data: T) : NetworkResultState<T>()

    data class Failure(val errorBody: String? = null, val exception: Exception) :
        NetworkResultState<Nothing>()

    data object Loading : NetworkResultState<Nothing>()

    data class NetworkError(val errorCode: String) : NetworkResultState<Nothing>()

}
