/*
 * Drives the screen for accepting an incoming transfer. A fixed button-bar frame is inflated with
 * the receive-money layout nested inside it. The content binding gets an activity-scoped transfer
 * view model and a presenter. The frame's button model is swapped between a details step
 * (remittance info and sender message) and a continue step (security question with a cleared
 * answer and the default deposit account). Two error state flows supply inline error strings and
 * problem dialogs, and both are collected only while the view is started. Host callbacks are
 * captured on attach and dropped on detach.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActionbarForDeepLink
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyBinding
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyFrameGenerator
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewProvider
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.delegates.ViewModelDelegate
import com.norledex.tools.system.ViewModelProviders
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Generated Hilt base class; it calls createAdapter and exposes getAdapter, and this class narrows
 * both to the remittance adapter.
 */
@AndroidEntryPoint
class RallarenReceiveMoneyFragment : Hilt_RallarenReceiveMoneyFragment() {

    /**
     * Outer button-bar layout; its model is the frame returned by createDetailsFrame or
     * createContinueFrame.
     */
    internal lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    /**
     * Inflated straight into frameBinding.container in onCreateView, so both bindings are set
     * together there and reading either earlier throws.
     */
    internal lateinit var contentBinding: FragmentRallarenReceiveMoneyBinding
    /**
     * Taken from the host activity's view model store in onAttachViewModels, so it outlives this
     * fragment's view. resetState and createDetailsFrame read it and must run after that
     * assignment.
     */
    internal lateinit var activeModel: RallarenReceiveMoneyViewModel
    internal lateinit var presenter: RallarenReceiveMoneyPresenter
    /**
     * This field and the component fields below are assigned only in onViewCreated, and only when
     * an activity is present.
     */
    internal lateinit var containerScrollView: ScrollView
    internal lateinit var securityAnswerStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerTextFieldComponent: TextFieldComponent
    internal lateinit var accountStateContainerComponent: StateContainerComponent

    internal lateinit var viewProvider: RallarenReceiveMoneyViewProvider

    /**
     * rallarenErrorViewModel contains all data and helper methods required for displaying errors.
     */
    private val rallarenErrorViewModel by viewModels<RallarenErrorListViewModel>()

    /**
     * Filled by a safe cast in onAttach; stays null when the host does not implement the
     * interface.
     */
    internal var listener: Listener? = null
    internal var interactionListener: RallarenReceiveMoneyInteractionListener? = null

    /** Strings needed for security answer & choose deposit account errors */
    internal var chooseAccountError: String = ""
    /**
     * Overwritten on each receiveMoneyUiState emission, so it always holds the latest text from
     * the error view model.
     */
    internal var securityAnswerError: String = ""

    /**
     * Accept/decline callbacks a host activity may implement; onAttach picks it up by safe cast.
     */
    interface Listener {
        fun onMoneyAccept()
        fun onMoneyDecline()
    }

    /**
     * Casts whatever the base class holds, so it relies on that adapter having come from
     * createAdapter below.
     */
    override fun getAdapter(): RallarenRemittanceInfoAdapter {
        return super.getAdapter() as RallarenRemittanceInfoAdapter
    }

    /**
     * Resolved once, when the fragment instance is constructed.
     */
    internal val errorsAnalyticsTracking: ErrorsAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // prepare runs before the base class receives the adapter.
        return RallarenRemittanceInfoAdapter().apply { prepare() }
    }

    /**
     * Returns the screen to the details step. The model is reset, the title text restored and the
     * decline reason cleared (only when receive data exists). The post queues the task on the
     * title view's message queue, so it runs after the current layout pass. createDetailsFrame
     * then restores card visibility and empties the answer field before its model replaces the
     * frame's.
     */
    internal fun resetState() {
        activeModel.reset()
        contentBinding.rallarenReceiveMoneyTitle.setText(R.string.rallaren_receive_money_title)
        activeModel.emtReceiveTransferData?.reason = ""
        contentBinding.rallarenReceiveMoneyTitle.post(AccountDetailsMortgageTask(this, 10))
        frameBinding.model = createDetailsFrame()
    }

    /**
     * Switches to the security-question step and returns the frame model; the caller must assign
     * it to frameBinding.model.
     */
    internal fun createContinueFrame(): BindingDialogHeaderIconModel {
        contentBinding.rallarenReceiveMoneyRemittanceInfo.visibility = View.GONE
        contentBinding.rallarenReceiveMoneyMessageCardView.visibility = View.GONE
        contentBinding.rallarenReceiveMoneySecurityQuestionCardView.visibility = View.VISIBLE
        // Runs only when the binding holds a transfer. On every entry to this step the answer is
        // blanked and the account replaced by the receive-money default from a fresh accounts view
        // model, so any earlier choice is dropped.
        contentBinding.activeTransfer?.apply {
            securityAnswer = ""
            account = RallarenAccountsViewModel().getDefaultAccount(RallarenMoveMoneyType.RECEIVE_MONEY)
        }

        contentBinding.rallarenReceiveMoneyTitle.post(AccountDetailsMortgageTask(this, 10))

        // Each listener is debounced, so rapid repeated taps on a button are not all delivered.
        return RallarenReceiveMoneyFrameGenerator().prepareContinueReceiveMoneyFrame(
            DebouncedOnClickListener(ReceiveMoneyCallback(this, 6)),
            DebouncedOnClickListener(ReceiveMoneyCallback(this, 7)))
    }

    /**
     * Builds the first step: the message card is shown only when senderMemo is non-empty, the
     * remittance list is shown, the security card is hidden and the answer text is cleared.
     */
    internal fun createDetailsFrame(): BindingDialogHeaderIconModel {
        val rallaRen = activeModel.activeTransfer.value

        if (StringUtils.isNotEmpty(rallaRen?.senderMemo)) {
            contentBinding.rallarenReceiveMoneyMessageCardView.visibility = View.VISIBLE
        }else{
            contentBinding.rallarenReceiveMoneyMessageCardView.visibility = View.GONE
        }

        contentBinding.rallarenReceiveMoneyRemittanceInfo.visibility = View.VISIBLE
        contentBinding.rallarenReceiveMoneySecurityQuestionCardView.visibility = View.GONE
        contentBinding.rallarenReceiveMoneyDetailsSecurityAnswer.editText.setText("")

        val accountState = activeModel.accountState
        // With exactly one eligible receive-money account, the deposit-account field is disabled
        // and its action icon hidden; otherwise this method leaves the field as it is.
        if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECEIVE_MONEY)) {
            contentBinding.rallarenReceiveMoneyDepositAccount.isEnabled = false
            contentBinding.rallarenReceiveMoneyDepositAccount.setActionIconVisibility(View.GONE)
        }

        return RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyDetailsFrame(
            DebouncedOnClickListener(ReceiveMoneyCallback(this, 4)),
            DebouncedOnClickListener(ReceiveMoneyCallback(this, 5)))
    }

    /**
     * Reads securityAnswerVisible at call time: true gives plain single-line text, false masks the
     * characters. It has to be called again after the flag changes for the field to update.
     */
    internal fun applySecurityAnswerTransformation(text: EditText) {
        text.transformationMethod = when {
            activeModel.securityAnswerVisible -> {
                SingleLineTransformationMethod()
            }
            else -> {
                PasswordTransformationMethod()
            }
        }
    }

    internal val securityAnswerKey = "security-answer"
    internal val depositToKey = "deposit-to"

    /**
     * Source of the remittance rows and their error state, bound to the content layout and
     * observed in onAttachViewModels.
     */
    internal val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by ViewModelDelegate(RallarenRemittanceInfoViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts let a host that implements neither interface attach without throwing; the
        // references are cleared again in onDetach.
        interactionListener = context as? RallarenReceiveMoneyInteractionListener
        listener = context as? Listener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because onViewCreated enables the options menu.
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment returns this root for the system to
        // attach.
        frameBinding = LayoutBindingButtonbarFixedBinding
            .inflate(inflater, container, false)
        contentBinding = FragmentRallarenReceiveMoneyBinding
            .inflate(inflater, frameBinding.container, true)

        // Triggers the inline-error load; the results arrive later through receiveMoneyUiState
        // below.
        rallarenErrorViewModel.fetchReceiveMoneyInlineErrors()

        // Launched in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed and restarted on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeat the block each time the lifecycle is in the STARTED state
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rallarenErrorViewModel.receiveMoneyUiState.collectLatest { uiState ->

                    chooseAccountError = uiState.chooseAccountError.toString()
                    securityAnswerError = uiState.securityAnswerError.toString()

                    // Problems are consumed before the dialog opens, which clears them from the
                    // state so a restarted collection does not show the same dialog again.
                    if (uiState.problems != null) {
                        rallarenErrorViewModel.consumeReceiveMoneyProblems()
                        ProblemsErrorDialogFragment.show(uiState.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Host references are dropped so the fragment does not keep the detached activity.
        interactionListener = null
        listener = null
    }

    override fun onAttachViewModels() {
        // Without an activity nothing is bound and activeModel stays unassigned.
        activity?.let { activity ->
            activeModel = ViewModelProviders.of(activity).get(RallarenReceiveMoneyViewModel::class.java)
            // The presenter is built from the model, so the model must be fetched first.
            presenter = RallarenReceiveMoneyPresenter(viewLifecycleOwner, context, activeModel)
            contentBinding.presenter = presenter
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = activeModel
            contentBinding.remittanceInfoModel = remittanceInfoViewModel
            // Owned by the fragment rather than its view, so this observer lasts across view
            // recreation until onDetachViewModels removes it.
            activeModel.activeTransfer.observe(
                this,
                Observer(ReceiveMoneyCallback(this, 0)))
            // These observers use the view lifecycle as owner, so they are removed when the
            // fragment's view is destroyed.
            remittanceInfoViewModel.remittanceInfo.observe(viewLifecycleOwner) {
                // The list is replaced and the adapter reset, so the rows are rebuilt from the new
                // data.
                getAdapter().remittanceInfo = it
                getAdapter().reset()
            }
            remittanceInfoViewModel.remittanceInfoErrorState.observe(viewLifecycleOwner) {
                // The adapter shows the error rows of the current state; a null value shows none.
                getAdapter().remittanceInfoErrorState = it
                getAdapter().reset()
            }
        }
    }

    override fun onDetachViewModels() {
        with (activeModel) {
            // Removes only the activeTransfer observer registered with the fragment as owner.
            activeTransfer.removeObservers(this@RallarenReceiveMoneyFragment)
        }
        with (remittanceInfoViewModel) {
            remittanceInfo.removeObservers(this@RallarenReceiveMoneyFragment)
            remittanceInfoErrorState.removeObservers(this@RallarenReceiveMoneyFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets onCreateOptionsMenu run so the masthead menu is inflated.
        setHasOptionsMenu(true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Repeat the block each time the lifecycle is in the STARTED state
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same consume-then-show pattern as the receive-money errors, applied to
                // fmrUiState.
                rallarenErrorViewModel.fmrUiState.collectLatest { uiState ->
                    if (uiState.problems != null) {
                        rallarenErrorViewModel.consumeFMRProblems()
                        ProblemsErrorDialogFragment.show(uiState.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }

        activity?.let { hostActivity ->
            frameBinding.model = createDetailsFrame()

            viewProvider = RallarenReceiveMoneyViewProvider(hostActivity)

            contentBinding.lifecycleOwner = viewLifecycleOwner

            containerScrollView = contentBinding.rallarenReceiveMoneyContainer

            contentBinding.recycler.apply {
                // With nested scrolling off, the list scrolls with the enclosing ScrollView rather
                // than on its own.
                isNestedScrollingEnabled = false
            }

            securityAnswerStateContainerComponent = contentBinding.rallarenReceiveMoneyDetailsSecurityAnswerContainer
            securityAnswerTextFieldComponent = contentBinding.rallarenReceiveMoneyDetailsSecurityAnswer

            securityAnswerTextFieldComponent.setIconOnClickListener(
                MultiActionClickListener(this, 18)
            )

            // Applies the initial masked or plain mode before the user types.
            applySecurityAnswerTransformation(securityAnswerTextFieldComponent.editText)

            accountStateContainerComponent = contentBinding.rallarenReceiveMoneyDepositAccountContainer

            // Both row taps are debounced to stop repeated rapid taps from all being delivered.
            contentBinding.rallarenReceiveMoneyDepositAccount.setOnClickListener(
                DebouncedOnClickListener(
                    ReceiveMoneyCallback(
                        this, 2
                    )
                )
            )

            contentBinding.rallarenReceiveMoneyDetailsDeclineReason.setOnClickListener(
                DebouncedOnClickListener(
                    ReceiveMoneyCallback(
                        this, 3
                    )
                )
            )
        }

        // A build-variant boolean resource chooses the deep-link action bar with a back arrow;
        // every other build gets the standard bar with a drawer icon.
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            requireBankingActivity().setupSupportActionbarForDeepLink(
                Html.fromHtml(getString(R.string.rallaren_landing_title)),
                MastheadNavigationType.BACK
            )
        } else {
            requireBankingActivity().setupSupportActionbar(
                Html.fromHtml(getString(R.string.rallaren_landing_title)),
                MastheadNavigationType.DRAWER
            )
        }
    }
}
