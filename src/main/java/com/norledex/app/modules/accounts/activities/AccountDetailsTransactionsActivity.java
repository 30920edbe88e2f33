/*
 * Base screen for an account's details that loads and shows its transactions, runs transaction
 * searches and shows remittance details for a selected transaction. The loaded transactions and
 * the current search parameters live in fields that are saved to and restored from the
 * instance-state bundle, and the transactions request helper fills them through its callbacks. A
 * search runs in a separate activity; its result replaces the search parameters and sets
 * isResultOK, and onStart then consumes that flag and calls onSearch to fetch again. For
 * remittance data, selecting a transaction clears the remittance view model and starts a request,
 * and the success and failure callbacks fill the view model before showing the sheet. The sheet is
 * a bottom sheet on phone layouts and a dialog otherwise, and onResume re-shows it when the
 * recorded mode no longer matches the layout.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchViewProvider;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.app.modules.accounts.fragments.TransactionRemittanceInformationBottomSheet;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.component.ComponentState;
import com.norledex.ebanking.helpers.AccountTransactionsRequestHelper;
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.framework.tools.PanelStateManipulator;
import com.norledex.framework.ui.views.state.State;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.ViewModelProviders;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt generates the Hilt_ superclass this extends, and the class is abstract, so a concrete
 * subclass is what gets launched.
 */
@AndroidEntryPoint
public abstract class AccountDetailsTransactionsActivity extends Hilt_AccountDetailsTransactionsActivity
        implements AccountTransactionsRequestHelper.Callback, RallarenRemittanceDataRequestHelper.FetchRemittanceDataCallback, SearchTransactionFragment.Listener, TransactionsListFragment.Listener, GlobalSearchViewProvider.Listener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in configureState, either from the saved bundle or as fresh parameters, and replaced by
     * onSearch and by a search result.
     */
    public TransactionSearchParameters searchParameters;
    /**
     * Null means nothing has been loaded yet, which hasTransactions and shouldTransactionsDownload
     * rely on.
     */
    public Transactions transactions;
    public AccountDetailsViewModel accountDetailsViewModel;
    public RallarenRemittanceInfoViewModel remittanceInfoViewModel;
    /**
     * Read once from the build-variant resource in onCreate; other methods here read that resource
     * directly instead.
     */
    public Boolean isCibcVariant = false;

    /**
     * Set by onActivityResult when a search result arrives and cleared again in onStart once that
     * search has run.
     */
    protected boolean isResultOK;

    @Override
    public void configureState(Bundle inState) {
        super.configureState(inState);

        // On restore, both values are read back under the keys written in onSaveInstanceState;
        // transactions stay null if none had been loaded.
        if (inState != null) {
            transactions = (Transactions) inState.getSerializable("KEY_TRANSACTIONS");
            searchParameters = (TransactionSearchParameters) inState.getSerializable("KEY_SEARCH_PARAMETERS");
        } else {
            // On a fresh start, transactions are left null so shouldTransactionsDownload reports
            // true once the list is ready.
            searchParameters = new TransactionSearchParameters();
        }
    }

    @Override
    public void fetchMoreTransactions() {
        // Delegates to the helper registered in onSetupServiceLayer, so this must not run before
        // that registration.
        getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchMoreTransactions(getAccount());
    }

    @Override
    public void fetchTransactions() {
        getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchTransactions(getAccount());
    }

    @Override
    public void finish() {
        super.finish();
        // Also cancels the pending request with id 602 held by the InitiatorFragment, after the
        // activity has been told to finish.
        InitiatorFragment.Companion.get(getSupportFragmentManager()).cancelRequest(602);
    }

    @Override
    public String formatDescriptionTitle(Date fromDate, Date toDate) {
        String output;

        TransactionSearchParameters searchParams = getSearchParameters();
        // Preset ranges show either the range label or a search-results text; CUSTOM shows the
        // actual dates; any other range yields an empty string.
        switch (searchParams.getDateRange()) {
            case FOUR_WEEKS:
            case THREE_MONTHS:
            case SIX_MONTHS:
            case TWELVE_MONTHS:

                if (StringUtils.isEmpty(searchParameters.getKeyword())) {
                    // With no keyword, the CIBC build on a non-tablet layout shows a generic
                    // search title instead of the range label.
                    if (isCibcVariant && !DisplayUtils.isTabletLayout(getApplicationContext())) {
                        output = getString(R.string.myaccounts_search_transactions);
                    } else {
                        output = String.format(getString(R.string.viewing_last_range),
                                getString(searchParams.getDateRange().getValue()));
                    }
                } else {
                    output = String.format(getString(R.string.viewing_search_results));
                }

                break;
            case CUSTOM:
                if (StringUtils.isEmpty(searchParameters.getKeyword())) {
                    // If either argument is null, both dates come from the stored parameters,
                    // which hold them as millisecond values for new Date.
                    if (fromDate == null || toDate == null) {
                        output = getString(R.string.viewing_range,
                                DateUtils.formatDate(new Date(searchParams.getFromDate()), DateUtils.getShortFormat()),
                                DateUtils.formatDate(new Date(searchParams.getToDate()), DateUtils.getShortFormat()));
                    } else {
                        output = getString(R.string.viewing_range,
                                DateUtils.formatDate(fromDate, DateUtils.getShortFormat()),
                                DateUtils.formatDate(toDate, DateUtils.getShortFormat()));
                    }
                } else {
                    output = String.format(getString(R.string.viewing_search_results));
                }

                break;
            default:
                output = "";
                break;
        }
        return output;
    }

    @Override
    public String getAccountType() {
        // Stays empty when there is no account, or when the account has neither a usable product
        // nor a type.
        String accountType = "";

        if (getAccount() != null) {
            // Only outside the CIBC build does a foreign account with a product use the product's
            // full name; otherwise the type code is used, so a foreign CIBC account gets its type
            // code.
            if (!getBoolean(R.bool.build_variant_cibc)
                    && getAccount().isForeignAccount() && getAccount().getProduct() != null) {
                accountType = getAccount().getProduct().fullName;
            } else if (getAccount().getType() != null) {
                accountType = getAccount().getType().code;
            }
        }

        return accountType;
    }


    @Override
    public CreditCardAccountRules getCreditCardAccountRules() {
        return BANKING.getRules().getCreditCardAccountRules();
    }
    @Override
    public TransactionSearchParameters getSearchParameters() {
        return searchParameters;
    }

    @Override
    public Transactions getTransactions() {
        return transactions;
    }

    @Override
    public void handleFetchRemittanceDataFailure() {
        // The failure path still opens the sheet, with a single error state built from the API
        // error text for code 6101, so the sheet shows the error instead of data.
        LinkedList<State> remittanceInfoFailStates = new LinkedList<>();
        remittanceInfoFailStates.add(new State(
                FRAMEWORK.getFormat().getApiError("6101"),
                ComponentState.ERROR));
        remittanceInfoViewModel.setRemittanceInfoErrorState(remittanceInfoFailStates);
        showRemittanceInfoSheet();
    }

    @Override
    public void handleFetchRemittanceDataSuccess(@NotNull RemittanceInfo remittanceInfo) {
        // The data goes into the view model before the sheet is shown, so the sheet can read it;
        // analytics gets the type code, or an empty string if the account has no type.
        remittanceInfoViewModel.setRemittanceInfo(remittanceInfo);
        MyAccountDetailsAnalyticsTracking analytics = getMyAccountDetailsAnalytics();
        Account account = getAccount();
        analytics.trackMyAccountDetailsRemittanceDataAction(
                account.getType() != null ? account.getType().code : "" );
        showRemittanceInfoSheet();
    }

    public boolean hasTransactions() {
        return transactions != null;
    }

    public boolean isFeeTransparencyAvailable() {
        // True only when the resource flag is on and the customer is not a small business.
        return  getResources().getBoolean(R.bool.myaccounts_details_fee_transparency_available) && !getRules().getCustomerRules().isSmallBusiness();}

    public void launchPointsCustomerServices() {
        // Builds the arguments for the points-redemption page opened inside the customer-service
        // section, with a close button and the drawer kept on My Accounts.
        ArgsBuilder startArgs =
                new ArgsBuilder()
                        .addUrl(R.string.asr_redeem_points_base_url)
                        .addTitle(R.string.myaccounts_details_credit_points_redeem)
                        .useActionbarCloseButton()
                        .setDrawerSelection(SidePanelDrawerType.MY_ACCOUNTS.getId());

        Intent serviceIntent =
                getDrawerController().getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE);
        // If the drawer controller gives no intent, nothing is launched, but the analytics event
        // below is still tracked.
        if (serviceIntent != null) {

            serviceIntent.putExtras(startArgs.getArgs());
            startActivity(serviceIntent);
        }
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionPayWithPoints();
    }

    @Override
    public void launchSearchTransactions() {

        Bundle arguments = SearchTransactionFragment.createArgs(getAccount(), searchParameters);
        // The extra flag tells the search screen that the current range is custom, alongside the
        // arguments built from the account and parameters.
        if (searchParameters.getDateRange() == DateRange.CUSTOM)
            arguments.putBoolean("KEY_CUSTOM_DATE_RANGE", true);

        BaseDFALauncher launcher = new ParityDfaLauncher();
        launcher.setup(SearchTransactionFragment.class,
                arguments,
                AccountDfaHelperActivity.class,
                new ActivityArgsBuilder().setModule(getDrawerSelection()));
        // The result comes back to onActivityResult with REQUEST_SEARCH.
        launcher.startForResult(this, REQUEST_SEARCH);
        MyAccountDetailsAnalyticsTracking analytics = getMyAccountDetailsAnalytics();
        Account account = getAccount();
        analytics.trackMyAccountDetailsMoreSearchInjection(
                account.getType() != null ? account.getType().code : "" );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cleared on every result so a cancelled or unrelated result never triggers a search.
        isResultOK = false;
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEARCH) {
            // On success the returned parameters replace the current ones; the intent data is
            // assumed non-null here.
            searchParameters = (TransactionSearchParameters) data.getSerializableExtra(AccountDfaHelperActivity.RESULT_SEARCH);
            isResultOK = true;

            // When no download is pending, the list will not trigger a fetch, so onStart is posted
            // to the main looper, where the set isResultOK makes it run onSearch.
            if (!shouldTransactionsDownload()) {
                new Handler(this.getMainLooper()).post(this::onStart);
            }
        }
    }

    @Override
    public void onCancel() {
        // Do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCibcVariant = getResources().getBoolean(R.bool.build_variant_cibc);
        // Both view models are activity-scoped, so the dialog-mode flag and the remittance data
        // survive configuration changes.
        accountDetailsViewModel = ViewModelProviders.of(this).get(AccountDetailsViewModel.class);
        remittanceInfoViewModel = ViewModelProviders.of(this).get(RallarenRemittanceInfoViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        // Hide search for the CIBC build variant or a dormant account
        MenuItem searchItem = menu.findItem(R.id.navigation_search);
        // Search is hidden in the CIBC build or for a dormant account.
        if (searchItem != null && (getResources().getBoolean(R.bool.build_variant_cibc) ||
                getAccountRules().isDormantAccount(getAccount()))) {
            searchItem.setVisible(false);
        }


        return true;
    }

    @Override
    public void onGlobalSearchLaunched() {
        MyAccountDetailsAnalyticsTracking analytics = getMyAccountDetailsAnalytics();
        Account account = getAccount();
        analytics.trackMyAccountDetailsGlobalSearchInjection(
                account.getType() != null ? account.getType().code : "" );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.navigation_favourite) {
            // The checked state is toggled by hand and mirrored onto the action view's compound
            // button so the two stay in step.
            boolean isChecked = !item.isChecked();
            item.setChecked(isChecked);
            onUpdateDefault(null);
            CompoundButton defaultIndicator = item.getActionView().findViewById(R.id.default_indicator_account_row);
            if (defaultIndicator != null) {
                defaultIndicator.setChecked(isChecked);
            }
            return true;
        } else if (item.getItemId() == R.id.navigation_search) {
            // A resource flag chooses between the global search and this screen's own transaction
            // search.
            if (getResources().getBoolean(R.bool.account_details_show_global_search)) {
                GlobalSearchViewProvider provider = new GlobalSearchViewProvider(this);
                provider.launchGlobalSearch(this);
            } else {
                launchSearchTransactions();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem favouriteItem = menu.findItem(R.id.navigation_favourite);
        if (favouriteItem != null) {
            // Accounts that cannot be a default have the favourite item hidden.
            if (getAccount().isDefaultable()) {
                CompoundButton defaultIndicator = favouriteItem.getActionView().findViewById(R.id.default_indicator_account_row);
                if (defaultIndicator != null) {
                    String defaultAccountId = getSessionInfo().getUserPreferences().getDefaultAccountId();
                    // The item is checked only when a default account id is stored and it equals
                    // this account's id, so a null default leaves it unchecked.
                    boolean isChecked = defaultAccountId != null
                            && getAccount().getId().contentEquals(defaultAccountId);

                    favouriteItem.setChecked(isChecked);
                    defaultIndicator.setChecked(isChecked);

                    defaultIndicator.setContentDescription(getString(R.string.accessibility_myaccounts_favourite));
                    // Tapping the indicator is routed to onOptionsItemSelected, so it toggles
                    // exactly like the menu item.
                    defaultIndicator.setOnClickListener(v -> onOptionsItemSelected(favouriteItem));
                }
            } else {
                favouriteItem.setVisible(false);
            }
        }

        MenuItem searchItem = menu.findItem(R.id.navigation_search);
        if (searchItem != null) {
            // With global search on, the search item gets a different accessibility title.
            if(getResources().getBoolean(R.bool.account_details_show_global_search)) {
                searchItem.setTitle(R.string.myaccounts_details_accessibility_global_search);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (new Transaction().hasRemittanceInformation()) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment matchedFragment = fm.findFragmentByTag(TransactionRemittanceInformationBottomSheet.class.getCanonicalName());

            // The dialog-mode flag records how the sheet was last shown; these two checks catch a
            // mismatch with the current layout, such as a dialog still open on a phone layout.
            boolean isDialogMode = DisplayUtils.isPhoneLayout(this) && accountDetailsViewModel.isDialogMode();
            boolean isBottomSheetMode = DisplayUtils.isTabletLayout(this) && !accountDetailsViewModel.isDialogMode();

            if (matchedFragment != null && (isDialogMode || isBottomSheetMode)) {
                DialogFragment fragment = (DialogFragment) matchedFragment;
                fragment.dismiss();
                // The old fragment is dismissed and removed before showRemittanceInfoSheet adds a
                // new one in the form that matches the layout.
                fm.beginTransaction().remove(fragment).commit();

                showRemittanceInfoSheet();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in configureState under the same keys.
        outState.putSerializable("KEY_TRANSACTIONS", transactions);
        outState.putSerializable("KEY_SEARCH_PARAMETERS", searchParameters);
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        // A new search replaces the parameters and fetches again at once.
        this.searchParameters = parameters;
        fetchTransactions();
    }

    @Override
    public void onSetupServiceLayer() {

        super.onSetupServiceLayer();
        // Both helpers must be registered here before any getHelper call elsewhere in this class
        // looks them up.
        getRequestHelpers().registerHelper(AccountTransactionsRequestHelper.class);
        getRequestHelpers().registerHelper(RallarenRemittanceDataRequestHelper.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The search from a returned result runs only once, because the flag is cleared first, and
        // is skipped when isFinishingWithoutSession returns true.
        if (!isFinishingWithoutSession() && isResultOK) {
            isResultOK = false;
            onSearch(searchParameters);
        }
    }

    @Override
    public void onTransactionListFragmentReady() {
        // Restored or already loaded transactions are not fetched again, and neither are accounts
        // without transaction history.
        if (shouldTransactionsDownload()) {
            fetchTransactions();
        }
    }

    public void onTransactionWithRemittanceDataSelected(Transaction transaction) {
        // Earlier remittance data or error state is cleared before the new request, so a failed
        // fetch cannot show stale details.
        remittanceInfoViewModel.reset();
        // The pattern yields a date-time with a zone offset, and the request sends it with the
        // transaction's reference number and remittance id.
        String postedDateString = DateUtils.formatDate(transaction.getPostedDate(),
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        getRequestHelpers().getHelper(RallarenRemittanceDataRequestHelper.class).fetchRemittances(
                transaction.getReferenceNumber(), transaction.getRemittanceId(), postedDateString);
    }

    public final void showRemittanceInfoSheet() {
        // A new sheet instance is created on every call; the previous one is only removed by the
        // onResume path.
        TransactionRemittanceInformationBottomSheet transactionRemittanceInformationBottomSheet = new TransactionRemittanceInformationBottomSheet();

        PanelStateManipulator panelStateManipulator = new BasePanelStateManipulator(getSupportFragmentManager());

        // Phone layouts get a bottom sheet with dialog mode off; every other layout gets a dialog
        // with dialog mode on, and onResume compares against that flag.
        if (DisplayUtils.isPhoneLayout(this)){
            accountDetailsViewModel.setDialogMode(false);
            panelStateManipulator.showSheet(transactionRemittanceInformationBottomSheet, false);
        } else {
            accountDetailsViewModel.setDialogMode(true);
            panelStateManipulator.showDialog(transactionRemittanceInformationBottomSheet);
        }
    }

    @Override
    public void setTransactions(Transactions transactions) {
        this.transactions = transactions;
    }

    public void setupContentDescription(View content) {
    }

    public boolean shouldTransactionsDownload() {
        // True only when the account has transaction history and nothing has been loaded yet.
        return getAccount().hasTransactionHistory() && !hasTransactions();
    }
}
