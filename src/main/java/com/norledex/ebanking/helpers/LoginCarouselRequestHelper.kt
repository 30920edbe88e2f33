/*
 * Loads the login carousel in two stages. fetchLoginCarouselContent asks Adobe Optimize for the
 * carousel decision scope, reads the "ads" array from the first offer and sends one content
 * request per entry through the attached callback. fetchLoginCarouselImages downloads one image
 * per call into a permanent carousel directory. onCompleteServiceRequest sorts each result by its
 * request code range and passes it, with the index carried by the request, to the content or image
 * callback. attachCallback must run first, because requests go out through the stored callback;
 * carouselSize, set in the content stage, also widens the image code range.
 */
package com.norledex.ebanking.helpers

import androidx.fragment.app.FragmentActivity
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.ebanking.requests.FetchImageRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.modules.files.FileLoader
import com.norledex.framework.services.tasks.Request
import com.norledex.target.DownloadLoginCarouselImageRequest
import com.norledex.target.FetchLoginCarouselContentRequest
import com.norledex.target.TargetMboxRequest
import com.norledex.tools.basic.UriUtils
import com.norledex.tools.models.FileOptions
import com.norledex.tools.models.StorageType
import com.norledex.tools.system.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import timber.log.Timber

/**
 * Helper responsible for calling Target to retrieve target content
 * for login carousel images. Formatted to support multiple images.
 */
class LoginCarouselRequestHelper : RequestHelper {
    private var callback: Callback? = null
    private var contentCallback: FetchLoginCarouselContentCallback? = null
    private var imagesCallback: FetchLoginCarouselImagesCallback? = null
    /**
     * Set to the number of ads entries when content is fetched, and 0 until then. It is passed to
     * the content success callback and added into the image code limit.
     */
    private var carouselSize = 0

    /**
     * The login carousel content request request code range. Each content request code is incremented by 1 for each target call
     */
    private var nextContentRequestCode = REQUEST_FETCH_LOGIN_CAROUSEL_CONTENT_CODE
    /**
     * Inclusive upper bound of the content range tested in onCompleteServiceRequest; until content
     * is fetched, the range holds only the base code.
     */
    private var contentRequestCodeLimit = REQUEST_FETCH_LOGIN_CAROUSEL_CONTENT_CODE

    /**
     * The login carousel image request code range. Each image request code is incremented by 1 for each image retrieval api call
     */
    private var nextImageRequestCode = REQUEST_LOGIN_CAROUSEL_IMAGE_CODE
    /**
     * Inclusive upper bound of the image range, recomputed after each image download is started.
     */
    private var imageRequestCodeLimit = REQUEST_LOGIN_CAROUSEL_IMAGE_CODE

    /**
     * A callback that implements both interfaces fills both roles. A later callback that
     * implements neither leaves the earlier content and image callbacks in place.
     */
    override fun attachCallback(callback: Callback?) {
        this.callback = callback
        if (callback is FetchLoginCarouselContentCallback) {
            contentCallback = callback
        }
        if (callback is FetchLoginCarouselImagesCallback) {
            imagesCallback = callback
        }
    }

    /**
     * Returns nothing; content results arrive later through onCompleteServiceRequest.
     */
    fun fetchLoginCarouselContent() {
        val mboxConfigArray = ArrayList<String>().apply {
            add(MBOX_LOGIN_CAROUSEL)
        }

        TargetMboxRequest().makeMboxCall(mboxConfigArray, true)
        AdobeOptimizeHelper.invoke(object : AdobePropCallback {
            override fun updateMap(propositions: Map<DecisionScope, OptimizeProposition>?) {
                propositions?.let { propositionsMap ->
                    val decisionScope = DecisionScope(MBOX_LOGIN_CAROUSEL)
                    // When the scope is absent from the map, nothing is requested and no callback
                    // is invoked.
                    if (propositionsMap.containsKey(decisionScope)) {
                        val proposition = propositionsMap[decisionScope]
                        // An empty or null offer list yields no offer.
                        val offer = proposition?.offers?.firstOrNull()
                        var responseJson: JsonElement? = null
                        offer?.let {
                            try {
                                // Parses the offer content as JSON and takes its "ads" member.
                                // Content that is not a JSON object throws here and is logged,
                                // leaving responseJson null, so no requests are sent; a missing
                                // "ads" member also gives null.
                                responseJson =
                                    (Gson().fromJson(it.content.toString(), JsonElement::class.java)
                                        as JsonObject)["ads"]
                            } catch (exception: Exception) {
                                Log.e(
                                    LoginCarouselRequestHelper::class.java.canonicalName,
                                    exception
                                )
                            }
                        }
                        responseJson?.let { response ->
                            val adsArray = response as JsonArray
                            val size = adsArray.size()
                            carouselSize = size
                            // Each array element is read as a string and used as the content path;
                            // its position becomes the index reported back on success.
                            repeat(size) { index ->
                                val key = adsArray[index].asString
                                val request = FetchLoginCarouselContentRequest(
                                    requestName = RequestName.FETCH_LOGIN_CAROUSEL_CONTENT,
                                    contentPath = key,
                                    index = index,
                                    offer = offer
                                ).apply {
                                    setFlag(1, false)
                                    setFlag(911, false)
                                }
                                // Post-increment gives each request its own code, starting at the
                                // base. The code advances even when no callback is attached.
                                callback?.makeServiceRequest(request, nextContentRequestCode++)
                            }
                            // With 3 ads, codes 1004668 to 1004670 are used, next becomes 1004671,
                            // and the limit becomes 1004671 + 3 = 1004674.
                            contentRequestCodeLimit =
                                nextContentRequestCode + carouselSize
                        }
                    }
                }
            }
        })
    }

    /**
     * Downloads the carousel image at [imageUrl], relative to the AEM base URL, into the carousel directory.
     */
    fun fetchLoginCarouselImages(
        imageUrl: String,
        context: FragmentActivity,
        imageIndex: Int
    ) {
        runCatching {
            // The URL is the base URL joined with imageUrl exactly as given, with no separator
            // added.
            val baseImageUrl =  SERVICES.environment.aemBaseUrl + imageUrl
            // Takes the text between the last "/" and the last ".", so ".../img/slide1.png" gives
            // "slide1". If there is no dot after the last slash, substring throws; the images
            // callback is told of the failure and the error is rethrown to the outer runCatching,
            // which logs it.
            val strippingFileName = runCatching {
                baseImageUrl
                    .substring(
                        baseImageUrl.lastIndexOf("/") + 1,
                        baseImageUrl.lastIndexOf(".")
                    )
            }.onFailure { imagesCallback?.handleImageDownloadFailure() }.getOrThrow()
            val fileOptions = FileOptions().apply {
                fileName = strippingFileName
                directory = DIRECTORY_CAROUSEL
                fileType = UriUtils.getFileFormat(baseImageUrl)
                storageType = StorageType.PERMANENT
                // An image file already stored under this name is not replaced.
                replaceExisting = false
            }

            val request = FetchImageRequest().apply {
                url = baseImageUrl
            }
            val fileLoader = FileLoader()
            val loginCarouselImageRequest = DownloadLoginCarouselImageRequest(
                original = request,
                options = fileOptions,
                index = imageIndex
            ).apply {
                setFlag(1, false)
                setFlag(911, false)
                setFlag(811, true)
                setFlag(812, true)
            }
            // Each download gets the next image code, so concurrent downloads can be told apart.
            fileLoader.makeRequest(
                context,
                loginCarouselImageRequest,
                nextImageRequestCode++
            )
            // Uses carouselSize from the content stage; if content was never fetched, the limit
            // equals the next unused code.
            imageRequestCodeLimit = nextImageRequestCode + carouselSize
        }.onFailure { Timber.e(it) }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response?
    ) {
        // Both ranges are inclusive, and the content range is tested first. A code outside both
        // ranges is ignored.
        when (requestCode) {
            in REQUEST_FETCH_LOGIN_CAROUSEL_CONTENT_CODE..contentRequestCodeLimit -> {
                contentCallback?.let {
                    when (statusCode) {
                        200 -> {
                            // Defaults to 0 when the completed request is not a content request.
                            var index = 0
                            if (apiRequest is FetchLoginCarouselContentRequest) {
                                index = apiRequest.index
                            }
                            // A missing response or a null parsed result is reported as a content
                            // failure.
                            response?.getResult(LoginCarouselContent::class.java)?.let { content ->
                                it.handleFetchContentSuccess(content, index, carouselSize)
                            } ?: it.handleFetchContentFailure()
                        }
                        else -> it.handleFetchContentFailure()
                    }
                }
            }
            in REQUEST_LOGIN_CAROUSEL_IMAGE_CODE..imageRequestCodeLimit -> {
                imagesCallback?.let {
                    when (statusCode) {
                        200 -> {
                            // Defaults to 0 when the completed request is not an image download
                            // request.
                            var index: Int = 0
                            if (apiRequest is DownloadLoginCarouselImageRequest) {
                                index = apiRequest.index
                            }
                            // Success is reported for any 200 status, even when no File result
                            // comes back, so the image can be null.
                            it.handleImageDownloadSuccess(
                                image = response?.getResult(File::class.java),
                                imageIndex = index
                            )
                        }
                        else -> it.handleImageDownloadFailure()
                    }
                }
            }
        }
    }

    /**
     * Receives one callback per ads entry, together with the index and total carousel size for
     * placing the content.
     */
    interface FetchLoginCarouselContentCallback : Callback {
        fun handleFetchContentSuccess(
            loginCarouselContent: LoginCarouselContent?,
            index: Int,
            carouselSize: Int
        )

        fun handleFetchContentFailure()
    }

    /**
     * Receives the outcome of each image download started by fetchLoginCarouselImages.
     */
    interface FetchLoginCarouselImagesCallback : Callback {
        fun handleImageDownloadSuccess(
            image: File?,
            imageIndex: Int
        )

        fun handleImageDownloadFailure()
    }
}

internal const val MBOX_LOGIN_CAROUSEL: String = "presignon-signon-carousel"
/**
 * Base request codes for the two ranges. They are 1000 apart, so the ranges overlap only once the
 * content limit reaches the image base.
 */
const val REQUEST_FETCH_LOGIN_CAROUSEL_CONTENT_CODE = 1004668
const val REQUEST_LOGIN_CAROUSEL_IMAGE_CODE = 1005668
/**
 * Directory name used in the FileOptions for downloaded carousel images.
 */
private const val DIRECTORY_CAROUSEL = "carousel"
