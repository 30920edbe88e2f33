package com.norledex.android.mobi.banking.modules.welvilia

import android.net.Uri
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.norledex.analytics.consentmanagement.BaseUserConsentWebViewClient
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.mmi.MicroCarouselCallToAction
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.norledex.ebanking.models.mmi.WelviLiaDeeplinkMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.util.Locale

internal open class MxWebViewClient(
    val listener: MxWebClientListener?
) : BaseUserConsentWebViewClient() {
    private val pingUrl = "mx://pulse/ping"
    private val beatCtaUrl = "mx://pulse/beat/cta"
    private val microCarouselCtaUrl = "mx://pulse/micro-carousel/cta"
    private val mxScheme = "mx://"
    private val metadataParam = "metadata"
    private val amountKey = "amount"
    private val lastThreeKey = "last_three"
    private val lastFourKey = "last_four"

    /**
     * Keys have the form "beatTemplate_action". If this is read on a beat URL before it has been
     * assigned, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var welviLiaDeeplinks: Map<String, WelviLiaDeeplink>
    private val outOfDateErrorCode = "5965"

    /**
     * Reads the "metadata" query parameter and decodes it as JSON into clazz with Moshi. When the
     * parameter is missing, the empty string fails to parse. That failure, and any other parse
     * error, is caught and yields null, so callers get null rather than an exception.
     */
    private fun <T> fromQueryParameter(clazz: Class<T>, url: String): T? {
        val uri: Uri = Uri.parse(url)
        val metadata = uri.getQueryParameter(metadataParam) ?: ""
        val adapter: JsonAdapter<*> =
            Moshi.Builder().build().adapter(clazz)
        return try {
            adapter.fromJson(metadata) as T
        } catch (e: Exception) {
            null
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        // The base class is called for its own handling, and its result is ignored. The answer
        // comes from handleUrl.
        super.shouldOverrideUrlLoading(view, url)
        return handleUrl(url)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleUrl(url: String): Boolean {
        when {
            url.startsWith(pingUrl) -> {
                listener?.initiateHeartBeatRequest()
            }

            url.startsWith(beatCtaUrl) -> {
                val welviLiaDeeplinkMetadata = fromQueryParameter(
                    WelviLiaDeeplinkMetadata::class.java,
                    url
                )
                // Example: beatTemplate "card" and action "pay" give "card_pay". If the metadata
                // is null, the key becomes "null_null".
                val key = "${welviLiaDeeplinkMetadata?.beatTemplate}_${welviLiaDeeplinkMetadata?.action}"
                if (welviLiaDeeplinks.containsKey(key)) {
                    welviLiaDeeplinks[key]?.let {
                        it.page.run {
                            BANKING.getUtilities().analyticsTrackingManager.welviLiaPackage
                                .trackInsightsClickState(hierarchy, name)
                        }
                        // Any French locale picks deeplinkFr, falling back to the default
                        // deeplink.
                        val locale = Locale.getDefault()
                        val deeplink =
                            if (locale.language == Locale.FRENCH.language) {
                                it.deeplinkFr ?: it.deeplink
                            } else {
                                it.deeplink
                            }

                        // The check looks for the key's text in the link. The link itself is then
                        // used as the format string, with the amount as its only argument. An
                        // amount such as 1.5E7 becomes "15000000", and a missing amount becomes
                        // "".
                        val deeplinkWithAmount = if (deeplink.contains(amountKey)) {
                            // plain notation keeps the amount free of exponent form
                            val bigDecimalAmount = welviLiaDeeplinkMetadata?.amount?.let { amount ->
                                BigDecimal(amount.toString()).toPlainString()
                            }

                            String.format(
                                deeplink,
                                bigDecimalAmount ?: ""
                            )
                        } else {
                            deeplink
                        }

                        // Each step's output is the format string for the next, so the last-three
                        // and last-four values are placed one after another in the same way.
                        val deeplinkWithLastThree = if (deeplinkWithAmount.contains(lastThreeKey)) {
                            String.format(deeplinkWithAmount, (welviLiaDeeplinkMetadata?.lastThree ?: ""))
                        } else {
                            deeplinkWithAmount
                        }

                        val deeplinkWithLastFour =
                            if (deeplinkWithLastThree.contains(lastFourKey)) {
                                String.format(
                                    deeplinkWithLastThree,
                                    welviLiaDeeplinkMetadata?.lastFour ?: ""
                                )
                            } else {
                                deeplinkWithLastThree
                            }

                        // For tracked web pages, only the inner "url" query parameter is opened.
                        // If that parameter is absent, nothing is launched and the method still
                        // returns true at its end.
                        if (deeplinkWithLastFour.contains("openWebPageWithTracking")) {
                            val uri: Uri = Uri.parse(deeplinkWithLastFour)
                            val webUrl: String? = uri.getQueryParameter("url")
                            webUrl?.let {
                                listener?.onLaunchWebsite(webUrl)
                                return true
                            }
                        } else {
                            listener?.onLaunchInternalDeeplink(deeplinkWithLastFour)
                        }
                    }
                } else {
                    // The key is not in the table, so this call to action is reported as coming
                    // from an out-of-date app and error code 5965 is sent.
                    BANKING.getUtilities().analyticsTrackingManager.welviLiaPackage.trackCtaOutOfDateAppState()
                    listener?.onError(outOfDateErrorCode)
                    return true
                }
            }

            url.startsWith(microCarouselCtaUrl) -> {
                val microCarouselCallToAction =
                    fromQueryParameter(
                        MicroCarouselCallToAction::class.java,
                        url
                    )
                // If the metadata could not be parsed, both values reach the listener as null.
                listener?.onContextualInsightCallToAction(microCarouselCallToAction?.beatGuid, microCarouselCallToAction?.beatTemplate)
            }
            url.startsWith(mxScheme) -> {}
            else -> {
                // Returning false tells the WebView to load this non-mx URL normally.
                return false
            }
        }
        return true
    }
}
