/*
 * Shows a non-cancelable OTVC validation screen whose content sits inside a header and description
 * frame and is bound to OtvcValidationViewModel. onCreateView builds the frame model with
 * OtvcFrameGenerator, inflates the push validation layout into the frame's scroll view, and asks
 * the register-push view model to view the registered device. onViewCreated wires click and link
 * handlers, observes the view model's send results and its other-channels event, and sets Compose
 * content. Between onResume and onPause, a local broadcast receiver built with viewModel.otvcCode
 * is registered.
 */
package com.norledex.otvc.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.fendetro.callbacks.OtvcPushThemeContent
import app.fendetro.callbacks.OtvcValidationPushHandler
import app.fendetro.callbacks.PushValidationClickListener
import app.fendetro.callbacks.PushValidationWarningContent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.forceTitleViewFocus
import com.norledex.android.mobi.banking.extensions.hideToolbarNavigation
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.extensions.setLinkListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding
import com.norledex.otvc.OtvcFrameGenerator
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.databinding.FragmentOtvcValidationPushBinding
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.tools.delegates.ViewModelDelegate
import com.norledex.tools.extensions.multipleObserve
import com.norledex.tools.extensions.multipleObserveOnce

/**
 * This lambda emits nothing, and outerLambda below only calls it, so composing either one draws no
 * UI.
 */
val innerLambda: @Composable () -> Unit = { }

val outerLambda: @Composable () -> Unit = {
  innerLambda()
}

class OtvcValidationPushFragment : BaseFragment() {

    val viewModel: OtvcValidationViewModel by ViewModelDelegate(OtvcValidationViewModel::class.java)
    val registerPushViewModel: OtvcRegisterPushViewModel by ViewModelDelegate(OtvcRegisterPushViewModel::class.java)

    /**
     * Both bindings are assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentOtvcValidationPushBinding
    lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionBinding

    val appSettingsLink = "appSettings"
    val resendCodeLink = "resendCode"

    /**
     * Each onResume creates a new receiver and onPause unregisters that same instance, which
     * relies on onResume having run first.
     */
    lateinit var pushOtvcReceiver: OtvcPushNotificationReceiver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        frameBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false)

        // The two PushValidationClickListener instances differ only in their integer argument and
        // are handed to the generator along with the send label.
        val validationFrame = OtvcFrameGenerator().prepareOtvcRequestCodeFrame(
            isDialog,
            PushValidationClickListener(this, 0),
            PushValidationClickListener(this, 3),
            R.string.otvc_validation_button_positive_send
        )

        frameBinding.model = validationFrame

        // attachToParent is true, so the content becomes a child of frameBinding.scrollview and
        // appears when frameBinding.root is returned; for that, frameBinding must already be
        // inflated.
        contentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_otvc_validation_push, frameBinding.scrollview, true)
        // The lifecycle owner lets the layout's observable bindings update, and viewLifecycleOwner
        // limits them to the lifetime of this view.
        contentBinding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OtvcValidationPushFragment.viewModel
        }

        // The device lookup is skipped when no banking activity is available.
        bankingActivity?.let { bankingActivity ->
            registerPushViewModel.viewRegisteredDevice(bankingActivity)
        }

        return frameBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This runs because onViewCreated calls setHasOptionsMenu(true); clearing the menu leaves
        // this screen with no menu items.
        menu.clear()

        bankingActivity?.hideToolbarNavigation()
        bankingActivity?.forceTitleViewFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // prevent dismissing dialog on touch outside or with hardware back button
        isCancelable = false

        // The action is only hidden here; the click listener below is still attached.
        if (viewModel.hideOtherChannels) {
            contentBinding.sendCodeAnotherWayAction.visibility = View.GONE
        }

        contentBinding.sendCodeAnotherWayAction.setOnClickListener(PushValidationClickListener(this, 4))

        contentBinding.codeNotReceived.setLinkListener(OtvcValidationPushHandler(this, 0))

        viewModel.sendOtvcSuccess.multipleObserveOnce(
            this,
            OtvcValidationPushHandler(this, 1)
        )

        // Unlike the two fragment-owned observers, this one is tied to viewLifecycleOwner and is
        // therefore registered again for each new view.
        viewModel.sendOtvcSuccessResent.multipleObserve(
            viewLifecycleOwner,
            OtvcValidationPushHandler(this, 2)
        )

        // The as? cast makes this a no-op when the activity does not implement
        // OtvcValidationPushFragmentCallback.
        viewModel.showingOtherNotificationChannels.multipleObserveOnce(
            this,
            {
                (activity as? OtvcValidationPushFragmentCallback)?.navigateToOtherOtvcChannels()
            }
        )

        // A null state means a first creation, so the event is not tracked again after recreation
        // from saved state.
        if (savedInstanceState == null) {
            otvcAnalytics.trackOTVCVerificationPushState()
        }

        // The composable object is invoked directly with the current composer and a changed-flags
        // value of 0.
        contentBinding.alertGlobalContainer.setContent { PushValidationWarningContent(this).invoke(currentComposer, 0) }

        if (viewModel.hideOtherChannels) {
            contentBinding.warning.setContent { OtvcPushThemeContent.INSTANCE.invoke(currentComposer, 0) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is constructed with viewModel.otvcCode and only listens for the class's
        // intentFilter while the fragment is resumed.
        pushOtvcReceiver = OtvcPushNotificationReceiver(viewModel.otvcCode)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(pushOtvcReceiver, OtvcPushNotificationReceiver.intentFilter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushOtvcReceiver)
    }
}
