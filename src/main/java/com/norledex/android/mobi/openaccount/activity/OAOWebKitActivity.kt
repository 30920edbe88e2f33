/*
 * Hosts a web-based account-opening flow and answers the callbacks that its web client raises
 * through ProductSelectorWebViewClientInterface. On creation, a deep link that carries query
 * parameters is turned into a fresh launch of the same runtime class with initParams, and this
 * instance finishes. Otherwise the activity clears cached form, application and product data and
 * sets up the action bar. As pages load, updateTitle picks the title, logo and navigationType, and
 * setupSessionStorage writes the session token, client type and, for wait pages, the application
 * ID into the page's session storage. Sign-on and product results come back through
 * onActivityResult, and saved documents come back through onCompleteServiceRequest.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.braze.Braze
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.main.helpers.EnterpriseLiveChatHelper
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.selrora.analytics.OAOProductDataManager
import com.norledex.android.mobi.selrora.managers.RecommendedProductsManager
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore
import com.norledex.android.mobi.selrora.types.ViewStateType
import com.norledex.android.mobi.openaccount.R
import com.norledex.android.mobi.openaccount.fragment.OAOWebKitFragment
import com.norledex.android.mobi.openaccount.servicesapi.managers.FormCachingManager
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.masthead.MastheadNavigationType.BACK
import com.norledex.component.masthead.MastheadNavigationType.CLOSE
import com.norledex.component.masthead.MastheadNavigationType.DRAWER
import com.norledex.component.masthead.MastheadNavigationType.NONE
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.webview.BaseWebViewFragment
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.modules.files.FileLoader
import com.norledex.framework.services.modules.files.requests.SaveFileRequest
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.models.FileOptions
import com.norledex.tools.models.StorageType
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import org.json.JSONObject
import timber.log.Timber

/**
 * The Activity that maintains the WebKit Life Cycle.
 */
abstract class OAOWebKitActivity : EmberWebKitActivity(),
    ProductSelectorWebViewClient.ProductSelectorWebViewClientInterface {

    // flag to ensure top navigation bar menu items are correctly set
    var navigationType : MastheadNavigationType? = null; private set

    /**
     * Read once when the instance is built and passed to both setupUpdatedSupportActionBar calls.
     */
    private val lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")
    /**
     * Set to true by updateTitle as soon as any URL contains "offers", and nothing here sets it
     * back, so later pages keep the offers title and the toolbar colour.
     */
    private var isOffersFlow = false

    override fun getContentViewId(): Int = R.layout.activity_oao_webview

    /**
     * Variable to hold initialization parameters.
     */
    private val initParams = HashMap<String, String>()

    /**
     * Gets a tag identifier for a notification dialog when a user wants to log out *
     */
    val logoutDialogTag = "dialog_logout"

    /**
     * Built on the first getClient call, with this activity passed for all three constructor
     * arguments.
     */
    private val client by lazy {
        ProductSelectorWebViewClient(this, this, this)
    }

    override fun isOAOPreLoginSessionActive(): Boolean = true

    override fun createWebViewFragment(): BaseWebViewFragment = OAOWebKitFragment()

    override fun getClient(): WebViewClient = client

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionIntegration?.setupWebview()
        // A missing extra gives null, so the deep-link branch is skipped and the normal setup
        // runs.
        val deepLink: Uri? = intent.extras?.get(sourceUriExtra) as Uri?
        deepLink?.apply {
            val scheme = scheme
            val path = path
            val uri = getQueryParameter("url")
            val params = queryParameterNames

            // External Offer deep links enter through here and the following handles those
            if ((scheme != null) && (scheme == "cibcbanking") && (uri == null) && (path != null) && !path.startsWith("/ebm-resources")) {
                // The scheme, path and parameter tests must all pass. For example, a link with the
                // matching scheme, path /offer and ?offerId=7 relaunches with initParams holding
                // offerId=7 plus the fixed channel entries, while the same link without parameters
                // falls through to the normal setup.
                if (!params.isEmpty()) {
                    // Here this is the Uri, and createDeepLinkIntent refills the initParams field
                    // as a side effect.
                    val deepLinkIntent = createDeepLinkIntent(this)
                    deepLinkIntent.putExtra("initParams", initParams)
                    startActivity(deepLinkIntent)
                    // The relaunch intent carries no source URI extra, so the new instance skips
                    // this branch and runs the cleanup below, while this instance returns before
                    // reaching it.
                    finish()
                    return
                }
            }
        }
        // flush out the title.
        title = if (isCibcBuild && (title != getString(R.string.systemaccess_targeted_offers_products_title))) {
            ""
        } else {
            title
        }
        // These three stores are cleared on every creation, so each new instance starts the flow
        // with empty form, application and product data.
        FormCachingManager.getInstance().flush()
        OpenAccountDataStore.getInstance().wipeApplicationData()
        OAOProductDataManager.getInstance().clearAll()
        // Both navigation slots start as NONE, and updateTitle sets the bar up again once pages
        // load.
        setupUpdatedSupportActionBar(lowerNavigationBar, title, null, NONE, NONE)
    }

    /**
     * Generate Intent from cibcbanking:// Deep Linked Url
     */
    private fun createDeepLinkIntent(data: Uri): Intent {
        // Targets the runtime class of this activity, opens the select-product view state and
        // copies each query parameter into initParams before the fixed entries are added. Because
        // the fixed keys are written last, a link parameter named locale or channelID is
        // overwritten.
        val params = data.queryParameterNames
        val deepLinkIntent = Intent(applicationContext, javaClass)
        deepLinkIntent.putExtra(acctOpenExtraKey, acctOpenExtraKey)
        val query = ViewStateType.SELECT_PRODUCT.getName()
        deepLinkIntent.putExtra(viewStateIdKey, query)
        deepLinkIntent.putExtra(nextKey, "next")
        // initParams is a shared field, so it is cleared first and parameters from an earlier link
        // do not carry over.
        initParams.clear()
        for (param in params) {
            val value = data.getQueryParameter(param)
            // Parameters whose value getQueryParameter returns as null are left out.
            value?.let {
                initParams[param] = value
            }
        }
        if (DisplayUtils.isTablet()) {
            initParams["internetChannelID"] = "MOBILE_ANDROID_TABLET"
        } else {
            initParams["internetChannelID"] = "MOBILE_ANDROID"
        }
        initParams["businessSystemID"] = "E"
        initParams["channelID"] = "I"
        // Any locale other than French gets "en".
        if (LocaleUtils.isFrenchLocale()) {
            initParams["locale"] = "fr"
        } else {
            initParams["locale"] = "en"
        }
        initParams["accessible"] = "Y"
        deepLinkIntent.putExtra("initParams", initParams)
        return deepLinkIntent
    }

    /**
     * Extras shared to intent that bring the user to this activity
     */
    private val acctOpenExtraKey = "OMNI_ACCT_OPEN"
    private val viewStateIdKey = "VIEWSTATE_ID"
    private val nextKey = "next"

    /**
     * Events reach Braze only when the appBoy feature is on; otherwise they are dropped.
     */
    override fun logCustomAppBoyEvent(event: String) {
        if (hasFeature("appBoy")) {
            Braze.getInstance(this).logCustomEvent(event)
        }
    }

    override fun navigateTo(availableDeeplink: String) {
        AccountsManager.getInstance().reset()
        var dataUri = Uri.parse(availableDeeplink)
        if (dataUri.authority == null) {
            dataUri =
                Uri.parse(getString(R.string.deeplink_url_base) + "://" + availableDeeplink)
        }
        val intent = DeepLinkHelper()
            .prepare(dataUri)
        // resolveLauncher runs before the action is checked, so the branches below see the intent
        // as it leaves that call.
        sidePanelDrawerController.resolveLauncher(this, intent)
        when (intent.action) {
            "com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON" -> startActivityForResult(intent, PRE_FILL_REQUEST_CODE)
            "com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT" -> {
                liveChatHelper.startEnterpriseLiveChatActivity(
                    uri = dataUri,
                    activity = this,
                    intent = intent,
                    enterpriseLiveChatCallbacks = LIVE_CHAT_REQUEST_CODE
                )
                return
            }
            else -> startActivity(intent)
        }
    }

    /**
     * Appends every JSON key as a query parameter with its value encoded, in the order keys()
     * returns the keys. For example, "offers" with {"a":"x y","b":"1"} becomes
     * "offers?a=x%20y&b=1" before going through navigateTo above.
     */
    override fun navigateTo(availableDeeplink: String, data: JSONObject) {
        var fullDeeplink = availableDeeplink
        var queryString = ""
        data.keys().asSequence().forEachIndexed { index, key ->
            queryString += (if (index != 0) "&" else "?") + key + "=" + Uri.encode(data.getString(key))
        }

        fullDeeplink += queryString
        navigateTo(fullDeeplink)
    }

    override fun launchDeeplink(deeplinkAction: String) {
        val scheme = getString(R.string.deeplink_url_base)
        launchInternalDeepLink("$scheme://$deeplinkAction")
    }

    /**
     * URLs with the literal prefix are rebuilt through createDeepLinkIntent and started for a
     * result, so RESULT_OK from that launch finishes this activity as well. Any other URL opens
     * the explore-products link instead.
     */
    override fun launchOAOProduct(url: String) {
        if (url.startsWith("cibcbanking")) {
            val data = Uri.parse(url)
            val intent = createDeepLinkIntent(data)
            startActivityForResult(intent, PRODUCT_REQUEST_CODE)
        } else {
            launchDeeplink("exploreproducts")
        }
    }

    override fun lockOrientation() {
        // Only phones are locked to portrait, and unlockOrientation uses a separate layout check
        // to restore sensor rotation.
        if (DisplayUtils.isPhone()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A product launch that ends in any result other than RESULT_OK leaves this activity open
        // on its current page.
        if (requestCode == PRODUCT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        } else if (requestCode == PRE_FILL_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val xAuthToken = data?.getStringExtra("xAuthToken")
                    if (xAuthToken != null) {
                        // Kept until setupSessionStorage uses it as the fallback token and then
                        // clears it.
                        pendingSessionToken = xAuthToken
                    }

                    // The drawer is rebuilt only when a drawer controller exists.
                    if (drawerController != null) {
                        onSetupDrawer()
                    }

                    // Success loads the returned URL with true, and cancellation loads the back
                    // URL with false; other result codes are ignored.
                    val successUrl = data?.getStringExtra("extraSuccessUrl")
                    webViewFragment.setUrl(successUrl, true)
                }
                Activity.RESULT_CANCELED -> {
                    val backUrl = data?.getStringExtra("extraBackUrl")
                    webViewFragment.setUrl(backUrl, false)
                }
                else -> {
                }
            }
        }
    }

    override fun onBackNavigate(view: View?) {
        val fragment = webViewFragment
        // Web history is used first, and the activity-level back runs only when the page has
        // nowhere to go back to.
        if( (fragment != null) && (fragment.webView != null) && (fragment.webView!!.canGoBack())) {
            fragment.webView!!.goBack()
        } else {
            super.onBackNavigate(view)
        }
    }

    override fun onBackPressed() {
        when {
            // The signed-out case is checked first, so a signed-out user always goes to sign-on
            // even on a CLOSE screen.
            !sessionInfo.isUserLoggedIn -> {
                navigateLauncherAction("com.norledex.mobi.android.SIGN_ON")
                finish()
            }
            (navigationType == CLOSE) -> {
                val fragment = webViewFragment as OAOWebKitFragment
                // On CLOSE screens, back reloads the URL from constructUrl(false) instead of
                // leaving the activity.
                val updatedUrl = fragment.constructUrl(false)
                fragment!!.webView.loadUrl(updatedUrl)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response?
    ) {
        // Only documents saved by viewBase64Data use this code. A status other than 200 is
        // ignored, and every other request code goes to super.
        if (requestCode == documentRequestCode) {
            if (statusCode == 200) {
                (response?.result as File).also {
                    handleDownloadProductDocumentSuccess(it)
                }
            }
        } else {
            super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from activities launched above.
        RecommendedProductsManager.getInstance().flush()
    }

    override fun openPDF(url: String) {
        launchWebsite(url, true)
    }

    override fun openPhoneDialer(phoneNumber: String) {
        launchDialerIntent(phoneNumber)
    }

    override fun setupSessionStorage() {
        val internetChannelId = if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"
        val fragment = webViewFragment
        val sessionManager = SessionManager(fragment.webView!!)
        // The token is chosen as the session token if it is non-blank, else the pending token if
        // it is non-blank, else an empty string. For example, with no session token and a pending
        // "abc", the page gets "abc".
        val sessionToken = sessionInfo.sessionToken?.takeUnless { it.isBlank() }
            ?: pendingSessionToken.takeUnless { it.isBlank() }
            ?: ""
        // Cleared straight away, so a pending token is used by one setup only.
        pendingSessionToken = ""

        sessionManager.setItemInSessionStorage("ebanking:session_token", sessionToken)
        sessionManager.setItemInSessionStorage(clientTypeKey, internetChannelId)
        sessionManager.onBeforeUnload()
        // All storage items are written before notifySessionSetupComplete is called.
        sessionManager.notifySessionSetupComplete()

        // Wait pages carry the application ID inside the additionalData query parameter
        val url = fragment.url
        if (url.contains(selroRaWaitUrl) || url.contains(amlCatalogueUrl) ||
            url.contains(businessCardWaitUrl)
        ) {
            // Dropping "#" moves the fragment's query into the URI query, so
            // ".../index.html#/wait-div?additionalData=X" becomes
            // ".../index.html/wait-div?additionalData=X" and getQueryParameter can read it.
            val deepLink = Uri.parse(url.replace("#", ""))
            val deepLinkDataString = deepLink.getQueryParameter("additionalData")
            if (deepLinkDataString != null) {
                try {
                    val additionalData = Gson().fromJson(deepLinkDataString, Map::class.java)
                    // The safe cast skips an ID that is not a string, such as a JSON number, and
                    // nothing is written then.
                    val applicationId = additionalData["productApplicationId"] as? String
                    if (applicationId != null) {
                        sessionManager.setItemInSessionStorage(
                            applicationIdKey,
                            applicationId
                        )
                    }
                } catch (exception: JsonSyntaxException) {
                    // Malformed JSON is logged, and the rest of the session storage stays as
                    // already written.
                    Timber.e("Unable to parse JSON data")
                }
            }
        }
    }

    override fun showExitMessage(url: String, resId: Int) {
        AlertFragmentFactory.showExitMessage(this, url, resId)
    }

    override fun showLogOutAlert(url: String) {
        val alertMessage = getString(R.string.openaccount_signout_confirmation_message)
        val no = getString(R.string.no)
        val yes = getString(R.string.yes)

        val logoutDialog = AlertFragmentFactory.displayAlert(
            this, logoutDialogTag, null, alertMessage, no, yes
        )

        // Both buttons share this listener. The dialog is dismissed either way, and only the
        // positive button loads the given URL with false.
        val onLogoutListener = View.OnClickListener { view ->
            logoutDialog.dismiss()
            if (view.id == R.id.positive) {
                webViewFragment.setUrl(url, false)
            }
        }
        logoutDialog.setLeftButtonListener(onLogoutListener)
        logoutDialog.setRightButtonListener(onLogoutListener)
    }

    /**
     * Shows a network error dialog to alert the user of a connection issue.
     */
    override fun showNetworkErrorDialog() {
        alertFactory.showSingleErrorMessage(this, "5073")
    }

    override fun showSingleErrorMessage(errorCode: String) {
        alertFactory.showSingleErrorMessage(this, errorCode)
    }

    override fun unlockOrientation() {
        if (DisplayUtils.isPhoneLayout(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun updateTitle(url: String) {
        // Once an offers URL has been seen, isOffersFlow stays set, so the investments URL check
        // is the only thing that can override the offers title.
        if (url.contains("offers")) {
            isOffersFlow = true
        }
        val title: String
        title = when {
            url.contains(investmentsSelectorUrl) -> {
                getString(R.string.product_selector_gic_title)
            }
            isOffersFlow -> {
                getString(R.string.systemaccess_targeted_offers_products_title)
            }
            else -> {
                ""
            }
        }
        // Both lookups throw if the toolbar or its title view is missing from the layout, while a
        // missing logo is tolerated.
        val toolbar = findViewById<Toolbar>(R.id.actionbar)!!
        val titleView = toolbar.findViewById<TextView>(R.id.navigation_title)!!
        val logoView = toolbar.findViewById<View>(R.id.navigation_logo)
        if (!isOffersFlow) {
            // The primary colour is applied only outside the offers flow.
            toolbar.setBackgroundColor(resources.getColor(R.color.primary, null))
        }
        // An empty title shows the logo in place of the title text.
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
            logoView?.visibility = View.VISIBLE
        } else {
            titleView.text = this.title
            titleView.visibility = View.VISIBLE
            logoView?.visibility = View.GONE
        }
        val closeFlag = url.contains(selroRaBaseUrl) || url.contains(investmentApplicationsUrl)
        // The order matters: a requested back button wins, then CLOSE for cart and investment
        // URLs, then BACK when the page has history, otherwise DRAWER. For example, a cart URL
        // with history but no back extra gives CLOSE.
        navigationType = when {
            hasBackButton() -> BACK
            closeFlag -> CLOSE
            webViewFragment.webView!!.canGoBack() -> BACK
            else -> DRAWER
        }

        if ((!isCibcBuild || title != getString(R.string.systemaccess_targeted_offers_products_title)) && navigationType == DRAWER) {
            sessionInfo.isUserLoggedIn
        }
        setupUpdatedSupportActionBar(lowerNavigationBar, title)
        if (navigationType == CLOSE) {
            // Change function of the close button to behave as a back button
            toolbar.setNavigationOnClickListener { onBackNavigate(null) }
        }
    }

    override fun viewBase64Data(data: String?, fileFormat: String?, encodingFormat: String?) {
        // Nothing happens unless all three values are present and the encoding is "base64". For
        // example, "application/pdf" gives fileType "pdf" and the prefix
        // "data:application/pdf;base64,".
        if (data != null && fileFormat != null && encodingFormat != null) {
            val fileType = fileFormat.substringAfter("/")
            val fileTypePrefix = "data:$fileFormat;$encodingFormat,"
            if (encodingFormat == "base64") {
                try {
                    // substringAfter returns the whole string when the prefix is absent, so raw
                    // base64 decodes as well. Bad base64 is caught below.
                    val fileContents = Base64.decode(data.substringAfter(fileTypePrefix), Base64.DEFAULT)
                    val inputStream: InputStream = ByteArrayInputStream(fileContents)

                    val options = FileOptions()
                    options.stream = inputStream
                    // The file is always cache/temp/tempFile of the given type and replaces any
                    // earlier one. The result arrives in onCompleteServiceRequest under
                    // documentRequestCode.
                    options.directory = "temp"
                    options.fileName = "tempFile"
                    options.fileType = fileType
                    options.storageType = StorageType.CACHE
                    options.replaceExisting = true

                    val request = SaveFileRequest(options)

                    val fileLoader = FileLoader()
                    fileLoader.makeRequest(this, request, documentRequestCode)

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * These codes are kept distinct so onActivityResult can tell the product launch from the
         * pre-fill sign-on.
         */
        private const val PRODUCT_REQUEST_CODE: Int = 1048
        private const val PRE_FILL_REQUEST_CODE: Int = 1047
        private const val LIVE_CHAT_REQUEST_CODE: Int = 1046
    }

    /**
     * Key for extra_source_uri.
     */
    private val sourceUriExtra = "EXTRA_SOURCE_URI"

    /**
     * May be null, in which case onCreate skips the web view setup call.
     */
    val sessionIntegration: SessionIntegration? = BANKING.sessionIntegration

    private val liveChatHelper = EnterpriseLiveChatHelper(EmberWebViewUtils())

    private val clientTypeKey = "client_type"

    // A back button is asked for by the launching intent; screens with their own rule override this.
    override fun hasBackButton(): Boolean = intent.getBooleanExtra("EXTRA_BACK_NAVIGATION", false)
    /**
     * Session-storage key under which setupSessionStorage writes the application ID taken from
     * wait pages.
     */
    private val applicationIdKey = "ebanking:application_id"

    /**
     * These paths, including their hash fragments, are matched with contains against the full page
     * URL in setupSessionStorage and updateTitle.
     */
    private val selroRaWaitUrl = "/ebm-resources/public/digital-cart/client/index.html#/wait-div"
    private val amlCatalogueUrl = "/ebm-resources/public/digital-cart/client/index.html#/aml-catalogue"
    private val businessCardWaitUrl = "/ebm-resources/public/business-credit-card-app/client/index.html#/wait-div"
    private val selroRaBaseUrl = "/ebm-resources/public/digital-cart/client/"
    private val investmentApplicationsUrl = "/ebm-resources/public/investment-applications/client/index.html"
    private val investmentsSelectorUrl = "/ebm-resources/public/product-selector-cibc/client/index.html#/investments"


    /**
     * Read from the application resources when the instance is built, and used in onCreate and
     * updateTitle to treat the offers title differently.
     */
    private val isCibcBuild: Boolean = BANKING.getApplicationContext().resources.getBoolean(R.bool.build_variant_cibc)

    /**
     * Links the FileLoader save in viewBase64Data to its completion in onCompleteServiceRequest.
     */
    private val documentRequestCode = 197

    /**
     * Holds a token returned by pre-fill sign-on until the next setupSessionStorage call consumes
     * it.
     */
    private var pendingSessionToken = ""
}
