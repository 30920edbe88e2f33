package com.norledex.android.mobi.banking

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingApplication
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.extensions.loopAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    @Inject
    internal lateinit var universalDeeplinkRepository: UniversalDeeplinkRepository

    val versionProvider = VersionProviderImpl()

    private val configViewModel: ConfigurationViewModel by viewModels { ActivityRetryCallback(this, 0).invoke() as ViewModelProvider.Factory }

    override fun hasDeepLinking(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_loader)
        findViewById<ImageView>(R.id.loader).loopAnimation(true)

        configViewModel.appConfigState.observe(this, ::handleAppConfigStateChanged)
        lifecycleScope.launch {
            universalDeeplinkRepository.fetchUniversalDeeplinks()
            // Each emission re-runs the routing, so a new value can trigger another config fetch
            // or login redirect.
            universalDeeplinkRepository.universalDeeplinkContent.collect {
                // Registered devices skip the first-run and login checks; a config fetch happens
                // only outside fingerprint login and logout.
                if (PlatformTableRegistration.isRegistered(this@DeepLinkActivity)) {
                    if (!BANKING.isFingerprintLogin() && !BANKING.isLogout()) {
                        fetchAppConfig()
                    }
                } else {
                    // Is this the first launch?
                    if (versionProvider.isFirstRun) {
                        (application as BankingApplication).startPlatformSDK(this@DeepLinkActivity)
                    } else {
                        // Check the banking integration layer session to see if the user is logged in or not.
                        if (BANKING.isLoggedIn() && !BANKING.isFingerprintLogin() && !BANKING.isLogout()) {
                            fetchAppConfig()
                        } else {
                            BANKING.goToLogin()
                        }
                    }
                }
            }
        }
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        // Registered here so the config fetch triggered by fetchAppConfig has a helper to run
        // through.
        requestHelpers.registerHelper(FetchConfigHelper::class.java)
    }

    // Requests the app configuration for the current locale, if one is available.
    fun fetchAppConfig() {
        // With an empty locale list nothing is fetched and the loader keeps spinning.
        ConfigurationCompat.getLocales(resources.configuration)[0]?.let { locale ->
            configViewModel.fetchData(locale, false, false)
        }
    }

    private fun handleAppConfigStateChanged(appConfigState: AppConfigState?) {
        when (appConfigState) {
            AppConfigState.ConfigSuccess -> {
                // A fresh Intent carries only the incoming URI, so extras, flags and action of the
                // launching intent are not forwarded to the deeplink manager.
                intent = Intent().apply {
                    data = intent.data
                }
                // The deep link routing reads the screen's intent.
                ActivityRetryCallback(this, 1).invoke()
                // This screen only shows a loader, so it always closes once the deeplink has been
                // handed off; on error it stays open to show the message.
                finish()
            }
            is AppConfigState.ConfigError -> {
                // Errors that are not already presentable are wrapped so the error screen always
                // gets a PresentableException.
                val exception =
                    (appConfigState.error as? PresentableException) ?: unknownException(appConfigState.error)
                // Passing this handler as the retry callback means a retried fetch is handled by
                // the same success/error branches.
                showExceptionError(PresentableErrorData(exception, ::handleAppConfigStateChanged))
            }
            // The upgrade dialog shows; the deep link waits for the upgrade.
            is AppConfigState.UpgradeApp -> AppUpgradeHelpers.processMessage(this, appConfigState, true) {}
            null -> { /* Do nothing */
            }
        }
    }
}

// True until the welcome screen has run once: the fresh-install flag that it clears.
private val VersionProviderImpl.isFirstRun: Boolean
    get() = BANKING.getUtilities().preferenceManager.getBoolean("KEY_FRESH_INSTALL", true)
