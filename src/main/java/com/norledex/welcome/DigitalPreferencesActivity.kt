/*
 * Hosts the Compose digital preferences screen and wires its callbacks to the Koin-injected view
 * model, the event logger, back navigation and URL launching. Only on a fresh launch does it read
 * the entry-point extras, report to the view model which screen led here, and attach the view
 * model. A restored activity skips that step, so those calls are not repeated.
 */
package com.norledex.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.compose.setContent
import androidx.browser.customtabs.CustomTabsIntent
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.composeui.utils.isCibc
import com.norledex.framework.extensions.setupBrowserIntent
import com.norledex.theme.BankingTheme
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesActivityScreen
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.onCancellationModalDisplayed
import com.norledex.unifiedconsent.ui.screens.preferences.onCancellationModalNoClicked
import com.norledex.unifiedconsent.ui.screens.preferences.onCancellationModalYesClicked
import com.norledex.unifiedconsent.ui.screens.preferences.onPreferenceCenterDisplayedFromPrivacyLegal
import com.norledex.unifiedconsent.ui.screens.preferences.onPreferenceCenterDisplayedFromSettingsAndSecurity
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject as koinInject

/**
 * Activity displayed when we navigate to the digital preferences page
 */
@AndroidEntryPoint
public class DigitalPreferencesActivity : Hilt_DigitalPreferencesActivity() {

    public companion object {

        /**
         * Boolean extra; when true it wins over EXTRA_FROM_SETTINGS_AND_SECURITY, because only the
         * first matching branch in onCreate runs.
         */
        public const val EXTRA_FROM_PRIVACY_LEGAL: String = "from_privacy_legal"

        public const val EXTRA_FROM_SETTINGS_AND_SECURITY: String = "from_settings_and_security"

        /**
         * Adds no extras, so an activity started this way reports neither entry point to the view
         * model.
         */
        public fun createIntent(context: Context): Intent = Intent(
            context,
            DigitalPreferencesActivity::class.java
        )
    }

    /**
     * Resolved lazily from Koin on first access, even though the activity is a Hilt entry point.
     */
    val viewModel: UnifiedConsentPreferencesViewModel by koinInject()

    override fun hasDeepLinking(): Boolean {
        return true
    }

    val appBoyLogger: AppBoyLogger by appBoyLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, including after recreation, unlike the view model calls below.
        appBoyLogger.logCustomAppBoyEvent("DigitalDataCollectionPolicyLandingPageCampaign")

        if(null == savedInstanceState){
            val fromPrivacyLegal = intent.getBooleanExtra(EXTRA_FROM_PRIVACY_LEGAL,false)
            val fromSettingsAndSecurity = intent.getBooleanExtra(EXTRA_FROM_SETTINGS_AND_SECURITY,false)

            if(fromPrivacyLegal){
                viewModel.onPreferenceCenterDisplayedFromPrivacyLegal()
            }else if(fromSettingsAndSecurity){
                viewModel.onPreferenceCenterDisplayedFromSettingsAndSecurity()
            }

            // Runs after any entry-point call, and only when savedInstanceState is null.
            viewModel.attachViewModel(true)
        }

        // Both the privacy policy and the terms links go through launchUrl, and the cancellation
        // modal callbacks are view model extension functions passed as references.
        setContent { BankingTheme(isCibc = isCibc()) {
            UnifiedConsentPreferencesActivityScreen(
                viewModel,
                onBackClick = { finishWithBackNavigation() },
                privacyPolicyClick = { url -> launchUrl(url) },
                termsClick = { url -> launchUrl(url) },
                logCustomAppBoyEvent = appBoyLogger::logCustomAppBoyEvent,
                cancellationModalDisplayed = viewModel::onCancellationModalDisplayed,
                cancellationModalYesClicked = viewModel::onCancellationModalYesClicked,
                cancellationModalNoClicked = viewModel::onCancellationModalNoClicked

            )
        } }
    }

    fun finishWithBackNavigation() {
        // When nothing is below this screen, go back to the settings screen before closing
        if (isTaskRoot) {
            navigateLauncherAction("com.norledex.mobi.android.SETTINGS_USER")
        }
        finish()
    }

    fun launchUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            val typedValue = TypedValue()
            // Reads the theme's colorPrimary for the tab toolbar; with resolveRefs set to true,
            // typedValue.data holds the resolved color value.
            theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            builder.setToolbarColor(typedValue.data)
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            setupBrowserIntent(customTabsIntent.intent, url)
            // Any exception raised while building or launching the tab leads to a retry with a
            // plain ACTION_VIEW intent; that retry is outside the try, so if it fails, its
            // exception propagates.
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            // Fall back to a plain browser intent when custom tabs cannot be launched
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

}
