/*
 * Turns the callback-based RequestHelper flow into suspend login calls. Each login method takes
 * the mutex, stores its continuation, and sends a request through the attached Callback, using the
 * hash of the LOGIN request name as request code. onCompleteServiceRequest later resumes or
 * cancels the stored continuation. The mutex keeps at most one login pending because only one
 * continuation field is shared. attachCallback must be given a non-null callback before any login,
 * or the !! throws.
 */
package com.norledex.signon.services

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.models.User
import com.norledex.ebanking.requests.SendUserSignOnRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.signon.services.requests.SignOnSecureTokenAndPasswordRequest
import com.norledex.tools.core.Either
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class SignOnAuthenticationRequestHelper : RequestHelper,
    SignOnAuthenticationService {
    private var callback: Callback? = null
    /**
     * Holds the suspended caller of the login in progress and is cleared once that caller is
     * resumed or cancelled.
     */
    private var continuation: CancellableContinuation<Either<Problems, User>>? = null
    /**
     * Held for the whole suspension, so a second login waits until the first one is resumed or
     * cancelled.
     */
    private val mutex = Mutex()

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
    }

    override suspend fun loginWithCardNumber(
        cardNumber: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String
    ): Either<Problems, User> {
        return mutex.withLock {
            suspendCancellableCoroutine { newContinuation ->
                this.continuation = newContinuation
                val credentials = LoginCredentials()
                credentials.cardNumber = cardNumber
                credentials.password = password
                credentials.profilingId = profilingId
                credentials.pageId = pageId
                val requestName = RequestName.LOGIN
                val request =
                    SendUserSignOnRequest(requestName, credentials, sensorData).apply {
                        setFlag(911, true)
                    }
                // If no callback was attached this throws inside the suspension, which fails the
                // login; withLock still releases the mutex.
                callback!!.makeServiceRequest(
                    request,
                    requestName.hashCode()
                )
            }
        }
    }

    override suspend fun loginWithSecureToken(
        secureToken: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String
    ): Either<Problems, User> {
        return mutex.withLock {
            suspendCancellableCoroutine { newContinuation ->
                this.continuation = newContinuation
                val request = SignOnSecureTokenAndPasswordRequest(
                    secureToken = secureToken,
                    password = password,
                    profilingId = profilingId,
                    pageId = pageId,
                    deviceSensor = sensorData
                ).apply {
                    setFlag(911, true)
                }
                // Uses the same request code as the card-number login, so the single handler below
                // serves both kinds of login.
                callback!!.makeServiceRequest(
                    request,
                    RequestName.LOGIN.hashCode()
                )
            }
        }
    }

    // region Callback
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        // Responses that carry any other request code are ignored.
        if(requestCode == RequestName.LOGIN.hashCode()) {
            when (statusCode) {
                // Cancelling makes the waiting login call throw CancellationException instead of
                // returning a result.
                100 -> {
                    continuation?.cancel()
                    continuation = null
                }
                // The caller stays suspended, and the mutex stays held, until a later status
                // arrives for this request code.
                401 -> {
                    // Left pending; nothing to do for this status.
                }
                // Statuses 411 and 555 only store a value in the shared session info and leave the
                // caller suspended, so a later final status is still needed to resume it.
                411 -> {
                    val token = (response.getResult(String::class.java))
                    SERVICES.sessionInfo.sessionToken = token
                }
                555 -> {
                    val uci = response.getResult(String::class.java)
                    SERVICES.sessionInfo.uci = uci
                }
                else -> {
                    continuation?.let {
                        // A continuation that is already completed, for example by cancellation,
                        // is not resumed again; this return exits onCompleteServiceRequest.
                        if (it.isCompleted) return

                        val result = try {
                            // On success the User is read from the response, and otherwise its
                            // problems are returned. Any exception while reading is logged and
                            // mapped to Problems with code 0001.
                            if (response.isSuccess()) {
                                Either.Right(response.getResult(User::class.java))
                            } else {
                                Either.Left(response.problems)
                            }
                        } catch (e: Throwable) {
                            Timber.e(e)
                            Either.Left(Problems("0001"))
                        }

                        it.resume(result)
                        // Clearing it means a late response that arrives with no login pending is
                        // skipped by the null check above.
                        continuation = null
                    }
                }
            }
        }
    }
    // endregion
}
