/*
 * Shows dispute web content with a close-style action bar and ends with a cancelled result when
 * back is pressed. Base64 documents sent from the page are decoded and saved to the cache through
 * FileLoader, tagged with a fixed request code. That code lets onCompleteServiceRequest take this
 * save's completion and pass every other request to the parent activity.
 */
package com.norledex.app.modules.disputes

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import com.norledex.app.R
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.modules.files.FileLoader
import com.norledex.framework.services.modules.files.requests.SaveFileRequest
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.models.FileOptions
import com.norledex.tools.models.StorageType
import java.io.ByteArrayInputStream
import java.io.File
import timber.log.Timber

class DisputeWebViewActivity : EmberWebKitActivity() {

    /**
     * Request code used to recognise the completion of the document save among other service
     * requests.
     */
    private val downloadRequestCode = 1297

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionbar = setupSupportActionbar(title, MastheadNavigationType.CLOSE)
        actionbar.apply {
            setHomeAsUpIndicator(R.drawable.button_selector_back_actionbar)
            setHomeActionContentDescription(R.string.accessibility_button_go_back)
        }
    }

    /**
     * Handles back key behaviour for webview client
     */
    override fun onBackPressed() {
        // Back always closes the screen with RESULT_CANCELED instead of moving back through the
        // page history.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Handles encoded content for document retrieval. Saves to a file and notifies app of
     * complete encoded data parsing.
     */
    override fun viewBase64Data(data: String?, fileFormat: String?, encodingFormat: String?) {
        // Nothing happens if any argument is null or the encoding is anything other than exactly
        // "base64".
        if (data == null || fileFormat == null || encodingFormat == null) return
        if (encodingFormat == "base64") {
            try {
                // Malformed base64 throws here and is logged by the catch below, so the user gets
                // no file.
                val decoded = Base64.decode(data, Base64.DEFAULT)
                // Every document is written to the same cache path, temp/File as pdf, with
                // replaceExisting overwriting the previous save; fileFormat is only checked for
                // null.
                val options = FileOptions().apply {
                    stream = ByteArrayInputStream(decoded)
                    directory = "temp"
                    fileName = "File"
                    fileType = "pdf"
                    storageType = StorageType.CACHE
                    replaceExisting = true
                }
                val request =
                    SaveFileRequest(options)
                FileLoader().makeRequest(this, request, downloadRequestCode)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Handles the result of the file save request.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response?
    ) {
        // For the save request, only status 200 is acted on; other statuses for this code are
        // neither handled nor forwarded.
        if (requestCode == downloadRequestCode) {
            // Handles success request.
            if (statusCode == 200) {
                handleDownloadProductDocumentSuccess(response?.result as File)
            }
        } else {
            super.onCompleteServiceRequest(
                statusCode,
                requestCode,
                apiRequest,
                response
            )
        }
    }
}
