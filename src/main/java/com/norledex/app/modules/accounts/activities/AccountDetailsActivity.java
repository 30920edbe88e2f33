/*
 * Abstract base screen for account details that turns an account id from the launching intent into
 * an Account, keeps it and its fetched detail in an activity-scoped AccountViewModel, and builds
 * the shared masthead, statement entry points and floating action button. The static createIntent
 * picks a concrete subclass by account type and attaches the account id. onCreate reads that id
 * back, stores the account, restores any saved detail and asks for a product teaser. onStart then
 * either requests the detail or replays the success callback with the cached one. Statement
 * launches, cheque details and default-account toggling all read the account through the view
 * model, so it must be set before they run.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fendetro.callbacks.ClickDispatcher;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDSRAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WireTransferAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.docHub.DorriRoFragment;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.FabMenuItemType;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment;
import com.norledex.app.modules.accounts.listeners.EstatementsInteractionListener;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.WelviLiaRepository;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.ProductOfferRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.tools.BurntToast;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.SupportUtils;
import com.norledex.tools.ui.ButtonHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * AccountDetailsActivity implements several interfaces in order to make requests
 * to the Platform for AccountDetail objects to display. This is the abstract base Activity
 * class for the account details screens of the various account types.
 */
@AndroidEntryPoint
public abstract class AccountDetailsActivity extends Hilt_AccountDetailsActivity implements ProductOfferRequestHelper.Callback,
                                                                                            AccountDetailsRequestHelper.FetchAccountDetailsCallback, EstatementsInteractionListener, AccountDetailsDsrFragment.Listener {
    /**
     * Public and nullable; dismissFab acts on it only when it is non-null and currently visible.
     */
    @Nullable
    public AccountDetailsDsrFragment accountDetailsDsrFragment;
    /**
     * The FAB for the activity
     */
    @Nullable
    protected FloatingActionButton fab;
    /**
     * Stays 0 when the account has no group type, because onCreate assigns it only when a group
     * type is present.
     */
    protected int colour;
    /**
     * View the represents the shown offer.
     */
    protected OfferTeaser offerTeaserView;
    /**
     * View model holding the account and its details
     */
    public AccountViewModel accountViewModel;
    /**
     * Request code used to send a search intent
     */
    protected static final int REQUEST_SEARCH = 987;

    /**
     * Static, so it is shared by every instance; each createIntent call overwrites it, including
     * calls whose result is null, and actionBarAccountSelected always passes false.
     */
    public static boolean isTabTransaction = true;

    /**
     * These three are read only when the view model is first built by createAccountViewModel, so
     * they must be set before the first getAccountViewModel call.
     */
    public WelviLiaRepository welviLiaRepository;
    public RemoteContentRepository remoteContentRepository;
    public CoroutineDispatcherProvider coroutineDispatcherProvider;
    /**
     * Invoked in onPostCreate to supply the first argument of the support action bar setup.
     */
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    /**
     * Example: a SAVINGS account gets the deposit screen intent, while MORTGAGE, GIC or a null
     * type match no case and yield null. That is why actionBarAccountSelected routes those types
     * elsewhere before calling here. The static flag is set before the switch, so it changes even
     * when no intent results.
     */
    public static Intent createIntent(@NonNull Activity activity, Account account, boolean isTabTransaction, boolean isIgnitePayClicked) {
        AccountDetailsActivity.isTabTransaction = isTabTransaction;
        Intent intent = null;
        if (account.getType() != null) {
            switch (account.getType()) {
                case CREDIT_CARD:
                    intent = AccountDetailsCreditCardActivity.createIntent(activity, isTabTransaction, isIgnitePayClicked);
                    break;
                case CHEQUING:
                case SAVINGS:
                case OTHER:
                    intent = AccountDetailsDepositActivity.createIntent(activity);
                    break;
                case LOAN:
                    intent = AccountDetailsLoanActivity.createIntent(activity);
                    break;
                case MUTUAL_FUND:
                    intent = AccountDetailsMutualFundActivity.createIntent(activity);
                    break;
                case TAX_FREE_SAVINGS:
                case SECURED_BORROWING:
                    intent = AccountDetailsListActivity.createIntent(activity);
                    break;
                case PLC:
                    intent = AccountDetailsPersonalLineOfCreditActivity.Companion.createIntent(activity);
                    break;
                default:
                    break;
            }
        }

        // The account id is added under the same key that onCreate reads, and only when a subclass
        // intent was produced.
        if (intent != null) {
            intent.putExtra("KEY_ACCOUNT", account.getAccountId());
        }

        return intent;
    }

    /**
     * The current screen finishes before the replacement starts, so switching accounts does not
     * stack detail screens.
     */
    public void actionBarAccountSelected(Account account) {
        finish();
        if (account.getType() == AccountType.MORTGAGE) {
            Bundle extras = new Bundle();
            // Mortgage and GIC screens are reached through launcher actions and receive getId
            // under KEY_ACCOUNT_ID, not the getAccountId value that createIntent uses.
            extras.putSerializable("KEY_ACCOUNT_ID", account.getId());
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE", extras, 0);
        } else if (account.getType() == AccountType.GIC) {
            Bundle extras = new Bundle();
            extras.putSerializable("KEY_ACCOUNT_ID", account.getId());
            extras.putBoolean("KEY_ACCOUNT_RRIF_FLAG", account.isRrifAccount());
            extras.putBoolean("KEY_ACCOUNT_GIC_REG_FLAG", account.isGicRegAccount());
            extras.putBoolean("KEY_ACCOUNT_GIC_NON_REG_FLAG", account.isGicNonRegAccount());
            extras.putBoolean("KEY_ACCOUNT_GIC_TFSA_FLAG", account.isGicTfsaAccount());
            extras.putBoolean("KEY_ACCOUNT_MLGIC_FLAG", account.isMLGICAccount());
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC", extras, 0);
        } else {
            // This check runs before the type-based routing, so such an account opens the
            // drill-down screen whatever its type.
            if (account.isCipsAccount()) {
                Intent intent = new Intent(this, CipsDrillDownActivity.class);
                intent.putExtra("KEY_ACCOUNT", account.getAccountId());
                startActivity(intent);
                return;
            }
            // createIntent returns null for an unmatched type; then no screen is started.
            Intent intent = AccountDetailsActivity.createIntent(this, account, false, false);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Restores the detail written by onSaveInstanceState; once it is set, onStart replays the
     * success callback instead of fetching again.
     */
    public void configureState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            AccountDetail accountDetail = (AccountDetail) savedInstanceState.getSerializable("KEY_ACCOUNT_DETAILS");
            setAccountDetail(accountDetail);
        }
    }

    public AccountViewModel createAccountViewModel() {
        AccountCreditViewModelFactory factory = new AccountCreditViewModelFactory(welviLiaRepository, remoteContentRepository, coroutineDispatcherProvider);
        // ViewModelProvider returns the existing instance for this activity if one exists, so the
        // account and detail survive configuration changes.
        return new ViewModelProvider(this, factory).get(AccountViewModel.class);
    }

    @Override
    public ActionbarController createActionbarController() {
        // No actionbar controller is supplied; the masthead is built in onPostCreate and
        // setupMastheadTitle instead.
        return null;
    }

    /**
     * If the fragment has a reveal menu helper, it is flagged as a lock-card click and its
     * transition view is hidden; without a helper, the closed callback is called directly. Nothing
     * happens when the fragment is null or hidden.
     */
    public void dismissFab() {
        if (getAccountDetailsDsrFragment() != null && getAccountDetailsDsrFragment().isVisible()) {
            if (getAccountDetailsDsrFragment().getFloatingActionRevealMenuHelper() != null) {
                getAccountDetailsDsrFragment().setClickedLockCard(true);
                getAccountDetailsDsrFragment().getFloatingActionRevealMenuHelper().
                        showTransitionView(false);
            } else {
                getAccountDetailsDsrFragment().onFabRevealHelperClosed();
            }
        }
    }

    /**
     * Fetches the cheque details for a given Transaction, by building a request and putting it in the array.
     * Will check to see if the user has the proper entitlements for viewing a cheque.
     *
     * @param transaction the transaction to fetch details for.
     */
    public void fetchChequeDetails(Transaction transaction) {
       // The error shows only when a user is known and lacks the entitlement; with no user, the
       // fetch still goes ahead.
       if (getSessionInfo().getUser() != null && !getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_TRANSACTIONS)) {
           getAlertFactory().showSingleErrorMessage(this, "0011");
       } else {
           getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchChequeDetails(transaction);
       }
    }

    public Account getAccount() {
        // Null until setAccount has stored a value in the view model's live data.
        return getAccountViewModel().getAccountMutableLiveData().getValue();
    }

    public AccountDetail getAccountDetail() {
        return getAccountViewModel().getAccountDetailMutableLiveData().getValue();
    }


    public AccountDetailsDsrFragment getAccountDetailsDsrFragment() {
        return accountDetailsDsrFragment;
    }

    @NonNull
    public AccountRules getAccountRules() {
        return BANKING.getRules().getAccountRules();
    }

    public String getAccountType() {
        // Gives the type code, or an empty string when either the account or its type is missing;
        // used as an analytics label.
        return getAccount() == null || getAccount().getType() == null ? "" : getAccount().getType().code;
    }

    public AccountViewModel getAccountViewModel() {
        // Lazy creation means the first access, normally setAccount in onCreate, builds the view
        // model with the repository fields.
        if (accountViewModel == null) {
            accountViewModel = createAccountViewModel();
        }
        return accountViewModel;
    }

    /**
     * Grabs the group type color based on the currently viewed account
     *
     * @return The integer color based on the {@link GroupType}
     */
    public int getColour() {
        return colour;
    }

    @Nullable
    public FloatingActionButton getFab() {
        // The same rule that setupFabDsrHelper uses is checked again, so callers get null while
        // the rule denies the FAB even if the view exists.
        if (BANKING.getRules().getAccountDetailsDsrRules().canShowAccountDetailsFAB(this, getAccount())) {
            return fab;
        }
        return null;
    }

    public MyAccountDSRAnalyticsTracking getMyAccountDSRAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDsrPackage();
    }

    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    @Nullable
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // Marks the My Accounts entry as selected in the side panel for every account details
        // screen.
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    public WireTransferAnalyticsTracking getWireTransferAnalytics() {
        return getAnalyticsTrackingManager().getWireTransferAnalyticsTracking();
    }

    /* Interface - AccountDetailsRequestHelper.FetchAccountDetailsCallback */

    @Override
    public void handleChequeDetailsSuccess(Transaction transaction) {
        // The arguments pair the transaction with the current account and are hosted in
        // AccountDfaHelperActivity under the current drawer module.
        Bundle args = ChequeDetailsFragment.createArgs(transaction, getAccount());
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(
                ChequeDetailsFragment.class,
                args,
                AccountDfaHelperActivity.class,
                new ActivityArgsBuilder()
                        .setModule(getDrawerSelection())
        );
        launcher.start(this);

        // Only in dialog mode is the back button wired; it closes the dialog and then cancels the
        // launcher, and getDialog is read after start has run.
        if (launcher.isDialog()) {
            final ChequeDetailsFragment details = (ChequeDetailsFragment) launcher.getDialog();
            details.setButtonListener(R.id.back_button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    details.getDialog().cancel();
                    launcher.cancel();
                }
            });
        }
    }

    /**
     * Intentionally empty default; a failed detail fetch has no shared handling here.
     */
    @Override
    public void handleFetchAccountDetailFailure() {
        // Override method if desired
    }

    /* Interface - ProductOfferRequestHelper.Callback */

    @Override
    public void handleProductTeaserSuccess(TeaserProperties teaserProperties) {

        // The offer comes from the product offers manager by the entry point for the account's
        // group type, not from the passed properties. Nothing loads when there is no group type or
        // when setup found no teaser view.
        if (getAccount().getGroupType() != null) {
            String entryPoint = getRequestHelpers().getHelper(ProductOfferRequestHelper.class)
                                                   .getEntryPoint(getAccount().getGroupType());

            Offer offer = getProductOffersManager().getOffer(entryPoint);
            if (offerTeaserView != null) {
                offerTeaserView.loadOffer(offer);
            }
        }
    }

    @Override
    public void launchEStatements() {
        // Analytics are tracked after the attempt, whether or not the entitlement check let the
        // launch happen.
        tryLaunchViewEStatements();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    /**
     * Launch the electronic statements page for the given account
     */
    public void launchViewEStatements() {
        // An empty string stands in for a missing type in the tracked label.
        String accountType = getAccount().getType() != null ? getAccount().getType().code : "";
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(accountType);

        String displayName = getAccount().getDisplayName();
        // Only these exact display names log a campaign event; any other name logs nothing and
        // falls through to the launch logic.
        switch (displayName) {
            case "No Fee Chequing Account":
                logCustomAppBoyEvent("ViewEstatementsNoFeeChequingCampaign");
                break;

            case "Cash Back Visa Card":
                logCustomAppBoyEvent("ViewEstatementsCashBackVisaCampaign");
                break;
            case "High Interest Savings Account":
                logCustomAppBoyEvent("ViewEstatementsHISACampaign");
                break;

        }

        // Investment accounts on the cibc build variant open the Document Hub only for
        // non-small-business users with the "DorriRo" feature. Other investment accounts on
        // that variant get error "6519", and everything else uses the in-app statements screen.
        if (getAccount().isInvestment() && getBoolean(R.bool.build_variant_cibc) && !BANKING.getRules().getCustomerRules().isSmallBusiness() && BANKING.getRules().hasFeature("DorriRo")) {
            // The account id is formatted into the statements URL resource and handed to the
            // document hub as navigation extras.
            String url = getResources().getString(R.string.gic_estatements_url, getAccount().getAccountId());
            Bundle navArgs = DorriRoFragment.Companion.docHubExtrasBundle(url);
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.DOCUMENT_HUB", navArgs, 0);
        } else if (getAccount().isInvestment() && getBoolean(R.bool.build_variant_cibc)){
            getAlertFactory().showSingleErrorMessage(this, "6519");
        } else {
            // The in-app statements screen is launched the same way as cheque details, through a
            // DFA launcher hosted in AccountDfaHelperActivity.
            Bundle args = ViewEStatementsFragment.createArgs(getAccount());
            BaseDFALauncher launcher = new ParityDfaLauncher<>();
            launcher.setup(
                    ViewEStatementsFragment.class,
                    args,
                    AccountDfaHelperActivity.class,
                    new ActivityArgsBuilder()
                            .setModule(getDrawerSelection())
            );
            launcher.start(this);
        }
    }

    public void launchWebsite(String url) {
        com.norledex.app.extensions.ActivityExtensionsKt.launchWebsite(this, url);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this screen directly, without going through the superclass
        // handling.
        finish();
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After super, creation stops if the screen is finishing without a session, so no account
        // lookup or requests happen.
        super.onCreate(savedInstanceState);

        if (isFinishingWithoutSession()) {
            return;
        }

        // obtain the account by id
        String accountId = getIntent().getStringExtra("KEY_ACCOUNT");
        // The id comes from the intent extra set by createIntent, and the matching account is
        // taken from the shared AccountsManager.
        setAccount(AccountsManager.getInstance().getAccount(accountId));

        if (getAccount().getGroupType() != null) {
            // The colour is derived from the account's group type using this activity as context;
            // getColour returns it.
            colour = getAccount().getGroupType().getAssociatedColor(this);
        }

        // Restoration runs after the account is stored so both live data values are set before
        // onStart.
        configureState(savedInstanceState);

        // send request for teaser details
        getRequestHelpers().getHelper(ProductOfferRequestHelper.class).fetchAccountDetailsTeaser(getAccount());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is chosen per account by the rules, and the statements item is then
        // removed when the account cannot show statements. As a result, onOptionsItemSelected sees
        // that item only when it is allowed.
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, getAccountRules().getDetailsMenuId(getAccount()), menu, getMenuInflater());
        if (!getAccountRules().canShowEStatement(getAccount())) {
            menu.removeItem(R.id.navigation_estatements);
        }
        return true;
    }

    @Override
    public boolean onFabMenuItemClicked(MenuItem item) {
        int id = item.getItemId();
        // TFSA payment analytics fire for any FAB item on a TFSA account, not only for pay with
        // points.
        if (getAccount().isTFSAAccount()) {
            getMyAccountDetailsAnalytics().trackAccountTFSAPaymentWithPoints();
        }

        trackInjectionDsrFabClick(item);

        // Pay with points closes the FAB reveal before opening the web view and returns false;
        // every other item returns true.
        if (id == R.id.make_pay_with_points) {

            dismissFab();
            payWithPointsWebViewLaunch();

            return false;

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The statements item goes through the same entitlement check as the button; all other
        // items go to the superclass.
        if (item.getItemId() == R.id.navigation_estatements) {
            tryLaunchViewEStatements();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Tablets get DRAWER as the first navigation type and phones BACK, with BACK passed as the
        // second type in both cases.
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarUseCase.invoke(), null, null,
                DisplayUtils.isTablet() ? MastheadNavigationType.DRAWER : MastheadNavigationType.BACK,
                MastheadNavigationType.BACK);
        // The title is filled in only after the support action bar has been set up.
        setupMastheadTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The detail may still be null here if the fetch has not finished; configureState then
        // stores null and onStart fetches again.
        outState.putSerializable("KEY_ACCOUNT_DETAILS", getAccountDetail());
    }

    @CallSuper
    @Override
    public void onSetupServiceLayer() {
        // Registering both helpers here is what the getHelper lookups for these classes elsewhere
        // in this class rely on.
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper.class);
        getRequestHelpers().registerHelper(ProductOfferRequestHelper.class);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        if (isFinishingWithoutSession()) {
            return;
        }

        // With no cached detail, a fetch is issued for the current account; otherwise the success
        // handler is called with the cached detail so the screen redraws without a request.
        if (getAccountDetail() == null) {
            getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchAccountDetail(getAccount());
        } else {
            handleFetchAccountDetailSuccess(getAccountDetail());
        }
    }

    /**
     * Toggles whether this account is the default account, updates the AccountsManager
     * and saves the user preferences.
     */
    public void onUpdateDefault(View v) {
        // If this is the default, change to not default
        String defaultAccountId = getSessionInfo().getUserPreferences().getDefaultAccountId();
        // Example: if the saved default id equals this account's id, the account is unset and the
        // preference cleared. Otherwise every account's default flag is reset first, so only this
        // one ends up marked default. The preferences are saved in both branches.
        if (defaultAccountId != null && defaultAccountId.contentEquals(getAccount().getId())) {
            AccountsManager.getInstance().resetDefaultAccount();
            getAccount().setDefaultAccount(false);
            getSessionInfo().getUserPreferences().setDefaultAccountId(null);
            getSessionInfo().saveUserPreferences();
            BurntToast.makeText(this, getString(R.string.acct_not_set_to_default), Toast.LENGTH_SHORT).show();
        } else {
            // Make it the default account
            AccountsManager.getInstance().resetDefaultAccount();
            getAccount().setDefaultAccount(true);
            getSessionInfo().getUserPreferences().setDefaultAccountId(getAccount().getId());
            getSessionInfo().saveUserPreferences();
            BurntToast.makeText(this, getString(R.string.acct_set_to_default), Toast.LENGTH_SHORT).show();
        }
    }

    public void payWithPointsWebViewLaunch() {
        // Passes the current account and detail, which is null if the detail has not been fetched
        // or restored yet.
        com.norledex.app.extensions.ActivityExtensionsKt.launchPayWithPointsWebView(this, getAccount(), getAccountDetail());
    }

    public void setAccount(Account account) {
        // Stores the account in the view model, creating the view model on first use.
        getAccountViewModel().setAccountData(account);
    }

    @Override
    public void setAccountDetail(AccountDetail accountDetail) {
        // setValue updates the live data immediately on the calling thread.
        getAccountViewModel().getAccountDetailMutableLiveData().setValue(accountDetail);
    }

    public void setup() {
        // The statements button follows the same rule as the menu item; when not allowed it is
        // disabled and made INVISIBLE, which keeps its layout space.
        View view = findViewById(R.id.view_estatements);

        if (view != null) {
            if (getAccountRules().canShowEStatement(getAccount())) {
                view.setOnClickListener(view1 -> {
                    User user = getSessionInfo().getUser();
                    // A missing user is treated like a missing entitlement and gets the error
                    // message.
                    if (user != null && user.hasEntitlement(Entitlements.VIEW_ESTATEMENT)) {
                        launchViewEStatements();
                    } else {
                        getAlertFactory().showSingleErrorMessage(AccountDetailsActivity.this, "0011");
                    }
                });
            } else {
                view.setEnabled(false);
                view.setVisibility(View.INVISIBLE);
            }
        }

        // Looked up on every setup call; handleProductTeaserSuccess skips loading while this is
        // null.
        offerTeaserView = findViewById(R.id.mto_offer_teaser);
    }

    public void setupFabDsrHelper() {
        // The FAB reference is kept even when it is hidden, which is why getFab re-checks the
        // rule.
        fab = findViewById(R.id.account_details_fab);

        if (fab != null) {
            if (BANKING.getRules().getAccountDetailsDsrRules().canShowAccountDetailsFAB(this, getAccount())) {
                fab.setVisibility(View.VISIBLE);
                new ButtonHelper(fab).setClickListener(new AccountDetailsClickListener(this, 1));
            } else {
                fab.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    /**
     * Setups up the masthead account title.
     */
    public void setupMastheadTitle() {

        // Returns before touching any views when the screen is finishing without a session.
        if (isFinishingWithoutSession()) {
            return;
        }

        final Account account = getAccount();
        // Setup custom action bar
        View actionBarView = findViewById(R.id.actionbar);
        View anchor = findViewById(R.id.appbar_anchor);

        View actionBarContainer = findViewById(R.id.actionbar_container);
        actionBarContainer.setOnClickListener(new ClickDispatcher(this, 6, anchor, account));


        TextView tvSubTitle = actionBarView.findViewById(R.id.subtitle);

        // The account number is shown as the subtitle, and its content description reads the
        // characters individually.
        tvSubTitle.setText(account.getAccountNumber());

        tvSubTitle.setContentDescription(getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));

        TextView tvCaption = actionBarView.findViewById(R.id.title);

        tvCaption.setText(SupportUtils.convertHtml(account.getDisplayName()));

        int subTitleTextWidth = DrawingUtils.calculateTextWidth(tvSubTitle);

        // Example: a subtitle measured at 200px on a device where 25dp is 50px gives the title a
        // minimum width of 250px.
        tvCaption.setMinWidth(subTitleTextWidth + DrawingUtils.getPxFromDp(this, 25));
        tvCaption.requestLayout();

        List<Account> drillableAccounts = AccountsManager.getInstance().drillableAccounts();

        View ivDown = actionBarView.findViewById(R.id.icon);
        // The down icon for switching accounts hides only when exactly one drillable account
        // exists; zero or several show it.
        if (drillableAccounts.size() == 1) {
            ivDown.setVisibility(View.GONE);
        } else {
            ivDown.setVisibility(View.VISIBLE);
        }
    }

    public void trackInjectionDsrFabClick(MenuItem item) {
        final String actionType = FabMenuItemType.getCode(item.getItemId());
        // An unmapped menu item id is tracked with an empty operation name.
        final String operationName = actionType != null ? actionType : "";
        getMyAccountDSRAnalytics().trackInjectionDsrFabClick(operationName);
    }

    public void tryLaunchViewEStatements() {
        User user = getSessionInfo().getUser();
        // A null user, or one without the statement entitlement, gets the error instead of the
        // launch.
        if (user != null && user.hasEntitlement(Entitlements.VIEW_ESTATEMENT)) {
            launchViewEStatements();
        } else {
            getAlertFactory().showSingleErrorMessage(AccountDetailsActivity.this, "0011");
        }
    }
}
