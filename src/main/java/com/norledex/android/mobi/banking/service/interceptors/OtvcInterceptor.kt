package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation
import com.norledex.android.mobi.banking.service.ServiceExceptions
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDataJsonAdapter
import com.norledex.android.mobi.banking.service.models.Problems
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.util.UUID

/**
 *
 * This is an implementation of [ApplicationInterceptor] for One Time Validation Code.
 *
 * This interceptor checks for the header `WWW-Authenticate` (which is used as a
 *
 * header for the response for OTVC). If the header contains the value `OTVC`, then,
 *
 * it derives the response body into [OtvcData] via Moshi -- and this class is then used to start the
 *
 * OTVC screen (where in the user inserts his validation code). Once complete, the ongoing request is re-
 *
 * invoked with the updated state of the authentication session.
 */
class OtvcInterceptor @Inject constructor(
    val validationSessionStore: ValidationSessionStore,
    val launcherActionNavigation: LauncherActionNavigation,
    @Named("otvcRetryLimit")
    val otvcRetryLimit: Int
) : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Counts completed OTVC prompts. With a limit of N the user validates at most N times, and
        // the next OTVC challenge ends the loop; a limit of 0 never shows the screen.
        var retries = 0
        while (true) {

            // Each pass re-sends the same original request, relying on the session state changed
            // by the validation to get a different answer.
            val request: Request = chain.request()
            val response: Response = chain.proceed(request)

            val listOfValues = response.headers("WWW-Authenticate")
            // Only the first WWW-Authenticate value is compared, and successful responses never
            // start validation even if they carry the header.
            if (!response.isSuccessful && listOfValues.firstOrNull() == "OTVC") {

                // The only exit that leads to the generic failure after the loop.
                if (retries == otvcRetryLimit) {
                    response.close()
                    break
                }
                retries++

                // Regenerate a new response stream to read its response
                // and prevent conflicts for prematurely closing the body
                val bodyCopy = response.peekBody(Long.MAX_VALUE).string()
                val otvcAdapter = OtvcDataJsonAdapter(moshi)

                // A null parse result throws here, so no validation screen is opened without data.
                val otvcData = otvcAdapter.fromJson(bodyCopy)
                    ?: throw RuntimeException("OtvcData must not be null")

                // A fresh id per prompt lets the OTVC screen resume exactly the continuation
                // stored for this request.
                val continuationId = UUID.randomUUID().toString()

                // this is to make the request wait for the suspend coroutine behaviour
                val requestResult = runBlocking {
                    // the request itself will be wrapped in this suspendCancellableCoroutine
                    // function that will only resume when the stored continuation is resumed
                    suspendCancellableCoroutine<ValidationState> { continuation ->

                        // This will save a continuation object to a cache
                        validationSessionStore.storeRequestContinuation(continuationId, continuation)

                        // Otvc screen will be started with the values from the validationBody
                        launcherActionNavigation.launch(
                            "com.norledex.mobi.android.OTVC_V2",
                            mapOf(
                                "keyContinuationId" to continuationId,
                                "keyOtvcData" to otvcData
                            )
                        )
                    }
                }

                // Validated loops back to repeat the request; Canceled aborts the whole call.
                when (requestResult) {
                    ValidationState.Validated -> { /*Iteration is over and validation was successful, proceed with next check*/ }
                    ValidationState.Canceled -> {
                        response.close()
                        throw ServiceExceptions.OtvcCancellationException
                    }
                }
            } else {
                // If any other response (either a success or another network error) is returned, return it right away
                return response
            }
        }

        Timber.e(IllegalStateException("Maximum amount of OTVC request retries. OTVC keeps being requested"))
        // In case we reached the end of the retries, throw a general failure for clean termination of the retries
        throw ServiceExceptions.ProblemsException(Problems.GENERIC_ERROR)
    }
}
