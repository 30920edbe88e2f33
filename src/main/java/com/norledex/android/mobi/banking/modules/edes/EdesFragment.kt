/*
 * Hosts a Compose sign-on screen inside a Hilt-injected fragment and relays its events to
 * EdesViewModel. Fragment arguments are read in onViewCreated and passed to SysaTecContent.
 * View-model UI events are collected only while the fragment is started. OTVC push messages come
 * in through a local broadcast receiver into resultLiveData and are forwarded to the view model.
 * signOnWithBiometric decrypts a saved card's stored value with BiometricHelper and reports a
 * BiometricResults outcome. It needs onViewCreated to have run first, because that is where
 * biometricHelper is assigned.
 */
package com.norledex.android.mobi.banking.modules.edes

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricResult
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EdesFragment : Hilt_EdesFragment() {

    @Inject
    lateinit var localeProvider: () -> Locale

    /**
     * Assigned in onViewCreated; calling signOnWithBiometric before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var biometricHelper: BiometricHelper

    /**
     * Holds argument keys, sign-on codes and device-type strings, plus the error codes that
     * signOnWithBiometric attaches to failed results.
     */
    companion object {
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
        const val ARG_CLIENT_ERROR_DATA = "clientErrorData"
        const val ARG_IS_BUSINESS_CARD_SIGN_ON = "ARG_IS_BUSINESS_CARD_SIGN_ON"

        const val PRE_FIX_MSG_ECA = "MSG_ECA"

        /**
         * getAuthenticationType compares eSignOn against these; for example "3312" gives Gic, and
         * any unmatched value, "2412" included, falls through to NormalLogin.
         */
        const val NORMAL_LOGIN = "2412"
        const val GIC = "3312"
        const val FASTAPP = "1312"

        const val MOBILE_ANDROID = "mobile-android"
        const val MOBILE_ANDROID_TABLET = "mobile-android-tablet"

        const val FINGERPRINT_KEY_INVALID_CODE = "5340"
        const val FINGERPRINT_NOT_SUPPORTED_CODE = "5333"
        const val FINGERPRINT_GENERAL_ERROR = "6054"
        const val FINGERPRINT_TEMPORARILY_LOCKED = "6053"
        const val FINGERPRINT_PERMANENTLY_LOCKED = "6052"
    }

    /**
     * onResume casts the host activity to this interface, so the hosting activity has to implement
     * it.
     */
    interface Callback {
        fun onEdesLoginSuccess(
            response: SessionsV3Response,
            xAuthToken: String,
            signOnType: SignOnType,
            passwordToSave: String?,
            shouldUpdateBiometric: Boolean,
            resetPasswordEncryptedCard: String?
        )
        fun updateNavigationDrawerSelectedItem(id: Int)
        fun hamburgerMenu(enabled: Boolean)
        fun fetchAppConfigAfterError()
        fun fetchAppConfig()
        fun onContactUsClick()
        fun onHamBurgerClick()
        fun onRequestAutoLogin()
        fun onBackButton()
        fun onBackButtonForFreshInstall()
        fun launchWebView(url: String)

        val carouselProvider: PromotionalContentProvider?
    }

    /**
     * A fun interface, so a lambda can supply the composable content.
     */
    fun interface PromotionalContentProvider {
        @Composable
        fun Content(modifier: Modifier)
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    internal val viewModel: EdesViewModel by viewModels()
    /**
     * Result data which holds the push notification message
     */
    private val resultLiveData = MutableLiveData<String?>()

    /**
     * Push notification receiver
     */
    private val otvcReceiver = OtvcPushNotificationReceiver(resultLiveData)

    /**
     * Runs at construction, on the fragment's lifecycleScope, so collection is not tied to the
     * view; repeatOnLifecycle cancels the collector when the fragment falls below STARTED and
     * relaunches it on each later start.
     */
    init {
        // launch UiEvent collector
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect(UiEventCollector(this@EdesFragment))
            }
        }
    }

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Phones are locked to portrait; on tablets the activity's requested orientation is left
        // unchanged.
        if (requireContext().let {
                DisplayUtils(it).isTabletOrLarger().not()
            }) {
            activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Returns an empty ComposeView; onViewCreated casts the view back to ComposeView and sets
        // its content, so the two must stay in step.
        return ComposeView(inflater.context)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            // Clears the session timeout only when the activity is really finishing, not when it
            // is being recreated by a configuration change such as rotation.
            if (it.isFinishing && !it.isChangingConfigurations) {
                viewModel.clearSessionTimeout()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When the check reports a timed-out session, the stored timeout is cleared before the
        // silent restart is triggered.
        if (viewModel.checkAndHandleSessionTimeout()) {
            viewModel.clearSessionTimeout()
            viewModel.triggerSilentRestart()
        }

        // Asks the host activity to start auto-login whenever the shared auto-login manager is
        // flagged, on every resume.
        if (BANKING.getUtilities().autoLoginManager.isShouldTryAutoLogin) {
            (activity as Callback).onRequestAutoLogin()
        }

        // Registered on each resume and unregistered in onStop, so OTVC messages are only taken in
        // while the screen is between those callbacks.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(otvcReceiver, OtvcPushNotificationReceiver.intentFilter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(otvcReceiver)
    }

    @Suppress("LateinitUsage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edesFlow = arguments?.getString("EDES_FLOW")
        this.biometricHelper = BiometricHelper.newInstance(activity, false)

        val clientId = arguments?.getString(ARG_CLIENT_ID)
        // Stays null when there is no arguments bundle; getBoolean gives false when only the key
        // is missing.
        val freshInstall = arguments?.getBoolean("KEY_FRESH_INSTALL")
        // Defaults to false both when the key is missing and when there are no arguments at all.
        val isBusinessCardSignOn = arguments?.getBoolean(ARG_IS_BUSINESS_CARD_SIGN_ON, false) ?: false

        viewModel.setBusinessCardSignOn(isBusinessCardSignOn)

        // A ClientErrorData passed in the arguments is shown as a forced full-screen error as soon
        // as the view is created.
        arguments?.getParcelable<ClientErrorData>(ARG_CLIENT_ERROR_DATA)?.let {
            viewModel.updateForcedFullScreenError(it)
        }

        resultLiveData.observe(viewLifecycleOwner) { onOtvcMessageReceived(it) }
        // Hosts the login content; clientId, freshInstall and edesFlow come from the fragment arguments.
        (view as ComposeView).apply {
            setContent {
                SysaTecContent(
                    fragment = this@EdesFragment,
                    clientId = clientId,
                    freshInstall = freshInstall,
                    edesFlow = edesFlow,
                )
            }
        }
    }

    private fun onOtvcMessageReceived(msg: String?) {
        if (msg != null) {
            viewModel.updateOtvcCode(msg)
        }
    }

    /**
     * Disable the fingerprint option in the user's profile
     * This is called in cases where we get an error from the Android Biometric APIs.
     * @param savedCardInfo - The selected user card
     */
    private fun disableProfileBiometrics(savedCardInfo: SavedCardInfo) {
        // Writes and saves the card only when fingerprint use is currently on, so repeated
        // biometric errors do not save the card again.
        if (savedCardInfo.cardPreference.usesFingerprint) {
            savedCardInfo.cardPreference.usesFingerprint = false
            viewModel.updateSavedCard(savedCardInfo)
        }
    }

    /**
     * Maps a sign-on code to an AuthenticationType; only the GIC and FASTAPP codes get their own
     * types.
     */
    internal fun getAuthenticationType(eSignOn: String): AuthenticationType {
        return when (eSignOn) {
            GIC -> AuthenticationType.Gic
            FASTAPP -> AuthenticationType.FastApp
            else -> AuthenticationType.NormalLogin
        }
    }

    /**
     * Returns "mobile-android-tablet" for true and "mobile-android" for false.
     */
    internal fun getDeviceType(isTablet: Boolean): String {
        return if (isTablet) MOBILE_ANDROID_TABLET else MOBILE_ANDROID
    }

    /**
     * Reads three page ids and a public key from string resources and passes them, together with
     * orgId, pageId and profilingDomain, to dalsaLioService.init in the order shown; context is
     * not used.
     */
    fun initTMXSDK(context: Context, orgId: String, pageId: String, profilingDomain: String) {
        val reSetPasswordPageID = getString(R.string.threat_metrix_reset_password_page_id)
        val openAccountPageID = getString(R.string.threat_metrix_open_account_page_id)
        val verifyMeSignOnPageID = getString(R.string.threat_metrix_verify_me_sign_on_page_id)
        val publicKey = getString(R.string.threat_metrix_public_key)
        dalsaLioService.init(
            orgId, profilingDomain, openAccountPageID,
            pageId, reSetPasswordPageID,
            publicKey, verifyMeSignOnPageID
        )
    }

    fun showPrivacyAndLegal() {
        val extras = Bundle()
        extras.putBoolean("EXTRA_BACK_NAVIGATION", true)
        // Opens the privacy and legal screen by launcher action; the extra asks that screen to
        // allow back navigation.
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.PRIVACY_AND_LEGAL", extras)
    }

    @Suppress("LateinitUsage")
    fun signOnWithBiometric(savedCardInfo: SavedCardInfo) {
        val promptContent = BiometricHelper.BiometricPromptContent(
            title = getString(R.string.biometric_authentication_signon_title),
            subtitle = getString(R.string.biometric_authentication_signon_confirm_text),
            description = "",
            cancelButtonText = getString(R.string.biometric_authentication_signon_cancel_button)
        )

        // Missing alias, IV or encrypted value fall back to an empty string or an empty byte
        // array, so decrypt is still called rather than returning early.
        val tag = savedCardInfo.hashedAlias ?: ""
        val ivKey = savedCardInfo.hashedIV ?: byteArrayOf()
        val encryptedData = savedCardInfo.hashedValue ?: byteArrayOf()

        biometricHelper.decrypt(
            this,
            promptContent,
            BiometricHelper.DecryptObject(tag, ivKey, encryptedData),
            object : BiometricResult.BiometricDecryptResult<String> {
                // On success the decrypted text is passed on as the password, with an empty
                // hashedCard when the card has none.
                override fun onDecrypt(decryptData: String) {
                    viewModel.updateBiometricResult(
                        BiometricResults.Success(
                            password = decryptData,
                            hashedCard = savedCardInfo.hashedCard ?: ""
                        )
                    )
                }

                override fun onBiometricGeneralError() {
                    viewModel.updateBiometricResult(BiometricResults.Failed(errorCode = FINGERPRINT_GENERAL_ERROR))
                }

                // Cancellation reports Failed with no error code, unlike the other failure
                // callbacks.
                override fun onBiometricAuthenticationCancel() {
                    viewModel.updateBiometricResult(BiometricResults.Failed())
                }

                override fun onBiometricLockout() {
                    viewModel.updateBiometricResult(BiometricResults.Failed(errorCode = FINGERPRINT_TEMPORARILY_LOCKED))
                }

                override fun onBiometricLockoutPermanent() {
                    viewModel.updateBiometricResult(BiometricResults.Failed(errorCode = FINGERPRINT_PERMANENTLY_LOCKED))
                }

                // Unsupported hardware and an invalid key also switch fingerprint off on the card
                // before the failure is reported, so the card stops offering biometric sign-on.
                override fun onBiometricNotSupported() {
                    disableProfileBiometrics(savedCardInfo)
                    viewModel.updateBiometricResult(BiometricResults.Failed(errorCode = FINGERPRINT_NOT_SUPPORTED_CODE))
                }

                override fun onInvalidKey() {
                    disableProfileBiometrics(savedCardInfo)
                    viewModel.updateBiometricResult(BiometricResults.Failed(errorCode = FINGERPRINT_KEY_INVALID_CODE))
                }
            })
    }
}
