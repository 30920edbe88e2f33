package com.norledex.android.mobi.banking

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.extensions.loopAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : ServiceLayerActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    @Inject
    internal lateinit var universalDeeplinkRepository: UniversalDeeplinkRepository

    val versionProvider = VersionProviderImpl()

    private val configViewModel: ConfigurationViewModel by viewModels()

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
            universalDeeplinkRepository.getUniversalDeeplinkContent().collect {
                // Registered devices skip the first-run and login checks; a config fetch happens
                // only outside fingerprint login and logout.
                if (PlatformTableRegistration.isRegistered(this@DeepLinkActivity)) {
                    if (!BANKING.isFingerprintLogin && !BANKING.isLogout) {
                        fetchAppConfig()
                    }
                } else {
                    // Is this the first launch?
                    if (versionProvider.isFirstRun) {
                        (application as BaseApplication).startPlatformSDK(this@DeepLinkActivity)
                    } else {
                        // Check the banking integration layer session to see if the user is logged in or not.
                        if (BANKING.isLoggedIn && !BANKING.isFingerprintLogin && !BANKING.isLogout) {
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
    private fun fetchAppConfig() {
        // With an empty locale list nothing is fetched and the loader keeps spinning.
        ConfigurationCompat.getLocales(resources.configuration)[0]?.let { locale ->
            configViewModel.fetchData(locale, false, false)
        }
    }

    private fun handleAppConfigStateChanged(appConfigState: AppConfigState?) {
        when (appConfigState) {
            is AppConfigState.Ready -> {
                // A fresh Intent carries only the incoming URI, so extras, flags and action of the
                // launching intent are not forwarded to the deeplink manager.
                val intent = Intent().apply {
                    data = intent.data
                }
                deeplinkManager.checkForDeeplink(this, intent, true)
                // This screen only shows a loader, so it always closes once the deeplink has been
                // handed off; on error it stays open to show the message.
                finish()
            }
            is AppConfigState.Error -> {
                // Errors that are not already presentable are wrapped so the error screen always
                // gets a PresentableException.
                val exception =
                    (appConfigState.error as? PresentableException) ?: unknownException(appConfigState.error)
                // Passing this handler as the retry callback means a retried fetch is handled by
                // the same Ready/Error branches.
                showExceptionError(PresentableErrorData(exception, ::handleAppConfigStateChanged))
            }
            null -> { /* Do nothing */
            }
        }
    }
}
