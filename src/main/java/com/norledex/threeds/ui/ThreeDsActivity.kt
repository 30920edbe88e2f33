/*
 * Runs a transaction verification flow that is opened from a push notification. On creation it
 * clears any session, loads the payload from the launch extras into the timer and the sign-on view
 * model, and renders Compose content. Flows from the sign-on and verification view models are each
 * collected into a collector built from this activity and an index, so view-model events can drive
 * the biometric prompt and exits. Every exit goes through moveToRegularSignOn, which clears the
 * session again and opens a welcome deep link in a cleared task. The biometric path decrypts the
 * stored card number and passes it to sign-on, or falls back to saved-card verification when the
 * key is invalid.
 */
package com.norledex.threeds.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricResult
import com.norledex.threeds.R
import com.norledex.threeds.toThreeDsPushData
import com.norledex.threeds.ui.models.VerificationType
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Main activity for the ThreeDs feature.
 */
@AndroidEntryPoint
class ThreeDsActivity : Hilt_ThreeDsActivity() {

    /*
     * Inject reference of [DalsaLioService].
     */
    @Inject
    lateinit var dalsaLioService: DalsaLioService

    /*
    * inject timer util
    */
    @Inject
    lateinit var timerUtil: TimerUtil

    /**
     * Injected [SignOnViewModel.TmxPageIdFactory]
     */
    @Inject
    lateinit var tmxPageIdFactory: SignOnViewModel.TmxPageIdFactory

    //region Property
    /**
     * [signOnViewModel] to SignOnScreen
     */
    val signOnViewModel: SignOnViewModel by viewModels(factoryProducer = ViewModelFactorySupplier(this, 0))

    /**
     * [verificationViewModel] to Verification Screen
     */
    internal val verificationViewModel: VerificationViewModel by viewModels()

    /**
     * [CoroutineDispatcherProvider] class dependency to launch coroutine on IO thread
     */
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()

    /**
     * Error code shown when the biometric key is no longer valid.
     */
    private val errorCode = "5340"
    //endregion

    /**
     * [ConfigurationViewModel] to refresh profile status.
     */
    private val configurationViewModel: ConfigurationViewModel by viewModels(factoryProducer = ViewModelFactorySupplier(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any session left from an earlier run before the new transaction is loaded, so the
        // flow starts signed out.
        signOnViewModel.clearUserSession()
        // Requests a device profile without device data; the call is not awaited here.
        dalsaLioService.profile(shouldSendDeviceData = false)

        /**
         * Note: Read the transaction payload from the launch extras and set its expiry time.
         */
        // A push opened from the tray carries its payload under "threeDsData"; the notification's own intent at the top level.
        (intent.extras?.getBundle("threeDsData") ?: intent.extras)?.toThreeDsPushData()?.let {
            // The payload's expiry seeds the timer before the transaction is stored; when the
            // extras hold no payload, neither the timer nor the transaction is set, but the screen
            // still renders.
            timerUtil.payloadTime = it.expiryTime
            signOnViewModel.setTransactionData(it)
            signOnViewModel.checkNotificationPayloadCardNumber(it.cardNumber)
        }
        // Back is tied to this activity's lifecycle and leaves through moveToRegularSignOn instead
        // of finishing the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    moveToRegularSignOn()
                }
            }
        )
        setContent {
            ThreeDsComposeContent(this).invoke(currentComposer, 0)
        }

        // repeatOnLifecycle cancels this collection when the activity stops and restarts it on
        // start, so prompt requests are only handled while the activity is at least STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                signOnViewModel.showBiometricPrompt.collect(ThreeDsFlowCollector(this@ThreeDsActivity, 0))
            }
        }

        // Unlike the prompt flow, the exit flows and the UI state are collected for the whole
        // lifecycleScope, including while stopped, until the activity is destroyed.
        lifecycleScope.launch {
            signOnViewModel.moveToRegularSignOn.collect(ThreeDsFlowCollector(this@ThreeDsActivity, 1))
        }

        lifecycleScope.launch {
            verificationViewModel.moveToRegularSignOn.collect(ThreeDsFlowCollector(this@ThreeDsActivity, 2))
        }

        lifecycleScope.launch {
            // An expired transaction restarts this screen on top of the old one.
            verificationViewModel.uiState.collect(ThreeDsFlowCollector(this@ThreeDsActivity, 3))
        }
    }

    /**
     * Clears the session and opens the welcome screen of the regular banking app.
     */
    fun moveToRegularSignOn() {
        signOnViewModel.clearUserSession()
        val deepLink = DeepLinkHelper()
        // The build-variant boolean resource picks which of two welcome deep links to open; a null
        // resources object leads to the else branch.
        val cibcDeepLinkIntent = if (resources?.getBoolean(R.bool.build_variant_cibc) == true) {
            deepLink.prepare(Uri.parse("cibcbanking://com.norledex.mobi.android.WELCOME"))
        } else {
            deepLink.prepare(Uri.parse("simpliibanking://com.norledex.mobi.android.WELCOME"))
        }
        cibcDeepLinkIntent.putExtra("DISPLAY_SIGNOUT", true)
        // NEW_TASK with CLEAR_TASK clears the task the welcome screen starts in, so its back stack
        // begins at that screen.
        cibcDeepLinkIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(cibcDeepLinkIntent)
    }

    //region BioMetric
    fun showBiometricPrompt(selectedProfile: CardProfile) {
        // Arguments follow the constructor's order: title, confirm text, an unused third field,
        // and the cancel label.
        val promptContent = BiometricHelper.BiometricPromptContent(
            getString(R.string.biometric_authentication_signon_title),
            getString(R.string.biometric_authentication_signon_confirm_text),
            "",
            getString(R.string.biometric_authentication_signon_cancel_button)
        )
        // Decryption runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(dispatcherProvider.io) {
            val instance = BiometricHelper.newInstance(this@ThreeDsActivity)
            // The selected profile's three stored hashed fields are passed unchanged to identify
            // what to decrypt.
            instance.decrypt(
                context = this@ThreeDsActivity,
                content = promptContent,
                BiometricHelper.DecryptObject(
                    selectedProfile.hashedAlias,
                    selectedProfile.hashedIV,
                    selectedProfile.hashedValue
                ),
                object : BiometricResult.BiometricDecryptResult<String> {
                    override fun onDecrypt(value: String) {
                        // Sign-on continues only when the decrypted value is not empty and the
                        // configuration has a first locale; otherwise nothing happens and the
                        // prompt state is left unchanged.
                        if (StringUtils.isNotEmpty(value)) {
                            ConfigurationCompat.getLocales(resources.configuration)[0]?.let { locale ->
                                /**
                                 * Note: Fetch fresh profile status data before signing on
                                 * with the decrypted card number.
                                 */
                                configurationViewModel.fetchData(locale, showError = true, showLoader = true)
                                // The profile status fetch is started first, and then the
                                // decrypted card number goes through the pre-sign-on check.
                                signOnViewModel.cardNumberCheckBeforeSignOn(value)
                            }
                        }
                    }

                    // Both temporary and permanent lockout are treated as a cancel, which only
                    // hides the prompt.
                    override fun onBiometricLockout() {
                        onBiometricAuthenticationCancel()
                    }

                    override fun onBiometricLockoutPermanent() {
                        onBiometricAuthenticationCancel()
                    }

                    override fun onBiometricAuthenticationCancel() {
                        signOnViewModel.hideBiometricPrompt()
                    }

                    override fun onInvalidKey() {
                        /**
                         *  Disable biometric for the selected card + show error alert message
                         */
                        signOnViewModel.uiState.value.selectedCard?.let { cardProfile ->
                            if (cardProfile.preferences.isUsesFingerprint) {
                                // Fingerprint is turned off, the profile saved and the error shown
                                // only when fingerprint was on, so a repeated invalid key for the
                                // same card does not show the error again.
                                cardProfile.preferences.isUsesFingerprint = false
                                BANKING.getUtilities().cardProfilesManager.update(cardProfile)
                                alertFactory.showSingleErrorMessage(
                                    this@ThreeDsActivity,
                                    errorCode
                                )
                            }
                        }
                        // The switch to saved-card verification happens on every invalid key, even
                        // when no card is selected.
                        signOnViewModel.updateSignOnType(VerificationType.SAVED_CARD)
                    }
                }
            )
        }
    }
    //endregion
}
