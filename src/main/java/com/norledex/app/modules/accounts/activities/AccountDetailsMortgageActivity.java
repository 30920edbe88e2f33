/*
 * Shows a mortgage or loan account's details in one RecyclerView with a summary tab and a payments
 * tab, and loads more mortgage payments as the user scrolls the payments tab. onCreate builds the
 * header, tabs and list, then calls loadAccountDetail, which leads to onAccountDetailLoaded. That
 * method builds a new adapter, restores the saved scroll state and selected tab, and binds the
 * header. Payment pages arrive through the listener methods and are added to the current adapter,
 * drawing on the mortgagePayments field kept by the parent class. The selected tab, two saved
 * positions and the scroll state are written to the instance Bundle and read back in restoreState.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.mobile.app.modules.accounts.activities.DetailsLoadedTask;
import core.mobile.app.modules.accounts.activities.MortgageTabListener;
import core.mobile.app.modules.accounts.activities.PaymentsLoadedTask;
import core.mobile.app.modules.accounts.activities.PaymentsRefreshTask;
import core.mobile.app.modules.accounts.adapters.LoanDetailsAdapter;
import core.mobile.app.modules.accounts.adapters.MortgageDetailsAdapter;
import core.mobile.app.modules.accounts.views.MortgageAccountHeader;
import core.mobile.app.modules.accounts.views.MortgageDetailsContract;
import core.mobile.app.rules.accounts.MortgageRules;
import core.mobile.banking.main.base.services.analytics.tracking.accounts.AccountDetailsAnalytics;
import core.mobile.banking.main.base.session.BankingSession;
import core.mobile.banking.main.base.ui.actionbar.MastheadActionBarConfig;
import core.mobile.ebanking.managers.MortgagePaymentsManager;
import core.mobile.ebanking.requests.accounts.MortgagePaymentsRequest;
import core.mobile.framework.fragments.dialogs.DialogHelper;
import core.mobile.framework.ui.actionbar.ActionBarConfig;
import core.mobile.framework.ui.actionbar.DefaultActionBarConfig;
import core.mobile.framework.ui.tabs.TabsHelper;
import core.mobile.utils.AccessibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.accounts.adapters.AccountDetailsBaseAdapter;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.models.MortgagePayments;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AccountDetailsMortgageActivity extends AccountDetailsPaymentActivity implements MortgageDetailsContract.Listener
{
    public TabsHelper tabs;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MortgageAccountHeader headerHelper;
    public AccountDetailsBaseAdapter adapter;
    /**
     * Layout manager state that is saved in onSaveInstanceState and read back in restoreState;
     * onAccountDetailLoaded applies it once an adapter is set.
     */
    public Parcelable savedScrollPosition;
    /**
     * Saved in the Bundle under payment_position and read back in restoreState.
     */
    public int savedPaymentPosition;
    public int savedSummaryPosition;
    /**
     * Set when a next-page request is sent; while it is true, the scroll listener sends no further
     * payment request.
     */
    public boolean isLoadingPayments;
    /**
     * Drives two things: payment paging, which runs only on the payments tab, and the floating
     * action button, which hides or shows with the scroll direction.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(@NotNull RecyclerView v, int dx, int dy)
        {
            if (!isLoadingPayments && tabs != null && tabs.isSelected("payment_tab"))
            {
                MortgagePayments mortgagePayments = AccountDetailsMortgageActivity.this.mortgagePayments;

                if (mortgagePayments != null && mortgagePayments.isHasNext())
                {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                    // This holds the index of the last visible row, which is compared with the
                    // adapter's loading row below; the check also needs is_fetching, which is set
                    // from hasNext when payments load.
                    final int itemCount = layoutManager.findLastVisibleItemPosition();

                    // Request the next page once the loading row is the last visible one
                    if (adapter.paymentRows != null && adapter.is_fetching && adapter.loadingPosition == itemCount)
                    {
                        // The flag is raised before the request is sent, so further onScrolled
                        // calls during the same scroll send no duplicate page request; the loading
                        // row is then redrawn.
                        isLoadingPayments = true;
                        adapter.is_fetching = true;
                        adapter.notifyItemChanged(itemCount);

                        MortgagePaymentsManager manager = services.managers.get(MortgagePaymentsManager.class);
                        Account account = getAccount();
                        // The next page starts at the offset reported by the listener's current
                        // MortgagePayments and asks for 3 items, against the 6 items of the first
                        // request made in the parent's onStart.
                        int offset = manager.listener.getMortgagePayments().getOffset();
                        MortgagePaymentsRequest request = new MortgagePaymentsRequest(RequestName.MORTGAGE_PAYMENTS, account, offset, 3);
                        request.setFlag(911, false);
                        request.setFlag(1, false);
                        // Sent with request code 604, the same code whose dialog is dismissed in
                        // switchAccount and in the parent's finish.
                        manager.listener.makeServiceRequest(request, 604);
                    }
                }
            }

            if (getActionButton() != null)
            {
                // With a screen reader on, scrolling never hides the button, so it stays
                // reachable.
                if (!AccessibilityUtils.isScreenReaderOn(AccountDetailsMortgageActivity.this))
                {
                    // A positive dy (scrolling down) hides a visible button, a negative dy shows a
                    // hidden one, and a dy of 0 changes nothing.
                    if (dy > 0 && actionButton.getVisibility() == View.VISIBLE)
                    {
                        actionButton.hide();
                    }
                    else if (dy < 0 && actionButton.getVisibility() != View.VISIBLE)
                    {
                        actionButton.show();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState)
        {
            // When scrolling stops, the button is shown again, whichever way it was hidden and
            // whether or not a screen reader is on.
            if (getActionButton() != null && newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                getActionButton().show();
            }
        }
    };

    @Override
    public void onMoreMortgagePaymentsLoaded(MortgagePayments mortgagePayments)
    {
        adapter.addPayments(this, mortgagePayments.getMortgagePayments(), adapter.paymentsSection);
        adapter.is_fetching = mortgagePayments.isHasNext();
        adapter.notifyItemRangeChanged(adapter.loadingPosition, mortgagePayments.getMortgagePayments().size());

        recyclerView.postDelayed(new PaymentsLoadedTask(this), 500L);
    }

    @Override
    public void onMortgagePaymentsLoaded(MortgagePayments mortgagePayments) {
        // The adapter exists only after onAccountDetailLoaded, so payments that arrive earlier are
        // skipped here; the mortgage adapter built later is given the mortgagePayments field.
        if (adapter != null) {
            adapter.is_fetching = mortgagePayments.isHasNext();
            adapter.addPayments(this, mortgagePayments.getMortgagePayments(), adapter.paymentsSection);
        }
    }

   @Override
    public void refreshPayments() {
        // Posted on the list, so PaymentsRefreshTask runs on the UI thread after 250 ms.
        recyclerView.postDelayed(new PaymentsRefreshTask(this), 250L);
    }

    @Override
    public void showMortgagePayments() {
        // Feeds the payments already held in the field into the current adapter.
        onMortgagePaymentsLoaded(mortgagePayments);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Records whether the payments tab is showing, so onCreate can select it again.
        outState.putBoolean("payment_tab", tabs.isSelected("payment_tab"));
        outState.putInt("payment_position", savedPaymentPosition);
        outState.putInt("summary_position", savedSummaryPosition);

        // The Bundle copy is the one that restoreState reads back.
        savedScrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", savedScrollPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the launch was aborted, no layout, tabs or list are created.
        if (launchState.isAborted) return;
        setContentView(R.layout.activity_accounts_details_mortgage_loan);
        View headerView = findViewById(R.id.header);
        headerHelper = new MortgageAccountHeader(headerView, getAccount().getGroupType());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabs = new TabsHelper(tabLayout);
        tabs.addTab("summary_tab", R.string.myaccounts_details_mortgage_tab_summary, null, true);
        tabs.addTab("payment_tab", R.string.myaccounts_details_mortgage_tab_payments, null, false);
        tabs.setup();
        tabs.listener = new MortgageTabListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);

        if (savedInstanceState != null)
        {
            // Selects the payments tab before the details load, so onAccountDetailLoaded finds it
            // selected and calls showPaymentsTab.
            boolean needsPaymentTab = savedInstanceState.getBoolean("payment_tab", false);
            if (needsPaymentTab && tabs != null)
            {
                tabs.select("payment_tab");
            }
        }

        loadAccountDetail();
    }

    @Override
    public void restoreState(Bundle savedInstanceState)
    {
        // Missing keys give 0 and null, so without saved values the positions are 0 and there is
        // no scroll state to restore.
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null)
        {
            savedPaymentPosition = savedInstanceState.getInt("payment_position");
            savedSummaryPosition = savedInstanceState.getInt("summary_position");
            savedScrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }

    @Override
    public void switchAccount(Account account)
    {
        // Closes the dialog tied to request code 604, then replaces this screen with a new details
        // screen for the chosen account.
        DialogHelper.from(getSupportFragmentManager()).dismiss(604);
        finish();
        startActivity(AccountDetailsActivity.createIntent(this, account, false, false));
    }

    public final AccountDetailMortgage getMortgageDetail()
    {
        // Returns null for non-mortgage accounts; for a mortgage, a detail of another class makes
        // the cast throw ClassCastException.
        return getAccount().isMortgage() ? (AccountDetailMortgage) getAccountDetail() : null;
    }

    @Override
    public void onAccountDetailLoaded(AccountDetail detail)
    {
        if (tabs != null && tabs.isSelected("summary_tab"))
        {
            AccountDetailsAnalytics presenter = getDetailsAnalytics();
            String accountType = getAccount().getType().getCode();
            refreshMortgageSummary();
            presenter.trackAccountDetails(accountType, false);
        }

        if (getAccount().isMortgage())
        {
            AccountDetailMortgage detailMortgage = getMortgageDetail();
            if (detailMortgage != null)
            {
                // Copies the account's current balance onto the detail before the detail is given
                // to the adapter.
                detailMortgage.setBalance(getAccount().getBalance());
            }

            adapter = new MortgageDetailsAdapter(this, getAccount(), detailMortgage, mortgagePayments);
        }
        else
        {
            // Any non-mortgage account is treated as a loan; a detail of another class makes this
            // cast throw ClassCastException.
            AccountDetailLoan detailLoan = (AccountDetailLoan) getAccountDetail();
            if (detailLoan != null)
            {
                detailLoan.setBalance(getAccount().getBalance());
            }
            adapter = new LoanDetailsAdapter(this, getAccount(), detailLoan);
        }

        adapter.pageChangeListener = this;
        recyclerView.setAdapter(adapter);
        // DetailsLoadedTask runs 150 ms after the adapter is attached.
        recyclerView.postDelayed(new DetailsLoadedTask(this), 150L);

        if (savedScrollPosition != null)
        {
            // The scroll state is applied only after setAdapter, once the list has rows to place.
            recyclerView.getLayoutManager().onRestoreInstanceState(savedScrollPosition);
        }

        if (tabs != null && tabs.isSelected("payment_tab"))
        {
            // A new adapter starts without the payments view, so it is switched over whenever that
            // tab is selected.
            adapter.showPaymentsTab();
        }

        if (headerHelper != null)
        {
            headerHelper.bind(getAccountDetail());
        }

        refreshMortgageSummary();
    }

    @Override
    public void reloadAccountDetail() {
        // Rebuilds the screen from the detail already held.
        onAccountDetailLoaded(getAccountDetail());
    }

    /**
     * Returns false in every case. For a mortgage, it reads the session's mortgage rules and
     * throws NullPointerException if there are none; loans skip this check.
     */
    public final boolean refreshMortgageSummary()
    {
        if (getAccount().isMortgage())
        {
            MortgageRules rules = BankingSession.getRuleSet().getMortgageRules();
            getMortgageDetail();
            Objects.requireNonNull(rules);
        }
        return false;
    }

    @Override
    public ActionBarConfig createActionBarConfig()
    {
        // The parent's config must be a MastheadActionBarConfig, or the cast throws; the masthead
        // menu and the session's navigation are then set on it.
        DefaultActionBarConfig config = (MastheadActionBarConfig) super.createActionBarConfig();
        config.menuResId = R.menu.menu_masthead_actionbar;
        config.navigation = BankingSession.getNavigation();
        return config;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Announces the account name followed by the account number, formatted for screen readers
        // inside the short account string.
        String contentDescVoiceLabelNoLink = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_veryshort, AccessibilityUtils.formatForAccessibility(getAccount().getAccountNumber()));
        AccessibilityUtils.announce(getApplicationContext(), contentDescVoiceLabelNoLink);
    }
}
