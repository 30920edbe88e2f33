package com.norledex.ebanking.helpers

import android.annotation.SuppressLint
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.PushedOffer
import com.norledex.ebanking.requests.FetchOfferPushRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SuppressLint("CheckResult")
class FetchPushOfferRequestHelper : RequestHelper, FetchPushOfferRequestHelperService{

    /**
     * Set through attachCallback; fetchPushOffer sends its request only through this callback.
     */
    private var callback: Callback? = null

    /**
     * Holds the suspended caller of fetchPushOffer so that onCompleteServiceRequest can resume it
     * with the outcome.
     */
    private var continuation: CancellableContinuation<Either<Problems, PushedOffer>>? = null

    /**
     * The lock stays held until the continuation resumes, so concurrent fetchPushOffer calls run
     * one at a time and never overwrite each other's continuation.
     */
    private val mutex = Mutex()

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    override suspend fun fetchPushOffer(): Either<Problems, PushedOffer> = mutex.withLock {
        // The continuation is stored before the request is sent, so a completion that arrives
        // through the callback finds it in place.
        suspendCancellableCoroutine { cont ->
            continuation = cont
            FetchOfferPushRequest(RequestName.PUSHED_OFFER_V2_URL).apply {
                setFlag(911, false)
                setFlag(1, false)
            }.also { request ->
                callback?.makeServiceRequest(
                    request,
                    999
                )
            }
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        // Only responses tagged with request code 999, the code fetchPushOffer sends, are handled;
        // the isActive check skips a continuation that was cancelled or already resumed.
        if (requestCode == 999 && continuation?.isActive == true) {
            when (statusCode) {
                200 -> {
                    // A 200 response is parsed into a PushedOffer and returned as Right.
                    val result = response.getResult(PushedOffer::class.java)
                    continuation?.resumeWith(Result.success(Either.Right(result)))
                }
                403 -> {
                    // A 403 response passes the response's own problems back as Left.
                    continuation?.resumeWith(Result.success(Either.Left(response.problems)))
                }
                else -> {
                    // Any other status becomes Left with a fixed Problems code.
                    continuation?.resumeWith(Result.success(Either.Left(Problems("0001"))))

                }
            }
        }
    }

}
