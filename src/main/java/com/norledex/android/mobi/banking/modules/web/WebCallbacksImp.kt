/*
 * Exposes native actions to JavaScript running in a WebView; every method is marked
 * @JavascriptInterface, and Android calls such methods on a WebView background thread rather than
 * the main thread. Most calls are forwarded to the supplied ParityActivity for document downloads,
 * orientation changes, launcher actions and starting screens, while close requests go to the
 * closePage callback. The navigateTo overloads turn a deep link into an intent and route it by the
 * flags and link authority, and the optional launcher and share callback are used only when
 * provided.
 */
package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.DisplayUtils
import org.json.JSONObject
import timber.log.Timber

open class WebCallbacksImp(
    val closePage: () -> Unit,
    val sessionManager: SessionManager,
    val sessionInfo: SessionInfo,
    val deepLinkBaseUrl: String? = "",
    val resultLauncher: ActivityResultLauncher<Intent>? = null,
    val parityActivity: ParityActivity,
    val isFromPayPro: Boolean = false,
    val resolveIntent : ((String) -> Unit)? = null
) : WebJSInterface {

    @JavascriptInterface
    override fun viewData(data: String?, fileFormat: String?, encodingFormat: String?) {
        parityActivity.viewBase64Data(data, fileFormat, encodingFormat)
    }

    @JavascriptInterface
    override fun openInExternalBrowser(url: String) {
        launchExternalBrowser(url, parityActivity)
    }

    @JavascriptInterface
    override fun close() {
        closePage()
    }

    @JavascriptInterface
    override fun viewDocument(url: String?) {
        // Delegates to the two-argument overload with null options, so both forms end in
        // downloadDocument.
        viewDocument(url, null)
    }

    @JavascriptInterface
    override fun closeView() {
        closePage()
    }

    @JavascriptInterface
    override fun openInExternalBrowser(url: String?, options: String?) {
        val bundle = Bundle()
        // The options string is ignored; the URL always opens through the unauthenticated
        // custom-tab action.
        bundle.putString("ChromeTabActivity.EXTRA_URL", url)
        parityActivity.navigateLauncherAction("com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB", bundle, 0)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @JavascriptInterface
    override fun lockOrientation() {
        // Only applies on phones; unlockOrientation checks the layout through a different
        // DisplayUtils method.
        if (DisplayUtils.isPhone()) {
            parityActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @JavascriptInterface
    override fun viewDocument(url: String?, options: String?) {
        parityActivity.downloadDocument(url, options)
    }

    @JavascriptInterface
    override fun viewHISADocument(documentId: String?) {
        parityActivity.downloadHISAPdf(documentId)
    }

    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String, jsonData: String?) {
        // A null jsonData parses as an empty string, which JSONObject rejects; the exception is
        // logged and the deep link is used unchanged, e.g. ("x", null) navigates to "x".
        val encodedUrl = try {
            JSONObject(jsonData ?: "").let { it.asUrlEncoded(it) }
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
        navigateTo("$availableDeeplink${encodedUrl.orEmpty()}")
    }

    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String) {
        // The accounts cache is reset before every navigation, including the PayPro case that only
        // closes the page.
        AccountsManager.getInstance().reset()
        val uri = Uri.parse(availableDeeplink).run {
            if (this.authority == null) {
                Uri.parse(deepLinkBaseUrl + "://" + availableDeeplink)
            } else {
                this
            }
        }
        // The intent is prepared before the branch, even for the cases below that never use it.
        val deeplinkActionIntent =  DeepLinkHelper().prepare(uri)

        // From PayPro the page always closes and the link is not followed.
        if(isFromPayPro){
            close()
            return
        } else if (uri.authority == "bookAMeetingSignOn") {
            // Launching through the result launcher returns the result to whoever registered it;
            // with no launcher the link is silently dropped.
            resultLauncher?.launch(deeplinkActionIntent)
            return
        } else if (uri.authority == "MyProfile") {
            parityActivity.startMyProfile()
        } else {
            // The meeting-scheduler action is sent through a dedicated activity method rather than
            // a plain startActivity.
            val isFenmeRia = deeplinkActionIntent.action == "com.norledex.mobi.android.MEETING_SCHEDULER"
            if (isFenmeRia) {
                parityActivity.startMeetingSchedular(deeplinkActionIntent)
            } else {
                parityActivity.startActivity(deeplinkActionIntent)
            }
        }
    }

    @JavascriptInterface
    override fun notifyError(errorCode: String) {
        // The JavaScript error code is wrapped in Problems and shown in the shared error dialog.
        val problems = Problems(errorCode)
        ProblemsErrorDialogFragment.show(problems,parityActivity.supportFragmentManager)
    }

    @JavascriptInterface
    override fun notifyFinished() {
        // Finishing is treated exactly like a close request.
        close()
    }

    @JavascriptInterface
    override fun notifyLoaded() {
    }

    @JavascriptInterface
    override fun openExternalLink(url: String, isSsoRequired: Boolean) {
        val bundle = Bundle()

        // Any URL beginning with "http" (http or https) is used as given; otherwise it is appended
        // to the online banking base URL, e.g. "/faq" becomes base + "/faq".
        val isAnAbsoluteUrl = url.startsWith("http")

        bundle.putString(
            "ChromeTabActivity.EXTRA_URL",
            if (isAnAbsoluteUrl) url else "${parityActivity.apiProfile.onlineBankingBaseUrl}$url"
        )

        // SSO-required links open through the authenticated custom-tab action, others through the
        // unauthenticated one.
        if (isSsoRequired) {
            parityActivity.navigateLauncherAction("com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB", bundle, 0)
        } else {
            parityActivity.navigateLauncherAction("com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB", bundle, 0)
        }
    }

    @JavascriptInterface
    override fun setupSessionStorage() {
        // A new MtoInteractor is created on each call and passed in with the session objects.
        val mtoInfo = MtoInteractor.newInstance()
        setUpSessionStorage(sessionManager, sessionInfo, mtoInfo)
    }

    @JavascriptInterface
    override fun triggerShareSheet(data: String?) {
        // Nothing happens when either the data or the share callback is null.
        data?.let { resolveIntent?.invoke(data) }
    }

    @JavascriptInterface
    override fun unlockOrientation() {
        if (DisplayUtils.isPhoneLayout(parityActivity)) {
            parityActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
