/*
 * Shows an account's transactions in a ListView for a host activity, which must implement Listener
 * and supplies the transactions, account, colours and search parameters. onAttach stores the host,
 * and onViewCreated then builds the list headers, footer, adapter, graph button, search title,
 * glossary and e-statement controls, and restores saved state. reloadTransactions copies the
 * host's current transactions into the adapter. The synchronize methods align the empty view,
 * loading footer and time frame with host state. TransactionsListScrollListener reads fetchingMore
 * and the host to request further pages as the user nears the end of the list.
 */
package com.norledex.app.modules.accounts.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.main.fragments.FragmentItemClickListener;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsPersonalLineOfCreditActivity;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;
import java.util.Date;

public class TransactionsListFragment extends ListBaseFragment implements SearchTransactionFragment.Listener, CreditCardTransactionPendingListener
{
    /**
     * Contract the host activity must implement: onAttach casts the context to it, so a host that
     * does not implement it fails there with a ClassCastException.
     */
    public interface Listener extends AccountsDetailsTransactionListener, TimeFrameViewHolder.Listener, View.OnLayoutChangeListener
    {
        void onTransactionSelected(Transaction transaction);

        void onFragmentListScroll(boolean scrollingUp);

        void fetchMoreTransactions();

        void createHeaderView();

        void showGraph(Transaction transaction);

        boolean shouldShowDescriptionTitle();

        String formatDescriptionTitle(Date startDate, Date endDate);

        void onTransactionListFragmentReady();

        @Override
        void launchSearchTransactions();

        void launchEStatements();

        default void launchTransactionGlossary() {}

        BankingFormatIntegration getFormat();

        @Override
        AccountRules getAccountRules();

        default boolean shouldQuestionsAboutDepositTransactionDisplayed() { return false; }

        default void onQuestionsAboutDepositTransactionHelpClicked() {}

        @Override
        TransactionSearchParameters getSearchParameters();
    }

    /**
     * Only assigned when the host is an AccountDetailsCreditCardActivity;
     * showPendingContextualAlert forwards to it.
     */
    public interface PendingTransactionListener {
        void onPendingTransactionInfoButtonClickAction();
    }

    /**
     * Set to true by the scroll listener when it asks the host for another page; while it is true,
     * further scrolling triggers no new request.
     */
    public boolean fetchingMore;

    /**
     * List footer whose first child is the progress row; showLoadingMore and hideLoadingMore
     * toggle only that child, so the footer itself stays in the list.
     */
    public View loadingMoreView;
    public View balanceColumnView;
    public TextView messageView;

    public Button graphButton;
    public TextView descriptionTitleView;
    public TextView questionAboutTransactionsView;

    public Listener listener;
    public PendingTransactionListener pendingListener;
    public SearchTransactionFragmentViewModel searchViewModel;

    public TimeFrameViewHolder timeFrameHolder;

    public ObjectAnimator graphAnimator;
    /**
     * Whether the graph is shown. The graph button opens the graph only while this is false,
     * onGraphHidden clears it, and it is saved and restored with instance state.
     */
    public boolean graphOpen = false;
    /**
     * Transaction handed to showGraph; it is saved and restored across instance state.
     */
    public Transaction graphTransaction;

    /**
     * List position saved in onSaveInstanceState and read back in onViewStateRestored.
     * reloadTransactions consumes it once, in preference to the current position, and then clears
     * it.
     */
    public Parcelable scrollPosition;
    public TransactionsListScrollListener scrollListener;

    /**
     * Last fetch error code kept for the empty view; empty and "-" values are stored as null, and
     * it survives instance state.
     */
    public String recentProblems;

    /**
     * Created only when the host asks for the deposit-questions header; reloadTransactions hides
     * it when there are no transactions.
     */
    public View depositHeaderView;

    //--------------------------------------------------------------------------------------------------
    // Public APIs
    //--------------------------------------------------------------------------------------------------

    public void updateDescriptionTitle()
    {
        // Passes null dates, leaving the host's formatDescriptionTitle to decide the text when no
        // range is known.
        updateDescriptionTitle(null, null);
    }

    public void updateDescriptionTitle(Date startDate, Date endDate)
    {
        // Does nothing until onViewCreated has assigned the title view.
        if (descriptionTitleView != null)
        {
            descriptionTitleView.setText(listener.formatDescriptionTitle(startDate, endDate));
            // For accessibility usage: append search criteria to description title when this view is focused
            if (DisplayUtils.isPhoneLayout(getContext()))
            {
                // The content description is rebuilt from the fresh text on every call, so the
                // suffix never accumulates across repeated updates.
                descriptionTitleView.setContentDescription(descriptionTitleView.getText() +
                        " " + getString(R.string.accessibility_myaccounts_additional_search_criteria));
            }
        }
    }

    public View getGraphButton()
    {
        return graphButton;
    }

    @Override
    public void showPendingContextualAlert() {
        pendingListener.onPendingTransactionInfoButtonClickAction();
    }

    /**
     * graphAnimator only exists in the tablet layout, so this must only be called there. Reversing
     * it animates the tint back to the account colour.
     */
    public void onGraphHidden()
    {
        graphOpen = false;
        graphAnimator.reverse();
    }

    /**
     * Position lookup is delegated to the adapter's getItemData.
     */
    public Transaction getItemForPosition(int position)
    {
        return getTransactionAdapter().getItemData(position);
    }

    //--------------------------------------------------------------------------------------------------
    // Fragment life cycle
    //--------------------------------------------------------------------------------------------------

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // Keeps the host as listener for the fragment's attached lifetime; onDetach clears it
        // again.
        this.listener = (Listener) context;
        if (context instanceof AccountDetailsCreditCardActivity)
            this.pendingListener = (PendingTransactionListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.listener = null;
        // Dropping both references keeps the detached fragment from holding on to the activity.
        this.pendingListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Don't set the list adapter until all of the header views have been created.
        shouldSetAdapter = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_accounts_details_transactions_with_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // View Initialization
        balanceColumnView = view.findViewById(R.id.column_balance);
        View groupDivider = view.findViewById(R.id.group_divider);
        // The divider is optional in the layout; when present, it takes the account colour from
        // the host.
        if (groupDivider != null)
        {
            groupDivider.setBackgroundColor(listener.getColour());
        }

        // Inflated against the list for layout params but not attached here; it is added as a
        // footer below and starts hidden.
        loadingMoreView = getActivity().getLayoutInflater().inflate(R.layout.stub_loading_progress, getListView(), false);
        TextView loadingText = loadingMoreView.findViewById(R.id.loading_text);
        loadingText.setText(getString(R.string.loading_transactions));
        hideLoadingMore();

        listener.createHeaderView();
        ListView listView = getListView();
        ViewCompat.setNestedScrollingEnabled(listView, true);

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.holder_accounts_details_transactions_list_header, listView, false);

        // All headers and the footer are added before setAdapter further down, which matches the
        // shouldSetAdapter deferral in onCreate. Passing false makes each header non-selectable.
        listView.addHeaderView(linearLayout, null, false);

        if (listener.shouldQuestionsAboutDepositTransactionDisplayed()){
            depositHeaderView = getActivity().getLayoutInflater()
                    .inflate(R.layout.header_transaction_list, getListView(), false);

            listView.addHeaderView(depositHeaderView, null, false);
            // On phone the question text sits inside the list header. On tablet it is taken from
            // the fragment's own layout, although the header is still added to the list.
            if(DisplayUtils.isPhoneLayout(getContext())){
                questionAboutTransactionsView = depositHeaderView.findViewById(R.id.question_about_transactions_textview);
            } else{
                questionAboutTransactionsView = view.findViewById(R.id.question_about_transactions_textview);
            }
            questionAboutTransactionsView.setOnClickListener(l ->
                    listener.onQuestionsAboutDepositTransactionHelpClicked()
            );
        }

        listView.addFooterView(loadingMoreView, null, false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Initialize the adapter
        setAdapter(createAdapter());
        listView.setOnItemClickListener(new FragmentItemClickListener(this, 2));

        // Hook up the scroll listener so that we load more stuff when we get near the bottom.
        scrollListener = new TransactionsListScrollListener(this);

        messageView = view.findViewById(R.id.message);

        // Show the free transaction header for accounts with billable transactions
        if (listener.getAccount().getCapabilities().contains(Capabilities.VIEW_BILLABLE_TRANSACTIONS))
        {
            view.findViewById(R.id.free_transaction_header).setVisibility(View.VISIBLE);
        }

        // Only the tablet layout has a graph button and animator. Code that touches them either
        // checks for tablet layout or null-checks graphButton.
        if (DisplayUtils.isTabletLayout(getContext()))
        {
            // Set up the graph button
            graphButton = view.findViewById(R.id.graph_button);
            graphButton.setOnClickListener(l -> {
                // Guarding on graphOpen stops repeated taps from re-sending showGraph or
                // restarting the animation; closing happens through onGraphHidden.
                if (!graphOpen)
                {
                    listener.showGraph(graphTransaction);
                    graphAnimator.start();
                    graphOpen = true;
                }
            });
            graphButton.addOnLayoutChangeListener(listener);
            ViewCompat.setBackgroundTintList(graphButton, ColorStateList.valueOf(listener.getColour()));

            // Set up the graph button animator
            graphAnimator = ObjectAnimator.ofInt(graphButton, "backgroundTint",
                    listener.getColour(),
                    Utils.changeColorLevel(listener.getColour(), 2, false));
            graphAnimator.setDuration(200);
            // ArgbEvaluator blends each colour channel separately; plain int interpolation of the
            // packed ARGB value would pass through unrelated colours.
            graphAnimator.setEvaluator(new ArgbEvaluator());
            graphAnimator.setInterpolator(new DecelerateInterpolator(2));
            // Each animated frame's colour is applied to the button as a tint list.
            graphAnimator.addUpdateListener(animation ->
                    ViewCompat.setBackgroundTintList(graphButton,
                            ColorStateList.valueOf((Integer) animation.getAnimatedValue())));
        }

        // On phone the title is the tappable search field that opens search. On tablet it is a
        // plain description_title view.
        if (DisplayUtils.isPhoneLayout(getContext()))
        {
            descriptionTitleView = view.findViewById(R.id.search_transactions);
            // For accessibility usage: append search criteria to description title when this view is focused
            descriptionTitleView.setContentDescription(descriptionTitleView.getText() +
                    " " + getString(R.string.accessibility_myaccounts_additional_search_criteria));
            descriptionTitleView.setOnClickListener(new SearchTransactionsClickListener(this));
        }
        else
        {
            descriptionTitleView = view.findViewById(R.id.description_title);
        }

        // The search bar may be hidden
        if (listener.shouldShowDescriptionTitle())
        {
            descriptionTitleView.setVisibility(View.VISIBLE);
        }
        else
        {
            if (DisplayUtils.isPhoneLayout(getContext()))
            {
                // On phone the entire search bar is removed, not just the title.
                view.findViewById(R.id.search_bar).setVisibility(View.GONE);
            }
            descriptionTitleView.setVisibility(View.GONE);
        }

        //Check for Enabling/disabling Transaction Glossary
        if (BANKING.getRules().getAccountRules().shouldShowTransactionGlossary(listener.getAccount())) {
            Button transactionGlossary = view.findViewById(R.id.transaction_glossary);
            transactionGlossary.setOnClickListener(l -> listener.launchTransactionGlossary());

            if (DisplayUtils.isPhoneLayout(getContext())) {
                view.findViewById(R.id.transaction_glossary_outer_container).setVisibility(View.VISIBLE);
            } else {
                transactionGlossary.setVisibility(View.VISIBLE);
            }
        }
        //Check for Enabling/disabling E Statements
        if (BANKING.getRules().getAccountRules().shouldShoweStatements(listener.getAccount()))
            if (getAccountRules().canShowEStatement(listener.getAccount()))
                if (DisplayUtils.isPhoneLayout(getContext())) {
                    Button viewStatements = view.findViewById(R.id.view_estatements);
                    viewStatements.setOnClickListener(l -> listener.launchEStatements());
                    View viewEStatementsDivider = view.findViewById(R.id.view_estatements_divider);
                    viewEStatementsDivider.setBackgroundColor(listener.getColour());
                    view.findViewById(R.id.view_estatements_outer_container).setVisibility(View.VISIBLE);
                }

        // Sets the initial title without dates; refreshViewsUsingNewTransactions replaces it once
        // a date range is known.
        updateDescriptionTitle();

        // If we are restoring a previous state, reload the transactions and restore the graph state.
        if (savedInstanceState != null)
        {
            // reloadTransactions dereferences the host's transactions, so it only runs when they
            // exist.
            if (listener.getTransactions() != null)
            {
                reloadTransactions();
            }

            graphTransaction = (Transaction) savedInstanceState.getSerializable("TAG_GRAPH_SELECTED_TRANSACTION");
            graphOpen = savedInstanceState.getBoolean("TAG_GRAPH_OPEN", false);
            // The graph is reopened only on tablet, since the phone layout has no button or
            // animator; on phone the restored flag is cleared.
            if (graphOpen)
            {
                if (DisplayUtils.isTabletLayout(getContext()))
                {
                    listener.showGraph(graphTransaction);
                    graphAnimator.start();
                    graphOpen = true;
                }
                else
                {
                    graphOpen = false;
                }
            }

            // Tolerates null transactions, in which case only the loading footer is synchronised.
            refreshViewsUsingNewTransactions(listener.getTransactions());
            // Restore the recent problems
            recentProblems = savedInstanceState.getString("TAG_RECENT_PROBLEMS", null);
        }

        // Tells the host that all views, listeners and the adapter are ready.
        listener.onTransactionListFragmentReady();

        //If this is the Line of Credit account, get view model.
        if (requireActivity() instanceof AccountDetailsPersonalLineOfCreditActivity) {

            searchViewModel = new ViewModelProvider(
                    requireActivity()
            ).get(SearchTransactionFragmentViewModel.class);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Re-attaches the current host listener, since a reattach may have replaced the one passed
        // when the holder was built.
        if (timeFrameHolder != null)
        {
            timeFrameHolder.setListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // Set up the time frame.
        View rootView = getView();

        if(rootView != null) {
            // The time frame is optional in the layout; without it timeFrameHolder stays null, and
            // every use of it null-checks.
            View timeOptionsView = rootView.findViewById(R.id.time_options);

            if (timeOptionsView != null) {
                timeFrameHolder = new TimeFrameViewHolder(timeOptionsView);
                timeFrameHolder.setListener(listener);
                // Initial selection comes from the host's current search parameters.
                timeFrameHolder.bind(listener.getSearchParameters());
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated has restored recentProblems, so the empty view and footer
        // reflect the restored error and paging state.
        if(savedInstanceState != null)
        {
            synchronizeTransactionViews(recentProblems);
            synchronizeLoadMoreViews();
            // Kept for reloadTransactions, which applies it once.
            scrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Also stored in the field, so a reload before the fragment is destroyed restores this
        // exact position.
        scrollPosition = getListView().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", scrollPosition);
        outState.putBoolean("TAG_GRAPH_OPEN", graphOpen);
        // Absent keys read back as null, or false for the graph flag, which is what onViewCreated
        // expects when nothing was stored.
        if (graphTransaction != null)
        {
            outState.putSerializable("TAG_GRAPH_SELECTED_TRANSACTION", graphTransaction);
        }
        if (recentProblems != null) {
            outState.putString("TAG_RECENT_PROBLEMS", recentProblems);
        }
    }

    //--------------------------------------------------------------------------------------------------
    // SearchTransactionFragment's callback APIs
    //--------------------------------------------------------------------------------------------------

    /**
     * When user click cancel button on search transaction. We need to reset the timeframe option
     */
    @Override
    public void onCancel()
    {
        if (timeFrameHolder != null)
        {
            timeFrameHolder.reset();
        }
    }


    /**
     * When user hit the search button on the search transaction fragment
     *
     * @param params search parameters
     */
    @Override
    public void onSearch(TransactionSearchParameters params)
    {
        if (timeFrameHolder != null)
        {
            // The previous-range id is set to CUSTOM before the searched range is checked.
            timeFrameHolder.setPreviousDateRangeId(DateRange.CUSTOM.radioButtonId);
            timeFrameHolder.check(params.getDateRange().radioButtonId);
        }

        //if the description title view is available, update it
        updateDescriptionTitle();
    }

    //--------------------------------------------------------------------------------------------------
    // Helper APIs
    //--------------------------------------------------------------------------------------------------

    @Override
    public BaseAdapter createAdapter()
    {
        // Whether card numbers are masked is decided per account by the credit card rules.
        boolean showMaskedCreditCardNumber = BANKING.getRules().getCreditCardAccountRules().showMaskedCreditCardNumber(listener.getAccount());

        // Starts empty; reloadTransactions fills it. The click callback returns kotlin.Unit
        // because it implements a Kotlin function type, and it forwards the tapped transaction to
        // the host.
        return new TransactionsDateAdapter(new ArrayList<Transaction>(), listener.getAccount().getType(), listener.getAccount().getCurrencyCode(), this,
                (view, transaction) -> { listener.onTransactionSelected(transaction); return kotlin.Unit.INSTANCE; }, showMaskedCreditCardNumber);
    }

    public void disableScrollListener()
    {
        // With no listener, scrolling cannot trigger page fetches.
        getListView().setOnScrollListener(null);
    }

    public void enableScrollListener()
    {
        // Reinstalled after 250 ms, so scroll callbacks in that window are ignored.
        getListView().postDelayed(() -> getListView().setOnScrollListener(scrollListener), 250);
    }

    public void showLoadingMore()
    {
        ((ViewGroup) loadingMoreView).getChildAt(0).setVisibility(View.VISIBLE);
    }

    public void hideLoadingMore()
    {
        ((ViewGroup) loadingMoreView).getChildAt(0).setVisibility(View.GONE);
    }

    public void hideMessage()
    {
        messageView.setVisibility(View.GONE);
        // Text is cleared as well, so a later showMessage with an empty string does not briefly
        // show old text.
        messageView.setText("");
    }

    public void showMessage(String text)
    {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }

    public TransactionAdapter getTransactionAdapter()
    {
        // Throws ClassCastException if the installed adapter is not a TransactionAdapter; the
        // adapter from createAdapter must satisfy this.
        return (TransactionAdapter) super.getAdapter();
    }

    @NonNull
    public AccountRules getAccountRules()
    {
        return BANKING.getRules().getAccountRules();
    }

    public void synchronizeLoadMoreViews()
    {
        // The footer shows only when transactions exist and report a further page; null
        // transactions hide it.
        if (listener.getTransactions() != null
                    && listener.getTransactions().isHasNext())
        {
            showLoadingMore();
        }
        else
        {
            hideLoadingMore();
        }
    }

    public void synchronizeTransactionViews( @Nullable String recentProblems)
    {
        // Reconnect our scroll listener, since it may have been disabled.
        getListView().setOnScrollListener(scrollListener);

        // Normalises the stored code: for example, "" or "-" becomes null while any other code is
        // kept as is.
        this.recentProblems = !StringUtils.isEmpty(recentProblems) && !"-".equals(recentProblems) ? recentProblems : null;

        View emptyView = getEmptyView();

        // The rule receives the raw argument rather than the normalised field; a non-null result
        // is formatted and shown in the empty view.
        String emptyListIssue = listener.getAccountRules().generateFetchTransactionsEmptyListCode(recentProblems, listener.getTransactions());
        if (emptyListIssue != null)
        {
            emptyView.setVisibility(View.VISIBLE);
            ((TextView) emptyView.findViewById(R.id.title)).setText(listener.getFormat().getErrorFormatter().getFormattedApiError(emptyListIssue));
        }
        else
        {
            emptyView.setVisibility(View.GONE);
        }

        if (timeFrameHolder != null)
        {
            // The previous-range id is set to the same value as the checked one, so the holder's
            // current and previous selections agree.
            int dateRangeId = listener.getSearchParameters().getDateRange().radioButtonId;
            timeFrameHolder.check(dateRangeId);
            timeFrameHolder.setPreviousDateRangeId(dateRangeId);
        }
    }

    public void clearAndShowError(String recentProblems)
    {
        // Hiding first means a null or empty code leaves no stale message on screen.
        hideMessage();
        if (StringUtils.isNotEmpty(recentProblems))
        {
            showMessage(listener.getFormat().getErrorFormatter().getFormattedApiError(recentProblems));
        }
    }

    public void refreshViewsUsingNewTransactions(Transactions transactions)
    {
        synchronizeLoadMoreViews();

        if (transactions != null)
        {
            // The title now reflects the actual date span of the loaded transactions.
            updateDescriptionTitle(transactions.getFromDate(), transactions.getToDate());

            // In case we now have transactions to graph and the button was hidden.
            if (graphButton != null)
            {
                // The graph button shows only when at least one month group exists; an empty
                // result hides it.
                if (transactions.getTransactionsSortedByMonth().size() > 0)
                {
                    graphButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    graphButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Requires the host's transactions to be non-null. It replaces the adapter's items with them
     * and keeps the user's scroll position across the refresh.
     */
    public void reloadTransactions()
    {
        //Update location description for the transactions.
        if(searchViewModel != null) {
            // Runs before the transactions are copied into the adapter.
            searchViewModel.updateTransactionLocationDescription(listener.getTransactions().getTransactions());
        }

        boolean isShowRunningBalance = listener.getTransactions().isShowRunningBalance();
        // Captured before the items are cleared, so the list can be returned to the same place
        // after the reset.
        Parcelable listState = getListView().onSaveInstanceState();
        getTransactionAdapter().getListItems().clear();
        getTransactionAdapter().getListItems().addAll(listener.getTransactions().getTransactions());
        getTransactionAdapter().setIsShowingRunningBalance(isShowRunningBalance);
        getTransactionAdapter().reset();
        getTransactionAdapter().refresh();

        // A position saved from instance state takes priority and is used only once; otherwise the
        // position captured above is restored.
        if (scrollPosition == null)
        {
            getListView().onRestoreInstanceState(listState);
        }
        else
        {
            getListView().onRestoreInstanceState(scrollPosition);
            scrollPosition = null;
        }

        // Set the balance column visibility.
        if (balanceColumnView != null)
        {
            // The balance column follows the running-balance flag of the current transaction set.
            if (isShowRunningBalance)
            {
                balanceColumnView.setVisibility(View.VISIBLE);
            }
            else
            {
                balanceColumnView.setVisibility(View.GONE);
            }
        }

        if(depositHeaderView != null){
            // The deposit-questions header and its text are hidden when the list is empty and
            // shown otherwise.
            if(listener.getTransactions().getTransactions().size() > 0) {
                depositHeaderView.setVisibility(View.VISIBLE);
                questionAboutTransactionsView.setVisibility(View.VISIBLE);
            }
            else {
                depositHeaderView.setVisibility(View.GONE);
                questionAboutTransactionsView.setVisibility(View.GONE);
            }
        }
    }
}
