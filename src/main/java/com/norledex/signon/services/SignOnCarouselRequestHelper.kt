/*
 * Fetches login carousel content in two stages: an Adobe Optimize proposition for the carousel
 * decision scope supplies a list of ad URLs, then each URL is requested through the attached
 * RequestHelper callback. Responses arrive in onCompleteServiceRequest, which resumes the
 * coroutine stored on each request. The mutex serializes whole fetches, so currentOffer, which the
 * proposition update sets and every item request carries, belongs to one fetch at a time.
 * attachCallback supplies the channel that item requests are sent through.
 */
package com.norledex.signon.services

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Offer
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.AdobeOptimizeHelper
import com.norledex.ebanking.helpers.AdobePropCallback
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.target.FetchLoginCarouselContentRequest
import com.norledex.target.TargetMboxRequest
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignOnCarouselRequestHelper : RequestHelper, SignOnCarouselService {
    private var callback: RequestHelper.Callback? = null
    /**
     * Holds the first offer of the latest carousel proposition and is passed into each item
     * request; it keeps its value after a fetch ends.
     */
    private var currentOffer: Offer? = null
    private val mutex = Mutex()
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    override suspend fun fetchCarouselAds(dispatcherProvider: CoroutineDispatcherProvider): List<LoginCarouselContent> {
        // Only one carousel fetch runs at a time
        return mutex.withLock {
            // The continuation resumes when the update holds the carousel scope: with the offer's
            // ads, or with none when its proposition has no offer.
            val ads = suspendCancellableCoroutine<List<String>> { continuation ->
                makeMboxRequest("presignon-signon-carousel", true)
                AdobeOptimizeHelper.invoke(object : AdobePropCallback {
                    override fun updateMap(target: Map<DecisionScope, OptimizeProposition>?) {
                        // A null map, or an update without the carousel scope, leaves the
                        // continuation suspended, so a later update can still resume it.
                        if (target != null && target.containsKey(DecisionScope("presignon-signon-carousel"))) {

                            val result = target[DecisionScope("presignon-signon-carousel")]
                            // An empty or null offer list yields no offer.
                            val offer = result?.offers?.firstOrNull()
                            if (offer != null) {
                                val content = offer.content.toString()
                                currentOffer = offer
                                val gson = Gson()
                                // The offer content is read as a JSON object whose "ads" array
                                // holds strings; content {"ads":["u1","u2"]} gives ["u1","u2"].
                                val ads = gson
                                    .fromJson(content, JsonObject::class.java)
                                    .getAsJsonArray("ads")
                                    .map { it.asString }
                                continuation.resume(ads)
                            } else {
                                continuation.resume(emptyList())
                            }
                        }
                    }
                })
            }

            // Fetch all the ads in parallel
            withContext(dispatcherProvider.default) {
                // Each URL gets its own async with its list index as position. awaitAll keeps
                // input order and asReversed flips it, so ads ["a","b","c"] yield content for c,
                // b, a.
                ads
                    .mapIndexed { index, url -> async { fetchSingleCarouselItem(url, index) } }
                    .awaitAll()
                    .asReversed()
                    .mapNotNull {
                        // Left results are dropped, so a failed item is missing from the list
                        // rather than failing the whole fetch.
                        if (it is Either.Right) {
                            it.value
                        } else {
                            null
                        }
                    }
            }
        }
    }

    /**
     * Fetches a single carousel ad content.
     */
    private suspend fun fetchSingleCarouselItem(url: String, position: Int): Either<Problems, LoginCarouselContent> {
        // The continuation travels inside the request object and is resumed from
        // onCompleteServiceRequest, not from this method.
        return suspendCancellableCoroutine { continuation ->
            val request = FetchLoginCarouselContentRequest(
                RequestName.FETCH_LOGIN_CAROUSEL_CONTENT,
                url,
                position,
                currentOffer,
                continuation
            )
            request.setFlag(1, false)
            request.setFlag(911, false)
            // The request code is the hashCode of the request name; onCompleteServiceRequest
            // compares against the same value to recognise carousel responses.
            callback?.makeServiceRequest(
                request,
                RequestName.FETCH_LOGIN_CAROUSEL_CONTENT.hashCode()
            )
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        // Responses with any other request code are ignored here.
        if (requestCode == RequestName.FETCH_LOGIN_CAROUSEL_CONTENT.hashCode()) {
            val continuationRequest = apiRequest as FetchLoginCarouselContentRequest
            val result = try {
                if (response.isSuccess()) {
                    Either.Right(response.getResult(LoginCarouselContent::class.java))
                } else {
                    Either.Left(response.problems)
                }
            } catch (exception: Throwable) { // Let's catch generic exception to protect from non-parsing errors
                Timber.e(exception)
                // Any exception while checking or parsing the response becomes a Left with problem
                // code "0001", so the waiting item still resumes instead of staying suspended.
                Either.Left(Problems("0001"))
            }

            // Continuations that are already completed, for example cancelled, are skipped so a
            // late response does not resume them again.
            continuationRequest.continuation
                ?.takeUnless { it.isCompleted }
                ?.resume(result)
        }
    }
}

/**
 * Issues a Target mbox call for one mbox name; a null name sends nothing. The receiver is not
 * used.
 */
fun SignOnCarouselRequestHelper.makeMboxRequest(mbox: String?, hasLanguageParameter: Boolean) {
    if (mbox != null) {
        TargetMboxRequest().makeMboxCall(arrayListOf(mbox), hasLanguageParameter)
    }
}
