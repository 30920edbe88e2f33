/*
 * Hosts a dialog where the user picks a delivery channel, has a one-time verification code sent
 * through it, and then validates the code they typed or that was filled in for them. The channel
 * rows are built from the navigation args and wrapped in a GenericRadioGroup, whose selected index
 * is used both when sending and when validating. The view model's uiState drives the loader, which
 * fields are visible and what the positive button does, while its event flow is passed to
 * OtvcIdentityVerificationEventCollector. Between onStart and onStop, codes from local push
 * broadcasts go into the input field, and SMS Retriever messages go to OtvcSmsCodeListener.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.extensions.loopAnimation
import com.norledex.tools.basic.resources.getString
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationBinding
import com.norledex.otvc.databinding.LayoutOtvcDeliveryChannelBinding
import com.norledex.otvc.services.MessageReceiver
import com.norledex.ebanking.types.Segments
import com.norledex.otvc.verification.ui.presenter.OtvcIdentificationVerificationPresenter
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.otvc.verification.utils.GenericRadioGroup
import com.norledex.tools.extensions.insertZeroWithSpaces
import com.norledex.tools.extensions.registerReceiver
import com.norledex.tools.ui.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtvcIdentityVerificationFragment :
    Hilt_OtvcIdentityVerificationFragment(R.layout.fragment_otvc_identify_verification), DialogFragmentBehaviour {

    val binding by viewBinding(FragmentOtvcIdentifyVerificationBinding::bind)
    val viewModel: OtvcIdentityVerificationViewModel by viewModels()
    val args: OtvcIdentityVerificationFragmentArgs by navArgs()
    /**
     * Built lazily because args can only be read once the fragment has its arguments. The
     * presenter supplies the message text and decides whether the alternative options group is
     * shown.
     */
    val presenter: OtvcIdentificationVerificationPresenter by lazy {
        OtvcIdentificationVerificationPresenter(args.passwordResetFlow, Segments.find(args.otvcData.segment))
    }
    /**
     * Written by pushNotificationReceiver and observed in onStart. A null value leaves the input
     * unchanged.
     */
    private val pushNotificationData = MutableLiveData<String?>()
    val pushNotificationReceiver = OtvcPushNotificationReceiver(pushNotificationData)
    /**
     * Registered in onStart, but it only gets a listener after startSmsRetriever succeeds.
     */
    internal val smsMessageReceiver = MessageReceiver()

    @Inject
    lateinit var validationSessionStore: ValidationSessionStore

    private val pageDialogBehaviour = PageToDialogFragmentBehaviour()

    /**
     * onCreateDialog calls this, so the dialog's look and behaviour come from
     * PageToDialogFragmentBehaviour.
     */
    override fun createDialogWithBehaviour(context: Context): Dialog {
        return pageDialogBehaviour.createDialogWithBehaviour(context)
    }

    // Sends a verification code through the delivery channel selected in the radio group.
    fun sendCode(radioGroup: GenericRadioGroup, resend: Boolean) {
        // selectedIndex indexes deliveryChannels directly, which is valid because the radio views
        // were built from this same list in the same order. Locale.ROOT keeps the tracked name the
        // same whatever the device locale is.
        val channel = args.otvcData.deliveryChannels[radioGroup.selectedIndex]
        otvcAnalytics.trackOTVCSendAction(channel.channel.name.lowercase(Locale.ROOT))
        viewModel.sendOtvcCode(args.otvcData.transactionId, channel, resend)
    }

    // Scrolls to the bottom, where the verification code field is, while the view still exists.
    fun scrollToVerificationCode() = FragmentLayoutScrollRunnable(this, 1).run()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog. Closing has to go through
        // explicit actions, such as the negative button, which also records Canceled.
        isCancelable = false

        val deliveryChannels = args.otvcData.deliveryChannels
        val children = deliveryChannels.map { channel ->
            val view =
                LayoutOtvcDeliveryChannelBinding.inflate(layoutInflater, binding.content.contactMethodContainer, false)
            view.label.text = getString(channel.channel.resId)
            // Logged-in users see the full channel value, and everyone else sees the masked value.
            view.text.text = if (BANKING.getSessionInfo().isUserLoggedIn) {
                channel.channelValue.insertZeroWithSpaces()
            } else {
                channel.maskedValue.insertZeroWithSpaces()
            }
            return@map view
        }

        // Finds the first preferred channel, falling back to index 0. For example, preferred flags
        // [false, true, true] give 1, while [false, false] gives -1 from indexOfFirst, which
        // becomes 0.
        val preferredChannelIndex: Int = args.otvcData.deliveryChannels.indexOfFirst {
            it.preferred
        }.takeIf { it >= 0 } ?: 0

        // On each selection change, only the chosen row's root is marked selected, so exactly one
        // row shows the selected state.
        val radioGroup = GenericRadioGroup(children.map { it.root }, preferredChannelIndex) { _, selectedIndex ->
            children.forEachIndexed { index, channelBinding ->
                channelBinding.root.isSelected = index == selectedIndex
            }
        }

        // Build all the views for each method of delivery and add them to the populated radio group.
        radioGroup.views.forEach {
            // The rows are added in list order, which keeps the view position, the selectedIndex
            // and the deliveryChannels index in line.
            binding.content.contactMethodContainer.addView(it)
        }

        // Posted so that focus is requested after the first layout pass.
        binding.root.post {
            binding.content.verificationCodeInput.requestFocus()
        }

        with(binding) {
            with(binding.content) {
                message.text = getString(presenter.messageTextRes).parseAsHtml()
                optionsGroup.isVisible = presenter.alternativeOptionsAvailable
                verificationSent.text = HtmlCompat.fromHtml(
                    getString(R.string.otvc_validation_label_code_positive_message),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
                // Every edit, including text set from a push notification, re-runs short-code
                // validation on the whole current text.
                verificationCodeInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.validateOtvcShortCode(editable.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // Passes resend = true so the view model can tell a resend from the first send.
                resendOtvc.setOnClickListener {
                    sendCode(radioGroup, true)
                }
                temporaryPasswordAction.setOnClickListener {
                    findNavController().navigate(
                        OtvcIdentityVerificationFragmentDirections.toOtvcIdentityVerificationTemporaryPasswordFragment(args.continuationId),
                    )
                }
            }

            with(binding.buttons) {
                negativeAction.setText(getString(R.string.otvc_validation_button_negative_cancel))
                // Completing the continuation with Canceled tells whatever is waiting on
                // continuationId that verification was abandoned.
                negativeAction.setOnClickListener {
                    dismiss()
                    validationSessionStore.completeContinuation(args.continuationId, ValidationState.Canceled)
                }
            }
        }

        // Collect the view model's UI state and events while the view exists
        viewLifecycleOwner.lifecycleScope.launch {
            // Using CREATED keeps collection running from view creation until the view is
            // destroyed, so state is still applied while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collect UI state changes
                launch {
                    viewModel.uiState.collect { state ->
                        // The progress indicator follows the loading flag.
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.isVisible = state.loading
                        binding.content.verificationCodeGroup.isVisible = state.verificationFieldsVisible
                        binding.content.warning.isVisible = state.showSmsCodeWarning
                        binding.buttons.positiveAction.setText(getString(state.positiveActionText))
                        // The listener is replaced on every state, so it always reflects the
                        // latest sendCodeAction. When that is true it sends the code for the first
                        // time. Otherwise it validates the current input against the channel of
                        // the selected row.
                        binding.buttons.positiveAction.setOnClickListener {
                            if (state.sendCodeAction) {
                                sendCode(radioGroup, false)
                            } else {
                                viewModel.validateOtvcCode(
                                    args.otvcData.transactionId,
                                    binding.content.verificationCodeInput.editText?.text.toString(),
                                    args.otvcData.deliveryChannels[radioGroup.selectedIndex].channel,
                                )
                            }
                        }
                    }
                }

                // Collect event state changes
                launch {
                    // The collector gets both the fragment and the radio group, so it can act on
                    // the view and on the current selection.
                    viewModel.event.collect(OtvcIdentityVerificationEventCollector(this@OtvcIdentityVerificationFragment, radioGroup))
                }
            }
        }

        // Tracked only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            otvcAnalytics.trackOTVCVerificationEmailSmsState()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so push codes are only received while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(pushNotificationReceiver, OtvcPushNotificationReceiver.intentFilter)
        pushNotificationData.observe(viewLifecycleOwner) { code: String? ->
            code?.let {
                // Setting the text fires the TextWatcher, so an auto-filled code is validated the
                // same way as a typed one.
                binding.content.verificationCodeInput.editText?.setText(code, TextView.BufferType.EDITABLE)
            }
        }
        requireActivity().baseContext.registerReceiver(
            smsMessageReceiver,
            IntentFilter(
                SmsRetriever.SMS_RETRIEVED_ACTION,
            ),
            false,
        )
        // The retriever is restarted on every onStart. If it fails, smsMessageReceiver stays
        // registered without a listener.
        SmsRetriever.getClient(requireActivity())
            .startSmsRetriever()
            .addOnSuccessListener {
                smsMessageReceiver.setListener(OtvcSmsCodeListener(this))
            }
    }

    override fun onStop() {
        super.onStop()
        // Undoes both registrations made in onStart, so a later onStart can register them again
        // without duplicates.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushNotificationReceiver)
        requireActivity().unregisterReceiver(smsMessageReceiver)
    }
}
