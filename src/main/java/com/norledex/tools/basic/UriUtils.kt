package com.norledex.tools.basic

import android.net.Uri

/**
 * A collection of Utilities that handle Uri.
 */
object UriUtils {

    /**
     * Updates the current provided `url` string by appending the value
     * to the `key` in a query parameter.
     * Null or empty `key` or `value` will not be appended.
     *
     * @param url The String representation of the uri request.
     * @param key The key parameter that needs to be appended to [url]
     * @param value The value for the `key` parameter that needs to be appended to [url]
     * @return The updated url string with the key value pair appended.
     */
    @JvmStatic
    fun appendQueryParameter(url: String, key: String?, value: String?): String {
        // Returned as passed whenever key or value is null or empty, so callers can pass optional
        // parameters without checking them first.
        var urlToReturn = url
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            val uri = Uri.parse(urlToReturn)
            // Uri.Builder encodes the key and value, and an existing query keeps its parameters; a
            // repeated key is added again, not replaced.
            urlToReturn = uri.buildUpon()
                .appendQueryParameter(key, value)
                .build()
                .toString()
        }
        return urlToReturn
    }

    /**
     * extracts the extension of the file passed as a URI.
     * This function will simply look at the String and
     * grab its extension. It will not take server response into account.
     *
     * @param url a String representation of the file Uri.
     * @return the file extension of the provided [url].
     */
    @JvmStatic
    fun getFileFormat(url: String?): String {
        // Null or empty input gives an empty string rather than throwing.
        if (url.isNullOrEmpty()) return ""
        // With no dot, lastIndexOf gives -1 and the whole string is returned; "a/b.pdf" gives
        // "pdf", and a trailing dot gives "".
        return url.substring(url.lastIndexOf(".") + 1)
    }

    /**
     * Will extract the next unconsumed node relative to the current action specified.
     * Example:
     * uri path is <..../specific-offers>. The method will return `specific-offers`
     * uri path is <..../offers/specific`. The method will return `specific`.
     * @param uri the Uri of the current incoming action.
     * @param currentDeepLinkAction the current action fired from the deeplink
     * @return next sub action node if available, an empty string otherwise
     */
    @JvmStatic
    fun getUriNextAction(uri: Uri?, currentDeepLinkAction: String?): String {
        uri ?: return ""
        // Both the authority and the action are required; without either there is nothing to match
        // against.
        if (uri.authority == null || currentDeepLinkAction == null) return ""
        val authority = uri.authority!!
        val pathSegments = uri.pathSegments
        if (StringUtils.isBlank(currentDeepLinkAction)) return ""

        // This is a substring test, so action "offers" also matches authority "specific-offers";
        // the first path segment is then the next action.
        if (authority.contains(currentDeepLinkAction)) {
            if (pathSegments.isNotEmpty()) return pathSegments[0]
        } else {
            // The first matching segment wins when the action appears more than once in the path.
            var currentActionIndex = pathSegments.indexOf(currentDeepLinkAction)
            val isCurrentActionLastIndex = currentActionIndex + 1 == pathSegments.size
            // An action that is missing (-1) or already the last segment has no next node, so an
            // empty string is returned.
            if (!isCurrentActionLastIndex && currentActionIndex != -1) {
                currentActionIndex++
                return pathSegments[currentActionIndex]
            }
        }
        return ""
    }
}
