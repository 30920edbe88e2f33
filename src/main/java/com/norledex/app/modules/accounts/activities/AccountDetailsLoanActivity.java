/*
 * Shows a loan account's details as a vertical RecyclerView list fed by AccountDetailsLoanAdapter,
 * with a header holder and a two-tab controller for summary and payments. setup builds the header
 * and tabs, and onCreate adds the list. Each fetch result, success or failure, rebuilds the
 * adapter, restores the saved scroll state, switches the adapter to payments when that tab is
 * selected and rebinds the header. The selected tab, two tab positions and the list's
 * layout-manager state are written in onSaveInstanceState and read back in configureState and
 * onCreate under matching bundle keys.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.AccountDetailsBaseAdapter;
import com.norledex.app.modules.accounts.adapters.AccountDetailsLoanAdapter;
import com.norledex.app.modules.accounts.holders.LoanHeaderViewHolder;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.tabs.TabLayout;

public class AccountDetailsLoanActivity
    extends AccountDetailsActivity implements ChatBotContext {
    /**
     * Created when the activity object is constructed, so it exists before onCreate runs.
     */
    public final AccountDetailsLoanScrollListener activityDelegate = new AccountDetailsLoanScrollListener(this);
    public AccountDetailsLoanAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SystemTabController tabController;
    public LoanHeaderViewHolder headerHolder;
    /**
     * Layout-manager state of the list, taken from the bundle in configureState and on each save,
     * and applied after every adapter rebuild so the list keeps its place.
     */
    public Parcelable scrollPosition;

    /**
     * Position kept across state saves for the payments tab.
     */
    public int paymentPosition;

    /**
     * Position kept across state saves for the summary tab.
     */
    public int summaryPosition;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AccountDetailsLoanActivity.class);
    }

    @Override
    public void actionBarAccountSelected(Account account) {
        // Request 604 is cancelled before delegating, so it is dropped before the base class acts
        // on the new account.
        InitiatorFragment.Companion.get(getSupportFragmentManager()).cancelRequest(604);
        super.actionBarAccountSelected(account);
    }

    @Override
    public void configureState(Bundle inState) {
        super.configureState(inState);
        // The bundle is null on a fresh start, and then the fields keep their defaults: zero
        // positions and no scroll state.
        if (inState != null) {
            paymentPosition = inState.getInt("payment_position");
            summaryPosition = inState.getInt("summary_position");
            scrollPosition = inState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }

    public void createAdapter() {
        // The cast expects the held detail to be an AccountDetailLoan. It may be null, and then
        // the balance copy is skipped and the adapter receives null.
        AccountDetailLoan detail = (AccountDetailLoan) getAccountDetail();
        if (detail != null) {
            // The adapter sees the balance taken from the account object, overwriting whatever
            // balance the detail carried.
            detail.setBalance(getAccount().getBalance());
        }
        adapter = new AccountDetailsLoanAdapter(this, getAccount(), detail);
    }

    public AccountDetailsBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void handleFetchAccountDetailFailure() {
        // Failure reuses the success path with the detail already held, so the list, tabs and
        // header are still built, from whatever data is at hand.
        handleFetchAccountDetailSuccess(getAccountDetail());
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail detail) {
        // Summary-state analytics fire only while the summary tab is selected.
        if (tabController != null && tabController.isTab("summary_tab")) {
            getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(getAccount().getType().code, false);
        }
        // Reads the detail from getAccountDetail(), not from the detail argument, and replaces the
        // adapter on each call.
        createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.postDelayed(new AccountDetailsDeferredTask(this, 1), 150L);
        if (scrollPosition != null) {
            // Restored after the new adapter is attached, so the layout manager can apply the
            // pending state on its next layout.
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollPosition);
        }
        // Each new adapter is told to show payments while that tab is selected, so a rebuild keeps
        // the tab's content.
        if (tabController != null && tabController.isTab("payment_tab")) {
            adapter.showPayments();
        }
        if (headerHolder != null) {
            ((BaseViewHolder) headerHolder).bind(getAccountDetail());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_accounts_details_loan);
        setup();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);
        if (savedInstanceState != null) {
            // tabController was created by setup() just above, and the key is the one written in
            // onSaveInstanceState.
            if (savedInstanceState.getBoolean("payment_tab", false) && tabController != null) {
                tabController.selectTab("payment_tab");
            }
        }
        setupFabDsrHelper();
        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.mortgages");
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String announcement = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), announcement);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in configureState and onCreate, or the state is
        // silently lost.
        outState.putBoolean("payment_tab", tabController.isTab("payment_tab"));
        outState.putInt("payment_position", paymentPosition);
        outState.putInt("summary_position", summaryPosition);
        // Kept in the field as well as the bundle, so a later rebuild in this same instance also
        // restores it.
        scrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", scrollPosition);
    }

    @Override
    public void setup() {
        View headerView = findViewById(R.id.header);
        // The header is built for the account's group type.
        headerHolder = new LoanHeaderViewHolder(headerView, getAccount().getGroupType());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabController = new SystemTabController(tabLayout);
        // "summary_tab" and "payment_tab" are the keys that isTab and selectTab look up elsewhere
        // in this class, and the listener is attached only after complete().
        tabController.addTabGroup("summary_tab", R.string.myaccounts_details_loan_tab_summary, null, true);
        tabController.addTabGroup("payment_tab", R.string.myaccounts_details_loan_tab_payments, null, false);
        tabController.complete();
        tabController.setListener(new AccountDetailsLoanTabListener(this));
    }
}
