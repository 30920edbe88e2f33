/*
 * Runs one-time code verification through the push delivery channel, either as a page or as a
 * dialog through the delegated dialog behaviour. Two inputs can complete it: a code the user
 * types, or a push message. Typed codes go to the view model, whose uiState and event flows are
 * collected while the view exists and rendered back here. Push messages arrive through a local
 * broadcast receiver that is registered only between onStart and onStop. The receiver writes into
 * a LiveData, and its observer turns any non-blank message into the validated event.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.TaggedFlowCollector
import app.dispatch.ScreenLambda
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.extensions.setLinkListener
import com.norledex.extensions.setLinkableText
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationPushBinding
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationEvent
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtvcIdentityVerificationPushFragment :
    Hilt_OtvcIdentityVerificationPushFragment(R.layout.fragment_otvc_identify_verification_push),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    @Inject
    lateinit var validationSessionStore: ValidationSessionStore

    internal val appSettingsKey = "appSettings"
    internal val resendCodeKey = "resendCode"

    /**
     * Bound to the fragment's view, so it may only be touched while that view exists.
     */
    val binding: FragmentOtvcIdentifyVerificationPushBinding by viewBinding(FragmentOtvcIdentifyVerificationPushBinding::bind)

    private val viewModel by viewModels<OtvcIdentityVerificationViewModel>()
    internal val validationViewModel by viewModels<OtvcValidationViewModel>()
    /**
     * Used once at the end of onViewCreated, with the hosting banking activity.
     */
    val registerPushViewModel by viewModels<OtvcRegisterPushViewModel>()

    val args: OtvcIdentityVerificationPushFragmentArgs by navArgs()

    /**
     * Resolved on first use and then cached for the fragment's lifetime. The first use may be the
     * device name in onViewCreated, or a send or validate call. If the result is not an
     * OtvcDeliveryChannel, the cast throws ClassCastException.
     */
    val pushChannel: OtvcDeliveryChannel by lazy {
        PushChannelLookupFunction(this, 0).invoke() as OtvcDeliveryChannel
    }

    /**
     * Shared between the receiver, which writes incoming push content, and the observer set up in
     * onViewCreated.
     */
    private val pushNotificationData: MutableLiveData<String?> = MutableLiveData()

    /**
     * One receiver per fragment instance, so onStop unregisters the same object that onStart
     * registered.
     */
    val pushNotificationReceiver = OtvcPushNotificationReceiver(pushNotificationData)

    fun navigateToOtvcIdentityVerification() {
        // Passes the same data, continuation id and reset flag on, so the other verification
        // screen continues the same transaction.
        findNavController().navigate(
            OtvcIdentityVerificationPushFragmentDirections.pushFragmentToOtvcIdentityVerificationFragment(
                args.otvcData,
                args.continuationId,
                args.passwordResetFlow,
            )
        )
    }

    fun sendOtvcCode(isResend: Boolean) {
        // The analytics label is the channel's name in lower case; for example, a name of SMS
        // would be tracked as sms.
        otvcAnalytics.trackOTVCSendAction(
            pushChannel.channel.name.lowercase()
        )

        // isResend is false from the primary action and true from the code-not-received link.
        viewModel.sendOtvcCode(args.otvcData.transactionId, pushChannel, isResend)
    }

    // Submits the code typed by the user for the push channel
    fun validateOtvcCode() {
        // Reads whatever text the field holds at the moment of the call.
        viewModel.validateOtvcCode(
            args.otvcData.transactionId,
            binding.content.verificationCodeInput.editText?.text.toString(),
            pushChannel.channel
        )
    }

    /**
     * Shows the loader, the code fields and the positive button's text and action for the state.
     */
    private suspend fun setupUiState(state: OtvcIdentityVerificationUiState) =
        TaggedFlowCollector(this, 21).emit(state)

    /**
     * Renders the current UI state again with the given loading value, e.g. clearing the loader
     * when the unregistered-device dialog is confirmed.
     */
    fun updateState(loading: Boolean) {
        // Renders a copy of the view model's current state with only loading changed, without
        // sending anything back to the view model. The next state emitted by the view model
        // overrides it.
        lifecycleScope.launch { setupUiState(viewModel.uiState.value.copy(loading = loading)) }
    }

    /**
     * Turns a view-model event into its UI action.
     */
    private suspend fun processOtvcEvent(event: OtvcIdentityVerificationEvent) =
        OtvcIdentityVerificationPushEventCollector(this).emit(event)

    /**
     * The positive button's action: it sends the code while the state offers sending, and
     * validates the entered code once it has been sent.
     */
    fun onPrimaryAction() {
        // With sendCodeAction true, the tap sends the code with isResend false. Once the state no
        // longer offers sending, the same button validates the typed code.
        if (viewModel.uiState.value.sendCodeAction) sendOtvcCode(false) else validateOtvcCode()
    }

    /**
     * Scrolls to the bottom, where the verification code field is, while the view still exists.
     */
    fun scrollToVerificationCode() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The delegated behaviour builds the dialog from the context.
        return createDialogWithBehaviour(requireContext())
    }

    override fun onStart() {
        // Receiving only while started means a push arriving when the fragment is stopped is not
        // delivered here.
        super.onStart()

        // Register Push receiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                pushNotificationReceiver,
                OtvcPushNotificationReceiver.intentFilter
            )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(pushNotificationReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Block dismiss dialog
        isCancelable = false

        binding.apply {
            content.apply {
                message.text = HtmlCompat.fromHtml(
                    getString(R.string.otvc_validation_push_description_identity_verification),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Logged-in users see the full channel value, and everyone else sees the masked
                // value.
                deviceName.text = if (BANKING.getSessionInfo().isUserLoggedIn) {
                    pushChannel.channelValue
                } else {
                    pushChannel.maskedValue
                }

                sendCodeAnotherWayAction.setOnClickListener {
                    navigateToOtvcIdentityVerification()
                }

                codeNotReceived.setLinkableText(getString(R.string.otvc_validation_push_resend_code))
                // A link tap sends with isResend true.
                codeNotReceived.setLinkListener {
                    // Action of resend code
                    sendOtvcCode(true)
                }

                verificationCodeInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit is forwarded, deletions included, and the view model decides
                        // what the text means.
                        viewModel.validateOtvcShortCode(s.toString())
                    }
                })

                // The unregistered-device warning, with the trusted device's status, is drawn by
                // the outlined body of this container.
                alertGlobalContainer.setContent {
                    ScreenLambda(this@OtvcIdentityVerificationPushFragment, 19)(currentComposer, 0)
                }
            }

            // Negative action button
            buttons.negativeAction.apply {
                setText(getString(R.string.otvc_validation_button_negative_cancel))
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view is destroyed and
            // restarts for a new view. Because of the two child launches, state and events are
            // collected at the same time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.uiState.collect { setupUiState(it) } }
                launch { viewModel.event.collect { processOtvcEvent(it) } }
            }
        }

        // Null or blank values, such as an empty string, are ignored. Only real push content is
        // treated as success.
        pushNotificationData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                otvcAnalytics.run {
                    trackOTVCVerificationSuccessState()
                    trackOTVCTransactionDetailsSuccessState()
                }

                // The push confirmation validates the session: the validated event completes the
                // continuation, posts the completion event and finishes the activity.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view's scope, so it is cancelled if the view is destroyed
                    // first.
                    processOtvcEvent(OtvcIdentityVerificationEvent.OtvcValidated)
                }
            }
        }

        // Analytics case
        if (savedInstanceState == null) {
            otvcAnalytics.trackOTVCVerificationPushState()
        }

        // Nothing is requested when the fragment is not hosted by a banking activity.
        bankingActivity?.let { activity ->
            registerPushViewModel.viewRegisteredDevice(activity)
        }
    }
}
