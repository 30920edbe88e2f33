/*
 * Builds the money transfer landing screen, driven by onViewCreated. It wires the option rows to
 * click handlers and ties the auto-deposit banner to the activity-scoped move money view model. It
 * reads deeplink flags from the activity intent and removes them once seen. When no deeplink
 * matched and the flags allow it, showFeatureHighlight loads and starts a highlight on the
 * activity and observes it. showFeatureHighlightCoroutine waits 800 ms, then points the highlight
 * at the upcoming transactions row, which onViewCreated must already have assigned.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRules
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenAnalytics
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.component.card.CardContainerComponent
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyEventListener
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.ui.analytics.RallarenLandingAnalyticsTracking
import kotlinx.coroutines.delay
import rallaren.movemoney.callbacks.FunctionObserver

class RallarenLandingFragment : Fragment(), ChatBotContext {
    private val analyticsTracking = RallarenLandingAnalyticsTracking()

    /**
     * Assigned in onViewCreated; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var containerScrollView: ScrollView

    /**
     * Scoped to the activity through activityViewModels, so its state outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * Lazy, so the provider runs on first use, inside showFeatureHighlight's coroutine. A null or
     * differently typed result makes the non-null cast throw.
     */
    private val featureHighlightRepository: FeatureHighlightRepository by lazy {
        RallarenLandingFragmentProvider(this, 2).invoke() as FeatureHighlightRepository
    }

    internal val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()

    /**
     * The hosting activity's navigation listener; null when the context does not implement it.
     */
    val moveMoneyEventListener: RallarenMoveMoneyEventListener? by lazy {
        // The nullable cast lets a null result through, but a non-null value of another type still
        // throws ClassCastException.
        RallarenLandingFragmentProvider(this, 0).invoke() as RallarenMoveMoneyEventListener?
    }

    /**
     * Lazy and read only when the rules ask for an auto-deposit check, so otherwise the provider
     * is never invoked for selector 1.
     */
    private val autoDepositCallback: Callback by lazy {
        RallarenLandingFragmentProvider(this, 1).invoke() as Callback
    }

    /**
     * Both rows are assigned in onViewCreated before anything below reads them; the second is also
     * read by showFeatureHighlightCoroutine.
     */
    internal lateinit var autoDepositBanner: CardContainerComponent
    internal lateinit var upcomingTransactionsDataDisplayRowComponent: DataDisplayRowComponent

    /**
     * A getter rather than a stored value, so each read fetches the rules from BANKING again.
     */
    private val rallarenLandingRules: RallarenLandingRules
        get() = BANKING.getRules().rallarenLandingRules

    val rallarenLandingPageAnalytics: RallarenAnalytics
        get() = BANKING.getUtilities().getAnalyticsTrackingManager().rallarenPackage

    /**
     * Gives true only when the extra exists and is true. A missing extra or a false value gives
     * false, so such an extra is never removed below.
     */
    fun isDeeplink(deeplink: String) : Boolean {
        return requireActivity().intent.getBooleanExtra(deeplink, false)
    }

    /**
     * These three public actions each send one fixed action string through the fragment's own
     * analytics tracker.
     */
    fun actionProactivechatBubbleClose() {
        analyticsTracking.trackEtranfersferAction("cibc:olb:proactive-chat:bubble-close")
    }

    fun actionProactivechatBubbleDisplay() {
        analyticsTracking.trackEtranfersferAction("cibc:olb:proactive-chat:bubble-display")
    }

    fun actionProactivechatBubbleOpen() {
        analyticsTracking.trackEtranfersferAction("cibc:olb:proactive-chat:bubble-open")
    }

    /**
     * The framework calls this only because onViewCreated turns on setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rallaren_landing, container, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes started, so the page state is tracked again
        // on each return, along with the current highlight flag.
        rallarenLandingPageAnalytics.trackRallarenLandingPageState(
            moveMoneyViewModel.isEmtFDRFeatureHighlightEnabled()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The widget URL request starts before any views are wired. Its widget is observed at the
        // end of this method through uiState.
        moveMoneyViewModel.requestWidgetUrl()

        containerScrollView = view.findViewById(R.id.rallaren_landing_container)
        // Each row hands its click to the activity's navigation listener through the landing
        // click handler; the selector names the destination.
        view.findViewById<DataDisplayRowComponent>(R.id.landing_send_money).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 0))
        )

        view.findViewById<DataDisplayRowComponent>(R.id.landing_request_money).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 2))
        )

        view.findViewById<DataDisplayRowComponent>(R.id.landing_stop_transaction).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 3))
        )

        view.findViewById<DataDisplayRowComponent>(R.id.landing_transaction_history).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 4))
        )

        view.findViewById<DataDisplayRowComponent>(R.id.manage_rallaren_contacts).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 5))
        )

        view.findViewById<DataDisplayRowComponent>(R.id.rallaren_landing_page_settings).setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 6))
        )

        val bottomLink = view.findViewById<TertiaryButtonComponent>(R.id.terms_and_conditions_link)
        bottomLink.setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 7))
        )

        autoDepositBanner = view.findViewById(R.id.landing_autodeposit_banner)
        autoDepositBanner.setOnClickListener(
            DebouncedOnClickListener(RallarenLandingFragmentClickHandler(this, 8))
        )

        upcomingTransactionsDataDisplayRowComponent = view.findViewById(R.id.landing_upcoming_transactions)
        // Unlike the other rows, this one uses a plain listener, so repeated taps each open the
        // upcoming transfers.
        upcomingTransactionsDataDisplayRowComponent.setOnClickListener(MultiActionClickListener(this, 17))
        // The view model is activity-scoped and outlives this view, so reset runs on every view
        // creation.
        transactionHistoryViewModel.reset()
        moveMoneyViewModel.isAutoDepositEnabled
            .observe(viewLifecycleOwner) {
                // Comparing with true treats a null value the same as false, so the banner stays
                // hidden until the flag is actually true.
                if (it == true) {
                    autoDepositBanner.visibility = View.VISIBLE
                } else {
                    autoDepositBanner.visibility = View.GONE
                }
            }
        // Read once per view creation, unlike the observed banner, so a change in this flag shows
        // only when the view is created again.
        upcomingTransactionsDataDisplayRowComponent.visibility = if(moveMoneyViewModel.isEmtFDRFeatureEnabled()) {
            View.VISIBLE
        }
        else {
            View.GONE
        }

        //Detect if autodeposit needs checking
        if (rallarenLandingRules.shouldCheckForAutoDeposit()) {
            autoDepositCallback.checkIfAutoDepositIsEnabled()
        }

        // Only the first matching extra in this chain is removed, and any match skips the feature
        // highlight. Removing the extra means a later onViewCreated on the same activity, such as
        // returning from the back stack, no longer sees the deeplink.
        if(isDeeplink("MY_CONTACTS")) {
            requireActivity().intent.removeExtra("MY_CONTACTS")
        } else if(isDeeplink("TERMS")) {
            requireActivity().intent.removeExtra("TERMS")
        } else if(isDeeplink("EMT_STOP_TRANSACTION")) {
            requireActivity().intent.removeExtra("EMT_STOP_TRANSACTION")
        } else if(isDeeplink("EMT_REVIEW_TRANSACTION_HISTORY")) {
            requireActivity().intent.removeExtra("EMT_REVIEW_TRANSACTION_HISTORY")
        } else if(isDeeplink("AUTODEPOSIT_SETTINGS")) {
            requireActivity().intent.removeExtra("AUTODEPOSIT_SETTINGS")
        } else if (
            moveMoneyViewModel.isEmtFDRFeatureHighlightEnabled() &&
            !requireActivity().intent.hasExtra(EXTRA_LAUNCHED_WITH_ERROR_CODES)
        ) {
            showFeatureHighlight()
        }

        val activity = requireActivity()
        applyChatBotContextPage(activity, "etransfers.options")
        // The title resource is parsed as HTML, so markup in the string is rendered instead of
        // shown as text.
        requireBankingActivity().setupUpdatedSupportActionBar(
            title = Html.fromHtml(getString(R.string.rallaren_landing_title)),
            altNavigationMode = MastheadNavigationType.DRAWER,
            shouldUseNewNavigation = moveMoneyViewModel.shouldShowUpdatedNavigation
        )

        val moreInfoView: TextView = view.findViewById(R.id.moreInfo)
        // The provider's return value is discarded here; only the call matters.
        moreInfoView.setUpNeedMoreInfo(getString(R.string.faq_options_need_more_info)) {
            RallarenLandingFragmentProvider(this, 3).invoke()
        }

        // The chat FAB reports bubble display, open and close through the proactive chat actions.
        view.findViewById<ComposeView>(R.id.proactive_fab_composable).setContent {
            // This runs on each composition, building a new LandingContentLambda around the
            // fragment and invoking it.
            LandingContentLambda(this)()
        }

        // Each widget state from the widget URL request redraws the contextual insights.
        moveMoneyViewModel.uiState.observe(viewLifecycleOwner, FunctionObserver<Any?>(RallarenLandingCallback(view, this), 0))
    }

    private fun showFeatureHighlight() {
        // launchWhenStarted suspends the block while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val featureHighlightWrapper = featureHighlightRepository.getFeatureHighlight(
                R.raw.feature_highlight_rallaren_landing_upcoming_transfers
            )

            val activity = requireActivity()

            // A null wrapper skips creation, but startFeatureHighlight is still called; only a
            // non-null result from it attaches the observer.
            if (featureHighlightWrapper != null) {
                activity.createFeatureHighlight(
                    featureHighlightWrapper
                )
            }

            if (activity.startFeatureHighlight() != null) {
                // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
                // destroyed. It fires for each emission of the upcoming transfers highlight, and
                // each one scrolls to the row and schedules a launch after 800 ms.
                activity.currentFeatureHighlight().observe(viewLifecycleOwner, FunctionObserver<Any?>(RallarenLandingCallback(this@RallarenLandingFragment, activity, 0), 0))
            }
        }
    }

    /**
     * Whatever the provider returns for selector 1 must implement this interface, or the lazy cast
     * above throws.
     */
    interface Callback {
        fun checkIfAutoDepositIsEnabled()
    }

}

/**
 * Gives the highlight overlay a moment before pointing at the upcoming transfers row.
 */
internal suspend fun showFeatureHighlightCoroutine(activity: FragmentActivity, fragment: RallarenLandingFragment) {
    // delay suspends without blocking the main thread. If the calling coroutine is cancelled
    // during the 800 ms, launchFeatureHighlight never runs.
    delay(800)
    // Reads the lateinit row, so this throws if the fragment's onViewCreated has not yet assigned
    // it.
    activity.launchFeatureHighlight(fragment.upcomingTransactionsDataDisplayRowComponent)
}
