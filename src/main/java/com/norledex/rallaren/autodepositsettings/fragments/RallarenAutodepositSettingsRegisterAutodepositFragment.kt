/*
 * Shows the form for registering an autodeposit: a button bar frame wraps a content layout that is
 * bound to a view model shared with the host activity. onCreateView builds both bindings and wires
 * the frame's two buttons to click handlers. onViewCreated then starts fetching inline errors,
 * shows any returned problems in a dialog, and passes each active registration and presenter to
 * helpers that fill the form. Both bindings must exist before onViewCreated runs, because the
 * container getters read contentBinding. Work that belongs to the host, such as bottom sheets and
 * sending the request, is declared in the Listener interface, which the host context is expected
 * to implement.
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
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.tools.basic.Utils
import com.norledex.tools.extensions.multipleObserve
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also a ChatBotContext; onViewCreated tags this page for the chat bot with a fixed page key.
 */
class RallarenAutodepositSettingsRegisterAutodepositFragment : BaseFragment(), ChatBotContext {
    var scrollView: ScrollView? = null
    var stateContainerFirst: StateContainerComponent? = null
    var stateContainerSecond: StateContainerComponent? = null
    var stateContainerThird: StateContainerComponent? = null
    var stateContainerFourth: StateContainerComponent? = null

    /**
     * Recomputed from the current context on each read. It is null when that context does not
     * implement Listener, and requireContext throws once the fragment is detached.
     */
    val listener: Listener?
        get() = requireContext() as? Listener

    /**
     * Outer frame with the fixed button bar; its root is the view this fragment returns. It is
     * assigned only in onCreateView, so reading it earlier throws.
     */
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
        private set
    /**
     * Form content inflated into frameBinding.container. The state container getters below read
     * from it, so they throw until onCreateView has run.
     */
    lateinit var contentBinding: FragmentRallarenAutodepositSettingsRegisterAccountBinding
        private set

    /**
     * Error analytics package, fetched from the banking utilities once per fragment instance.
     */
    internal val errorsAnalyticsTracking: ErrorsAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    // The binding stays the source; SwitchedCallbackLambda kind 1 assigns the same view here.
    internal var containerScrollView: ScrollView
        get() = contentBinding.rallarenAutodepositSettingsRegisterAutodepositContainer
        set(@Suppress("UNUSED_PARAMETER") value) {}
    /**
     * These four getters read the binding on every call, so they always return views from the
     * current view hierarchy rather than a cached copy.
     */
    internal val contactMethodStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenAutodepositSettingsRegisterContactMethodContainer
    internal val emailStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer
    internal val mobilePhoneStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer
    internal val accountStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer

    // Set by SwitchedCallbackLambda kind 1 from the binding's containers.
    internal lateinit var contactMethodContainer: StateContainerComponent
    internal lateinit var emailContainer: StateContainerComponent
    internal lateinit var mobilePhoneContainer: StateContainerComponent
    internal lateinit var accountContainer: StateContainerComponent

    internal val contactMethodKey = "contact-method"
    internal val whenMoneyIsSentToKey = "when-money-is-sent-to"
    internal val automaticallyDepositToKey = "automatically-deposit-to"

    /**
     * Scoped to the activity, so registrations, the active registration and inline error state
     * outlive this fragment and are shared with other fragments of the same activity.
     */
    val viewModel: RallarenAutodepositSettingsViewModel by activityViewModels()

    /**
     * This is only called because onViewCreated sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(
            R.menu.menu_masthead_actionbar,
            menu,
            inflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The handler of kind 0 goes to the frame generator's first listener argument and kind 1
        // to the second. Each is wrapped in a DebouncedOnClickListener before it reaches the frame
        // model.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false).apply {
            model = RallarenAutodepositSettingsFrameGenerator().prepareRegisterAutodepositFrame(
                DebouncedOnClickListener(RegisterAutodepositClickHandler(this@RallarenAutodepositSettingsRegisterAutodepositFragment, 0)),
                DebouncedOnClickListener(RegisterAutodepositClickHandler(this@RallarenAutodepositSettingsRegisterAutodepositFragment, 1))
            )
        }

        // Inflated with attachToParent set to true into the frame's container, so the content is
        // already inside the frame and only frameBinding.root needs to be returned.
        contentBinding = FragmentRallarenAutodepositSettingsRegisterAccountBinding.inflate(
            layoutInflater,
            frameBinding.container,
            true
        ).apply {
            // Using viewLifecycleOwner ties the layout's observation of the view model to the view
            // rather than the fragment, so observation stops when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        return frameBinding.root
    }

    /**
     * With at least one registration, the keyboard is hidden and the view model is reset before
     * the base class handles back and its result is returned. With no registrations or a null
     * list, the whole activity finishes and true is returned. False is returned only when the
     * fragment has no activity.
     */
    override fun onSystemBackKeyPressed(): Boolean {
        activity?.let { activity ->
            if (viewModel.registrations.value?.isNotEmpty() == true) {
                Utils.hideKeyboard(activity.currentFocus)

                viewModel.reset()

                return super.onSystemBackKeyPressed()
            }

            activity.finish()

            return true
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The fetch starts before collection begins; its result reaches the UI through
        // autoDepositUiState.
        viewModel.fetchAutoDepositInlineErrors()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts each time it returns
            // to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.autoDepositUiState.collectLatest { autoDepositInlineErrorsState ->
                    autoDepositInlineErrorsState.problems?.also {
                        // Problems are marked consumed in the view model before the dialog is
                        // shown, and the dialog is attached to childFragmentManager.
                        viewModel.consumeAutoDepositInlineErrorsProblems()
                        ProblemsErrorDialogFragment.show(
                            it.asLegacyProblems(),
                            childFragmentManager
                        )
                    }
                }
            }
        }

        // Each registration fills the form, wires its rows and, on a fresh start, reports an empty
        // account list. A null registration leaves the form as it is.
        multipleObserve(viewModel.activeRegistration, this) { activeRegistration ->
            if (activeRegistration != null) {
                SwitchedCallbackLambda(1, this, savedInstanceState).invoke(activeRegistration)
            }
        }

        // Each presenter built from the registration and account puts its formatted phone number
        // into the phone field.
        multipleObserve(viewModel.presenter, this) { presenter ->
            presenter?.let { RegisterAutodepositClickHandler(this, 2).invoke(it) }
        }

        // Page key for this screen's chat bot context.
        applyChatBotContextPage(
            requireActivity(),
            "etransfers.auto-deposits.register.details"
        )

        // Sets the action bar title and back navigation each time the view is created.
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.BACK
        )
    }


    /**
     * Implemented by the host context; listener returns null for any other context.
     */
    interface Listener {
        fun getAlertFactory(): BankingAlertManager
        fun showDiscardAutodepositSetupVerificationDialog()
        fun launchContactMethodBottomSheet()
        fun launchSelectAccountBottomSheet()
        fun sendRegisterRequest(emtAutodepositRegistration: EmtAutodepositRegistration)
        fun launchRallarenAutodepositTermsAndConditions()
    }
}
