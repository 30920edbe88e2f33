/*
 * Builds the screen where a money request is answered: it fills a fixed button-bar frame, puts a
 * content layout inside it, and binds that content to the activity-scoped fulfill-money view model
 * and presenter. onCreateView inflates both bindings and records a profiling id. onViewCreated
 * then wires click, focus and date listeners, collects error states into dialogs, sets the toolbar
 * and starts one of two feature-highlight flows. Both flows use the dynamic-limit flag on the view
 * model. The delayed highlight helpers at the end run from suspend code so they can wait before
 * pointing at a view.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.date.DateComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestDetailsBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rallaren.movemoney.callbacks.FunctionObserver
import com.norledex.rallaren.DynamicLimitsViewModelInjection

@AndroidEntryPoint
class RallarenFulfillMoneyRequestDetailsFragment : Hilt_RallarenFulfillMoneyRequestDetailsFragment() {
    /**
     * Both bindings are set in onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    internal lateinit var contentBinding: FragmentRallarenFulfillMoneyRequestDetailsBinding

    /**
     * Both models come from activityViewModels, so they belong to the activity and outlive this
     * fragment and its view.
     */
    val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()
    internal val errorListViewModel: RallarenErrorListViewModel by activityViewModels()
    val rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by lazy(DynamicLimitsViewModelInjection(this, null, null))
    /**
     * Both lazies build their value on first access through the callback; users cast the value
     * (see the binding setup and the highlight loading).
     */
    internal val presenter = lazy(FulfillMoneyRequestDetailsCallback(this, 1))
    private val featureHighlightRepository = lazy(FulfillMoneyRequestDetailsCallback(this, 2))
    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * Read once, when the fragment object is constructed.
     */
    internal val errorsAnalytics: ErrorsAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    val sourceTag = "from-account"

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    /**
     * Only called because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is not attached because the fragment manager adds the returned root. The
        // content layout is attached straight into the frame's container.
        frameBinding =
            LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)

        contentBinding =
            FragmentRallarenFulfillMoneyRequestDetailsBinding.inflate(
                inflater, frameBinding.container, true
            )

        // Only on a first creation: after recreation the activity-scoped model still holds the
        // earlier profiling id, so no new profile is requested.
        if (savedInstanceState == null) {
            fulfillMoneyViewModel.profilingId = dalsaLioService.profile(false)
        }

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the shared model on detach, because it would otherwise keep this request's state
        // for the next use in the activity.
        fulfillMoneyViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Both collectors run only while the view is at least STARTED; they are cancelled on stop
        // and collect again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of an older state when a newer one arrives.
                    // The problems are consumed in the model before the dialog opens on the child
                    // fragment manager.
                    errorListViewModel.fmrUiState.collectLatest { uiState ->
                        uiState.problems?.let { uiProblems ->
                            errorListViewModel.consumeFMRProblems()
                            ProblemsErrorDialogFragment.show(
                                uiProblems.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }
                launch {
                    errorListViewModel.receiveMoneyUiState.collectLatest { uiState ->
                        uiState.problems?.let { uiProblems ->
                            errorListViewModel.consumeReceiveMoneyProblems()
                            ProblemsErrorDialogFragment.show(
                                uiProblems.asLegacyProblems(),
                                childFragmentManager
                            )
                        }
                    }
                }
            }
        }

        // Reading presenter.value here is the first access that creates it.
        contentBinding.presenter = (presenter.value) as RallarenFulfillMoneyRequestPresenter
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = fulfillMoneyViewModel
        contentBinding.rallarenFulfillMoneyDeclineReason.setOnClickListener(
            DebouncedOnClickListener(
                FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 1)
            )
        )
        // The message field gets a focus listener that hides the keyboard when focus is lost.
        contentBinding.rallarenFulfillMoneyMessage.editText.onFocusChangeListener = HideKeyboardOnFocusLostListener()
        contentBinding.rallarenFulfillMoneyAccount.setOnClickListener(
            DebouncedOnClickListener(
                FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 3)
            )
        )

        // The button text is worked out once, from the details value at view creation. With no
        // details the text is "", and it is also "" if the fragment has no context. If the request
        // is declined, the text is the decline label. Otherwise the default send-money account is
        // written into the details object and the continue label is used.
        val requestRallaRen = fulfillMoneyViewModel.fulfillMoneyTransferDetails.value
        val actionText = if(requestRallaRen == null) ""
        else context?.resources?.let {
            (if(requestRallaRen.isDeclined) it.getString(R.string.rallaren_fulfill_money_button_decline)
            else  {
                val continueActionText = it.getString(R.string.rallaren_fulfill_money_button_continue)

                requestRallaRen.account = RallarenAccountsViewModel().getDefaultAccount(
                    RallarenMoveMoneyType.SEND_MONEY
                )
                // When only one account is eligible, the account row is disabled and its action
                // icon is hidden, so the user cannot open account selection.
                if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(
                        RallarenMoveMoneyType.SEND_MONEY
                    )
                ) {
                    contentBinding.rallarenFulfillMoneyAccount.isEnabled = false
                    contentBinding.rallarenFulfillMoneyAccount.setActionIconVisibility(View.GONE)
                }
                continueActionText
            })
            .also {
                // Runs for both branches: the divider is shown for continue and hidden for
                // decline.
                contentBinding.rallarenFulfillMoneyAccountContainer.setPrimaryDividerVisibility(
                    !requestRallaRen.isDeclined
                )
            }
        } ?: ""

        // The frame model takes two debounced click handlers and the button text worked out above.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyRequestDetailsFrame(
            DebouncedOnClickListener(
                FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 6)
            ),
            DebouncedOnClickListener(
                FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 2)
            ),
            actionText
        )

        // Setup action for Date Selection
        contentBinding.rallarenFulfillMoneyDate.listener = (object : DateComponent.Listener {
            // A null date from the component is ignored, so the model keeps its last date.
            override fun onDateChanged(date: Date?) {
                date?.let {
                    fulfillMoneyViewModel.updateEmtTransferDate(it)
                }
            }
        })

        // The Compose alert content is set only when the dynamic-limit alert is enabled; otherwise
        // the view stays empty.
        if (fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled) {
            contentBinding.rallarenDynamicLimitAlert.apply {
                setContent {
                    FulfillMoneyRequestDetailsComposable(this@RallarenFulfillMoneyRequestDetailsFragment, 1)
                        .invoke(currentComposer, 0)
                }
            }
        }
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        fulfillMoneyViewModel.fulfillMoneyTransferDetails.observe(viewLifecycleOwner,FunctionObserver(FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 4), 12))
        fulfillMoneyViewModel.accountState.observe(viewLifecycleOwner, FunctionObserver<Any?>(FulfillMoneyRequestDetailsViewHandler(this@RallarenFulfillMoneyRequestDetailsFragment, 5), 12))

        // The title string is parsed as HTML in legacy mode before it is shown in the masthead.
        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarUseCase(),
            HtmlCompat.fromHtml(
                getString(R.string.rallaren_landing_title),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            { FulfillMoneyRequestDetailsCallback(this@RallarenFulfillMoneyRequestDetailsFragment, 0).invoke() },
            MastheadNavigationType.DRAWER,
            MastheadNavigationType.CLOSE
        )

        if(fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled) {
            // Launched on the view scope, matching the observer it registers, which is tied to
            // viewLifecycleOwner.
            viewLifecycleOwner.lifecycleScope.launch {
                // getFeatureHighlight is a suspend call that can return null; then no highlight is
                // created or observed.
                val highlights = (featureHighlightRepository.value as FeatureHighlightRepository).getFeatureHighlight(
                    R.raw.feature_highlight_rallaren_dynamic_limits
                )
                val activity = requireActivity()
                highlights?.let {
                    // The highlight is created before it is started, and only then is the current
                    // highlight observed for this fragment's view.
                    activity.createFeatureHighlight(it)
                    activity.startFeatureHighlight()
                    activity.currentFeatureHighlight().observe(
                        viewLifecycleOwner, FunctionObserver<Any?>(
                            FulfillMoneyFeatureHighlightHandler(this@RallarenFulfillMoneyRequestDetailsFragment,activity, 0
                            ), 12
                        )
                    )
                }
            }
        }
        else {
            // With the alert disabled, highlighting instead follows the future-dated card flag.
            startObservingFutureDatedCardViewHighlight()
        }

        // Every view creation sets the transfer date to now, after the date listener and observers
        // above are in place.
        fulfillMoneyViewModel.updateEmtTransferDate(Date())
    }

    /**
     * Uses viewLifecycleOwner, which throws if there is no view, so this must only be called
     * between onCreateView and onDestroyView.
     */
    internal fun startObservingFutureDatedCardViewHighlight() {
        fulfillMoneyViewModel.shouldShowFutureDatedCardViewHighlight.observe(viewLifecycleOwner,
            FunctionObserver(
                FulfillMoneyRequestDetailsViewHandler(this, 0), 12
            )
        )
    }
    
    /**
     * The 500 ms delay is cancellable: if the calling scope is cancelled during the wait, the
     * highlight is never launched.
     */
    internal suspend fun showFutureDatedCardHighlight(activity: FragmentActivity){
        delay(500L)
        activity.launchFeatureHighlight(contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview)
    }

    /**
     * Same wait-then-launch pattern as above, but it targets the Compose dynamic-limit alert view.
     */
    internal suspend fun showDynamicLimitAlertHighlight(activity: FragmentActivity){
        delay(500L)
        activity.launchFeatureHighlight(contentBinding.rallarenDynamicLimitAlert)
    }

    /**
     * Loads the future-dated transfer highlight. requireActivity throws if the fragment is
     * detached while this suspends.
     */
    internal suspend fun initializeFeatureHighlightFulfillMoney() {
        val highlights = (featureHighlightRepository.value as FeatureHighlightRepository).getFeatureHighlight(
            R.raw.feature_highlight_rallaren_fulfill_money_request_details_future_dated_transfer
        )
        val activity = requireActivity()
        highlights?.let {
            activity.createFeatureHighlight(it)
            activity.startFeatureHighlight()
            // The current highlight is observed only when the dynamic-limit alert is disabled;
            // when it is enabled, the highlight is started without this observer.
            if (!fulfillMoneyViewModel.isRallarenDynamicLimitAlertEnabled) {
                activity.currentFeatureHighlight().observe(
                    viewLifecycleOwner, FunctionObserver<Any?>(
                        FulfillMoneyFeatureHighlightHandler(this@RallarenFulfillMoneyRequestDetailsFragment,activity, 1), 12
                    )
                )
            }
        }
    }
}
