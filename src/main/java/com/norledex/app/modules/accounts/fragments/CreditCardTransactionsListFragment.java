/*
 * Shows a credit card account's transactions in a list with a header, a loading footer, a message
 * line, an empty view, a search or description title and, on tablets, an animated graph button.
 * The host activity supplies the data: onAttach casts it to Listener, and the fragment reads
 * transactions, account, rules, formatting and search parameters from it instead of loading them.
 * onCreate builds the view model and the presenter. onViewCreated then sets up headers, footer,
 * adapter and listeners and restores the list and graph state, and reloadTransactions copies the
 * host's transactions into the TransactionAdapter. The list scroll position, the graph open flag
 * and the last problem code live in the view model, so they can be reapplied when the view is
 * rebuilt.
 */
package com.norledex.app.modules.accounts.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.main.fragments.FragmentItemClickListener;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBinding;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import ui.accessibility.GraphAnimationListener;
import actionbar.ActionbarPostAction;
import app.ui.callbacks.BadgeClickListener;

public class CreditCardTransactionsListFragment extends ListBaseFragment implements SearchTransactionFragment.Listener, CreditCardTransactionPendingListener
{
    /**
     * Optional second role of the host. It is set in onAttach only when the context implements it
     * and cleared in onDetach, so it can be null.
     */
    public TransactionsListFragment.PendingTransactionListener pendingListener;

    /**
     * The host activity must fulfil this contract. onAttach casts the context to it without a
     * check, so a host that does not implement it fails with a ClassCastException when the
     * fragment is attached.
     */
    public interface Listener extends AccountsDetailsTransactionListener, TimeFrameViewHolder.Listener, View.OnLayoutChangeListener
    {
        void createHeaderView();

        void showGraph(Transaction selected);

        void onFragmentListScroll(boolean isScrollingUp);

        boolean shouldShowDescriptionTitle();

        String formatDescriptionTitle(Date fromDate, Date toDate);

        void launchSearchTransactions();

        void fetchMoreTransactions();

        void onQuestionsAboutTransactionHelpClicked();

        void onTransactionListFragmentReady();

        void onTransactionSelected(Transaction transaction);

        void onTransactionListRotated();

        /**
         * Has an empty default, so a host without a glossary screen need not implement it.
         */
        default void launchTransactionGlossary() {}

        AccountRules getAccountRules();

        BankingFormatIntegration getFormat();

        @Override
        TransactionSearchParameters getSearchParameters();
    }

    /**
     * Created in onCreate around viewModel, so the presenter and the list share the same state;
     * the layout binding receives it in onViewCreated.
     */
    public CreditCardTransactionViewPresenter presenter;
    public CreditCardTransactionListViewModel viewModel;
    /**
     * Stays null unless the layout has a time_options view, and every use checks for null.
     */
    public TimeFrameViewHolder timeFrameHolder;
    public View headerView;
    public TextView questionAboutTransactionsTextView;
    public TextView messageView;
    public View loadingView;
    /**
     * Created only on tablet layouts in onViewCreated; it runs forward when the graph is shown and
     * is reversed in onGraphHidden.
     */
    public ObjectAnimator graphButtonAnimator;
    /**
     * Points at search_transactions on phone layouts and at description_title otherwise; it is
     * null until onViewCreated, which updateDescriptionTitle guards against.
     */
    public TextView descriptionTitle;
    public CreditCardTransactionsScrollListener scrollListener;
    public Listener listener;
    public FragmentAccountsDetailsTransactionsWithSearchBinding binding;
    public SimpliiBrandProviderUseCase brandProvider;

    public boolean isLoadingMore;

    public void updateDescriptionTitle() {
        updateDescriptionTitle(null, null);
    }

    /**
     * Asks the host to format the title for the range (both dates are null from the no-argument
     * overload). A title such as "Jan 1 - Jan 31" becomes "Jan 1 - Jan 31 " followed by the extra
     * search-criteria text.
     */
    public void updateDescriptionTitle(Date from, Date to)
    {
        if (descriptionTitle!=null) {
            descriptionTitle.setText(listener.formatDescriptionTitle(from, to));

             if(DisplayUtils.isPhoneLayout(getContext())) {

                // Rebuilt from the new text each time, because setText does not change the content
                // description set earlier.
                descriptionTitle.setContentDescription(
                        descriptionTitle.getText() + " " +
                        getString(R.string.accessibility_myaccounts_additional_search_criteria));
            }
        }
    }

    /**
     * Clears any previous message first, so a null or empty problem just leaves the message
     * hidden; otherwise the problem code is turned into display text by the host's error
     * formatter.
     */
    public void clearAndShowError(String recentProblem) {
        hideMessage();

        if (StringUtils.isNotEmpty(recentProblem))
            showMessage(listener.getFormat().getErrorFormatter().getFormattedApiError(recentProblem));
    }

    @Override
    public BaseAdapter createAdapter()
    {
        // The presenter builds the adapter, and item clicks reach this fragment through the
        // listener wrapped around it.
        return presenter.getAdapter(new CreditCardTransactionsItemClickListener(this), getContext());
    }

    public void disableScrollListener() {
        // Stops scroll callbacks until a scroll listener is installed again, for example by
        // synchronizeTransactionViews.
        getListView().setOnScrollListener(null);
    }

    public void enableScrollListener() {
        // Installs nothing directly; the posted ActionbarPostAction runs on the UI thread with
        // this fragment 250 ms later.
        getListView().postDelayed(new ActionbarPostAction(this, 8),250);
    }

    public View getGraphButton() {
        return binding.graphButton;
    }

    public Transaction getItemForPosition(int position)
    {
        return getTransactionAdapter().getItemData(position);
    }

    public TransactionAdapter getTransactionAdapter()
    {
        // Casts the base class's adapter, which relies on presenter.getAdapter returning a
        // TransactionAdapter.
        return (TransactionAdapter) super.getAdapter();
    }

    /**
     * The footer stays attached to the list and only its first child is hidden, so toggling never
     * adds or removes footer views; loadingView must already exist from onViewCreated.
     */
    public void hideLoadingMore() {
        ((ViewGroup)loadingView).getChildAt(0).setVisibility(View.GONE);
    }

    public void hideMessage() {
        // The text is cleared as well, so a stale error is not kept behind the hidden view.
        messageView.setVisibility(View.GONE);
        messageView.setText("");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            // Runs after onViewCreated, so the layout exists; the holder is built only when
            // time_options is present and starts on the host's current search parameters.
            View timeFrame = view.findViewById(R.id.time_options);
            if (timeFrame != null) {
                timeFrameHolder = new TimeFrameViewHolder(timeFrame);
                timeFrameHolder.setListener(listener);
                timeFrameHolder.bind(listener.getSearchParameters());
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Set before onCreate runs, which already reads the account through this listener.
        listener = (Listener) context;
        if (context instanceof TransactionsListFragment.PendingTransactionListener)
            pendingListener = (TransactionsListFragment.PendingTransactionListener) context;
    }

    @Override
    public void onCancel() {
        if (timeFrameHolder != null) {
            // Only resets the time frame selection; the list and the messages are left as they
            // are.
            timeFrameHolder.reset();
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared before the view exists, because this class sets its own adapter in onViewCreated
        // through setAdapter(createAdapter()).
        shouldSetAdapter = false;
        viewModel = ViewModelProviders.of(this).get(CreditCardTransactionListViewModel.class);
        brandProvider =  new SimpliiBrandProviderUseCase();

        // Copies only a non-null account, so otherwise the view model keeps whatever account it
        // already held.
        if (listener.getAccount() != null) {
            viewModel.setAccount(listener.getAccount());
        }

        presenter = new CreditCardTransactionViewPresenter(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_accounts_details_transactions_with_search, container, false);
        // The binding is needed before onViewCreated, which reads the graph button, the balance
        // column and the presenter slot from it.
        binding = FragmentAccountsDetailsTransactionsWithSearchBinding.bind(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the activity; callbacks that use listener must not
        // run after detach.
        listener = null;
        pendingListener = null;
    }

    public void onGraphHidden() {
        // Assumes the tablet-only animator exists, so it is called only where onViewCreated
        // created graphButtonAnimator.
        viewModel.setGraphOpen(false);
        // Animate show button
        graphButtonAnimator.reverse();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The list's scroll state goes into the view model instead of outState; onViewCreated
        // restores it before reloading, when the host has transactions.
        super.onSaveInstanceState(outState);

        //Save state
        viewModel.setListViewState(getListView().onSaveInstanceState());
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        // Records CUSTOM as the previous range, then checks the radio button for the range used by
        // the search; the title is then rebuilt with null dates.
        if (timeFrameHolder != null) {
            timeFrameHolder.setPreviousDateRangeId(DateRange.CUSTOM.radioButtonId);
            timeFrameHolder.check(parameters.getDateRange().radioButtonId);
        }

        updateDescriptionTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (timeFrameHolder != null) {
            // Points the holder at the current listener again, since onDetach cleared the
            // fragment's reference while the holder kept the old one.
            timeFrameHolder.setListener(listener);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.setPresenter(presenter);
        // Group dividers take the host's account colour.
        presenter.setGroupDividerBackgroundColor(listener.getColour());

        // A transparent selector removes the list's default press highlight.
        getListView().setSelector(android.R.color.transparent);

        // Inflated with the list as parent only to get layout params, not attached; it is added
        // later as the footer and starts hidden until synchronizeLoadMoreViews shows it.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.stub_loading_progress, getListView(), false);
        ((TextView)loadingView.findViewById(R.id.loading_text)).setText(getString(R.string.loading_transactions));
        hideLoadingMore();

        //Create the headers
        listener.createHeaderView();
        ListView listView = getListView();

        // Lets the list take part in nested scrolling with a coordinating parent.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        headerView = getActivity().getLayoutInflater().inflate(R.layout.header_transaction_list, getListView(), false);
        // Added as not selectable, so taps on the header do not count as item clicks.
        listView.addHeaderView(headerView, null, false);

        if (DisplayUtils.isPhoneLayout(getContext()))
        {
            // On phones the question text sits in the list header; on other layouts it is in the
            // fragment's own layout.
            questionAboutTransactionsTextView = headerView.findViewById(R.id.question_about_transactions_textview);
        }
        else
        {
            questionAboutTransactionsTextView = view.findViewById(R.id.question_about_transactions_textview);
        }

        // The spoken description is replaced only when the brand provider returns false.
        if (!brandProvider.invoke()) {
            questionAboutTransactionsTextView.setContentDescription(
                    getString(
                            R.string.myaccount_details_info_pending_and_posted_transactions_content_description_credit_card
                    )
            );
        }

        questionAboutTransactionsTextView.setOnClickListener(new CreditCardTransactionsClickListener(this, 0));

        // The header and the footer are both added before setAdapter below, so the list wraps the
        // adapter with them.
        listView.addFooterView(loadingView, null, false);
        // Single-choice mode keeps one transaction checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new FragmentItemClickListener(this, 1));

        setAdapter(createAdapter());
        // Created here but not installed; synchronizeTransactionViews attaches it to the list.
        scrollListener = new CreditCardTransactionsScrollListener(this);

        // Must be found before showMessage or hideMessage are used, since both dereference it.
        messageView = view.findViewById(R.id.message);
        // The free-transactions header is shown only when the account has the
        // VIEW_BILLABLE_TRANSACTIONS capability.
        if (viewModel.getAccount() != null &&
                viewModel.getAccount().getCapabilities().contains(Capabilities.VIEW_BILLABLE_TRANSACTIONS)) {
            presenter.setFreeTransactionsHeaderVisibility(View.VISIBLE);
        }

        if (DisplayUtils.isTabletLayout(getContext()))
        {
            presenter.setGraphOnClickListener(new BadgeClickListener(this, 16));
            presenter.setGraphOnLayoutChangeListener(listener);

            ViewCompat.setBackgroundTintList(binding.graphButton, ColorStateList.valueOf(listener.getColour()));
            // Tints from the account colour to Utils.changeColorLevel(colour, 2, false);
            // ArgbEvaluator blends each colour channel separately. With DecelerateInterpolator(2)
            // the fraction is 1-(1-t)^4, so at 100 ms of the 200 ms run (t = 0.5) the tint is
            // already 0.9375 of the way.
            graphButtonAnimator = ObjectAnimator.ofInt(binding.graphButton, "backgroundTint",
                    listener.getColour(), Utils.changeColorLevel(listener.getColour(),2, false));
            //Animator set up
            graphButtonAnimator.setDuration(200);
            graphButtonAnimator.setEvaluator(new ArgbEvaluator());
            graphButtonAnimator.setInterpolator(new DecelerateInterpolator(2));
            graphButtonAnimator.addUpdateListener(new GraphAnimationListener(this, 5));
        }

        if (DisplayUtils.isPhoneLayout(getContext()))
        {
            //Search transaction button
            descriptionTitle = view.findViewById(R.id.search_transactions);

            // Same spoken-text rule as in updateDescriptionTitle, applied once before the first
            // title update.
            descriptionTitle.setContentDescription(
                    descriptionTitle.getText() + " " +
                    getString(R.string.accessibility_myaccounts_additional_search_criteria));

            descriptionTitle.setOnClickListener(new CreditCardTransactionsClickListener(this, 2));
        }
        else
        {
            descriptionTitle = view.findViewById(R.id.description_title);
        }

        // When the host hides the title, phones also hide the whole search bar, while other
        // layouts hide only the title.
        if (listener.shouldShowDescriptionTitle()) {
            descriptionTitle.setVisibility(View.VISIBLE);
        } else {
            if (DisplayUtils.isPhoneLayout(getContext())) {
                view.findViewById(R.id.search_bar).setVisibility(View.GONE);
            }

            descriptionTitle.setVisibility(View.GONE);
        }

        //Transaction Glossary
        if(getActivity() instanceof AccountDetailsCreditCardActivity &&
                BANKING.getRules().getAccountRules().shouldShowTransactionGlossary(((AccountDetailsCreditCardActivity)getActivity()).getAccount())){
            // Reached only when the host is AccountDetailsCreditCardActivity and the global
            // account rules allow a glossary for its account. Phones show the outer container;
            // other layouts show the button itself.
            Button transactionGlossary = view.findViewById(R.id.transaction_glossary);
            transactionGlossary.setOnClickListener(new CreditCardTransactionsClickListener(this, 1));

            if(DisplayUtils.isPhoneLayout(getContext())){
                RelativeLayout container = view.findViewById(R.id.transaction_glossary_outer_container);
                container.setVisibility(View.VISIBLE);
            }
            else{
                transactionGlossary.setVisibility(View.VISIBLE);
            }
        }

        // First title, built with null dates; refreshViewsUsingNewTransactions later passes the
        // real range.
        updateDescriptionTitle();

        // Restores an open graph after the view is rebuilt. On tablets it reopens with the saved
        // selected transaction and replays the tint; on phones the flag is cleared instead.
        if (viewModel.isGraphOpen())
        {
            if (DisplayUtils.isTabletLayout(getContext()))
            {
                listener.showGraph(viewModel.getSelectedTransaction());
                graphButtonAnimator.start();
                viewModel.setGraphOpen(true);
            }
            else
            {
                viewModel.setGraphOpen(false);
            }
        }

        // The scroll state is restored before reloadTransactions, and only when the host already
        // has transactions.
        if (listener.getTransactions() != null)
        {
            if (viewModel.getListViewState() != null) {
                getListView().onRestoreInstanceState(viewModel.getListViewState());
            }

            reloadTransactions();
        }

        // The layout listener is added only when the reloaded adapter has rows.
        if (getAdapter() != null && !getAdapter().isEmpty()) {
            getListView().addOnLayoutChangeListener(new CreditCardTransactionsLayoutListener(this));
        }

        // Tells the host last, once headers, adapter and listeners are all in place.
        listener.onTransactionListFragmentReady();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);

        // Runs only when the fragment is recreated, and reapplies the stored problem and the
        // load-more footer to the new views.
        if (savedInstanceState != null)
        {
            //If we have previously failed at some point, recall what the error was
            synchronizeTransactionViews(viewModel.getRecentProblem());
            synchronizeLoadMoreViews();
        }
    }

    public void refreshViewsUsingNewTransactions(Transactions transactions) {
        synchronizeLoadMoreViews();

        updateDescriptionTitle(transactions.getFromDate(), transactions.getToDate());

        if (binding.graphButton != null) {
            // Zero month groups, for example when the result is empty, hide the graph button; one
            // or more groups show it.
            if (transactions.getTransactionsSortedByMonth().size() <= 0) {
                binding.graphButton.setVisibility(View.GONE);
            } else {
                binding.graphButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void reloadTransactions() {
        // Expects listener.getTransactions() to be non-null, as checked by the caller in
        // onViewCreated.
        boolean isShowingRunningBalance = listener.getTransactions().isShowRunningBalance();

        // Replaces the adapter's rows with the host's list instead of appending to them, then
        // resets and refreshes the adapter so the change is drawn.
        getTransactionAdapter().getListItems().clear();
        getTransactionAdapter().getListItems().addAll(listener.getTransactions().getTransactions());
        getTransactionAdapter().setIsShowingRunningBalance(isShowingRunningBalance);
        getTransactionAdapter().reset();
        getTransactionAdapter().refresh();

        // The balance column header follows the same running-balance flag given to the adapter.
        if (binding.columnBalance != null) {
            if (isShowingRunningBalance) {
                binding.columnBalance.setVisibility(View.VISIBLE);
            } else {
                binding.columnBalance.setVisibility(View.GONE);
            }
        }

        if (headerView != null) {
            // With no transactions the header and the question text are both hidden.
            if (listener.getTransactions().getTransactions().size() > 0){
                headerView.setVisibility(View.VISIBLE);
                questionAboutTransactionsTextView.setVisibility(View.VISIBLE);
            }
            else{
                headerView.setVisibility(View.GONE);
                questionAboutTransactionsTextView.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadingMore() {
        ((ViewGroup)loadingView).getChildAt(0).setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPendingContextualAlert()
    {
        // pendingListener is set only when the host implements PendingTransactionListener.
        pendingListener.onPendingTransactionInfoButtonClickAction();
    }

    public void synchronizeLoadMoreViews() {
        // The loading footer is shown only while the host reports that more transactions can be
        // fetched.
        if (listener.getTransactions() != null && listener.getTransactions().isHasNext()) {
            showLoadingMore();
        } else {
            hideLoadingMore();
        }
    }

    public void synchronizeTransactionViews(@Nullable String recentProblem) {
        // Installs the scroll listener that was built in onViewCreated.
        getListView().setOnScrollListener(scrollListener);
        // Stores null for an empty problem or "-", otherwise the problem itself; for example "-"
        // is stored as null, while "E1" stays "E1".
        viewModel.setRecentProblem(StringUtils.isEmpty(recentProblem) || "-".equals(recentProblem) ? null : recentProblem);

        View emptyView = getEmptyView();
        AccountRules rules = listener.getAccountRules();
        // The raw recentProblem, including "-", is passed to the rules. A non-null code shows the
        // empty view with that code formatted as its title, and null hides it.
        String code = rules.generateFetchTransactionsEmptyListCode(recentProblem, listener.getTransactions());

        if (code != null) {
            emptyView.setVisibility(View.VISIBLE);
            TextView title = emptyView.findViewById(R.id.title);
            title.setText(listener.getFormat().getErrorFormatter().getFormattedApiError(code));
        }
        else {
            emptyView.setVisibility(View.GONE);
        }

        if (timeFrameHolder != null) {
            // Both the checked and the previous range are set to the host's current range, so they
            // agree after a sync.
            int checkedId = listener.getSearchParameters().getDateRange().radioButtonId;
            timeFrameHolder.check(checkedId);
            timeFrameHolder.setPreviousDateRangeId(checkedId);
        }
    }

}
