/*
 * Shows a tabbed transaction history screen whose send, receive and request pages live in a
 * ViewPager, fed by a pager adapter built with the view model's stop-transaction flag.
 * onCreateView inflates the content layout inside a fixed button bar frame, and onViewCreated then
 * links the tab controller and the pager both ways. Selecting a tab moves the pager and reports
 * analytics, while scrolling and page changes select the tab and push the matching list and
 * date-filter state into the activity-scoped view model. If a page's list has not loaded yet, the
 * host context is asked to start the first load. In the stop-transaction flow the receive tab is
 * left out, and a different title and chat bot context page are used.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenAnalyticsEventListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryLandingBinding
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenTransactionHistoryLandingSource
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryLandingPagerAdapter
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.provider.ProviderSourceListener
import com.norledex.framework.controllers.tabs.SystemTabController
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.google.android.material.tabs.TabLayout

/**
 * RallarenTransactionHistoryLandingFragment
 *
 * Fragment for Rallaren transaction history landing
 * displays send, receive, request tabs
 */
class RallarenTransactionHistoryLandingFragment : BaseFragment(),
    ProviderSourceListener<RallarenTransactionHistoryLandingSource?>, ChatBotContext {
    /**
     * Set in onViewCreated, so currentTabFragment, the listeners and onResume must not run before
     * that; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: RallarenTransactionHistoryLandingPagerAdapter
    /**
     * Both bindings are set in onCreateView, and onViewCreated reads them after that.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentRallarenTransactionHistoryLandingBinding
    private lateinit var tabController: SystemTabController
    private lateinit var viewPager: ViewPager

    /**
     * Tab controller keys are strings, while pager positions come from the adapter's getters; the
     * two are linked only through the listeners below.
     */
    private val sendMoneyTabKey = "0"
    private val receiveMoneyTabKey = "1"
    private val requestMoneyTabKey = "2"
    /**
     * The argument must hold an Int pager position; it is read and then removed in onViewCreated.
     */
    private val selectedTabArgKey = "selectedTab"

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance and its lists and flags.
     */
    private val viewModel by activityViewModels<RallarenTransactionHistoryViewModel>()

    // Fragment pager adapter provider source
    override fun createPagerAdapterProviderSource(): RallarenTransactionHistoryLandingSource {
        // Each call builds a fresh source that carries only the current stop-transaction flag from
        // the view model.
        val source = RallarenTransactionHistoryLandingSource()
        source.isStopTransaction = viewModel.isStopTransaction()
        return source
    }

    /**
     * Asks the adapter for the page at the pager's current position and casts it to Fragment; it
     * depends on both lateinit fields being set.
     */
    val currentTabFragment: Fragment
        get() = pagerAdapter.instantiateItem(viewPager, viewPager.currentItem) as Fragment

    // Header title for the current flow; also applies the matching chat bot context page
    @get:StringRes
    private val headerTitleRes: Int
        get() =
            if(viewModel.isStopTransaction()) {
                // Because this runs inside a getter, every read of headerTitleRes applies the chat
                // bot page again, which onViewCreated does twice.
                applyChatBotContextPage(
                    requireActivity(),
                    "etransfers.stop"
                )
                R.string.rallaren_stop_transaction_title
            }
            else {
                applyChatBotContextPage(
                    requireActivity(),
                    "etransfers"
                )
                R.string.rallaren_transaction_history_title
            }

    /**
     * This only takes effect because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) =
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)

    /*
    ===============================================================================================
    Lifecycle
    ===============================================================================================
    */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // Attached to the frame's container (true), so the content becomes a child of the frame
        // and only the frame root is returned.
        contentBinding = FragmentRallarenTransactionHistoryLandingBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Copied into a local so the null checks below apply to one stable reference.
        val activity = activity

        // Select the tab matching the flow when opened through an entry point
        if (activity != null && activity.intent != null &&
            activity.intent.getBooleanExtra("entry_point", false)
        ) {
            // The safe-typed cast still throws if the host is a non-null activity of another type,
            // so this branch assumes a RallarenActivity. Request is checked before send, and
            // receive is the fallback when neither flag is set.
            val rallarenActivity = getActivity() as RallarenActivity?
            if (rallarenActivity != null && rallarenActivity.isRequestMoney()) {
                viewPager.setCurrentItem(pagerAdapter.getRequestMoneyStatusListFragment(), true)
            }
            else if (rallarenActivity != null && rallarenActivity.isSendMoney()) {
                viewPager.setCurrentItem(pagerAdapter.getSendMoneyStatusListFragment(), true)
            }
            else {
                viewPager.setCurrentItem(pagerAdapter.getReceiveMoneyStatusListFragment(), true)
            }
            // Cleared to false, not removed: RallarenActivity still reads its presence on back.
            activity.intent.putExtra("entry_point", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Reset each time the view is created, so a flow type chosen earlier does not carry over.
        viewModel.selectedFlowType = RallarenStatusFlowType.UNKNOWN

        // Reading headerTitleRes here also applies the chat bot context page that matches the
        // flow.
        frameBinding.model = BindingHeaderModelBuilder()
            .setHeaderTitle(headerTitleRes)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .create()

        viewPager = contentBinding.rallarenTransactionHistoryContainer
        // childFragmentManager nests the page fragments under this fragment. The stop flag lets
        // the adapter match the reduced tab set.
        pagerAdapter = RallarenTransactionHistoryLandingPagerAdapter(
            childFragmentManager,
            viewModel.isStopTransaction()
        )
        viewPager.adapter = pagerAdapter

        tabController =
            SystemTabController(contentBinding.rallarenTransactionHistoryTabs).apply {
                setTabStyles(
                    R.style.TransactionTabStyle,
                    R.style.TransactionTabStyleSelected
                )
                // Tabs are added in order send, receive (unless stopping), request, and complete()
                // is called only after all of them have been added.
                addTabGroup(
                    sendMoneyTabKey,
                    R.string.rallaren_transaction_history_tab_send_money,
                    null,
                    true
                )
                // Do not show ReceiveMoney tab for stop transaction flow
                if(viewModel.isStopTransaction().not()){
                    addTabGroup(
                        receiveMoneyTabKey,
                        R.string.rallaren_transaction_history_tab_receive_money,
                        null,
                        false
                    )
                }
                addTabGroup(
                    requestMoneyTabKey,
                    R.string.rallaren_transaction_history_tab_request_money,
                    null,
                    false
                )
                complete()
            }

        // The branches test tabController.isTab against the keys rather than reading the tag
        // argument. Any tab that is neither send nor receive falls through to the request branch.
        tabController.setListener(object : SystemTabController.Listener() {
            override fun onTabSelected(tag: String, tab: TabLayout.Tab) {
                if (tabController.isTab(sendMoneyTabKey)) {
                    viewPager.setCurrentItem(pagerAdapter.getSendMoneyStatusListFragment(), true)

                    // Analytics are reported only when the context implements the listener;
                    // otherwise the tab still switches pages.
                    val fragmentListener = requireContext() as? RallarenAnalyticsEventListener
                    if (fragmentListener != null) {
                        fragmentListener.trackEmtTransferStatusTabSelected()
                    }
                }
                else if (tabController.isTab(receiveMoneyTabKey)) {
                    viewPager.setCurrentItem(pagerAdapter.getReceiveMoneyStatusListFragment(), true)

                    val fragmentListener = requireContext() as? RallarenAnalyticsEventListener
                    if (fragmentListener != null) {
                        fragmentListener.trackEmtReceivedStatusTabSelected()
                    }
                }
                else {
                    viewPager.setCurrentItem(pagerAdapter.getRequestMoneyStatusListFragment(), true)

                    val fragmentListener = requireContext() as? RallarenAnalyticsEventListener
                    if (fragmentListener != null) {
                        fragmentListener.trackEmtRequestStatusTabSelected()
                    }
                }
            }
        })

        // onPageScrolled fires repeatedly during a swipe, and its position is the leftmost visible
        // page. For example, if send is page 0 and receive is page 1, the selected tab stays SENT
        // until a swipe from 0 to 1 settles.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position == pagerAdapter.getSendMoneyStatusListFragment()) {
                    viewModel.setSelectedTab(RallarenTransactionHistoryTab.SENT)
                    // A null loaded list means this tab has not loaded yet, so the else branch asks
                    // the host to fetch it; once loaded, the copy into the shown list is repeated
                    // on every scroll callback.
                    if (viewModel.getSendMoneyTransactionHistoryStatusListValue() != null) {
                        viewModel.setSendMoneyTransactionHistoryStatusList(
                            viewModel.getSendMoneyTransactionHistoryStatusListValue())
                        // Show date dropdown filter if the current DateFilter returns data, otherwise hide to avoid dangling date sort ui
                        val showDateFilter: Boolean =
                            (viewModel.getSendMoneyTransactionHistoryStatusListValue() == null)
                                    || viewModel.getSendMoneyTransactionHistoryStatusListValue()?.isNotEmpty() == true
                                    || viewModel.getHasSendRecentTransactionsFilter() == false
                        // With this condition the filter is shown when the list has entries or the
                        // recent-transactions flag is false. An empty list with the flag true
                        // gives false, and so does an empty list with the flag null, because null
                        // == false is false.
                        viewModel.shouldShowDateFilter.value = showDateFilter
                    }
                    else {
                        val fragmentListener = requireContext() as? RallarenMoveMoneyInteractionListener
                        if (fragmentListener != null) {
                            fragmentListener.onFirstSwipeToSendMoney()
                        }
                    }
                }
                else if (position == pagerAdapter.getReceiveMoneyStatusListFragment() &&
                    !viewModel.isStopTransaction()
                ) {
                    // Skipped entirely in the stop flow, even if the position equals the adapter's
                    // receive index, so RECEIVED is never selected there.
                    viewModel.setSelectedTab(RallarenTransactionHistoryTab.RECEIVED)
                    if (viewModel.getReceiveMoneyTransactionHistoryStatusListValue() != null) {
                        viewModel.setReceiveMoneyTransactionHistoryStatusList(
                            viewModel.getReceiveMoneyTransactionHistoryStatusListValue())
                        // Show date dropdown filter if the current DateFilter returns data, otherwise hide to avoid dangling date sort ui
                        val showDateFilter: Boolean =
                            (viewModel.getReceiveMoneyTransactionHistoryStatusListValue() == null)
                                    || viewModel.getReceiveMoneyTransactionHistoryStatusListValue()?.isNotEmpty() == true
                                    || viewModel.getHasReceiveRecentTransactionsFilter() == false
                        viewModel.shouldShowDateFilter.value = showDateFilter
                    }
                    else {
                        val fragmentListener = requireContext() as? RallarenMoveMoneyInteractionListener
                        if (fragmentListener != null) {
                            fragmentListener.onFirstSwipeToReceiveMoney()
                        }
                    }
                }
                else if (position == pagerAdapter.getRequestMoneyStatusListFragment()) {
                    viewModel.setSelectedTab(RallarenTransactionHistoryTab.REQUESTED)
                    // Same pattern as the other tabs with the test inverted: a null list triggers
                    // the first-load callback, and a loaded list is republished.
                    if (viewModel.getRequestMoneyTransactionHistoryStatusListValue() == null) {
                        val fragmentListener = requireContext() as? RallarenMoveMoneyInteractionListener
                        if (fragmentListener != null) {
                            fragmentListener.onFirstSwipeToRequestMoney()
                        }
                    }
                    else {
                        viewModel.setRequestMoneyTransactionHistoryStatusList(
                            viewModel.getRequestMoneyTransactionHistoryStatusListValue())
                        // Show date dropdown filter if the current DateFilter returns data, otherwise hide to avoid dangling date sort ui
                        val showDateFilter: Boolean =
                            (viewModel.getRequestMoneyTransactionHistoryStatusListValue() == null)
                                    || viewModel.getRequestMoneyTransactionHistoryStatusListValue()?.isNotEmpty() == true
                                    || viewModel.getHasRequestRecentTransactionsFilter() == false
                        // Hidden only when the request list is empty and the request filter flag
                        // is true or null.
                        viewModel.shouldShowDateFilter.value = showDateFilter
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // The pager position is passed straight to selectTab, so tab order must follow the
                // adapter's page order, including when the receive tab is missing.
                tabController.selectTab(position)
            }
        })

        // Check if fragment arguments has a selectedTab, if yes then
        // set the passed selectedTab param to the viewpager selectedTabPosition
        val arguments = arguments
        if (arguments != null) {
            val selectedTab = arguments[selectedTabArgKey]
            // Values that are not Int are ignored and left in the arguments.
            if (selectedTab != null && selectedTab is Int) {
                // onResume runs after this, so an entry point intent there can still move the
                // pager to another tab.
                viewPager.setCurrentItem(selectedTab, true)
                // Removing the key stops a later view recreation of this same fragment from
                // jumping back to the passed tab.
                getArguments()?.remove(selectedTabArgKey)
            }
        }

        // The title evaluates headerTitleRes again, so the chat bot context page is applied a
        // second time here.
        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = viewModel.shouldShowUpdatedNavigation,
            title = getString(headerTitleRes),
            navigationAction = {
                if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    // Pops this activity's back stack while it has entries, and otherwise leaves
                    // the decision to the activity's onBackPressed.
                    requireActivity().supportFragmentManager.popBackStack()
                } else { requireActivity().onBackPressed() }
            },
            altNavigationMode = MastheadNavigationType.BACK
        )
    }
}
