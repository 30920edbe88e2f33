/*
 * Shows account details for a personal line of credit: a header fragment, a tab pager placed in
 * R.id.content, and a transaction graph handled through PersonalLineOfCreditViewProvider. Fetch
 * callbacks from the base activity send results to the transactions list fragment, which is found
 * through the pager at position 1. The list and the graph are then redrawn together in
 * refreshTransactionViews. The pager and the view provider are set up in setup and
 * onSetupServiceLayer, and calls on them are skipped while they are null. One flag records a tab
 * switch forced by a search, and it is kept in the saved-state bundle.
 */
package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.app.R
import com.norledex.app.modules.accounts.PersonalLineOfCreditViewProvider
import com.norledex.app.modules.accounts.TransactionBarGraphFragment
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder
import com.norledex.app.modules.accounts.listeners.PersonalLineOfCreditAccountDetailsInteractionListener
import com.norledex.app.modules.accounts.sources.PersonalLineOfCreditPagerSource
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionSearchParameters
import com.norledex.ebanking.models.Transactions
import com.norledex.framework.controllers.multiuse.provider.ProviderPagerFragment
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils
import java.util.Date

class AccountDetailsPersonalLineOfCreditActivity : AccountDetailsTransactionsActivity(),
        TimeFrameViewHolder.Listener,
        View.OnLayoutChangeListener,
        TransactionsListFragment.Listener,
        TransactionHeaderFragment.Listener,
        TransactionBarGraphFragment.Listener,
        BarGraphFragment.BarGraphFragmentCallback,
        PersonalLineOfCreditAccountDetailsInteractionListener,
        ProviderPagerFragment.Listener<PersonalLineOfCreditPagerSource>,
        PersonalLineOfCreditSummaryFragment.Listener,
        ChatBotContext {

    /**
     * Assigned in setup. Until then listFragment is null and every listFragment?. call does
     * nothing.
     */
    private var pagerFragment: ProviderPagerFragment<*>? = null

    /**
     * Created in onSetupServiceLayer. Graph lookup, show, hide and reset all go through it.
     */
    private var viewProvider: PersonalLineOfCreditViewProvider? = null

    /**
     * Set to true when a search moves the user from the information tab to the transactions tab.
     * Each successful first-page fetch resets it to false.
     */
    private var searchForcedTabSwitched = false
    private val forcedTabSwitchedKey = "KEY_SEARCH_FORCED_TAB_SWITCHED"

    override fun createPagerAdapterProviderSource(): PersonalLineOfCreditPagerSource {
        return PersonalLineOfCreditPagerSource()
    }

    /**
     * When there is no saved bundle, or the key is missing, the flag keeps its false default.
     */
    override fun configureState(savedInstanceState: Bundle?) {
        super.configureState(savedInstanceState)
        savedInstanceState?.let {
            searchForcedTabSwitched = it.getBoolean(forcedTabSwitchedKey, false)
        }
    }

    override fun createHeaderView() {
        /* individual header functionality */
    }

    /**
     * The header fragment's view is the element that accessibility traversal visits before the
     * time-frame view.
     */
    override fun getAccessibilityTraverseViewBeforeTimeFrameView(): View {
        return findViewById(R.id.fragment_header)
    }

    /**
     * Null until the transactions tab holds a TransactionsListFragment.
     */
    override fun getAnchor(): View? {
        return listFragment?.graphButton
    }

    /**
     * The cast is a safe cast: if the transactions tab holds no fragment or a fragment of another
     * type, this returns null.
     */
    val listFragment: TransactionsListFragment?
        get() = pagerFragment?.findFragment(TAB_POSITION_TRANSACTIONS) as? TransactionsListFragment

    /**
     * Ignores the detail argument and binds getAccountDetail() instead. Nothing is bound if the
     * header slot holds a different fragment type.
     */
    override fun handleFetchAccountDetailSuccess(detail: AccountDetail?) {
        (supportFragmentManager
                .findFragmentById(R.id.fragment_header) as? TransactionHeaderFragment)
                ?.bindAccountDetails(getAccountDetail())
    }

    /**
     * Default error handling runs for every code except "0121", including a null problems object,
     * which gives a null code. The success path then redraws the transactions already loaded.
     * Scrolling-based paging is turned off, and the error code is passed on last, replacing the
     * null that handleFetchListSuccess sent.
     */
    override fun handleFetchListFailure(problems: Problems?) {
        val errorCode = problems?.code
        if ("0121" != errorCode) {
            handleDefaultError(problems)
        }
        handleFetchListSuccess(getTransactions())
        listFragment?.disableScrollListener()
        listFragment?.synchronizeTransactionViews(errorCode)
    }

    /**
     * The moreTransactions argument is not read; the list reloads from the activity's own
     * transactions.
     */
    override fun handleFetchListSuccess(moreTransactions: Transactions?) {
        listFragment?.reloadTransactions()
        refreshTransactionViews()
        listFragment?.synchronizeTransactionViews(null)
        searchForcedTabSwitched = false
    }

    /**
     * Unlike a failed first-page fetch, a failed page fetch turns the scroll listener back on.
     */
    override fun handleFetchMoreListFailure() {
        refreshTransactionViews()
        listFragment?.enableScrollListener()
    }

    override fun handleFetchMoreListSuccess(moreTransactions: Transactions) {
        listFragment?.reloadTransactions()
        refreshTransactionViews()
        listFragment?.enableScrollListener()
    }

    override fun hideGraph() {
        viewProvider?.hideGraph(this)
        listFragment?.onGraphHidden()
    }

    override fun launchEstatements() {
        tryLaunchViewEStatements()
        myAccountDetailsAnalytics.trackMyAccountDetailsViewStatementInjection(accountType)
    }

    override fun onCancel() {
        super.onCancel()
        listFragment?.onCancel()
    }

    /**
     * Returns before the layout is set when there is no session, so setup never runs and the
     * fields stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession()) return
        setContentView(R.layout.activity_accounts_details_plc)
        setup()
        setupFabDsrHelper()
        applyChatBotContextPage(this, "accounts.line-of-credits")
    }

    override fun onDaySelected(date: Date) {
        //not used
    }

    /**
     * When touch accessibility is on, the FAB is left as it is instead of being shown or hidden.
     */
    override fun onFragmentListScroll(shouldShowFab: Boolean) {
        fab?.takeUnless { AccessibilityUtils.isTouchAccessibilityEnabled(this) }?.apply {
            if (shouldShowFab) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Registered on the offer teaser view in setup. The graph is moved only while its fragment is
     * attached.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val graph = viewProvider?.getGraphFragment(this)

        if (graph != null && graph.isAdded) {
            graph.updateGraphLocation()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The transactions tab is selected only on a fresh start. On recreation, the saved state
        // decides which tab shows.
        if (savedInstanceState == null) {
            pagerFragment?.selectTab("TAB_TRANSACTIONS")
        }

        // The announcement is the account's display name followed by the short-account string
        // built from the account number, which is read character by character.
        val accountExtraInfo =
                "${account.displayName} ${
                    getString(
                            R.string.accessibility_account_veryshort,
                            AccessibilityUtils.toCharactersReadIndividually(account.accountNumber)
                    )
                }"
        AccessibilityUtils.makeAccessibilityAnnouncement(applicationContext, accountExtraInfo)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(forcedTabSwitchedKey, searchForcedTabSwitched)
    }

    /**
     * A search made from the information tab switches to the transactions tab before the list
     * fragment receives the parameters.
     */
    override fun onSearch(parameters: TransactionSearchParameters) {
        super.onSearch(parameters)

        //if user is on information tab, the tab needs to be switched
        pagerFragment?.let {
            if (it.isSelectedTab("TAB_INFORMATION")) {
                searchForcedTabSwitched = true
                it.selectTab("TAB_TRANSACTIONS")
            }
        }

        listFragment?.onSearch(parameters)
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        viewProvider = PersonalLineOfCreditViewProvider()
        viewProvider?.resetGraph(this)
    }

    /**
     * Cheque details win whenever the transaction has a cheque image and the customer is not
     * credit-only. For a credit-only customer, a transaction with both a cheque image and
     * remittance data goes to the remittance handler. A null item matches no branch.
     */
    override fun onTransactionSelected(item: Transaction?) {
        when {
            item?.isShowChequeImage == true && !rules.customerRules.isCreditOnly -> fetchChequeDetails(item)
            item?.hasRemittanceInformation() == true -> onTransactionWithRemittanceDataSelected(item)
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Clears the list's error state for the current code, redraws the list from the same
     * transactions, and then refreshes the graph if it exists.
     */
    fun refreshTransactionViews() {
        val transactions = this.transactions
        val errorCode = transactions.errorCode
        listFragment?.clearAndShowError(errorCode)
        listFragment?.refreshViewsUsingNewTransactions(transactions)
        viewProvider?.getGraphFragment(this)?.setTransactions()
    }

    override fun setup() {
        super.setup()

        // The pager fragment comes from Utils.findOrCreateFragment for the R.id.content container.
        // The offer teaser listener is added after that.
        pagerFragment = Utils.findOrCreateFragment(
                supportFragmentManager,
                ProviderPagerFragment::class.java,
                R.id.content
        )

        offerTeaserView?.addOnLayoutChangeListener(this)
    }

    override fun setupContentDescription(view: View) {
        (supportFragmentManager
                .findFragmentById(R.id.fragment_header) as? TransactionHeaderFragment)
                ?.setContentDescription(view)
    }

    override fun shouldShowDescriptionTitle(): Boolean {
        return true
    }

    override fun showGraph(selectedTransaction: Transaction?) {
        viewProvider?.showGraph(this, selectedTransaction)
    }

    companion object {
        /**
         * A position index for findFragment. It is separate from the "TAB_TRANSACTIONS" and
         * "TAB_INFORMATION" ids that selectTab and isSelectedTab use.
         */
        const val TAB_POSITION_TRANSACTIONS = 1

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, AccountDetailsPersonalLineOfCreditActivity::class.java)
        }
    }
}
