package com.norledex.services.networking.utils

import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.utilities.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

const val NETWORK_ERROR_CODE = "5073"

/**
 * A generic network call handler for a single call whose result is emitted once.
 *
 * Note: when the client device is not connected, no call is made and a failure
 * with [NETWORK_ERROR_CODE] is emitted instead.
 *
 * Returns a flow with one of the following types `NetworkResultState`:
 *  - `NetworkResultState.Loading()` - as the first item
 *  - and then either
 *      - `NetworkResultState.Success(T)` - if the call was successful
 *      - or
 *      - `NetworkResultState.StepUpFailure()` - if a [StepUpException] was thrown
 *      - or
 *      - `NetworkResultState.Failure()` - if any other error occurred
 * */
suspend fun <T> safeApiCall(
    apiCall: suspend (requestId: String) -> T
): Flow<NetworkResultState<T>> {

    // The id is generated once when the flow is built, so every collection of the returned flow
    // reuses the same request id.
    val requestId = UUID.generateUUID()
    return flow {
        emit(NetworkResultState.Loading(requestId))
        // Connectivity is checked when the flow is collected, not when safeApiCall is called.
        if (NetworkConnectivityChecker.isConnected()) {
            val result = try {
                apiCall(requestId)
            } catch (stepUpException: StepUpException) {
                emit(NetworkResultState.StepUpFailure(requestId, stepUpException))
                return@flow
            } catch (e: Exception) {
                // The Exception catch also receives CancellationException, so a cancelled call is
                // emitted as a Failure rather than rethrown.
                emit(NetworkResultState.Failure(requestId, e))
                return@flow
            }
            // A null result from apiCall is still emitted as Success.
            emit(NetworkResultState.Success(requestId, result))
        } else {
            emit((NetworkResultState.Failure(requestId,
                NetworkErrorException(NETWORK_ERROR_CODE, null))))
        }
    }
}

/**
 * A generic network call handler for a single call whose result is emitted once.
 * [apiCall] runs inside its own [coroutineScope].
 *
 * Note: when the client device is not connected, no call is made and a failure
 * with [NETWORK_ERROR_CODE] is emitted instead.
 *
 * Returns a flow with one of the following types `NetworkResultState`:
 *  - `NetworkResultState.Loading()` - as the first item
 *  - and then either
 *      - `NetworkResultState.Success(T)` - if the call was successful
 *      - or
 *      - `NetworkResultState.Failure()` - if an error occurred
 * */
suspend fun <T> safeApiCoroutineCall(
    apiCall: suspend CoroutineScope.(requestId: String) -> T
): Flow<NetworkResultState<T>> {

    val requestId = UUID.generateUUID()
    return flow {
        emit(NetworkResultState.Loading(requestId))
        if (NetworkConnectivityChecker.isConnected()){
            val result = try {
                // coroutineScope waits for every child launched by apiCall, and a failing child
                // fails the whole call here.
                coroutineScope { apiCall(requestId) }
            } catch (e: Exception) {
                emit(NetworkResultState.Failure(requestId, e))
                return@flow
            }
            emit(NetworkResultState.Success(requestId, result))
        } else {
            emit((NetworkResultState.Failure(requestId,
                NetworkErrorException(NETWORK_ERROR_CODE, null))))
        }
    }

}
