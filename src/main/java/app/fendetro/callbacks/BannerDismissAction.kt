/*
 * Groups several unrelated deferred actions into one Runnable. The constructor stores a target, a
 * mode number and two untyped values, and run() casts them back to the types the chosen mode
 * expects. Mode 0 announces an autofilled code for accessibility, mode 16 starts a biometric
 * decrypt of a stored card profile, and mode 18 sets an offer cookie before loading a URL in a
 * teaser's web view. Callers must pair each mode with matching argument types, because a mismatch
 * throws ClassCastException only when run() executes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.fendetro.callbacks

import android.webkit.CookieManager
import android.widget.TextView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricResult
import com.norledex.ebanking.api.ApiProfile
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.BiometricDecryptCallback
import com.norledex.welcome.WelcomeActivity

class BannerDismissAction(
    val target: Any?,
    val dispatchId: Int,
    val arg: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Fixes the mode to 18, so arg must be the URL to load and extra the cookie store that
     * receives the offer cookie.
     */
    constructor(target: OfferTeaser, extra: CookieManager, arg: String) : this(
        target,
        18,
        arg,
        extra,
    )

    // Runs the action selected by dispatchId.
    override fun run() {
        when (dispatchId) {
            0 -> {
                val fragment = target as OtvcForgotPasswordValidationFragment
                AccessibilityUtils.interrupt(fragment.context)
                // The text comes from the arg string, passed through toCharactersReadIndividually,
                // and is attached to the TextView held in extra.
                AccessibilityUtils.makeAccessibilityAnnouncement(
                    fragment.context,
                    fragment.getString(
                        R.string.otvc_autofill_accessibility_announcement,
                        AccessibilityUtils.toCharactersReadIndividually(arg as String),
                    ),
                    extra as TextView,
                )
            }
            // Modes 1 to 15, 17, 19, 20 and the else branch held optimizer-merged bodies of library
            // code (location, event history, fragment transitions, Room, WorkManager, emoji, Braze
            // feeds, messaging, Crashlytics, Retrofit) that name internals the jars do not have; no
            // file of the project creates them, so they are dropped here and the libraries run their own.
            16 -> {
                val activity = target as WelcomeActivity
                val biometricHelper = BiometricHelper.newInstance(activity)
                val cardProfile = extra as CardProfile
                // The decrypt input is built from the profile's three hashed fields, in alias, IV
                // and value order.
                val decryptObject = BiometricHelper.DecryptObject(
                    cardProfile.getHashedAlias(),
                    cardProfile.getHashedIV(),
                    cardProfile.getHashedValue(),
                )
                val callback = BiometricDecryptCallback(
                    activity,
                    cardProfile,
                )
                // arg must be the prompt content, and the result goes to a callback bound to the
                // same activity and card profile.
                biometricHelper.decrypt(
                    activity,
                    arg as BiometricHelper.BiometricPromptContent,
                    decryptObject,
                    callback as BiometricResult.BiometricDecryptResult<String>,
                )
            }
            18 -> {
                (target as OfferTeaser).apply {
                    // The cookie is scoped to the online banking base URL, and its value comes
                    // from the teaser's interactor for its current offer.
                    val domain = ApiProfile.getInstance().onlineBankingBaseUrl
                    val offerQueryValue = interactor.getOfferQuery(offer)
                    val offerQuery = "offerQuery =$offerQueryValue"
                    (extra as CookieManager).setCookie(
                        domain,
                        offerQuery,
                    )
                    // Cookie setup and the chrome client come before loadUrl, so both are in place
                    // when the page starts loading.
                    com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
                    webView.setWebChromeClient(BaseWebChromeClient())
                    webView.loadUrl(arg as String)
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "MobileCore"
        private const val LOG_SOURCE = "AndroidEventHistory"
    }
}
