/*
 * Shows one account's transactions as a header fragment and a transactions list fragment taken
 * from the inflated layout, plus a bar graph that AccountDetailsListViewProvider manages. Fetch
 * results come in through the handleFetch callbacks, which reload the list fragment and then call
 * refreshTransactionViews to push the error code, transactions, date-range title and graph data to
 * the views. Both fragments are looked up lazily and cached in public fields. onSetupServiceLayer
 * creates listViewProvider, and the graph methods and onLayoutChange dereference it, so it must
 * have run before they are called.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsListViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;

public class AccountDetailsListActivity extends AccountDetailsTransactionsActivity implements
        BarGraphFragment.BarGraphFragmentCallback, TransactionsListFragment.Listener,
        TransactionHeaderFragment.Listener, TimeFrameViewHolder.Listener, TransactionBarGraphFragment.Listener,
        ChatBotContext
{
    /**
     * Caches filled by getTransactionsListFragment and getHeaderFragment; use those getters rather
     * than reading these fields directly.
     */
    public TransactionsListFragment transactionsListFragment;
    public TransactionHeaderFragment transactionHeaderFragment;
    public TextView descriptionTitleView;

    public AccountDetailsListViewProvider listViewProvider;

    public static Intent createIntent (final Activity activity)
    {
        return new Intent(activity, AccountDetailsListActivity.class);
    }

    /**
     * Left empty because the header is the fragment with id R.id.fragment_header in the layout.
     */
    @Override
    public void createHeaderView ()
    {
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView ()
    {
        return findViewById(R.id.fragment_header);
    }

    /**
     * Binds the activity's current getAccountDetail() rather than the argument, then expands the
     * header when touch accessibility is on and the rules mark this account's header as
     * expandable.
     */
    @Override
    public void handleFetchAccountDetailSuccess (AccountDetail accountDetail)
    {
        getHeaderFragment().bindAccountDetails(getAccountDetail());
        if (AccessibilityUtils.isTouchAccessibilityEnabled(this) && getAccountRules().isPhoneAccountHeaderExpandable(getAccount())) {
            getHeaderFragment().expandCollapsibleSection();
        }
    }

    @Override
    public void onCreate (final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When finishing without a session, the layout is never set, so none of the fragment or
        // view steps below run.
        if (!isFinishingWithoutSession()) {
            setContentView(R.layout.activity_accounts_details_list);

            // These calls fill the fragment caches and must come after setContentView, because
            // findFragmentById searches the inflated layout.
            getHeaderFragment();
            getTransactionsListFragment();

            setup();

            // Only tablets assign descriptionTitleView; on phones it stays null, so
            // updateDescriptionTitle does nothing there.
            if (DisplayUtils.isTabletLayout(this)) {
                descriptionTitleView = (TextView) findViewById(R.id.description_title);
            }
            updateDescriptionTitle();
            setupFabDsrHelper();

            // The chat bot context page is applied only to tax-free savings accounts.
            if (getAccount().getType() == AccountType.TAX_FREE_SAVINGS) {
                ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.tasas");
            }
        }
    }

    @Override
    public void onSearch (TransactionSearchParameters searchParameters)
    {
        // The parent handles the search first, then the list fragment, and finally the title is
        // redrawn with null dates.
        super.onSearch(searchParameters);
        getTransactionsListFragment().onSearch(searchParameters);
        updateDescriptionTitle();
    }

    @Override
    public void setup ()
    {
        super.setup();

        // On tablets, layout changes of offerTeaserView reach onLayoutChange, which moves the
        // graph.
        if (DisplayUtils.isTabletLayout(this)) {
            offerTeaserView.addOnLayoutChangeListener(this);
        }
        else {
            // if phone, make sure acc header tile is expanded at start up
            AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
            if (appBarLayout != null) {
                // The second argument false expands the app bar without animation.
                appBarLayout.setExpanded(true, false);
            }
        }
    }

    @Override
    public boolean shouldShowDescriptionTitle ()
    {
        return DisplayUtils.isPhoneLayout(this);
    }

    public void updateDescriptionTitle ()
    {
        updateDescriptionTitle(null, null);
    }

    /**
     * Dates may be null; both pass straight into formatDescriptionTitle.
     */
    public void updateDescriptionTitle (Date startDate, Date endDate)
    {
        // Only assigned on tablet layouts
        if (descriptionTitleView != null) {
            descriptionTitleView.setText(formatDescriptionTitle(startDate, endDate));
            if (DisplayUtils.isPhoneLayout(this)) {
                descriptionTitleView.setContentDescription(
                        descriptionTitleView.getText()
                                + " " + getString(R.string.accessibility_myaccounts_additional_search_criteria)
                );
            }
        }
    }

    @Override
    public void onSetupServiceLayer ()
    {
       super.onSetupServiceLayer();
        // The provider is created and its graph reset here; later graph calls dereference it
        // without a null check.
        listViewProvider = new AccountDetailsListViewProvider();
        listViewProvider.resetGraph(this);
    }

    @Override
    public void onStart ()
    {
        super.onStart();

        // Track My Accounts details view with the account type
        getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccountType());
    }

    /*
     * Callbacks
     */

    @Override
    public void onDaySelected (Date date)
    {
    }

    @Override
    public void handleFetchListSuccess (Transactions transactions)
    {
        // Renders the activity's stored transactions rather than the argument, then syncs the list
        // with a null error code.
        getTransactionsListFragment().reloadTransactions();
        refreshTransactionViews();
        getTransactionsListFragment().synchronizeTransactionViews(null);
    }

    @Override
    public void handleFetchListFailure (Problems problems)
    {
        // A "0121" code skips handleDefaultError, but the list is still rendered and synced with
        // "0121". Scrolling is disabled, so no further pages are requested after this failure. The
        // sync with errorCode comes after the null sync inside handleFetchListSuccess.
        String errorCode = problems.getCode();

        // Error code 0121 is not reported as an error
        if (!"0121".equals(errorCode)) {
            handleDefaultError(problems);
        }
        handleFetchListSuccess(getTransactions());
        getTransactionsListFragment().disableScrollListener();
        getTransactionsListFragment().synchronizeTransactionViews(errorCode);
    }

    @Override
    public void handleFetchMoreListSuccess (Transactions transactions)
    {
        // The scroll listener is re-enabled so the next page can be requested.
        getTransactionsListFragment().reloadTransactions();
        refreshTransactionViews();
        getTransactionsListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListFailure ()
    {
        // The listener is re-enabled after a failure as well, so paging is not left switched off.
        refreshTransactionViews();
        getTransactionsListFragment().enableScrollListener();
    }

    /**
     * Clears the list and shows the stored error code, refreshes rows from the transactions,
     * retitles with their from and to dates, then updates the graph.
     */
    public final void refreshTransactionViews ()
    {
        String errorCode = getTransactions().getErrorCode();

        getTransactionsListFragment().clearAndShowError(errorCode);
        getTransactionsListFragment().refreshViewsUsingNewTransactions(getTransactions());

        updateDescriptionTitle(getTransactions().getFromDate(), getTransactions().getToDate());

        // The provider may return no graph fragment, so the graph update is skipped then.
        TransactionBarGraphFragment graphFragment = listViewProvider.getGraphFragment(this);
        if (graphFragment != null) {
            graphFragment.setTransactions();
        }
    }

    @Override
    public void onCancel ()
    {
        super.onCancel();
        getTransactionsListFragment().onCancel();
    }

    @Override
    public View getAnchor ()
    {
        TransactionsListFragment fragment = getTransactionsListFragment();
        // Returns null when the list fragment is not found.
        return fragment!=null?fragment.getGraphButton():null;
    }

    @Override
    public void showGraph (Transaction transaction)
    {
        listViewProvider.showGraph(this,transaction);
    }

    @Override
    public void hideGraph ()
    {
        // The graph is hidden before the list fragment is told, so the fragment reacts to the new
        // state.
        listViewProvider.hideGraph(this);
        getTransactionsListFragment().onGraphHidden();
    }

    @Override
    public void onTransactionSelected (Transaction selection)
    {
        // A null selection is ignored. A cheque-image transaction fetches cheque details unless
        // the customer is credit-only; otherwise, remittance data opens that view. For example, a
        // credit-only customer's cheque transaction with remittance data takes the remittance
        // branch, and one without it does nothing.
        if (selection != null) {
            if (selection.isShowChequeImage() && !getRules().getCustomerRules().isCreditOnly()) {
                fetchChequeDetails(selection);
            } else if(selection.hasRemittanceInformation()) {
                onTransactionWithRemittanceDataSelected(selection);
            }
        }
    }


    @Override
    public void onFragmentListScroll (boolean displayFab)
    {
        // With touch accessibility on, scrolling leaves the FAB's visibility unchanged.
        if (getFab() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            if (displayFab) {
                getFab().show();
            } else {
                getFab().hide();
            }
        }
    }

    /* View.OnLayoutChangeListener */

    @Override
    public void onLayoutChange (View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // The graph is moved only when it exists and is still added to the activity.
        TransactionBarGraphFragment graphFragment = listViewProvider.getGraphFragment(this);
        if (graphFragment != null) {
            if (graphFragment.isAdded()) {
                graphFragment.updateGraphLocation();
            }
        }
    }

    public final TransactionHeaderFragment getHeaderFragment ()
    {
        // The result is cached only when it is non-null, so a missing fragment is looked up again
        // on the next call.
        if (transactionHeaderFragment == null) {
            transactionHeaderFragment = (TransactionHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_header);
        }
        return transactionHeaderFragment;
    }

    public final TransactionsListFragment getTransactionsListFragment ()
    {
        if (transactionsListFragment == null) {
            transactionsListFragment = (TransactionsListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_transactions);
        }
        return transactionsListFragment;
    }
}
