/*
 * Hosts the consent preferences screen in a Compose view, with the view model injected through
 * Koin inside a Hilt entry-point activity. Every onCreate logs a custom event, but the view-model
 * setup runs only on a fresh creation, not when restoring saved state. launchUrl opens links in a
 * custom tab themed with the app's primary color.
 */
package com.norledex.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.framework.extensions.setupBrowserIntent
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.onPreferenceCenterDisplayedFromPrivacyLegal
import dagger.hilt.android.AndroidEntryPoint
import com.norledex.welcome.components.mfe3ManagePreferencesTheme
import org.koin.android.ext.android.inject as koinInject

@AndroidEntryPoint
class ManagePreferencesActivity : Hilt_ManagePreferencesActivity() {

    companion object {
        /**
         * Callers can add the boolean extra from_privacy_legal to this intent; onCreate reads it
         * and treats a missing extra as false.
         */
        fun createIntent(context: Context) = Intent(context, ManagePreferencesActivity::class.java)
    }

    val viewModel: UnifiedConsentPreferencesViewModel by koinInject()
    val appBoyLogger by appBoyLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appBoyLogger.logCustomAppBoyEvent("DigitalDataCollectionPolicyPreSignOnManagePrefsCampaign")

        // A null bundle means a first creation, so recreating the activity from saved state does
        // not repeat these view-model calls.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("from_privacy_legal", false)) {
                viewModel.onPreferenceCenterDisplayedFromPrivacyLegal()
            }
            viewModel.attachViewModel(false)
        }

        setContentView(
            ComposeView(context = this).apply {
                setContent { mfe3ManagePreferencesTheme() }
            }
        )
    }

    // Opens the url in a custom tab, falling back to a plain browser intent
    fun launchUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            val typedValue = TypedValue()
            // With resolveRefs true, any attribute reference is followed, so typedValue.data ends
            // up holding the final color used for the tab toolbar.
            theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            builder.setToolbarColor(typedValue.data)
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            setupBrowserIntent(customTabsIntent.intent, url)
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
