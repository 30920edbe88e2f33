package com.norledex.tools.basic

import android.net.Uri

/**
 * Util class to assist with the management of URLs and Deep Links.
 */
@Suppress("BlankLine")
object DeepLinkUtils {
    const val deepLinkParameterUrl = "url="
    const val deepLinkParameterMenu = "menu"

    /**
     * Checks if a String is a valid URL
     *
     * @param url The original URL
     *
     * @return True if the URL has a valid format, false otherwise
     */
    fun isValidUrl(
        url: String,
        deepLinkRegex: String,
        domainRegex: String,
        rewardsRegex: String
    ): Boolean {
        return StringUtils.isNotEmpty(url) &&
            (
                url.startsWith(deepLinkRegex) ||
                    Regex(domainRegex).matches(url) ||
                    Regex(rewardsRegex).matches(url)
                )
    }

    /**
     * checks if the url is from a valid scheme
     *
     * @param url the original url
     *
     * @return true if the url has either cibcbanking:, pcfbanking:, simpliibanking: otherwise false
     */
    fun isValidDeepLink(url: String): Boolean {
        return url.startsWith("cibcbanking") || url.startsWith("pcfbanking") || url.startsWith("simpliibanking")
    }

    /**
     * Sample input: simpliibanking:// ... ?url=http://honda.com ... ?channel=native&brand=simplii&locale=fr
     * Sample output: http://honda.com
     * note: only extracts the url savvy spaces and symbols.
     *
     * @param uri original uri from handling/ on deep link.
     *
     * @return url valid custom deep link url.
     */

    fun getDeepLinkUrl(uri: Uri?): String {
        uri?.let {
            val splitByUrlParameter =
                it.toString().split(("(?<![\\w.-])" + Regex.escape(deepLinkParameterUrl)).toRegex(), 2).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // If there is no "url=", or nothing follows it, the result is an empty string. A null
            // uri also returns an empty string.
            return when {
                splitByUrlParameter.size >= 2 -> splitByUrlParameter[1]
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    /**
     * Append custom parameters channel native, brand and locale(if all are not already present) to the url passed.
     *
     * @param url original url.
     *
     * @param brand branding information.
     *
     * @return urlWithParameters new url with parameters passed.
     */
    fun addUrlParameters(url: String, brand: String): String {
        // An empty url comes back unchanged. Otherwise each missing parameter is joined with "&",
        // the first one with "?" when the url has no query yet. For example, "a?x=1" with brand "b"
        // becomes "a?x=1&channel=native&brand=b&locale=<current locale>", and "a" becomes
        // "a?channel=native&brand=b&locale=<current locale>".
        var urlWithParameters = url
        if (StringUtils.isNotEmpty(url)) {
            // These checks ignore case, so "CHANNEL=native" counts as present.
            if (!url.contains("channel=native", true)) {
                urlWithParameters += "&channel=native"
            }
            if (!url.contains("brand=", true)) {
                urlWithParameters += "&brand=$brand"
            }
            if (!url.contains("locale=", true)) {
                urlWithParameters += "&locale=${LocaleUtils.getLocale()}"
            }
            if (!url.contains("?")) {
                urlWithParameters = url + urlWithParameters.removePrefix(url).replaceFirst("&", "?")
            }
        }
        return urlWithParameters
    }

    /**
     * Formats a url
     *
     * @param url original url.
     *
     * @return url with added scheme if necessary.
     */
    fun formatUrl(url: String): String? {
        var fullUrl = url

        if (StringUtils.isNotEmpty(fullUrl) && !url.startsWith("https://") && !url.startsWith("http://")) {
            fullUrl = "http://$url"
        }

        return fullUrl
    }

    /**
     * Generates mobile link for sharing a deep link that will open the app.
     *
     * @param isCibc If the brand is CIBC or not.
     * @param authority The deep link authority.
     *
     * @return The deep link.
     */
    fun generateMobileLink(isCibc: Boolean, authority: String): String {
        val brandPrefix: String = if (isCibc) "cibcbanking" else "simpliibanking"
        return "$brandPrefix://$authority"
    }

    /**
     * Gets the deep link authority of some deeplink url.
     * For example, the deeplink mobile authority of "cibcbanking://transfer/success?rallaRenStatus=PEN" is 'transfer'
     *
     * @param deeplinkUrl The original deeplink url.
     *
     * @return The deep link authority.
     */
    fun getDeeplinkMobileAuthority(deeplinkUrl: String?): String = deeplinkUrl?.let { Uri.parse(it).encodedAuthority ?: "" } ?: ""
}
