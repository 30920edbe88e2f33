/*
 * Drives the deposit account details screen. onCreate sets up view models and the layout, calls
 * setup to build a pager (position 0 is the information tab, position 1 is the transactions list),
 * requests withdraw and purchase limits, and may check account type conversion eligibility.
 * Request helper callbacks push their results into the view models or reload the list fragment,
 * and list changes go through refreshTransactionViews. Most listener methods open another screen
 * through an intent or deep link, or show a help dialog through viewProvider, and record
 * analytics. searchForcedTabSwitched is shared by the search, fetch and instance state paths.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.app.R;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2;
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2Kt;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.GenericWebView;
import com.norledex.app.kmpintegration.di.KoinJavaUtility;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.DepositAccountViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData;
import com.norledex.app.modules.accounts.extensions.AccountDetailsAccessibilityExtensionsKt;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment;
import com.norledex.app.modules.accounts.fragments.FeeTransparencyBottomSheet;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.DepositAccountsDetailsInteractionListener;
import com.norledex.app.modules.accounts.rules.AccountDepositRules;
import com.norledex.app.modules.accounts.sources.DepositCardPagerSource;
import com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModelFactory;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.WelviLiaRepository;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.TransactionTags;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.multiuse.provider.ProviderPagerFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.home.analytics.HomePageAnalyticsTracking;
import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper;
import com.norledex.tools.basic.ClickSpan;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.norledex.tools.ui.TextViewUtils;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

/**
 * Class used to display the Deposit Account Details screen and interact with the API.
 */
@AndroidEntryPoint
public class AccountDetailsDepositActivity extends Hilt_AccountDetailsDepositActivity implements TimeFrameViewHolder.Listener,
        View.OnLayoutChangeListener, TransactionsListFragment.Listener,
        TransactionHeaderFragment.Listener, TransactionBarGraphFragment.Listener, PagerBaseFragment.Listener
        , BarGraphFragment.BarGraphFragmentCallback, DepositAccountsDetailsInteractionListener
        , ProviderPagerFragment.Listener<DepositCardPagerSource>, DepositAccountInformationFragment.Listener, CreditCardContextualHelpAlertCallback,
        AccountDetailsRequestHelper.FetchDepositAccountLimitsCallback, BaseBottomSheetDialogListener, FeeTransparencyBottomSheet.FeeTransparencyListener,
        TransactionHeaderFragment.ESavingProgressListener, AccountDetailsRequestHelper.ChangeAccountTypeEligibilityCallback, ChatBotContext {

    public static final int DEFAULT_INT = 0;
    /**
     * Set in setup by finding or creating the pager in R.id.content, so it is null before setup
     * runs. getInformationFragment, getListFragment and onSearch dereference it without a check,
     * so they need setup to have run first.
     */
    @Nullable
    public ProviderPagerFragment pagerFragment;
    /**
     * Filled lazily by getHeaderFragment from the fragment in R.id.fragment_header. Code should
     * read it through that getter, not directly.
     */
    public TransactionHeaderFragment headerFragment;
    /**
     * The dormant-account banner row. setup binds it and sets its visibility and click handling.
     */
    @Nullable
    public SimpleComponentView bannerView;
    /**
     * Created in onSetupServiceLayer. It shows, hides and places the transaction graph and shows
     * every contextual help dialog, so it must exist before those paths run.
     */
    public DepositAccountViewProvider viewProvider;
    /**
     * Obtained in onCreate with dialog mode set from the tablet layout check. The fee transparency
     * path in onTransactionSelected resets it and loads the chosen transaction into it.
     */
    public AccountDetailsViewModel detailsViewModel;
    /**
     * Checks rollout flags, for example the Google Pay debit feature checked in
     * onPagerTabSelected.
     */
    @Inject
    public FeatureCheckerUseCase featureCheckerUseCase;
    /**
     * Passed with the next two injected fields into AccountViewModelFactory in
     * createAccountViewModel.
     */
    @Inject
    public WelviLiaRepository insightsRepository;
    @Inject
    public RemoteContentRepository remoteContentRepository2;
    @Inject
    public CoroutineDispatcherProvider dispatcherProvider;
    /**
     * Created in onCreate only if still null. Its wire transfer LiveData is observed there and fed
     * by launchWireTransferInfoWebView.
     */
    public AccountViewModel accountViewModel2;
    /**
     * True after a search moved the pager from the information tab to the transactions tab. A
     * successful list fetch resets it, and it survives recreation under
     * KEY_SEARCH_FORCED_TAB_SWITCHED.
     */
    public boolean searchForcedTabSwitched = false;
    /**
     * launchVoidCheque pauses its timers when it hands off to the web view.
     */
    public final SessionIntegration sessionIntegration5 = BANKING.getSessionIntegration();
    /**
     * Set in onCreate to "en" or "fr" from the current locale language. Any other language leaves
     * it null.
     */
    public String localeCode = null;
    /**
     * Resolved lazily through Koin. launchMiraTor checks the resolved value for null before using
     * it.
     */
    public final Lazy<ProfileAnalyticsHelper> profileAnalyticsHelper = KoinJavaUtility.javaCibcKoinSafeInjectLazy(ProfileAnalyticsHelper.class);

    /**
     * @param context activity context
     * @return intent for this activity
     */
    public static Intent createIntent(Activity context) {
        // Carries no extras. Callers must add whatever account selection the base activity
        // expects.
        return new Intent(context, AccountDetailsDepositActivity.class);
    }

    /**
     * Will run on the request helper {@link AccountDetailsRequestHelper} to check eligibility.
     */
    public void checkAccountTypeConversionEligibility() {
        // Needs a current account. The answer comes back through
        // handleAccountTypeConversionSuccess.
        getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchAccountTypeConversionEligibility(getAccount().getAccountId());
    }

    @Override
    public DepositCardPagerSource createPagerAdapterProviderSource() {
        // Builds the pager source with the account rules' dormant decision for the current
        // account, so the pager content follows the dormant state.
        return new DepositCardPagerSource(getAccountRules().isDormantAccount(getAccount()));
    }

    @Override
    public void configureState(Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        // A null bundle means a fresh start, so the flag keeps its field default of false. When
        // restoring, a missing key also reads as false.
        if (savedInstanceState != null) {
            searchForcedTabSwitched = savedInstanceState.getBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", false);
        }
    }

    @Override
    public AccountViewModel createAccountViewModel() {
        // The factory gets the injected repositories and dispatcher provider. Because the
        // ViewModelProvider is scoped to this activity, the same instance comes back after a
        // configuration change.
        AccountViewModelFactory factory = new AccountViewModelFactory(insightsRepository, remoteContentRepository2, dispatcherProvider);
        return new ViewModelProvider(this, factory).get(AccountViewModel.class);
    }

    @Override
    public void createHeaderView() {
        // Nothing to do
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView() {
        // Accessibility focus moves from the header fragment's view to the time frame view.
        return findViewById(R.id.fragment_header);
    }

    @Nullable
    @Override
    public View getAnchor() {
        // Anchors to the list fragment's graph button. The result is null when the list fragment
        // is not found yet.
        return getListFragment() != null ? getListFragment().getGraphButton() : null;
    }

    @Nullable
    public TransactionHeaderFragment getHeaderFragment() {
        // Only looks the fragment up while the cache is empty, so a lookup that finds nothing is
        // tried again on the next call.
        if (this.headerFragment == null) {
            headerFragment = (TransactionHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_header);
        }
        return headerFragment;
    }

    public DepositAccountInformationFragment getInformationFragment() {
        // Pager position 0 must hold the information fragment, otherwise this cast throws.
        return (DepositAccountInformationFragment) pagerFragment.findFragment(0);
    }

    public TransactionsListFragment getListFragment() {
        // Pager position 1 must hold the transactions list. Callers such as the fetch callbacks
        // dereference the result without a null check.
        return (TransactionsListFragment) pagerFragment.findFragment(1);
    }

    @Override
    public void handleAccountTypeConversionSuccess(Boolean result) {
        // Stores the eligibility result in the shared account view model so its observers can
        // react to it.
        getAccountViewModel().setChangeAccountTypeEligibility(result);
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail result) {
        // Rebinds the header from the account detail held by the activity after a detail fetch
        // completes.
        getHeaderFragment().bindAccountDetails(getAccountDetail());
    }

    @Override
    public void handleFetchAccountWithdrawAndPurchaseLimitsSuccess(AccountDepositWithdrawPurchaseLimits resp) {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        getAccountViewModel().getAccountWithdrawPurchaseLimitsLiveData().setValue(resp);
    }

    @Override
    public void handleFetchListFailure(Problems result) {
        String errorCode = result.getCode();
        // Code "0121" skips the default error handling. Every other code goes through it before
        // the list is redrawn.
        if (!"0121".equals(errorCode)) {
            handleDefaultError(result);
        }
        // Reuses the success path to redraw from the current transactions. That path also clears
        // searchForcedTabSwitched and syncs the list with a null code, so the next two lines must
        // come after it to stop paging and apply the real error code.
        handleFetchListSuccess(getTransactions());
        getListFragment().disableScrollListener();
        getListFragment().synchronizeTransactionViews(errorCode);
    }

    @Override
    public void handleFetchListSuccess(Transactions result) {
        // Reloads data into the list before refreshTransactionViews reads getTransactions for
        // errors, rows and the graph.
        getListFragment().reloadTransactions();
        refreshTransactionViews();
        getListFragment().synchronizeTransactionViews(null);
        // A finished fetch ends any search-driven tab switch.
        searchForcedTabSwitched = false;
    }

    @Override
    public void handleFetchMoreListFailure() {
        refreshTransactionViews();
        // Re-enables the scroll listener after a failed page load, so scrolling can try loading
        // the next page again.
        getListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListSuccess(Transactions result) {
        getListFragment().reloadTransactions();
        refreshTransactionViews();
        // Paging stays enabled only after the views have been refreshed with the new page.
        getListFragment().enableScrollListener();
    }

    @Override
    public void hideGraph() {
        viewProvider.hideGraph(this);
        // Tells the list the graph is gone, after viewProvider has hidden it.
        getListFragment().onGraphHidden();
    }

    @Override
    public void launchAccountConversion() {
        SidePanelDrawerController sidePanelDrawerController = new SidePanelDrawerController();
        // The string resource is formatted with the account id, so this variable holds the full
        // conversion URL, not the id itself.
        String accountId = getApplicationContext().getString(R.string.account_conversion_url, getAccount().getAccountId());
        // The URL and drawer selection travel as extras on the side panel intent built below.
        ArgsBuilder args = new ArgsBuilder()
                .addUrl(accountId)
                .setDrawerSelection(SidePanelDrawerType.ACCOUNT_CONVERSION.getId());
        Intent launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.ACCOUNT_CONVERSION);
        launchIntent.putExtras(args.getArgs());
        // Restricting the intent to this app's package keeps the launch inside the app.
        launchIntent.setPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void launchMiraTor() {
        ProfileAnalyticsHelper analyticsHelper = profileAnalyticsHelper.getValue();
        // Analytics is skipped when Koin could not provide the helper, but navigation still
        // happens.
        if(analyticsHelper != null) {
            analyticsHelper.trackActionTierBankingProfileEntryPoint();
        }
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_TIERS_LANDING", new Bundle(), 1);
    }

    public void launchDepositAccountLimits() {
        // The limits arrive in handleFetchAccountWithdrawAndPurchaseLimitsSuccess, which publishes
        // them to the account view model.
        getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchAccountWithdrawPurchaseLimits();
    }

    @Override
    public void launchEStatements() {
        tryLaunchViewEStatements();
        // Tracking runs after the launch attempt, whether or not it succeeded.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    @Override
    public void launchJournieRewards() {
        getSidePanelDrawerController().launch(SidePanelDrawerType.JOURNIE_REWARDS);
    }

    @Override
    public void launchEvvaVelCard(int id) {
        // The choose-pin analytics label needs an account type. For example, a type code
        // "SAVINGS_PLUS" becomes "accounts:savings-plus:more-options:choose-pin".
        if (id == R.id.choose_pin && getAccount().getType() != null) {
            new HomePageAnalyticsTracking().trackHomeScreenItemsAction("accounts:"+getAccount().getType().code.toLowerCase().replace("_","-") + ":more-options:choose-pin");
        } else if (id == R.id.manage_debit_card) {
            // The manage debit card interaction string is built from a fixed set of boolean flags.
            getAnalyticsTrackingManager().getEvvaVelPackage().evvaVelInteraction(getAnalyticsTrackingManager().getEvvaVelPackage().buildDebitInteractionString(
                    true, false, false, false,
                    true, false, false, false,
                    false, false, false)
            );
        }
        // The deep link is launched for every id, not only the two tracked ones. For example,
        // account id 42 gives prefix + "managecards?accountId=42".
        String baseDeeplink = getString(R.string.myaccounts_consolidated_deeplink_prefix);
        String queryParam1 = "accountId=" + getAccount().getAccountId();

        launchInternalDeepLink(baseDeeplink + "managecards?" + queryParam1);
    }

    @Override
    public void launchSetupGooglePay() {
        Intent intent = GooglePushPayLandingActivity.createIntent(this);
        // Marks the Google Pay setup flow as starting from a deposit account ("DEP").
        intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE", "DEP");
        getAnalyticsTrackingManager().getGooglePayPackage().trackGooglePayAccountsInjection(getAccountType());

        startActivity(intent);
    }

    @Override
    public void launchStopPayment() {
        SidePanelDrawerController sidePanelDrawerController = new SidePanelDrawerController();
        // The stop payment URL comes from a string resource and opens under the customer service
        // drawer.
        ArgsBuilder args = new ArgsBuilder()
                .addUrl(R.string.dsr_stop_payment)
                .setDrawerSelection(SidePanelDrawerType.CUSTOMER_SERVICE.getId());
        Intent launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE);
        launchIntent.putExtras(args.getArgs());
        launchIntent.setPackage(getPackageName());
        startActivity(launchIntent);
        // Tracked after startActivity, using the current account type.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsStopPayment(getAccountType());
    }

    @Override
    public void launchTransactionGlossary() {
        Intent intent = new Intent(this, TransactionGlossaryActivity.class);
        // The account type extra is added only when the account has a type. Otherwise the glossary
        // opens without it.
        if (getAccount().getType() != null) {
            intent.putExtra("KEY_ACCOUNT_TYPE", getAccount().getType().code);
        }
        startActivity(intent);
    }

    @Override
    public void launchVoidCheque() {
        getMyAccountDetailsAnalytics().trackVoidCheque();
        // Online banking base URL plus the configured void cheque path plus account parameters,
        // from appendAccountParams.
        String voidChequeUrl = SERVICES.getEnvironment().getOnlineBankingBaseUrl() + appendAccountParams( AppConfigHelper.getWebViewUrlForVoidCheque() );
        Bundle args = new Bundle();
        args.putSerializable("ARG_LAUNCH", GenericWebView.INSTANCE);
        // This untracked URL is only a starting value. The callback below overwrites ARG_URL with
        // the tracked version before launching.
        args.putSerializable("ARG_URL", SERVICES.getEnvironment().getOnlineBankingBaseUrl() + appendAccountParams( AppConfigHelper.getWebViewUrlForVoidCheque() ));
        args.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        args.putInt("ARG_TITLE_RES", R.string.myaccounts_details_deposit_account_void_cheque_header);
        args.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.BACK);
        args.putBoolean("SMART_SEARCH", false);
        args.putBoolean("NEW_NAV_ICONS", true);

        // Opens the void cheque web view once the tracking ID is appended
        getUtilities().getAnalyticsTrackingManager().
                getModelValidationPackage().appendTrackingID(voidChequeUrl, trackedUrl -> {
                    args.putSerializable("ARG_URL", trackedUrl);
                    Intent launchIntent = new SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.DEFAULT);
                    launchIntent.putExtras(args);
                    launchIntent.setPackage(getPackageName());
                    startActivity(launchIntent);
                });
        // Runs right after the tracking request is made, not inside the callback, so timers pause
        // even before the web view starts.
        sessionIntegration5.pauseTimers();
    }

    @Override
    public void launchWireTransferInfoWebView() {
        getWireTransferAnalytics().trackWireTransferClickEvent();
        // The fetched content comes back through the wire transfer details LiveData observed in
        // onCreate, not as a return value.
        accountViewModel2.fetchWireTransferContent();
    }

    @Override
    public void onBottomSheetCloseButtonClicked(View view, @NotNull String tag) {
        FeeTransparencyBottomSheet sheetFragment = (FeeTransparencyBottomSheet) getSupportFragmentManager().findFragmentByTag(tag);
        // The lookup by tag returns null once the sheet is gone, and then there is nothing to
        // dismiss.
        if(sheetFragment != null) sheetFragment.dismiss();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Forwards cancel to the list fragment after the base activity has handled it.
        getListFragment().onCancel();
    }

    @Override
    public void onContextualHelpPositiveAction(String url) {
        // Empty or null URLs are ignored, so the positive action then just closes the dialog
        // without opening a browser.
        if (StringUtils.isNotEmpty(url)) {
            launchURLInExternalBrowser(url, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops before any view model or view is set up, so the fields initialised below stay null
        // in that case.
        if (isFinishingWithoutSession()) {
            return;
        }
        detailsViewModel = ViewModelProviders.of(this).get(AccountDetailsViewModel.class);
        detailsViewModel.setDialogMode(DisplayUtils.isTabletLayout(this));
        // The content view must be set before setup, because setup and getHeaderFragment look up
        // views and fragments by id.
        setContentView(R.layout.activity_accounts_details_deposit);
        // Compares only language codes, so any English or French regional variant maps to "en" or
        // "fr".
        if (LocaleUtils.getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            localeCode = "en";
        } else if (LocaleUtils.getLocale().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            localeCode = "fr";
        }

        // setup builds the pager and banner, then the floating action button help is set up and
        // the deposit limits are requested.
        setup();
        setupFabDsrHelper();
        launchDepositAccountLimits();

        // The conversion eligibility request is made only for accounts flagged as conversion
        // eligible.
        if(getAccount().isAccountTypeConversionEligible()) {
            checkAccountTypeConversionEligibility();
        }

        // Chatbot page
        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.deposit");
        // Observes the current feature highlight, which onPagerTabSelected may create and start.
        FeatureHighlightExtensionsKt.currentFeatureHighlight(this).observe(this, new AccountDetailsDepositObserver(this, 0));

        // Reuses an existing view model if one is already assigned, so a second one is not
        // created.
        if(accountViewModel2 == null) {
            accountViewModel2 = createAccountViewModel();
        }
        accountViewModel2.getWireTransferAccountDetails().observe(this, new AccountDetailsDepositObserver(this, 1));
    }

    @Override
    public void onDaySelected(Date date) {
        // Do nothing for now
    }

    @Override
    public void onFeeLinkClickAction(@NotNull String url) {
        // Same empty-URL guard as the other help actions, but it opens the site with
        // launchWebsite.
        if (StringUtils.isNotEmpty(url)) {
            launchWebsite(url, false);
        }
    }

    @Override
    public void onFragmentListScroll(final boolean directionUp) {
        // The FAB shows when scrolling up and hides when scrolling down. With touch accessibility
        // on it is left as it is so it stays reachable.
        if (getFab() != null) {
            if (!AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
                if (directionUp) {
                    getFab().show();
                } else {
                    getFab().hide();
                }
            }
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Registered on the offer teaser view in setup. The graph is moved only when its fragment
        // is attached.
        TransactionBarGraphFragment graphFragment = viewProvider.getGraphFragment(this);
        if (graphFragment != null && graphFragment.isAdded()) {
            graphFragment.updateGraphLocation();
        }
    }

    @Override
    public void onOverdraftAccountContextualHelpPositiveAction(String url) {
        if (StringUtils.isNotEmpty(url)) {
            launchWebsite(url, false);
        }
    }

    @Override
    public void onPagerTabSelected(Context context, int index, String id) {
        int json;
        // "TAB_INFORMATION" selects the summary analytics and summary highlight. Any other tab id
        // falls to the transactions variants.
        if ("TAB_INFORMATION".equals(id)) {
            logCustomAppBoyEvent("AccountInfoDepositLandingPageCampaign");
            getMyAccountDetailsAnalytics().trackMyAccountDetailsSummaryState(getAccountType());
            json = R.raw.feature_highlight_gpay_debit_summary;
        } else {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccountType());
            json = R.raw.feature_highlight_gpay_debit_transactions;
        }
        boolean isFeatureEnabled =
                featureCheckerUseCase.invoke(
                        "GooglePushPay", RolloutServices.Feature.GPAY_DEBIT);
        // The highlight shows only when both the rollout flag and the deposit rules, given the
        // current account and account groups, allow Google Pay debit.
        boolean gPayDebitFlag = new AccountDepositRules().shouldShowGPayDebit(getAccount(), isFeatureEnabled,
                AccountsManager.getInstance().getAccountGroups());
        if (gPayDebitFlag) {
            Gson gson = new Gson();

            // Parses the chosen raw JSON resource into FeatureHighlights with Gson, then creates
            // and starts the highlight.
            FeatureHighlights featureHighlights = gson.fromJson(
                    Utils.loadResourceFile(AnalyticsDataFactory.getContext(), json),
                    FeatureHighlights.class);
            FeatureHighlightExtensionsKt.createFeatureHighlight(this, featureHighlights);
            FeatureHighlightExtensionsKt.startFeatureHighlight(this);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // On a fresh start the pager opens on the transactions tab. After restoration the pager
        // keeps the tab it had.
        if (savedInstanceState == null && pagerFragment != null) {
            pagerFragment.selectTab("TAB_TRANSACTIONS");
        }
        if (AccountType.CHEQUING.code.equals(getAccountType())) {
            logCustomAppBoyEvent("ChequingDetailsLandingPageCampaign");
        }
        // Reads the account number one character at a time, so "1234" is announced as 1, 2, 3, 4
        // after the display name.
        String message = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_veryshort,
                AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), message);
    }

    @Override
    public void onQuestionsAboutDepositTransactionHelpClicked() {
        // The argument true is passed to newInstance, and the dialog is shown under a fixed tag.
        TransactionsQuestionsFragment dialog = TransactionsQuestionsFragment.Companion.newInstance(true);
        dialog.show(getSupportFragmentManager(), "TransactionsQuestionsFragment");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that configureState can restore it on recreation.
        outState.putBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", searchForcedTabSwitched);
    }

    @Override
    public void onSearch(TransactionSearchParameters searchParameters) {
        super.onSearch(searchParameters);
        // A search started from the information tab switches to the transactions tab and records
        // that it did.
        if (pagerFragment.isSelectedTab("TAB_INFORMATION")) {
            searchForcedTabSwitched = true;
            pagerFragment.selectTab("TAB_TRANSACTIONS");
        }
        // The list fragment always receives the parameters, after any tab switch.
        getListFragment().onSearch(searchParameters);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Creates the view provider here, which must happen before any graph or help method runs,
        // and resets the graph through it.
        viewProvider = new DepositAccountViewProvider();
        viewProvider.resetGraph(this);
    }

    @Override
    public void onTransactionSelected(Transaction transaction) {

        // Priority order: a cheque image (unless the customer is credit-only), then remittance
        // details, then the fee bottom sheet if that feature is on. Otherwise nothing happens. A
        // null transaction skips the first two branches and can reach the third.
        if ((transaction != null) && transaction.isShowChequeImage() && !getRules().getCustomerRules().isCreditOnly()) {
            fetchChequeDetails(transaction);
        } else if (transaction != null && transaction.hasRemittanceInformation()) {
            onTransactionWithRemittanceDataSelected(transaction);
        } else if(hasFeature("FeeTransparencyAndClarity")){
            // The view model is reset to defaults before the new transaction is set, so the sheet
            // shows only this transaction's data.
            detailsViewModel.setToDefaults();
            detailsViewModel.setActiveTransaction(transaction);
            FeeTransparencyBottomSheet sheetFragment = new FeeTransparencyBottomSheet();
            sheetFragment.setDisplayMode(BaseFragment.Mode.BOTTOM_SHEET);
            sheetFragment.show(getSupportFragmentManager(),"FeeTransparencyBottomSheet");
        }
    }

    /**
     * Appends the parameters directly, so the URL must already end with "?" or "&". For example,
     * "…?" becomes "…?locale=en&brand=…&channel=native&segment=S&accountId=42".
     */
    public final String appendAccountParams(String url) {
        String params = "";
        params += "locale=" + LocaleUtils.getLocale().getLanguage();
        params += "&brand=cibc&channel=native";
        params += "&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode();
        params += "&accountId="+ getAccount().getAccountId();
        url += params;
        return url;
    }

    public final void refreshTransactionViews() {
        // The error code comes from the current transactions. The list is cleared and shown with
        // that error first, then redrawn with the data, and then the graph is updated if it
        // exists.
        String errorCode = getTransactions().getErrorCode();
        getListFragment().clearAndShowError(errorCode);
        getListFragment().refreshViewsUsingNewTransactions(getTransactions());
        TransactionBarGraphFragment graphFragment = viewProvider.getGraphFragment(this);
        if (graphFragment != null) {
            graphFragment.setTransactions();
        }
    }

    @Override
    public void setup() {
        super.setup();
        // Reuses the pager fragment already in R.id.content when recreating, otherwise creates
        // one.
        pagerFragment = Utils.findOrCreateFragment(getSupportFragmentManager(), ProviderPagerFragment.class, R.id.content);

        bannerView = findViewById(R.id.account_row_banner);

        // The banner is visible only for dormant accounts. Dormant analytics is tracked only when
        // it is shown.
        if (getAccountRules().isDormantAccount(getAccount())) {
            bannerView.setVisibility(View.VISIBLE);
            getUtilities().getAnalyticsTrackingManager().getDormantAccountPackage().trackAccountSummaryState(getAccountType(),true);
        } else {
            bannerView.setVisibility(View.GONE);
        }
        // The chevron variant makes the whole banner clickable. Otherwise the phone number inside
        // the banner becomes the tap target.
        if (getBoolean(R.bool.should_dormant_account_banner_have_chevron)) {
            bannerView.getActionView().setVisibility(View.VISIBLE);
            bannerView.setOnClickListener(new AccountDetailsDepositClickListener(this, 1));
        } else {
            bannerView.getActionView().setVisibility(View.GONE);
            if(Utils.isPhoneDialerAvailable(this)) {
                TextView dormantBannerView = bannerView.getContentView();
                final String phoneNumber = getString(R.string.myaccounts_dormant_accounts_banner_phone_number);
                TextViewUtils.enablePhoneNumbersClickable(dormantBannerView);
                // With touch accessibility on, the whole content view dials. Otherwise only the
                // phone number span handles taps, and the banner itself is made non-clickable so
                // it does not take the touch.
                if (AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
                    dormantBannerView.setOnClickListener(new DormantBannerPhoneClickListener(this, phoneNumber, 0));
                } else {
                    bannerView.setClickable(false);
                    bannerView.setFocusableInTouchMode(false);
                    ClickSpan.onClickSpannableLink(dormantBannerView, phoneNumber, new spans.SpanClickListener(this, 14, dormantBannerView, phoneNumber));
                }
            } else {
                // Without a phone dialer the banner is left inert.
                bannerView.setClickable(false);
                bannerView.setFocusableInTouchMode(false);
            }
        }

        // Lets onLayoutChange move the graph whenever the teaser view's layout changes.
        if (null != offerTeaserView) {
            offerTeaserView.addOnLayoutChangeListener(this);
        }

        // Accessibility support for expanding the app bar
        AccountDetailsAccessibilityExtensionsKt.setupAccessibilityAppbarExpansion(this, R.id.available_funds_group);
    }

    @Override
    public void setupContentDescription(@NonNull View view) {
        // Sets the content description through the header fragment, so the header must be in the
        // layout.
        getHeaderFragment().setContentDescription(view);
    }

    // region [DepositAccountsDetailsInteractionListener contracts]
    @Override
    public boolean shouldQuestionsAboutDepositTransactionDisplayed() {
        // This screen always shows the questions-about-transactions help entry.
        return true;
    }

    @Override
    public boolean shouldShowDescriptionTitle() {
        return true;
    }

    @Override
    public void showAccountAccessToDepositFundLimitContextualAlert() {
        getMyAccountDetailsAnalytics().trackActionToDepositFundLimitInfoToolTip();

        // The dialog content is read from the view model. The fee policy URL prefers localized
        // config content and falls back to a string resource.
        AccessToDepositFundData data = getAccountViewModel().getAccessToDepositedFundsContent().getValue();
        DynamicContent dynamicContent = AppConfigHelper.getATDFHoldPolicyUrl();

        String url = null == dynamicContent ?
                getString(R.string.hold_policy_link_outs_url) :
                DynamicContentV2Kt.toLocalized(DynamicContentV2.Companion.fromDynamicContent(dynamicContent), LocaleUtils.getLocale());

        // The dialog is skipped until the content has loaded, but analytics was already tracked
        // above.
        if (null != data) {
            viewProvider.showContextualHelp(
                    data.getPopupTitle(),
                    data.getPopupMessage(),
                    data.getPositiveButtonText(),
                    data.getNegativeButtonText(),
                    url,
                    getSupportFragmentManager(),
                    new AccountDetailsDepositClickListener(this, 3)
            );
        }
    }

    @Override
    public void showAccountAtmWithdrawLimitContextualAlert() {
        // A title and message only, with no link or action listener.
        viewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_deposit_account_atm_withdraw_limit_popup_title),
                getString(R.string.myaccounts_details_deposit_account_atm_withdraw_popup_message),
                getSupportFragmentManager());
    }

    @Override
    public void showAccountBenefitsContextualAlert() {
        // The URL from the string resource is opened through the listener when the positive action
        // is chosen.
        viewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_deposit_account_account_benefits_popup_title),
                getString(R.string.myaccounts_details_deposit_account_account_benefits_popup_message),
                getString(R.string.myaccounts_details_deposit_account_account_benefits_popup_url),
                getSupportFragmentManager(),
                new AccountDetailsDepositClickListener(this, 2));
        getMyAccountDetailsAnalytics().trackAccountBenefitsHelpState(getAccountType());
    }

    @Override
    public void showAccountPurchaseLimitContextualAlert() {
        viewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_deposit_account_purchase_limit_popup_title),
                getString(R.string.myaccounts_details_deposit_account_purchase_limit_popup_message),
                getSupportFragmentManager());
    }

    @Override
    public void showDepositAccountFundsOnHoldContextualAlert(final View target) {
        viewProvider.showDepositAccountFundsOnHoldHelp(this);
        getMyAccountDetailsAnalytics().trackFundsOnHoldHelpState(getAccountType());
    }

    @Override
    public void showDepositAccountOverdraftLimitContextualAlert(final View target) {
        // When overdraft does not apply to the limit, a generic dialog with a learn-more URL is
        // shown. Otherwise the dedicated overdraft help is shown. Analytics runs in both cases.
        if (ViewContentUtils.isOverDraftNotApplicable(((AccountDetailDeposit) getAccountDetail()).getOverdraftLimit())) {
            viewProvider.showContextualHelp(
                    getString(R.string.myaccounts_details_overdraft_limit_info_alert_title),
                    getString(R.string.myaccounts_details_overdraft_limit_not_available_info_alert_message),
                    getString(R.string.myaccounts_details_overdraft_limit_learn_more_popup_url),
                    getSupportFragmentManager(),
                    new AccountDetailsDepositClickListener(this, 0));
        } else {
            viewProvider.showDepositAccountOverdraftLimitHelp(this);
        }
        getMyAccountDetailsAnalytics().trackOverdraftLimitHelpState(getAccountType());
    }

    @Override
    public void showDepositAvailableBalanceContextualAlert(final View target) {
        // Shows the help through viewProvider and then tracks it.
        viewProvider.showAvailableBalanceHelp(this);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsAvailableFundsHelpState(getAccountType());
    }

    @Override
    public void showDepositCurrentBalanceContextualAlert(final View target) {
        viewProvider.showCurrentBalanceHelp(this);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCurrentBalanceHelpState(getAccountType());
    }

    // endregion

    @Override
    public void showGraph(final Transaction origin) {
        // origin is the transaction the graph is opened from.
        viewProvider.showGraph(this, origin);
    }

    @Override
    public void showSavingsInfo(String infoTitle, String infoMessage) {
        // Uses the caller's title and message as given.
        viewProvider.showContextualHelp(infoTitle, infoMessage, getSupportFragmentManager());
    }

    @Override
    public void showSmartRewardsInfo(String infoTitle) {
        viewProvider.showContextualHelp(infoTitle, getSupportFragmentManager());
    }

    @Override
    public void trackOverdraftFeeAnalytics(TransactionTags tag) {
        // Only these five tags are tracked. Any other tag falls through with no analytics.
        switch (tag) {
            case OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsOverdraftFeeState(getAccountType());
                break;
            case NON_SUFFICIENT_FUNDS_CHARGE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsNonSufficientFundsState(getAccountType());
                break;
            case PAY_PER_USE_OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsPayPerUseOverdraftFeeState(getAccountType());
                break;
            case MONTHLY_FIXED_OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsMonthlyFixedOverdraftFeeState(getAccountType());
                break;
            case OVER_LIMIT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsOverLimitFeeState(getAccountType());
                break;
        }
    }

    @Override
    public void trackServiceFeeBreakdownAnalytics() {
        // Fires service charge analytics for the current account type.
        getMyAccountDetailsAnalytics().trackMyAccountTransactionsServiceChargeState(getAccountType());
    }

}
