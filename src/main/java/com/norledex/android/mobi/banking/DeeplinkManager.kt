/*
 * Turns an incoming deep link URI into the Intent that opens the app. processDeeplink tracks
 * campaign ids, strips tracking and `lid` parameters, then looks up a UniversalDeeplink entry
 * keyed by the link's path and fragment in the session data held by SessionBacking. A WEB_VIEW
 * entry becomes an app-scheme link whose `url` parameter carries the encoded web path with locale
 * and channel rewritten. Any other entry becomes an app-scheme link whose query is merged from the
 * entry's own parameters and the incoming ones. If no entry matches, a plain ACTION_VIEW intent
 * for the cleaned link is returned.
 */
package com.norledex.android.mobi.banking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.net.UrlQuerySanitizer.ParameterValuePair
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplink
import com.norledex.tools.basic.LocaleUtils
import java.net.URLEncoder
import java.util.regex.Pattern
import javax.inject.Inject

class DeeplinkManager @Inject constructor(
    private val sessionInfo: SessionInfo,
    private val analyticsManager: AnalyticsTrackingManager,
    private val sessionBacking: SessionBacking,
    private val deepLinkHelper: DeepLinkHelper = DeepLinkHelper()
) {

    /**
     * Pulls `key=value` pairs out of a fragment. For "/x?locale=fr&id=a-b" it matches "locale=fr"
     * and "id=a-b", because the value may be word runs joined by hyphens.
     */
    private val selroRaRegex = "(?<=[?&])\\w+(?==)=\\w+(-*\\w+)*"
    /**
     * Matches from the first `?itrc` or `&utrc`-style parameter to the end of the string. Every
     * parameter after it is dropped too, so "…?a=1&itrc=x&b=2" becomes "…?a=1".
     */
    private val trackingParamRegex = "[?&][ui]trc.*"
    private val internalTrackingKey = "itrc"
    private val externalTrackingKey = "utrc"
    private val localeKey = "locale"
    private val channelKey = "channel"
    private val nativeValue = "native"
    private val obrValue = "OBR"
    private val fxirValue = "fxir"
    private val fxCashValue = "fxcash"
    private val fxPmoValue = "fxpmo"
    private val siteIdKey = "siteId"
    private val subSiteIdKey = "subSiteId"
    private val lidKey = "lid"

    /**
     * For unit test
     */
    @VisibleForTesting
    fun getSelroRaRegexString() = selroRaRegex

    fun processDeeplink(context: Context, deeplinkUri: Uri?): Intent {
        deeplinkUri?.let {
            val uri = Uri.parse(it.toString().replace("#", ""))

            // Track internal and external campaign ids
            uri.getQueryParameter(internalTrackingKey).takeIf { trackingId ->
                !trackingId.isNullOrEmpty()
            }?.let { trackingId ->
                analyticsManager.deeplinkCampaignPackage.trackDeeplinkInternalCampaign(trackingId)
            }

            uri.getQueryParameter(externalTrackingKey).takeIf { trackingId ->
                !trackingId.isNullOrEmpty()
            }?.let { trackingId ->
                analyticsManager.deeplinkCampaignPackage.trackDeeplinkExternalCampaign(trackingId)
            }
        }

        // Formulate the new uri based on the given deep link
        val width = trackingParamRegex.toRegex().replace(deeplinkUri.toString(), "")
        val deepLinkUri = Uri.parse(width)

        // The isSimplii flag picks the URI scheme and one value mapping later on. The `lid`
        // parameter is removed only for this brand.
        val isSimplii = BANKING.getConfig().brandName == "pcf"

        val resultUniversalDeeplink =
            if (isSimplii) {
                removeLidParam(deepLinkUri)
            } else {
                deepLinkUri
            }

        val universalDeeplink = getUniversalDeeplinksValue(resultUniversalDeeplink)

        // WEB_VIEW entries carry their parameters inside the fragment and go through the web view
        // builder. Other entries, including a null lookup, take parameters from the real query
        // string.
        val mobiLink: Uri? =
            if (universalDeeplink?.flowType == "WEB_VIEW") {
                getDeeplinkWebViewWithQueryParametersReplaced(
                    universalDeeplink = universalDeeplink,
                    uri = resultUniversalDeeplink,
                    isSimplii = isSimplii
                )
            } else {
                getMobileLinkWithQueryParametersReplaced(
                    universalDeeplink = universalDeeplink,
                    deeplinkQueryParams = getUniversalDeeplinkQueryParams(resultUniversalDeeplink),
                    isSimplii = isSimplii
                )
            }

        return if (mobiLink != null) {
            deepLinkHelper.prepare(mobiLink).apply {
                putExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", true)
                // The action comes from the extras that DeepLinkHelper.prepare placed on the
                // intent. It is null when that extra is absent.
                var action: String? = extras?.getString("EXTRA_DEEP_LINK", null)

                // A signed-out user cannot be routed straight to a post-sign-on screen. Such an
                // action is swapped for SIGN_ON, unless the action also counts as pre-sign-on.
                if (!sessionInfo.isUserLoggedIn && action != null && LauncherActions.isPostSignOn(action) && !LauncherActions.isPreSignOn(action)) {
                    action = "com.norledex.mobi.android.SIGN_ON"
                }

                putExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION", action)

                // These checks read the action just stored, so they see SIGN_ON rather than the
                // original action when the swap above happened.
                val isAlertsWithoutLogin =
                    extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") == "com.norledex.mobi.android.MANAGE_ALERTS"
                val isCibcByExpediaWithoutLogin =
                    extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") == "com.norledex.mobi.android.CIBC_BY_EXPEDIA"
                if (isAlertsWithoutLogin) {
                    putExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", true)
                } else if (
                    isCibcByExpediaWithoutLogin &&
                    !BANKING.getRules().hasFeature("CIBCByExpedia")
                ) {
                    // Without the "CIBCByExpedia" feature rule, this destination falls back to the
                    // accounts screen.
                    putExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION", "com.norledex.mobi.android.MY_ACCOUNTS")
                }

                // The component is set explicitly so the intent always opens MainActivity,
                // whatever prepare produced.
                component = ComponentName(context, MainActivity::class.java)
            }
        } else {
            // No entry matched, or the entry had an empty androidAppLink. The cleaned link is
            // handed back as a generic view intent.
            Intent().apply {
                data = resultUniversalDeeplink
                action = Intent.ACTION_VIEW
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUniversalDeeplinksValue(uri: Uri?): UniversalDeeplink? {
        val uriPathAndFragment = getUriPathAndFragment(uri)

        val universalDeeplinksMap = with(sessionBacking){
            // The map exists only after it has been stored under this key in the session data. A
            // missing key or a value of another type yields null, and then no entry is found.
            if (sessionData.containsKey("keyUniversalDeeplinks")) (sessionData["keyUniversalDeeplinks"] as? Map<String, UniversalDeeplink>) else null
        }

        val universalDeeplink = universalDeeplinksMap?.get(uriPathAndFragment)

        if (universalDeeplink != null) {
            // The fragment is parsed as a URI of its own, so "#/x?redirect=r1" gives "r1". That
            // value selects a key from the entry's redirect map, and that key names a second entry
            // in the same session map.
            val redirectType = uri?.fragment?.toUri()?.getQueryParameter("redirect")
            if (redirectType != null) {
                val redirectDeeplink = universalDeeplinksMap.get(universalDeeplink.redirect?.get(redirectType))

                if (redirectDeeplink != null) {
                    // The redirect target is returned with its redirect map narrowed to the one
                    // redirectType entry used. If the target is missing, the original entry is
                    // returned instead.
                    return redirectDeeplink.copy(
                        redirect = mapOf(redirectType to universalDeeplink.redirect?.get(redirectType).orEmpty())
                    )
                }
            }
        }

        return universalDeeplink
    }

    @VisibleForTesting
    fun getDeeplinkWebViewWithQueryParametersReplaced(
        universalDeeplink: UniversalDeeplink?,
        uri: Uri,
        isSimplii: Boolean
    ): Uri? {
        var mobiLink: Uri? = null
        // Returns null unless an entry with a non-empty androidAppLink exists. Otherwise it builds
        // "<scheme>://<androidAppLink>?url=" and then appends the encoded web URL.
        universalDeeplink.let { deeplink ->
            if (deeplink != null && deeplink.androidAppLink.isNotEmpty()) {
                val mobiLinkString = StringBuilder()
                mobiLinkString.append(
                    generateBaseUrlWithAuthority(
                        isSimplii = isSimplii,
                        authority = deeplink.androidAppLink
                    )
                )
                mobiLinkString.append("?url=")

                val webUrlString = StringBuilder()
                webUrlString.append("${getUriPathAndFragment(uri)}?")

                // Stays null when the link has no fragment. In that case nothing is appended after
                // "?url=", yet a Uri is still returned.
                val fragmentUrlParams = uri.fragment?.let {
                    val pattern = Pattern.compile(selroRaRegex)
                    val matcher = pattern.matcher(it)

                    buildList {
                        while (matcher.find()) {
                            add(matcher.group()) // e.g., extract key-value pairs
                        }
                    }
                }

                val isFromCustomerService = deeplink.androidAppLink.contains("customerServices")

                fragmentUrlParams?.let { params ->
                    if (!isFromCustomerService) {
                        // Replace the locale with the current language and the channel with native
                        val substringParams =
                            params.map { param ->
                                val paramName = param.substringBefore("=")
                                "$paramName=${when(paramName){
                                    localeKey -> LocaleUtils.getLocale().language
                                    channelKey -> nativeValue
                                    else -> param.substringAfter("=")
                                }}"
                            }

                        var updatedParams =
                            substringParams.joinToString("&")

                        if (!updatedParams.contains("$channelKey=")) { // We add the channel param if missing in the web view url
                            updatedParams + "${if (updatedParams.isEmpty()) "" else "&"}$channelKey=$nativeValue"
                        } else {
                            updatedParams
                        }.let {
                            // The locale is appended only when the joined params lack it. An empty
                            // param list therefore ends up as "channel=native&locale=<lang>".
                            webUrlString.append(if(!it.contains("$localeKey=")) "$it&$localeKey=${LocaleUtils.getLocale().language}" else it)
                        }

                        // The whole path, fragment and query are encoded as one value, so their
                        // "?", "#" and "&" do not split the outer `url` parameter.
                        val webQueryParamsEncoded = URLEncoder.encode(webUrlString.toString(), "UTF-8")

                        mobiLinkString.append(webQueryParamsEncoded)

                    } else {
                        // keep customer service params as is
                        deeplink.redirect?.values?.forEach {
                            mobiLinkString.append(it)
                        }
                        mobiLinkString.append(
                            "?$channelKey=$nativeValue"
                        )
                    }
                }

                mobiLink = mobiLinkString.toString().toUri()
            }
        }

        return mobiLink
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUriPathAndFragment(uri: Uri?): String {
        val splitUrl =
            uri?.toString()?.split("?")
        val deepLinkFile =
            splitUrl?.get(0)?.toUri()
        return if (deepLinkFile?.fragment.isNullOrEmpty()) {
            deepLinkFile?.path.orEmpty()
        } else {
            "${deepLinkFile?.path.orEmpty()}#${deepLinkFile?.fragment}"
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getMobileLinkWithQueryParametersReplaced(
        universalDeeplink: UniversalDeeplink?,
        deeplinkQueryParams: List<ParameterValuePair>,
        isSimplii: Boolean
    ): Uri? {
        var mobiLink: Uri? = null
        // Returns null without an entry or an androidAppLink. With no incoming params, the base
        // app link is returned unchanged, including any query already in androidAppLink.
        universalDeeplink.let { deeplink ->
            if (deeplink != null && deeplink.androidAppLink.isNotEmpty()) {
                val mobiLinkString = StringBuilder()
                mobiLinkString.append(
                    generateBaseUrlWithAuthority(
                        isSimplii = isSimplii,
                        authority = deeplink.androidAppLink
                    )
                )

                if (deeplinkQueryParams.isNotEmpty()) {
                    val existingQueryMap =
                        deeplink.androidAppLink
                            .toUri()
                            .queryParameterNames
                            .associateWith { name ->
                                deeplink.androidAppLink
                                    .toUri()
                                    .getQueryParameter(name)
                            }

                    val mergedParamsMap = deeplinkQueryParams.map { it.mParameter to it.mValue }.toMap()

                    // Rewriting happens only when the incoming pairs differ from the query already
                    // in androidAppLink. A link that already carries exactly those parameters is
                    // left as is.
                    if (existingQueryMap != mergedParamsMap) {
                        appendMergedQueryParams(mobiLinkString, deeplink, deeplinkQueryParams, isSimplii)
                    }
                }

                mobiLink = mobiLinkString.toString().toUri()
            }
        }

        return mobiLink
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun appendMergedQueryParams(
        sb: StringBuilder,
        deeplink: UniversalDeeplink,
        deeplinkQueryParams: List<ParameterValuePair>,
        isSimplii: Boolean
    ): StringBuilder {
        // Existing query params already in the base URL
        val existingParams = deeplink.androidAppLink
            .toUri()
            .let { uri ->
                uri.queryParameterNames.associateWith { name ->
                    uri.getQueryParameter(name).orEmpty()
                }
            }

        // Mapped params from deeplinkQueryParams
        val mappedParams = linkedMapOf<String, String?>()

        var containsSiteIdInKeys = false
        deeplinkQueryParams.forEach { deeplinkQueryParam ->
            var mappedKey = deeplink.universalToSchemeKeyMapping?.get(deeplinkQueryParam.mParameter)
            val mappedValue = deeplink.universalToValueKeyMapping?.get(deeplinkQueryParam.mParameter)?.get(deeplinkQueryParam.mValue)
            var resultValue = mappedValue

            if (mappedKey == null) {
                when {
                    // Unmapped siteId becomes "menu". subSiteId also becomes "menu", but only if
                    // siteId came earlier, so "siteId=a&subSiteId=b" yields menu=b in the first
                    // menu position.
                    deeplinkQueryParam.mParameter == siteIdKey -> {
                        mappedKey = "menu"
                        containsSiteIdInKeys = true
                    }
                    deeplinkQueryParam.mParameter == subSiteIdKey && containsSiteIdInKeys -> mappedKey = "menu"
                    else -> mappedKey = deeplinkQueryParam.mParameter
                }
            }

            if (resultValue == null) {
                // These fixed fallbacks apply only when the entry maps no value. Any other value
                // passes through unchanged.
                when (deeplinkQueryParam.mValue) {
                    obrValue -> resultValue = "investorsedge"
                    fxirValue -> resultValue = "GMT"
                    fxCashValue -> resultValue = if (isSimplii) "FX" else "foreigncash"
                    fxPmoValue -> resultValue = "metals"
                    else -> resultValue = deeplinkQueryParam.mValue
                }
            }

            mappedParams[mappedKey] = resultValue
        }

        // Merge existing params with mapped ones
        // Mapped params override existing ones if same key
        val mergedParams = linkedMapOf<String?, String?>()
        // Existing parameters go in first and incoming ones second, so an incoming key replaces an
        // existing value but keeps that key's original position.
        mergedParams.putAll(existingParams)
        mergedParams.putAll(mappedParams)

        if (mergedParams.isNotEmpty()) {
            var isFirst = true
            // Clear existing query if present before appending
            val qIndex = sb.indexOf("?")
            if (qIndex >= 0) {
                // The base URL already holds androidAppLink's query. Cutting from the first "?"
                // prevents a duplicate query, since the merged map re-adds those parameters.
                sb.delete(qIndex, sb.length)
            }
            sb.append("?")

            mergedParams.forEach { (k, v) ->
                if (!isFirst) {
                    sb.append("&")
                } else {
                    isFirst = false
                }
                // Keys and values are joined as they are, with no encoding.
                sb.append("$k=$v")
            }
        }

        return sb
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUniversalDeeplinkQueryParams(uri: Uri?): List<ParameterValuePair> {
        // The sanitizer parses the query part of the URI string into parameter and value pairs,
        // which the merge code reads through mParameter and mValue.
        val sanitizer = UrlQuerySanitizer(uri.toString())
        return sanitizer.parameterList // separate queryParams in a list of k,v objects
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun generateBaseUrlWithAuthority(isSimplii: Boolean, authority: String): String {
        val baseUrl = if (isSimplii) {
            SIMPLII_SCHEME
        } else {
            CIBC_SCHEME
        }

        val baseUrlWithAuthority = "$baseUrl://$authority"

        return baseUrlWithAuthority
    }

    fun removeLidParam(uri: Uri): Uri {
        val queryParams = uri.queryParameterNames

        if (!queryParams.contains(lidKey)) {
            return uri
        }

        // The query is cleared and rebuilt from every name except `lid`. Each value of a repeated
        // parameter is appended again, so "?a=1&a=2&lid=9" becomes "?a=1&a=2".
        val builder: Uri.Builder = uri.buildUpon().clearQuery()

        queryParams.filter {
            it != lidKey
        }.forEach {
            val values: List<String> = uri.getQueryParameters(it)
            for (value in values) {
                builder.appendQueryParameter(it, value)
            }
        }

        return builder.build()
    }
}

/**
 * Scheme used by generateBaseUrlWithAuthority when isSimplii is true. CIBC_SCHEME below is used
 * for every other brand.
 */
private const val SIMPLII_SCHEME = "simpliibanking"
private const val CIBC_SCHEME = "cibcbanking"
