/*
 * Issues the stories fetch and the story image downloads, then routes their completions to typed
 * callbacks. fetchStories goes through the attached callback's makeServiceRequest with the fixed
 * code 1000666. Each image download builds a DownloadImageRequest and hands it to a new FileLoader
 * under a code taken from that image kind's counter. onCompleteServiceRequest tells the four cases
 * apart only by request code range, so attachCallback must run first or results go nowhere. Image
 * files are named from the story index, an optional slide index and the URL's last path segment.
 */
package com.norledex.aem.helpers

import androidx.fragment.app.FragmentActivity
import com.norledex.aem.models.Stories
import com.norledex.aem.requests.FetchStoriesRequest
import com.norledex.aem.requests.FetchStoryImageRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.modules.files.FileLoader
import com.norledex.framework.services.modules.files.requests.DownloadImageRequest
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.UriUtils
import com.norledex.tools.models.FileOptions
import com.norledex.tools.models.StorageType
import java.io.File

class StoriesRequestHelper : RequestHelper {

    /**
     * Used only to send the stories request; results go to the two typed callbacks below.
     */
    var callback: RequestHelper.Callback? = null
    var fetchStoriesCallback: FetchStoriesCallback? = null
    var downloadStoryImageCallback: DownloadStoryImageCallback? = null

    // Each image kind cycles through its own range of request codes so responses can be told apart.
    var previewRequestCode = 1000667
    var categoryRequestCode = 1001668
    var slideRequestCode = 1002669

    interface FetchStoriesCallback : RequestHelper.Callback {
        fun handleFetchStoriesSuccess(stories: Stories?)
        fun handleFetchStoriesFailure()
    }

    interface DownloadStoryImageCallback : RequestHelper.Callback {
        fun handleDownloadPreviewImageSuccess(previewImage: File)
        fun handleDownloadPreviewImageFailure()
        fun handleDownloadCategoryImageSuccess(categoryImage: File)
        fun handleDownloadCategoryImageFailure()
        fun handleDownloadSlideImageSuccess(slideImage: File)
        fun handleDownloadSlideImageFailure()
    }

    /**
     * A callback implementing both interfaces fills both slots; one implementing neither, or null,
     * replaces callback but leaves the earlier typed callbacks in place.
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
        if (callback is FetchStoriesCallback) {
            fetchStoriesCallback = callback
        }
        if (callback is DownloadStoryImageCallback) {
            downloadStoryImageCallback = callback
        }
    }

    fun fetchStories() {
        // Nothing is sent when no callback is attached; 1000666 sits just below the preview range,
        // so it never overlaps an image code.
        callback?.makeServiceRequest(FetchStoriesRequest(RequestName.FETCH_STORIES).also { fetchStoriesRequest ->
            fetchStoriesRequest.setFlag(911, false)
            fetchStoriesRequest.setFlag(1, false)
        }, 1000666)
    }

    /**
     * Sends the request under the current previewRequestCode, then increments it.
     */
    fun downloadStoryPreviewImage(url: String, storyIndex: Int, context: FragmentActivity) {
        val fileLoader = FileLoader()
        fileLoader.makeRequest(context, buildDownloadRequest(FetchStoryImageRequest().also {
            it.setUrl(url)
        }, FileOptions().also { fileOptions ->
            fileOptions.fileName = getCategoryAndPreviewImageFileName(url, storyIndex)
            fileOptions.directory = "stories"
            fileOptions.fileType = UriUtils.getFileFormat(url)
            fileOptions.storageType = StorageType.CACHE
            fileOptions.replaceExisting = false
        }), previewRequestCode++)

        // Post-increment plus this check keep codes in 1000667..1001667: once 1001667 is used the
        // counter reaches 1001668 and resets to 1000667, matching the preview range in
        // onCompleteServiceRequest.
        if (previewRequestCode > 1001667) previewRequestCode = 1000667
    }

    fun downloadStoryCategoryImage(url: String, storyIndex: Int, context: FragmentActivity) {
        val fileLoader = FileLoader()
        fileLoader.makeRequest(context, buildDownloadRequest(FetchStoryImageRequest().also {
            it.setUrl(url)
        }, FileOptions().also { fileOptions ->
            fileOptions.fileName = getCategoryAndPreviewImageFileName(url, storyIndex)
            fileOptions.directory = "stories"
            fileOptions.fileType = UriUtils.getFileFormat(url)
            fileOptions.storageType = StorageType.CACHE
            fileOptions.replaceExisting = false
        }), categoryRequestCode++)

        // Codes stay within 1001668..1002668, the category range checked in
        // onCompleteServiceRequest.
        if (categoryRequestCode > 1002668) categoryRequestCode = 1001668
    }

    fun downloadStorySlideImage(url: String, storyIndex: Int, contentUrlIndex: Int, context: FragmentActivity) {
        val fileLoader = FileLoader()
        fileLoader.makeRequest(context, buildDownloadRequest(FetchStoryImageRequest().also {
            it.setUrl(url)
        }, FileOptions().also { fileOptions ->
            fileOptions.fileName = getSlideImageFileName(url, storyIndex, contentUrlIndex)
            fileOptions.directory = "stories"
            fileOptions.fileType = UriUtils.getFileFormat(url)
            fileOptions.storageType = StorageType.CACHE
            fileOptions.replaceExisting = false
        }), slideRequestCode++)

        // Codes stay within 1002669..1003669; 1003669 is used once, then the counter resets.
        if (slideRequestCode > 1003669) slideRequestCode = 1002669
    }

    /**
     * Returns an empty name when the URL is null or empty or the index is missing; otherwise story
     * 2 with .../My Pic.jpg gives 2_My-Pic when getFileFormat returns jpg.
     */
    fun getCategoryAndPreviewImageFileName(url: String?, storyIndex: Int?): String {
        return if (StringUtils.isEmpty(url) || storyIndex == null) {
            ""
        } else {
            "${storyIndex}_${getFormattedFileName(url)}"
        }
    }

    /**
     * Same rule with the slide index inserted, for example 2_0_My-Pic for slide 0 of story 2.
     */
    fun getSlideImageFileName(url: String?, storyIndex: Int?, contentUrlIndex: Int?): String {
        return if (StringUtils.isEmpty(url) || storyIndex == null || contentUrlIndex == null) {
            ""
        } else {
            "${storyIndex}_${contentUrlIndex}_${getFormattedFileName(url)}"
        }
    }

    fun getFormattedFileName(url: String?): String {
        return if (url == null) {
            ""
        } else {
            // Takes the text after the last slash (the whole string if there is none) and turns
            // spaces into hyphens. It then removes every occurrence of the dot plus format, not
            // only a trailing one.
            url.substring(url.lastIndexOf("/") + 1).replace(" ", "-")
                .replace("." + UriUtils.getFileFormat(url), "")
        }
    }

    /**
     * Only status 200 counts as success; any other status calls the matching failure method, and
     * codes outside all four ranges are ignored.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        if (requestCode == 1000666) {
            if (statusCode == 200) {
                val model = response.getResult(Stories::class.java)
                fetchStoriesCallback?.handleFetchStoriesSuccess(model)
            } else {
                fetchStoriesCallback?.handleFetchStoriesFailure()
            }
        } else if (requestCode in 1000667..1001667) {
            if (statusCode == 200) {
                // The cast requires getResult to return a non-null File.
                downloadStoryImageCallback?.handleDownloadPreviewImageSuccess(response.getResult(File::class.java) as File)
            } else {
                downloadStoryImageCallback?.handleDownloadPreviewImageFailure()
            }
        } else if (requestCode in 1001668..1002668) {
            if (statusCode == 200) {
                downloadStoryImageCallback?.handleDownloadCategoryImageSuccess(response.getResult(File::class.java) as File)
            } else {
                downloadStoryImageCallback?.handleDownloadCategoryImageFailure()
            }
        } else if (requestCode in 1002669..1003669) {
            if (statusCode == 200) {
                downloadStoryImageCallback?.handleDownloadSlideImageSuccess(response.getResult(File::class.java) as File)
            } else {
                downloadStoryImageCallback?.handleDownloadSlideImageFailure()
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildDownloadRequest(fetchStoryImageRequest: FetchStoryImageRequest, fileOptions: FileOptions): DownloadImageRequest {
            return DownloadImageRequest(fetchStoryImageRequest, fileOptions).also { downloadImageRequest ->
                downloadImageRequest.setFlag(1, true)
                downloadImageRequest.setFlag(911, false)
                downloadImageRequest.setFlag(811, true)
                downloadImageRequest.setFlag(812, true)
            }
        }
    }
}
