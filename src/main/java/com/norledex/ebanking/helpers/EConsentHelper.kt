/*
 * Turns the callback-based request framework into one suspend call that fetches the e-Consent
 * status. fetchEConsentFlag takes the mutex, stores its continuation and sends an EConsentRequest
 * through the attached Callback. The request code is the hash of FETCH_E_CONSENT_STATUS.
 * onCompleteServiceRequest ignores any other code and resumes the stored continuation with
 * Right(parsed response) or Left(problems). attachCallback must come first: with no callback
 * nothing is sent, and the call stays suspended until it is cancelled.
 */
package com.norledex.ebanking.helpers

import android.annotation.SuppressLint
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.EConsentStatusResponse
import com.norledex.ebanking.requests.accounts.EConsentRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@SuppressLint("CheckResult")
class EConsentHelper: RequestHelper,EConsentService {

    private var callback: Callback? = null
    /**
     * Continuation of the fetch in flight, replaced on every fetch and read when the completion
     * arrives.
     */
    private var continuation: CancellableContinuation<Either<Problems, EConsentStatusResponse>>? = null

    /**
     * Lets one fetch at a time own the continuation, so a second caller cannot overwrite it while
     * the first is waiting.
     */
    private val mutex = Mutex()

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        // Check the request name with requestCode
        if (requestCode != eConsentRequest.hashCode()) return


        // isActive is false once the continuation is cancelled or already resumed, so late or
        // repeated completions are dropped instead of resuming twice.
        continuation?.takeIf { it.isActive }?.resumeWith(
            runCatching {
                if (response.isSuccess())
                    Either.Right(response.getResult(EConsentStatusResponse::class.java))
                else
                    Either.Left(response.problems)
            }.onFailure {
                Timber.e(it)
            }.getOrElse {
                // If checking or parsing the response throws, the error is logged and mapped to
                // this Left, so the caller always receives an Either and never an exception.
                Either.Left(Problems("0001"))
            }.let { result ->
                Result.success(result)
            }
        )
    }

    /**
     * The lock is held until the completion resumes the coroutine, so concurrent callers are
     * served one after another.
     */
    override suspend fun fetchEConsentFlag(): Either<Problems, EConsentStatusResponse> = mutex.withLock {
        suspendCancellableCoroutine { cont ->
            continuation = cont
            EConsentRequest().apply {
                setFlag(911,false)
            }.also { request ->
                callback?.makeServiceRequest(request, eConsentRequest.hashCode())
            }
        }
    }

    /**
     * Enum hashCode is identity-based, so it matches only within the same process run; sending and
     * matching both read this getter.
     */
    private val eConsentRequest: RequestName
        get() = RequestName.FETCH_E_CONSENT_STATUS

}
