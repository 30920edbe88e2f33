package com.norledex.android.mobi.banking.tools.util

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FenmeRiaUtils @Inject constructor(
    @ApplicationContext val context: Context
) {
    companion object {
        /**
         * Parses query parameters from the given URI.
         *
         * @param uri The URI from which query parameters are extracted.
         * @return A map containing query parameter names as keys and their corresponding values.
         */
        fun parseQueryParameters(uri: Uri?): Map<String, String> {
            // A null uri, or keys without a value, give an empty map or skip those keys. For
            // repeated keys, only the first value is kept.
            return uri
                ?.queryParameterNames
                ?.mapNotNull { key ->
                    uri.getQueryParameter(key)?.let { key to it }
                }
                ?.toMap()
                ?: emptyMap()
        }

    }

    /**
     * Retrieves the appropriate meeting URL template based on the given parameters.
     *
     * @param isBookAMeeting Indicates whether the meeting is a booking or managing meeting.
     * @param sessionInfo SessionInfo if a user is logged in or not.
     * @return The appropriate URL template for booking or managing a meeting.
     */
    fun getMeetingLabel(isBookAMeeting: Boolean, sessionInfo: SessionInfo): String {
        // Login state chooses between the pre and post sign-on variants of both the book and the
        // manage templates.
        return if (isBookAMeeting && sessionInfo.isUserLoggedIn) {
            context.getString(R.string.post_sign_on_book)
        } else if (isBookAMeeting) {
            context.getString(R.string.pre_sign_on_book)
        }
        else {
            if(sessionInfo.isUserLoggedIn){
                context.getString(R.string.post_sign_on_manage)
            }
            else context.getString(R.string.pre_sign_on_manage)
        }
    }

    /**
     * Retrieves the meeting scheduler URL by replacing the placeholder item (${itrc}) in the
     * appropriate URL with the provided itrc value. The URL is constructed based on whether
     * it is a booking or a managing meeting, and whether the user is logged in or not.
     *
     * @param itrcCode The unique identifier to be inserted into the URL.
     * @param requireActivity Activity providing the source URI and the online banking base URL.
     * @param isBookAMeeting Flag indicating whether the meeting is a booking (true) or managing (false).
     * @param sessionInfo Session information containing the user login status.
     * @return The constructed URL for scheduling or managing the meeting.
     */
    fun getMeetingScheduleUrl(
        itrcCode: String,
        requireActivity: BankingActivity,
        isBookAMeeting: Boolean,
        sessionInfo: SessionInfo,
    ): String {
        // The source URI comes in as an intent extra and may be absent.
        val sourceUri = requireActivity.intent.extras?.getParcelable<Uri>("EXTRA_SOURCE_URI")
        // A source URI with a subSiteId key and any parameter equal to "manage" forces the manage
        // template, whatever isBookAMeeting says.
        var completeUrl = if (sourceUri?.let { parseQueryParameters(sourceUri).containsKey("subSiteId") && parseQueryParameters(sourceUri).containsValue("manage") } == true) {
            getMeetingLabel(false, sessionInfo).replace(
                oldValue = "\${itrc}",
                newValue = itrcCode
            )
        } else {
            getMeetingLabel(isBookAMeeting, sessionInfo).replace(
                oldValue = "\${itrc}",
                newValue = itrcCode
            )
        }
        // Relative templates are prefixed with the online banking base URL.
        if (!completeUrl.startsWith("http")) {
            completeUrl = "${requireActivity.apiProfile.onlineBankingBaseUrl}$completeUrl"
        }

        // Parse URL safely
        val uri = completeUrl.replace("#", "").toUri()
        val baseUrl = completeUrl.substringBefore("#")
        val queryParams = uri.queryParameterNames
        // The query is rebuilt so existing parameters come first and source parameters are added
        // after them.
        val builder = uri.buildUpon()?.clearQuery()

        // Copy existing query params
        queryParams?.forEach { key ->
            uri.getQueryParameters(key)?.forEach { value ->
                builder?.appendQueryParameter(key, value)
            }
        }

        // Merge sourceUri params only if not already in URL
        sourceUri?.let {
            // Source parameters never override a key that the template already has.
            parseQueryParameters(it).forEach { (key, value) ->
                if (queryParams != null && !queryParams.contains(key)) {
                    builder?.appendQueryParameter(key, value)
                }
            }
        }
        return builder?.build().toString().replace(baseUrl, "$baseUrl#")
    }
}
