/*
 * Shows the edit screen for an autodeposit registration by wrapping the edit content in a
 * confirmation frame with two buttons. The left button asks the hosting context to confirm
 * unregistering, and the right button validates the selection and saves. The activity-scoped view
 * model supplies the active registration, the chosen account and the presenter used for
 * validation. It also supplies a UI state flow whose problems are consumed and then shown in an
 * error dialog. Both buttons reach the host only through the context cast to Listener, so taps do
 * nothing when the context does not implement it.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsEditAutodepositBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.extensions.multipleObserve
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RallarenAutodepositSettingsEditAutodepositFragment : BaseFragment() {
    /**
     * Outer frame holding the button bar; its root is the view onCreateView returns.
     */
    lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    /**
     * Edit content inflated into frameBinding.container; its activeRegistration follows the view
     * model through the observer set in onViewCreated.
     */
    lateinit var contentBinding: FragmentRallarenAutodepositSettingsEditAutodepositBinding
    /**
     * Scroll target used by validateAccount on failure; being lateinit, reading it before
     * assignment throws.
     */
    lateinit var containerScrollView: ScrollView
    lateinit var accountStateContainerComponent: StateContainerComponent

    /**
     * Scoped to the activity, so the registration and account choice are shared with other
     * fragments of the same activity.
     */
    internal val viewModel: RallarenAutodepositSettingsViewModel by activityViewModels()

    /**
     * Validates the selected account and passes the updated registration to the listener.
     */
    fun saveRegistration() {
        // Nothing happens once the fragment has no context.
        context?.apply {
            clearCurrentFocus()
            // With no bound registration the save is skipped silently.
            contentBinding.activeRegistration?.apply {
                // A failed validation returns before the account is copied, so the registration is
                // left unchanged.
                if (!validateAccount(scrollToError = true)) {
                    return
                }
                // Writes the chosen account onto the bound registration object before it is handed
                // to the listener.
                account = viewModel.activeAccount.value

                (requireContext() as? Listener)?.updateAutodepositRegistrationRequest(this)
            }
        }
    }

    /**
     * Yields false when the presenter value is null, so saving is blocked until a presenter
     * exists. The third argument is the select-account label from the UI state, turned into a
     * String.
     */
    internal fun validateAccount(scrollToError: Boolean): Boolean {
        return viewModel.presenter.value?.validateAccountInput(
            viewModel.activeAccount.value,
            viewModel.accountState,
            viewModel.autoDepositUiState.value.autodepositSelectAccount.toString()
        )?.also { isValid ->
            if (scrollToError && !isValid) {
                // The state container is passed both as the view to scroll to and as the view to
                // focus.
                scrollAndRequestFocus(
                    containerScrollView,
                    accountStateContainerComponent,
                    accountStateContainerComponent
                )
            }
        } ?: false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Check for errors and update dialog.
        viewModel.fetchAutoDepositInlineErrors()
        // Collection runs only while the view is at least STARTED; collectLatest cancels handling
        // of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.autoDepositUiState.collectLatest { uiState ->
                    uiState.problems?.let { problems ->
                        viewModel.consumeAutoDepositInlineErrorsProblems()
                        ProblemsErrorDialogFragment.show(problems.asLegacyProblems(), childFragmentManager)
                    }

                }
            }
        }

        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        val activeRegistration = viewModel.activeRegistration.value
        // Eligibility is read once here, so a later status change does not swap the frame until
        // the view is recreated.
        frameBinding.model = if (activeRegistration != null && activeRegistration.isEligibleStatus) {
            RallarenAutodepositSettingsFrameGenerator().prepareEligibleEditAutodepositFrame(
                leftButtonBarClickListener = DebouncedOnClickListener {
                    // Unregister Autodeposit
                    (requireContext() as? Listener)?.verifyUnregisterAutodeposit(viewModel.activeRegistration.value)
                },
                rightButtonBarClickListener = DebouncedOnClickListener {
                    saveRegistration()
                }
            )
        } else {
            RallarenAutodepositSettingsFrameGenerator().prepareIneligibleEditAutodepositFrame(
                leftButtonBarClickListener = DebouncedOnClickListener {
                    // Unregister Autodeposit
                    (requireContext() as? Listener)?.verifyUnregisterAutodeposit(viewModel.activeRegistration.value)
                },
                rightButtonBarClickListener = DebouncedOnClickListener {
                    saveRegistration()
                }
            )
        }
        // Attaching to the frame's container places the content inside the frame while the frame's
        // root stays the returned view.
        contentBinding = FragmentRallarenAutodepositSettingsEditAutodepositBinding.inflate(
            layoutInflater, frameBinding.container, true
        )
        // Lets LiveData used in the layout's expressions update with the view lifecycle.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = viewModel

        return frameBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the fragment take part in the options menu, which onCreateOptionsMenu fills from
        // the masthead menu.
        setHasOptionsMenu(true)
        // Each registration the view model emits replaces the one bound to the content, which
        // saveRegistration later reads.
        viewModel.activeRegistration.multipleObserve(this) { registration ->
            contentBinding.activeRegistration = registration
        }
        requireBankingActivity().setupSupportActionbar(
            title = getString(R.string.rallaren_autodeposit_settings_edit_title),
            navigationMode = MastheadNavigationType.BACK
        )
    }

    /**
     * Implemented by the hosting context; calls reach it through requireContext cast to this type.
     */
    interface Listener {
        fun getAlertFactory(): BankingAlertManager
        fun verifyUnregisterAutodeposit(registration: EmtAutodepositRegistration?)
        fun updateAutodepositRegistrationRequest(registration: EmtAutodepositRegistration?)

        /** Opens the bottom sheet for selecting an account. */
        fun launchSelectAccountBottomSheet()
    }
}
