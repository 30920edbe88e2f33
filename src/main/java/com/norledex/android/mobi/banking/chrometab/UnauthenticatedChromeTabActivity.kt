/*
 * Opens a URL from the launching intent in a browser custom tab, with no sign-in check and no
 * token. Each creation tags the intent with the default drawer and then opens the URL straight
 * away. If a custom tabs service exists in one fixed browser package, a themed tab is built;
 * otherwise a plain view intent is sent. Either way the launch goes through a result launcher
 * registered at construction.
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
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.extensions.setupBrowserIntent
import app.fenmeria.ChequeDetailsButtonListener

class UnauthenticatedChromeTabActivity: ParityActivity() {

    companion object {
        /**
         * Same key string as ChromeTabActivity, so one extra serves both activities.
         */
        const val EXTRA_URL = "ChromeTabActivity.EXTRA_URL"
    }

    /**
     * A missing intent or extra gives an empty string, which is still passed to openUrl.
     */
    private val urlLazy = lazy { intent?.getStringExtra(EXTRA_URL) ?: "" }
    val url: String get() = urlLazy.value
    /** No screen of its own: the page opens in a browser tab over it, so there is no content for a drawer. */
    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the base onCreate already sees the default drawer id.
        intent?.putExtra("drawer", SidePanelDrawerType.DEFAULT.id)
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the URL is opened again each time.
        openUrl(url)
    }


    private fun openUrl(url: String) {
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        serviceIntent.setPackage("com.android.chrome")
        // No match in that package sends the else branch to any app that can view the URL.
        val resolvedInfo = packageManager.queryIntentServices(serviceIntent, 0)
        // Browser is installed
        if (resolvedInfo.isNotEmpty()) {
           val bitmap = BitmapFactory.decodeResource(resources, R.drawable.button_selector_delete)
            val intent = CustomTabsIntent.Builder().run {
                setCloseButtonIcon(bitmap)
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                setToolbarColor(typedValue.data)
                setShowTitle(true)
                build().intent
            }

            // A null result from setupBrowserIntent means no launch at all.
            setupBrowserIntent(intent, url)?.let {
                resultLauncher.launch(it)
            }
        } else {
            resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Registered while the object is constructed, before it is started, as the activity result API
     * requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChequeDetailsButtonListener(this, 12))
}
