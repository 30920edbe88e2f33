/*
 * Runs the one-time verification code flow: it reads the authentication response passed in the
 * launching intent, seeds both view models with it, and shows the validation fragment that matches
 * the mode. Fragments call back into it to request a code, validate a code or temporary password,
 * or switch channel, and it forwards these to OtvcRequestHelper according to viewModel.otvcMode.
 * The helper's callbacks show alerts, or set a RESULT_OK intent for the caller and finish,
 * sometimes through push registration first. Receivers registered on each code request are held in
 * fields and released by clearReceivers, which send and validation errors, timeout, code retrieval
 * and onDestroy all call.
 */
package com.norledex.otvc.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.toSerializable
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.ebanking.helpers.OtvcRequestHelper
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.framework.utils.Constants
import com.norledex.otvc.OtvcMode
import com.norledex.otvc.OtvcViewProvider
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.fragment.OtvcBaseValidationFragment
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.otvc.fragment.OtvcValidationFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragmentCallback
import com.norledex.otvc.services.MessageReceiver
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.otvc.viewmodel.OtvcViewModel
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.delegates.ViewModelDelegate
import com.norledex.tools.extensions.multipleObserve
import com.norledex.tools.extensions.multipleObserveOnce
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale

@AndroidEntryPoint
class OtvcActivity : com.norledex.otvc.activity.Hilt_OtvcActivity(), OtvcRequestHelper.Callback,
    OtvcBaseValidationFragment.Listener,
    OtvcValidationPushFragmentCallback,
    OtvcForgotPasswordValidationFragment.TemporaryPasswordCallback,
    MessageReceiver.Listener {

    /**
     * Never assigned a receiver in this class; clearReceivers unregisters it from the activity if
     * present and resets it to null.
     */
    internal var messageReceiver: MessageReceiver? = null

    /**
     * Registered with LocalBroadcastManager in onRequestOtvcCode and given
     * otvcValidationViewModel.otvcCode, the live value that onCreate observes and routes to
     * onCodeRetrieved.
     */
    internal var pushNotificationReceiver: OtvcPushNotificationReceiver? = null

    /**
     * Shows fragments in R.id.container, as dialogs on tablet layouts, and is restored in
     * onPostCreate.
     */
    lateinit var panelStateManipulator:BasePanelStateManipulator

    // problem codes for which the OTVC locked screen is shown instead of an error dialog
    private val lockedProblemCodes : List<String> = listOf("5059","5061","5063","5064","5066")

    val viewModel by ViewModelDelegate(OtvcViewModel::class.java)

    val otvcValidationViewModel by ViewModelDelegate(OtvcValidationViewModel::class.java)

    private val registerPushViewModel by ViewModelDelegate(OtvcRegisterPushViewModel::class.java)

    private val viewProvider = OtvcViewProvider()

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_otvc)

        if(!resources.getBoolean(com.norledex.composeui.R.bool.build_variant_cibc)) {
            appBoyLogger.logCustomAppBoyEvent("OTVCPageCampaign")
        }

        // Created before the observers below are attached, since they call show on it.
        panelStateManipulator = BasePanelStateManipulator(supportFragmentManager).apply {
            setDialogMode(DisplayUtils.isTabletLayout(this@OtvcActivity))
            setContainerId(R.id.container)
        }
        // The caller passes the authentication response as serialized bytes under ARG_RESPONSE; a
        // missing extra leaves it null, and that null is still stored in both view models.
        val defaultAuthenticationData = intent.getByteArrayExtra(
            "ARG_RESPONSE")?.toSerializable<NgaResponse>()

        val extras = intent.extras
        if (extras != null) {
            // getBoolean defaults to false, so only an explicit true limits the screens to one
            // channel.
            val hideOtherChannel = extras.getBoolean("OTVC_SINGLE_CHANNEL")
            if (hideOtherChannel) {
                otvcValidationViewModel.hideOtherChannels = true
            }
        }
        viewModel.authenticationResponse = defaultAuthenticationData
        // postValue delivers later on the main thread, so observers of authenticationResponse see
        // it after onCreate returns, while viewModel holds it at once.
        otvcValidationViewModel.authenticationResponse.postValue(defaultAuthenticationData)

        // The mode's validation screen is only auto-shown when the push registration flow is not
        // active. A null value counts as inactive.
        if(registerPushViewModel.showPushOtvcRegistrationFlow.value == null || registerPushViewModel.showPushOtvcRegistrationFlow.value == false ) {
            // The mode picks the screen: VALIDATE_IDENTITY_PUSH shows the push fragment,
            // RESET_PASSWORD the forgot-password fragment, and VALIDATE_IDENTITY or
            // SIGN_ON_VALIDATE fall to the plain validation fragment.
            otvcValidationViewModel.validationModeIncludingPush.multipleObserveOnce(this){ mode ->
                when(mode){
                    OtvcMode.VALIDATE_IDENTITY_PUSH -> {
                        panelStateManipulator.show(OtvcValidationPushFragment::class.java)
                    }
                    OtvcMode.RESET_PASSWORD -> panelStateManipulator.show(OtvcForgotPasswordValidationFragment::class.java)
                    else -> panelStateManipulator.show(OtvcValidationFragment::class.java)
                }
            }
        }

        // An NgaResponse goes to handleValidateSuccess and Problems to handleValidateError; a
        // result of any other type is ignored.
        otvcValidationViewModel.otvcResult.multipleObserveOnce(this) { result ->
            when (result) {
                is NgaResponse -> {
                    handleValidateSuccess(result)
                }
                is Problems -> {
                    handleValidateError(result)
                }
            }
        }

        // Null codes are skipped; each non-null code runs onCodeRetrieved, which also releases the
        // receivers.
        otvcValidationViewModel.otvcCode.multipleObserve(this) { code ->
            code?.let {
                onCodeRetrieved(code)
            }
        }
        // On tablet-width displays the toolbar is hidden and the title comes from the intent's
        // title extra, falling back to an empty string when it is absent or not a CharSequence.
        if (DisplayUtils.isDisplayWidthTablet(this, -1)) {
            findViewById<Toolbar>(R.id.actionbar)?.visibility = View.GONE
            title = intent.getSerializableExtra("title") as? CharSequence ?:  ""
        }
        setupSupportActionbar(title)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has initialised panelStateManipulator, so restoring its saved panel
        // state cannot touch an uninitialised lateinit.
        panelStateManipulator.restore()
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // OtvcRequestHelper must be registered here, because requestHelper looks it up whenever a
        // fragment callback sends a request.
        requestHelpers.registerHelper(OtvcRequestHelper::class.java)
        requestHelpers.registerHelper(OtvcPushRequestHelper::class.java)
    }

    override fun hasDrawer(): Boolean = false

    /**
     * Session checking is enabled only when the caller marks the flow as post sign-on; without the
     * extra it is false.
     */
    override fun hasSessionCheck(): Boolean =
        intent.getBooleanExtra("ARG_IS_POST_SIGN_ON", false)

    override fun onDestroy() {
        super.onDestroy()
        clearReceivers()
    }

    override fun onRequestOtvcCode(codeResent: Boolean) {
        // lowercase() with no argument uses the root locale, unlike the Locale.getDefault() call
        // in handleValidateSuccess.
        otvcAnalytics.trackOTVCSendAction(viewModel.deliveryChannel.type.name.lowercase())
        requestHelper.sendOtvcCode(viewModel.deliveryChannel, viewModel.authenticationResponse.transactionId)
        // Stored so handleSendOtvcCodeSuccess shows the resent alert only for resends.
        viewModel.setCodeRequested(codeResent)
        // A fresh local receiver is registered on every code request. The earlier one is
        // unregistered first, so only the latest one stays registered for clearReceivers.
        pushNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(it)
        }
        val receiver = OtvcPushNotificationReceiver(otvcValidationViewModel.otvcCode)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                receiver, OtvcPushNotificationReceiver.intentFilter
            )
        pushNotificationReceiver = receiver

        // SMS retrieval is started only on devices that have both a dialer and telephony.
        if (Utils.isPhoneDialerAvailable(this) && packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener(OnSuccessListener { result ->

            })
        }
    }

    /**
     * A timeout stops listening for codes by releasing both receivers.
     */
    override fun onTimeOut() = clearReceivers()

    /**
     * Modes other than the three listed, such as VALIDATE_IDENTITY_PUSH, send nothing.
     */
    override fun onValidateOtvcCode() {
        when (viewModel.otvcMode) {
            OtvcMode.VALIDATE_IDENTITY -> {
                requestHelper.sendValidateDefault(viewModel.otvcParams)
            }
            OtvcMode.RESET_PASSWORD -> {
                requestHelper.sendValidatePassword(viewModel.otvcParams)
            }
            OtvcMode.SIGN_ON_VALIDATE -> {
                requestHelper.sendValidateSignon(viewModel.otvcParams)
            }
            else -> {}
        }
    }

    /**
     * Unlike onValidateOtvcCode, the fallback branch still sends a default validation with the
     * OTVC parameters rather than doing nothing.
     */
    override fun onValidateTemporaryPassword() {
        when (viewModel.otvcMode) {
            OtvcMode.RESET_PASSWORD -> requestHelper.sendValidatePasswordSmallBusiness(
                viewModel.temporaryPasswordParams
            )
            OtvcMode.SIGN_ON_VALIDATE -> requestHelper.sendValidateSignonSmallBusiness(
                viewModel.temporaryPasswordParams
            )
            else -> {
                requestHelper.sendValidateDefault(viewModel.otvcParams)
            }
        }
    }

    /**
     * Looked up on every access from the helpers registered in onSetupServiceLayer.
     */
    private val requestHelper: OtvcRequestHelper
        get() = requestHelpers.getHelper(OtvcRequestHelper::class.java)

    override fun handleSendOtvcCodeSuccess() {
        // The == true comparison treats a null result like false, so no alert is shown.
        if (viewModel.isCodeResent() == true){
            viewProvider.showResentCodeAlert(supportFragmentManager)
        }
        viewModel.codeRequestedSuccess.postValue(true)
    }

    override fun handleSendOtvcCodeFailed(problems: Problems) {
        val problemCode = problems.code

        // Example: a problem code of 5061 is in lockedProblemCodes and shows the locked screen; a
        // code not in the list shows the generic error dialog.
        if (lockedProblemCodes.contains(problemCode)){
            viewProvider.showOtvcLocked(WeakReference(this), problems)
        } else {
            viewProvider.showErrorDialog(this, problems)
        }
        // Receivers are released after a failed send, so a later code needs a new request to be
        // listened for.
        clearReceivers()
    }

    override fun handleValidateSuccess(response: Response) {
        otvcValidationViewModel.otvcResult.postValue(response)
        // The result is set before any branch below finishes, so the caller receives RESULT_OK
        // with the response in every case.
        returnResultToCaller(result = response)
        // When push OTVC is enabled and a status check is due, finishing waits for the
        // registration flag: true also opens OtvcPushStatusNavigationActivity, anything else only
        // finishes. The observer is attached before viewRegisteredDevice starts the check.
        if (hasPushOtvcFeature && registerPushViewModel.shouldRequestOtvcPushStatus()) {
            registerPushViewModel.showPushOtvcRegistrationFlow.multipleObserveOnce(this){
                if(it == true){
                    finish()
                    startActivity(Intent(this, OtvcPushStatusNavigationActivity::class.java))
                }else{
                    finish()
                }
            }
            registerPushViewModel.viewRegisteredDevice(this)
        } else {
            finish()
        }

        // Prefers the channel held by viewModel and falls back to the validation view model's; if
        // both are null, analytics receives null.
        val deliveryChannel: DeliveryChannel? = viewModel.deliveryChannel ?:  otvcValidationViewModel.deliveryChannel.value
        otvcAnalytics.trackOTVCSuccessInjection(deliveryChannel?.type?.name?.lowercase(Locale.getDefault()))
    }

    override fun handleValidateError(problems: Problems) {
        val problemCode = problems.code

        // Same locked-or-dialog choice as a failed send, followed by releasing the receivers.
        if (lockedProblemCodes.contains(problemCode)){
            viewProvider.showOtvcLocked(WeakReference(this), problems)
        } else {
            viewProvider.showErrorDialog(this, problems)
        }

        clearReceivers()
    }

    override fun onCodeRetrieved(code: String?) {
        // Receivers are released first, so the first retrieved code ends listening; a null code
        // only clears them.
        clearReceivers()
        code?.let {
            viewModel.setSmsCode(code)
        }
    }

    val hasPushOtvcFeature: Boolean
        get() = hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC)

    private fun returnResultToCaller(result: Response) {
        // The inner result is attached only if it is Serializable; otherwise the ARG_RESPONSE
        // extra is null. The original authentication response and transaction id are returned with
        // it.
        val response = result.result as? Serializable
        val originalAuthenticationData = otvcValidationViewModel.authenticationResponse.value
        val callbackIntent = Intent()
        callbackIntent.putExtra("ARG_RESPONSE", response)
        callbackIntent.putExtra("ARG_RESPONSE_ORIGINAL", originalAuthenticationData)
        callbackIntent.putExtra(Constants.TRANSACTION_ID, viewModel.authenticationResponse.transactionId)
        setResult(RESULT_OK, callbackIntent)
    }

    private fun clearReceivers() {
        // Each field is set to null after unregistering, so the repeated calls from error,
        // timeout, code and destroy paths never unregister the same receiver twice.
        messageReceiver?.let { unregisterReceiver(it) }
        messageReceiver = null

        pushNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(it)
        }
        pushNotificationReceiver = null
    }

    override fun navigateToOtherOtvcChannels() {
        // Only RESET_PASSWORD uses the forgot-password screen; every other mode, push included,
        // switches to the plain validation fragment.
        val fragment = if (otvcValidationViewModel.validationMode.value == OtvcMode.RESET_PASSWORD) {
            OtvcForgotPasswordValidationFragment::class.java
        } else {
            OtvcValidationFragment::class.java
        }
        panelStateManipulator.show(fragment)
    }

    override fun onBackNavigate(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // On the forgot-password screen back asks for confirmation and finishes only when the
        // alert's listener runs; on other screens it records the cancel and closes at once.
        if (panelStateManipulator.isFragmentVisible(OtvcForgotPasswordValidationFragment::class.java)) {
            val listener = View.OnClickListener {
                finish()
            }
            viewProvider.showOtvcValidationCancelledConfirmationAlert(this, listener)
            otvcAnalytics.trackOTVCCancelState()
        } else {
            otvcAnalytics.trackOTVCCancelledAction()
            finish()
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations disables the transition when the activity pauses.
        overridePendingTransition(0, 0)
    }
}
