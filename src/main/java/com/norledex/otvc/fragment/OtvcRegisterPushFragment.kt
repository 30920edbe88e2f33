/*
 * Runs the push-registration step of the OTVC flow and decides what happens when the user answers
 * its prompts. onViewCreated connects the view model's two message streams to dialogs: accepting
 * either one enables push through the host activity, and declining branches on the
 * calledAfterRegisterMyDeviceFromMessaging navigation flag. The push preference result finishes
 * the host activity on success, and an error opens a problems dialog. The negative button and one
 * decline path leave through the sign-out navigation action.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.forceTitleViewFocus
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.hideToolbarNavigation
import com.norledex.android.mobi.banking.extensions.showProblemsDialog
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushBinding
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.tools.delegates.ViewModelDelegate
import com.norledex.tools.extensions.multipleObserve
import com.norledex.tools.extensions.multipleObserveOnce
import com.norledex.tools.extensions.singleObserve

class OtvcRegisterPushFragment : BaseFragment() {

    /**
     * View model resolved through ViewModelDelegate; its LiveData feeds the prompts and the result
     * and error handling below.
     */
    internal val viewModel by ViewModelDelegate(OtvcRegisterPushViewModel::class.java)
    /**
     * Assigned in onCreateView, so it must not be read before the view exists, or lateinit throws.
     */
    lateinit var contentBinding: FragmentOtvcRegisterPushBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Drops any items other menus added, then adjusts the host toolbar; each host call is
        // skipped when bankingActivity is null.
        menu.clear()
        bankingActivity?.hideToolbarNavigation()
        bankingActivity?.forceTitleViewFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment machinery; the view lifecycle owner stops bound LiveData updates once the view
        // is destroyed.
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otvc_register_push, container, false)
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.viewModel = viewModel
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is never called, so the menu clearing and toolbar
        // changes would not run.
        setHasOptionsMenu(true)
        isCancelable = false

        // The button, the dialogs and the push observers are wired only when a banking activity is
        // present; otherwise only the viewRegisteredDeviceSuccess observer is attached.
        bankingActivity?.also { bankingActivity ->
            with(contentBinding) {
                // The negative button leaves the flow through the same sign-out action as
                // declining the new-device prompt after messaging.
                buttonBar.negative.setOnClickListener {
                    navigateToSignOut()
                }
            }

            // when device id is tied to another account
            viewModel.actionDeviceAlreadyRegisteredMessageModel.multipleObserve(this) { msgModel ->
                msgModel.show(
                    hostActivity = bankingActivity,
                    positive = S.onResovleActionDeviceTiedtoSubmit,
                    negative = S.cancelButton,
                    onPositiveCallback = {
                        onDeviceTiedMessageAccepted()
                    },
                    onNegativeCallback = {
                        onDeviceTiedMessageDeclined()
                    }
                )
            }

            // when device id not found
            viewModel.actionNewDeviceMessageModel.multipleObserve(this) { msgModel ->
                msgModel.show(
                    hostActivity = bankingActivity,
                    positive = S.onResolveActionRegisterMyDeviceSubmit,
                    negative = S.onResolveActionRegisterMyDeviceCancel,
                    onPositiveCallback = {
                        onRegisterNewDeviceMessageAccepted()
                    },
                    onNegativeCallback = {
                        onRegisterNewDeviceMessageDeclined()
                    }
                )
            }

            with(viewModel) {
                // Push preference outcomes come back on two streams: a response pair goes to the
                // result handler and Problems go to the error dialog.
                pushNotificationsEnabled.multipleObserve(this@OtvcRegisterPushFragment) { result ->
                    onHandlePushPreferenceResult(result)
                }
                pushNotificationsEnabledError.singleObserve(this@OtvcRegisterPushFragment) { error ->
                    onHandlePushPreferenceError(error)
                }
            }
        }

        viewModel.viewRegisteredDeviceSuccess.multipleObserveOnce(this) {
        }
    }

    /**
     * Read from the navigation arguments on every access; with no arguments bundle it is false, so
     * both decline handlers fall back to resetSoft.
     */
    private val calledAfterRegisterMyDeviceFromMessaging : Boolean get() = arguments?.let {
        OtvcRegisterPushFragmentArgs.fromBundle(it).calledAfterRegisterMyDeviceFromMessaging
    } ?: false

    /**
     * Both prompts lead to the same enable call when accepted; only their decline handling
     * differs.
     */
    private fun onDeviceTiedMessageAccepted() {
        viewModel.togglePushRegistration(true)
    }

    /**
     * Declining the tied-device prompt after messaging asks for the registered device instead of
     * resetting; for example, flag true with no banking activity does nothing at all.
     */
    private fun onDeviceTiedMessageDeclined() {
        if (calledAfterRegisterMyDeviceFromMessaging) {
            bankingActivity?.let { viewModel.viewRegisteredDevice(it) }
        } else {
            viewModel.resetSoft()
        }
    }

    private fun onRegisterNewDeviceMessageAccepted() {
        viewModel.togglePushRegistration(true)
    }

    /**
     * Declining registration of a new device after messaging ends the session through sign-out,
     * while any other entry just resets the view model.
     */
    private fun onRegisterNewDeviceMessageDeclined() {
        if (calledAfterRegisterMyDeviceFromMessaging) {
            navigateToSignOut()
        } else {
            viewModel.resetSoft()
        }
    }

    /**
     * Shared by the negative button and the new-device decline path.
     */
    private fun navigateToSignOut() = findNavController().navigate(R.id.action_goToSignOut)

    /**
     * Enables push for this device through the host activity, or disables it; without a banking
     * activity nothing is sent.
     */
    private fun OtvcRegisterPushViewModel.togglePushRegistration(enable: Boolean) {
        // Returns early, so neither enable nor disable runs without a banking activity.
        val activity = bankingActivity ?: return
        if (enable) enablePushNotifications(activity) else disablePushNotifications(activity)
    }

    /**
     * A successful enable has already been recorded as seen by the view model, so the flow ends.
     */
    private fun onHandlePushPreferenceResult(result: Pair<Response, Boolean>) {
        // Only a successful Response finishes the host activity; the Boolean half of the pair is
        // ignored, and a failed response leaves the screen as it is.
        if (result.first.isSuccess()) {
            activity?.finish()
        }
    }

    private fun onHandlePushPreferenceError(error: Problems) {
        // Shows the Problems in the host's dialog; nothing is shown when bankingActivity is null.
        bankingActivity?.showProblemsDialog(error)
    }
}
