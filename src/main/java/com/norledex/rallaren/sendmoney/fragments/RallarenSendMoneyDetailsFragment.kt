package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textbox.TextBoxComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.RallarenFrequencyBottomSheet
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsBinding
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.norledex.rallaren.DynamicLimitsViewModelInjection

/**
 * The view for entering e-Transfer send money details: account, recipient, amount, transfer method,
 * schedule and, for a regular e-Transfer, the security question. Clicks and observed values are
 * handled by [RallarenSendMoneyDetailsCallback] and passed on to the interaction listener, which is
 * taken from its context.
 */
@AndroidEntryPoint
class RallarenSendMoneyDetailsFragment : Hilt_RallarenSendMoneyDetailsFragment() {
    internal lateinit var contentBinding: FragmentRallarenSendMoneyDetailsBinding
    internal lateinit var presenter: RallarenMoveMoneyPresenter
    internal lateinit var containerScrollView: ScrollView
    internal lateinit var accountStateContainerComponent: StateContainerComponent
    internal lateinit var accountStateComponent: StateComponent
    internal lateinit var recipientStateContainerComponent: StateContainerComponent
    internal lateinit var amountStateContainerComponent: StateContainerComponent
    internal lateinit var securityQuestionStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerConfirmationStateContainerComponent: StateContainerComponent
    internal lateinit var securityAnswerTextFieldComponent: TextFieldComponent
    internal lateinit var securityAnswerConfirmationTextFieldComponent: TextFieldComponent
    internal lateinit var memoTextBox: TextBoxComponent
    internal lateinit var stateContainerComponent: StateComponent
    internal lateinit var oneTimeRecipientLanguagePreferenceSelection: DataDisplayRowComponent

    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    internal val rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by lazy(DynamicLimitsViewModelInjection(this, null, null))
    private val featureHighlightRepository = lazy(SendMoneyDetailsActions(this, 1))
    private val viewProviderLazy = lazy(SendMoneyDetailsActions(this, 2))

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    internal val errorsAnalyticsTracking: ErrorsAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.getErrorsPackage()

    internal val fromAccountKey = "from-account"
    internal val toKey = "to"
    internal val amountKey = "amount"
    internal val transferMethodKey = "transfer-method"
    internal val emailAddressKey = "email-address"
    internal val mobilePhoneNumberKey = "mobile-phone-number"
    internal val institutionNumberKey = "institution-number"
    internal val transitNumberKey = "transit-number"
    internal val accountNumberKey = "account-number"
    internal val reEnterAccountNumberKey = "re-enter-account-number"
    internal val securityQuestionKey = "security-question"
    internal val securityAnswerKey = "security-answer"
    internal val reEnterSecurityAnswerKey = "re-enter-security-answer"

    /**
     * Null when the hosting activity does not implement the listener; every call through it then
     * does nothing.
     */
    internal val interactionListener: RallarenMoveMoneyInteractionListener?
        get() = activity as? RallarenMoveMoneyInteractionListener

    fun getViewProvider(): RallarenViewProvider = viewProviderLazy.value as RallarenViewProvider

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentRallarenSendMoneyDetailsBinding.inflate(inflater, container, false)
        // A profiling session starts only on a fresh creation; the activity-scoped view model keeps
        // its id across configuration changes.
        if (savedInstanceState == null) {
            moveMoneyViewModel.profilingId.value = dalsaLioService.profile(false)
        }
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The type and context are set before the binding so the presenter sees send-money
        // settings.
        moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.SEND_MONEY
        moveMoneyViewModel.context = context
        presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, moveMoneyViewModel)
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = moveMoneyViewModel
        contentBinding.presenter = presenter
        contentBinding.buttonModel = RallarenSendMoneyFrameGenerator().prepareSendMoneyDetailsFrame(
            DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this, 10).invoke(it) },
            DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this, 11).invoke(it) }
        )

        contentBinding.run {
            containerScrollView = rallarenSendMoneyDetailsContainer
            accountStateContainerComponent = rallarenSendMoneyDetailsAccountContainer
            accountStateComponent = accountStateContainerComponent.state
            recipientStateContainerComponent = rallarenSendMoneyDetailsRecipientContainer
            amountStateContainerComponent = rallarenSendMoneyDetailsAmountContainer
            securityQuestionStateContainerComponent = rallarenSendMoneyDetailsSecurityQuestionContainer
            securityAnswerStateContainerComponent = rallarenSendMoneyDetailsSecurityAnswerContainer
            securityAnswerConfirmationStateContainerComponent = rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer
            securityAnswerTextFieldComponent = rallarenSendMoneyDetailsSecurityAnswer
            securityAnswerConfirmationTextFieldComponent = rallarenSendMoneyDetailsSecurityAnswerConfirmation
            memoTextBox = rallarenSendMoneyDetailsMessage
            stateContainerComponent = stateContainerComponentState
            oneTimeRecipientLanguagePreferenceSelection = rallarenSendMoneyDetailsNotifyRecipientLanguagePreference

            rallarenSendMoneyDetailsAccount.setOnClickListener(
                DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 3).invoke(it) }
            )
            rallarenSendMoneyDetailsRecipient.setOnClickListener(
                DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 4).invoke(it) }
            )
            rallarenSendMoneyDetailsTransferMethod.setOnClickListener(
                DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 7).invoke(it) }
            )
            rallarenSendMoneyDetailsNotifyRecipientLanguagePreference.setOnClickListener(
                DebouncedOnClickListener { RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 8).invoke(it) }
            )
            rallarenFrequency.setOnClickListener(RallarenSendMoneyDetailsClickListener(this@RallarenSendMoneyDetailsFragment, 0))
            securityAnswerTextFieldComponent.setIconOnClickListener(
                RallarenSendMoneyDetailsClickListener(this@RallarenSendMoneyDetailsFragment, 1)
            )
            securityAnswerConfirmationTextFieldComponent.setIconOnClickListener(
                RallarenSendMoneyDetailsClickListener(this@RallarenSendMoneyDetailsFragment, 2)
            )
            rallarenBankAccountHeaderInfoButton.setOnClickListener(
                RallarenSendMoneyDetailsClickListener(this@RallarenSendMoneyDetailsFragment, 3)
            )
            setAnswerVisibility(securityAnswerTextFieldComponent, moveMoneyViewModel.securityAnswerVisible)
            setAnswerVisibility(securityAnswerConfirmationTextFieldComponent, moveMoneyViewModel.securityAnswerConfirmationVisible)

            this@RallarenSendMoneyDetailsFragment.presenter.setupDefaultAccount(RallarenMoveMoneyType.SEND_MONEY)
            // With a single eligible account there is nothing to choose from.
            if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.SEND_MONEY)) {
                rallarenSendMoneyDetailsAccount.isEnabled = false
                rallarenSendMoneyDetailsAccount.setActionIconVisibility(View.GONE)
            }

            if (moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) {
                rallarenDynamicLimitAlert.setContent {
                    BankingTheme {
                        SendMoneyDetailsContent(
                            this@RallarenSendMoneyDetailsFragment,
                            moveMoneyViewModel.showScheduleTransferPopup.collectAsState()
                        )
                    }
                }
            }
        }

        with(moveMoneyViewModel) {
            isBankAccountMethodSelected.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 0)))
            shouldClearTransferMethod.observe(viewLifecycleOwner) {
                if (it == true) RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 1).invoke(it)
            }
            oneTimeRecipientNotificationToggle.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 2)))
            recipient.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 5)))
            amountEntered.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 6)))
            transferScheduleUiModel.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 9)))
            oneTimeRecipientBankWarningTextRes.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 13)))
            accountState.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 14)))
            recipientTransferOptions.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 15)))
            oneTimeRecipientLanguagePreference.observe(viewLifecycleOwner, Observer(RallarenSendMoneyDetailsCallback(this@RallarenSendMoneyDetailsFragment, 16)))
        }

        // The frequency sheet reports the chosen frequency as a fragment result.
        setFragmentResultListener(RallarenFrequencyBottomSheet.frequencyResult) { key, bundle ->
            moveMoneyViewModel.setTransferFrequency(bundle.getSerializable(key) as Frequency)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { moveMoneyViewModel.shouldShowFeatureHighlight.collect(RallarenSendMoneyDetailsFlowCollector(this@RallarenSendMoneyDetailsFragment, 0)) }
                launch { moveMoneyViewModel.shouldShowAddContactDialog.collect(RallarenSendMoneyDetailsFlowCollector(this@RallarenSendMoneyDetailsFragment, 1)) }
            }
        }

        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = moveMoneyViewModel.shouldShowUpdatedNavigation,
            title = getString(R.string.rallaren_send_money),
            altNavigationMode = MastheadNavigationType.BACK
        )
    }

    private fun setAnswerVisibility(component: TextFieldComponent, visible: Boolean) {
        component.editText.transformationMethod =
            if (visible) SingleLineTransformationMethod() else PasswordTransformationMethod()
    }

    /**
     * Toggles masking of the answer field that was tapped; the selection is kept across the swap of
     * the transformation method.
     */
    internal fun onSecurityAnswerIconClicked(component: TextFieldComponent) {
        val shouldBeVisible = if (component.id == securityAnswerTextFieldComponent.id) {
            presenter.toggleSecurityAnswerVisibility()
            moveMoneyViewModel.securityAnswerVisible
        } else {
            presenter.toggleSecurityAnswerConfirmationVisibility()
            moveMoneyViewModel.securityAnswerConfirmationVisible
        }
        val text = component.editText
        val positionStart = text.selectionStart
        val positionEnd = text.selectionEnd
        setAnswerVisibility(component, shouldBeVisible)
        if (positionStart >= 0 && positionEnd >= 0) {
            text.setSelection(positionStart, positionEnd)
        }
    }

    /**
     * Starts the highlight sequence: the dynamic limit alert first when it is shown, else the
     * future-dated card.
     */
    fun initializeFeatureHighlight() {
        val activity = requireActivity()
        viewLifecycleOwner.lifecycleScope.launch {
            val highlights = (featureHighlightRepository.value as FeatureHighlightRepository).getFeatureHighlight(
                if (moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) R.raw.feature_highlight_rallaren_dynamic_limits
                else R.raw.feature_highlight_rallaren_send_money_details_future_dated_transfer
            )
            highlights?.let {
                activity.createFeatureHighlight(it)
                activity.startFeatureHighlight()
                val index = if (moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()) 1 else 0
                activity.currentFeatureHighlight().observe(viewLifecycleOwner) { highlight ->
                    FeatureHighlightCallback(this@RallarenSendMoneyDetailsFragment, activity, index).invoke(highlight)
                }
            }
        }
    }

    /**
     * The pause lets the scrolled-to card be laid out before the highlight measures it.
     */
    internal suspend fun initializeFeatureHighlightAction(activity: BankingActivity) {
        delay(500L)
        activity.launchFeatureHighlight(contentBinding.rallarenFutureDatedTransferCardview)
    }
}
