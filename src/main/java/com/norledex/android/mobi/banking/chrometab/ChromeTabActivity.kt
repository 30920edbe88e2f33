/*
 * Opens a URL passed in the launching intent in a browser custom tab, or in any app that can view
 * it. In onCreate a signed-in user first gets a one-time token: the URL goes out as the token
 * request's actionUrl. When that request succeeds, onCompleteServiceRequest puts the token into
 * the URL and opens it. A signed-out user gets the URL opened at once. openUrl checks for a custom
 * tabs service in one fixed browser package and falls back to a plain view intent; both routes
 * launch through the result launcher registered at construction.
 */
package com.norledex.android.mobi.banking.chrometab

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.ASRToken
import com.norledex.ebanking.requests.FetchTokenRequest
import com.norledex.framework.extensions.setupBrowserIntent
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import app.fenmeria.ChequeDetailsButtonListener

class ChromeTabActivity: ParityActivity() {

    companion object {
        const val EXTRA_URL = "ChromeTabActivity.EXTRA_URL"
    }

    private val tokenRequestCode = "zTokenRequestCode"
    /**
     * Reads the extra on first use only; a missing intent or extra gives an empty string, which is
     * still opened as is.
     */
    private val urlLazy = lazy { intent?.getStringExtra(EXTRA_URL) ?: "" }
    val url: String get() = urlLazy.value
    /**
     * Read once when the activity object is built; when null, the timers are simply not paused.
     */
    val sessionIntegration: SessionIntegration? = BANKING.sessionIntegration
    /** No screen of its own: the page opens in a browser tab over it, so there is no content for a drawer. */
    override fun hasDrawer(): Boolean = false
    /**
     * Reacts only to the token request from onCreate, since both sides derive the request code
     * from the same string's hashCode; any status other than 200 leaves the user with nothing
     * opened.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)
        if (statusCode == 200 && requestCode == tokenRequestCode.hashCode()) {
            val req = apiRequest as FetchTokenRequest
            // The dollar sign is escaped, so the literal text ${ott} is replaced: an action URL
            // ending in token=${ott} ends in the fetched one-time token instead.
            val deepLinkUrl = req.actionUrl.replace("\${ott}", (response.result as ASRToken).oneTimeToken)
            // Before handing over to the browser, the shared accounts manager is reset and any
            // session timers are paused.
            AccountsManager.getInstance().reset()
            sessionIntegration?.pauseTimers()
            openUrl(deepLinkUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Put on the intent before super.onCreate, so the drawer extra is already there while the
        // base onCreate runs.
        intent?.putExtra("drawer", SidePanelDrawerType.CHATBOT.id)
        super.onCreate(savedInstanceState)
        // When signed in, nothing opens here; the URL opens later from onCompleteServiceRequest,
        // once the token arrives.
        if (SERVICES.sessionInfo.isUserLoggedIn) {
            val req = FetchTokenRequest(RequestName.GET_ASR_TOKEN)
            req.actionUrl = url
            makeServiceRequest(req, tokenRequestCode.hashCode())
        } else {
            openUrl(url)
        }
    }


    fun openUrl(url: String) {
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        serviceIntent.setPackage("com.android.chrome")
        // An empty list means no service in that package answers the custom tabs connection
        // action, so the generic view intent below is used.
        val resolvedInfo = packageManager.queryIntentServices(serviceIntent, 0)
        // Browser is installed
        if (resolvedInfo.isNotEmpty()) {
           val bitmap = BitmapFactory.decodeResource(resources, R.drawable.button_selector_delete)
            val intent = CustomTabsIntent.Builder().run {
                setCloseButtonIcon(bitmap)
                val typedValue = TypedValue()
                // Resolves the theme's colorPrimary, following references, so the tab toolbar uses
                // that colour.
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                setToolbarColor(typedValue.data)
                setShowTitle(true)
                build().intent
            }

            // setupBrowserIntent may return null, and then nothing is launched.
            setupBrowserIntent(intent, url)?.let {
                resultLauncher.launch(it)
            }
        } else {
            resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * As a property initializer this registers during construction, before the activity starts,
     * which the activity result API requires; openUrl is only called after construction, so its
     * earlier position in the class is harmless.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChequeDetailsButtonListener(this, 11))
}
