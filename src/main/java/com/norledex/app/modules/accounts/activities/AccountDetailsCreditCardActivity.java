/*
 * Runs the credit card account screen. It shows a pager with summary and transaction tabs, one
 * shared notification bar, a choose-pin banner, and side panels for merchant info, card
 * management, installment plans, points redemption, merchants that hold the card on file, and
 * lost, stolen or damaged card replacement. The activity is the callback target for the request
 * helpers registered in onSetupServiceLayer, so each request result arrives in a handle* method.
 * That method writes view models that the panel state manipulator and the fragments read. A lock
 * or unlock goes through updateCreditCardStatus, then handleUpdateAccountDetailsSuccess, then an
 * accounts refetch, and ends in handleFetchAccountsSuccess. There, boolean flags kept across
 * recreation pick which confirmation to show. Installment state lives in per-activity caches keyed
 * by fit id, and onPause empties them.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.SessionLinkUrlMapper;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2;
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2Kt;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.activities.ExpediaLinkFilter;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.managecards.models.CardType;
import com.norledex.android.mobi.banking.managecards.utils.ManageCreditCardUtilKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.InstallmentPaymentAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsPelnoDexAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs;
import com.norledex.android.mobi.banking.modules.web.GenericWebView;
import com.norledex.android.mobi.banking.modules.web.RewardsHub;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.CreditCardViewProvider;
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.LockUnlockCardViewProvider;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.ReplaceDamagedCardViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.adapters.CreditCardSummaryAdapter;
import com.norledex.app.modules.accounts.pelnodex.PelnoDexViewProvider;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLearnMoreFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLoadingScreenFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantDetailsFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantListFragment;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexNoMerchantsFragment;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantListPresenter;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexClickListener;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexMerchantStatusType;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.data.model.CardBenefitsData;
import com.norledex.app.modules.accounts.fragments.CreditCardMakePaymentFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentCancellationConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyEligibleTransactionsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyPlansFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment;
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsDetailsFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.PelnoDexLearnMoreListener;
import com.norledex.app.modules.accounts.listeners.CreditCardChoosePinIdentifier;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.CreditCardDetailsInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.app.modules.accounts.listeners.ReplaceDamagedCardViewProviderListener;
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.app.modules.accounts.sources.CreditCardPagerSource;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.accounts.viewmodels.InstallmentPaymentCancellationConfirmationViewModel;
import com.norledex.app.modules.activatecard.ActivateCardChoosePinCallBack;
import com.norledex.app.modules.activatecard.ActivateCardViewProvider;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.app.modules.disputes.DisputeWebViewActivity;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.WelviLiaRepository;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.AccountTransactionsRequestHelper;
import com.norledex.ebanking.helpers.AccountsRequestHelper;
import com.norledex.ebanking.helpers.CardImageRequestHelper;
import com.norledex.ebanking.helpers.CleansedMerchantInfoRequestHelper;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper;
import com.norledex.ebanking.helpers.DalteTraRequestHelper;
import com.norledex.ebanking.helpers.ShopWithPointsRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PelnoDexMerchantsManager;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPrechecks;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentTransactionsPrechecks;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluationAddress;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.CreditPointsType;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.multiuse.provider.ProviderPagerFragment;
import com.norledex.framework.fragments.BaseMapFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.home.analytics.HomePageAnalyticsTracking;
import com.norledex.daltetra.ui.navigation.SummaryTabs;
import com.norledex.network.model.RedemptionType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.Log;
import com.norledex.transferfunds.TransferFundsActivity;
import com.norledex.transferfunds.TransferFundsLaunchUtilsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import tracking.DisputeUrlTrackingCallback;

@AndroidEntryPoint
public class AccountDetailsCreditCardActivity extends Hilt_AccountDetailsCreditCardActivity
        implements TimeFrameViewHolder.Listener, PagerBaseFragment.Listener, View.OnLayoutChangeListener,
                   CreditCardTransactionsListFragment.Listener,
                   TransactionHeaderFragment.Listener, TransactionHeaderFragment.PayWithPointsListener, TransactionBarGraphFragment.Listener, BarGraphFragment.BarGraphFragmentCallback,
                   CreditCardDetailsInteractionListener,
                   CreditCardSummaryFragment.Listener, ProviderPagerFragment.Listener<CreditCardPagerSource>,
                   AccountDetailsDsrFragment.Listener, LockUnlockCardViewProviderListener,
                   ReplaceDamagedCardViewProviderListener, CardImageRequestHelper.Callback,
                   CleansedMerchantInfoRequestHelper.Callback,
                   AccountDetailsRequestHelper.UpdateAccountDetailsCallback,
                   AccountDetailsRequestHelper.FetchPelnoDexMerchantsCallback,
                   AccountDetailsRequestHelper.ReplaceDamagedCardCallback, AccountDetailsRequestHelper.FetchExpediaVisibilityMap, AccountsRequestHelper.Callback, AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
                   SignonRequestHelper.FetchUserAddressManageMyCardCallback,
                   CreditCardContextualHelpAlertCallback,
                   TransactionsListFragment.PendingTransactionListener, MerchantInfoFragment.MerchantInfoListener,
                   PelnoDexMerchantListPresenter.SelectMerchantListener,
                   PelnoDexMerchantDetailsFragment.MerchantDetailsListener, PelnoDexClickListener,
                   ReplaceLostStolenCardListener,
                   CreditCardMakePaymentFragment.Listener, AccountDetailsRequestHelper.ReplaceLostStolenCardCallback,
                   ReplaceLostStolenCardViewProviderListener, PelnoDexLearnMoreListener,
                   RedeemWithPointsDetailsFragment.Listener, RedeemWithPointsConfirmationFragment.Listener,
                   ShopWithPointsRequestHelper.Callback, DalteTraRequestHelper.Callback,
                   InstallmentPaymentInteractionListener,
                   AccountTransactionsRequestHelper.InstallmentPaymentTransactionCallback,
                   InstallmentPaymentMyPlansFragment.Listener,
                   InstallmentPaymentMyEligibleTransactionsFragment.Listener, SimpleAlertFragment.DismissListener,
                   RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener, BaseMapFragment.Listener, ActivateCardChoosePinCallBack,
                   ChatBotContext
        , MxWebClientListener
{
    public static final int stability = 0;
    // The value is read from app configuration once, when the class is initialised.
    // launchRedeemCashBack compares a point balance against it. For example, with a threshold of
    // 100, a balance of 99 shows the error alert and a balance of 100 opens the redemption screen.
    public static final int DIVIDEND_CASHBACK_MINIMUM_THRESHOLD = AppConfigHelper.getDividendCashbackMinimumThreshold();
    // createIntent writes this extra. onPostCreate and handleFetchListSuccess read it to decide
    // whether to jump to the transactions tab.
    private static final String KEY_SWITCH_TO_TRANSACTION_TAB = "KEY_SWITCH_TO_TRANSACTION_TAB";
    // hasErrorToDisplay reads this extra. The extra counts only when it is present and set to
    // true.
    private static final String KEY_HAS_ERROR_TO_DISPLAY = "KEY_HAS_ERROR_TO_DISPLAY";

    // getHeaderFragment fills this field lazily. handleFetchAccountsSuccess uses the field
    // directly on phones, so it is only set once the getter has run.
    public TransactionHeaderFragment headerFragment;
    // onSetupServiceLayer creates this provider and the other view providers below. The
    // constructor of panelStateManipulator in onCreate receives them, so they must exist before
    // that point.
    public CreditCardViewProvider creditCardViewProvider;
    public LockUnlockCardViewProvider lockUnlockCardViewProvider;
    public PelnoDexViewProvider pelnoDexViewProvider;
    public ReplaceDamagedCardViewProvider replaceDamagedCardViewProvider;
    public ActivateCardViewProvider activateCardViewProvider;
    public ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    // setup() finds or creates this fragment in R.id.content. getListFragment and
    // getSummaryFragment resolve their tabs through it, at positions 1 and 0.
    public ProviderPagerFragment providerPagerFragment;
    public CreditCardTransactionsListFragment listFragment;
    public CreditCardSummaryFragment summaryFragment;
    // All five of these banner views are bound in setup(). Many features write to the same
    // notification bar: lock, damaged card, lost or stolen card, virtual card and activate card.
    // Whichever of them runs last decides what the bar shows.
    public SimpleComponentView notificationBarHeaderView;
    public View notificationBarView;
    public SimpleComponentView choosePinHeaderView;
    public View choosePinHeaderContainer;
    public TextView choosePinMessageView;
    // handleFetchAccountDetailSuccess and launchCreditCardBenefits set this field from the
    // session's card product content.
    public CardProduct cardProduct;

    public AccountDetailsViewModel accountDetailsViewModel;

    public AccountDetailsCreditCardViewModel accountDetailsCreditCardViewModel;

    // This object decides which side panel or fragment is on screen. Many flows below push screens
    // through it, and onBackPressed asks it what is visible.
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;

    public CardManagementHelper cardManagementHelper;

    public PelnoDexViewModel pelnoDexViewModel;

    // This flag is saved in onSaveInstanceState and read back in configureState.
    // showLockCardConfirmation clears it after it runs.
    public boolean isLockConfirmation;
    private static final String KEY_SEARCH_FORCED_TAB_SWITCHED = "KEY_SEARCH_FORCED_TAB_SWITCHED";
    private static final String KEY_IS_LOCK_CONFIRMATION = "KEY_IS_LOCK_CONFIRMATION";
    private static final String KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD = "KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD";
    private static final String KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD = "KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD";
    private static final String KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD = "KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD";
    // onReplaceUnlockCard sets this flag. handleFetchAccountsSuccess reads it once the card is
    // unblocked: it then shows the damaged-card unlock confirmation instead of the plain unlock
    // one, and clears the flag.
    public boolean isUnlockConfirmationForReplaceDamagedCard;
    // These four keys name the extras that launchRedeemCashBack puts on the redemption intent.
    protected static final String KEY_CASH_BACK_ACCOUNT_ID = "KEY_CASH_BACK_ACCOUNT_ID";
    protected static final String KEY_CASH_BACK_CARD_NAME = "KEY_CASH_BACK_CARD_NAME";
    protected static final String KEY_CASH_BACK_MASKED_CARD_NUMBER = "KEY_CASH_BACK_MASKED_CARD_NUMBER";
    protected static final String KEY_CASH_BACK_BALANCE = "KEY_CASH_BACK_BALANCE";
    // onCreate captures this address from the session user. The damaged-card notification bar and
    // the damaged-card confirmation reuse it.
    public String userFormattedAddress;
    public ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    // launchReplaceLostStolenCardLockCreditCard sets both of these flags.
    // handleFetchAccountsSuccess reads them once the card is blocked, to show the lost/stolen lock
    // confirmation, and then resets them to false.
    public boolean isLockConfirmationForReplaceLostStolenCard;
    public boolean isLostCardSelectedForReplaceLostStolenCard;

    public PointsRedemptionViewModel pointsRedemptionViewModel;

    public InstallmentPaymentViewModel installmentPaymentViewModel;
    public InstallmentPaymentHistoryViewModel installmentPaymentHistoryViewModel;
    public InstallmentPaymentCancellationConfirmationViewModel installmentPaymentCancellationConfirmationViewModel;
    public InstallmentPaymentConfirmationViewModel installmentPaymentConfirmationViewModel;
    // Maps fit id to transaction. The eligibility and precheck callbacks look up transactions here
    // to update their installment status in place.
    public HashMap<String, Transaction> cachedTransactions;
    // Maps fit id to the precheck returned for that id. onCreate creates the map only when it is
    // still null, and onPause empties it.
    public HashMap<String, InstallmentTransactionsPrechecks> cachedPrechecks;
    // Holds the fit ids turned into installment plans during this session. handleFetchListSuccess
    // marks the matching cached transactions CONVERTED after each reload.
    public ArrayList<String> convertedFitIds;
    // onCreate registers this launcher. A RESULT_OK from the launched activity triggers refresh().
    // launchRedeemCashBack uses it.
    public ActivityResultLauncher FragmentActions;
    public ManageCardViewModel manageCardViewModel;
    public WelviLiaRepository welviLiaRepository;
    public RemoteContentRepository remoteContentRepository;
    public CoroutineDispatcherProvider coroutineDispatcherProvider;
    public SimpliiBrandProviderUseCase simpliiBrandProviderUseCase;
    // onSearch sets this flag when a search forces the pager from the summary tab onto the
    // transactions tab. handleFetchListSuccess clears it.
    public boolean isSearchForcedTabSwitched = false;
    // Holds the account number that showVirtualCardBanner checks and that the banner's close
    // action adds to the dismissed-banner set.
    public String bannerAccountNumber = "";

    @Override
    public CreditCardPagerSource createPagerAdapterProviderSource()
    {
        // Builds the tab source from the account that is currently held, so the account must
        // already be set when the pager asks for its source.
        return new CreditCardPagerSource(getAccount());
    }

    @Override
    public void createHeaderView()
    {
        // No header for this screen
    }

    @Override
    public void configureState(Bundle args)
    {
        // A null args means a fresh start with no saved state. A non-null args restores the flags
        // written by onSaveInstanceState, each defaulting to false when its key is missing.
        super.configureState(args);
        if (args == null)
        {
            // On a fresh start the transaction search covers every status, so pending and posted
            // transactions both show.
            getSearchParameters().setCreditCardTransactionStatus(CreditCardTransactionStatus.ALL);
        }
        if (args != null)
        {
            isSearchForcedTabSwitched = args.getBoolean(KEY_SEARCH_FORCED_TAB_SWITCHED, false);
            isLockConfirmation = args.getBoolean(KEY_IS_LOCK_CONFIRMATION);
            isUnlockConfirmationForReplaceDamagedCard = args.getBoolean(KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD);
            isLockConfirmationForReplaceLostStolenCard = args.getBoolean(KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD);
            isLostCardSelectedForReplaceLostStolenCard = args.getBoolean(KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD);
        }
        // Seeding the cache here means cachedTransactions exists before any eligibility or
        // precheck callback calls containsKey on it. cacheTransactions creates the map even when
        // getTransactions() returns null.
        if(isInstallmentPaymentEnabled()) {
            //cache the current transactions by fitId
            cacheTransactions(getTransactions());
        }
    }

    @Override
    public AccountCreditViewModel getAccountViewModel()
    {
        // The cast holds because createAccountViewModel below always builds an
        // AccountCreditViewModel.
        return (AccountCreditViewModel) super.getAccountViewModel();
    }

    @Override
    public AccountViewModel createAccountViewModel()
    {
        // The factory passes the repository and dispatcher fields into the view model.
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change instead of creating a new one.
        AccountCreditViewModelFactory factory = new AccountCreditViewModelFactory(welviLiaRepository, remoteContentRepository, coroutineDispatcherProvider);
        return new ViewModelProvider(this, factory).get(AccountCreditViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This request goes out before the session check. Its result arrives in
        // handleFetchExpediaVisibilityMapSuccess or in the matching failure callback.
        accountDetailsRequestHelper().fetchExpediaVisibilityMap();
        // When the activity is finishing for lack of a session, everything below is skipped. The
        // view models, the panel manipulator and the views stay unset.
        if (isFinishingWithoutSession())
        {
            return;
        }

        simpliiBrandProviderUseCase = new SimpliiBrandProviderUseCase();

        accountDetailsViewModel = new ViewModelProvider(this).get(AccountDetailsViewModel.class);
        // On tablet layouts the detail panels run as dialogs. The view model carries this flag for
        // the fragments that read it.
        accountDetailsViewModel.setDialogMode(DisplayUtils.isTabletLayout(this));

        accountDetailsCreditCardViewModel = new ViewModelProvider(this).get(AccountDetailsCreditCardViewModel.class);
        cardManagementHelper = new CardManagementHelper();
        // A fresh list is made on every creation. Converted ids recorded by an earlier instance do
        // not carry over.
        convertedFitIds = new ArrayList<>();
        if(cachedPrechecks == null){
            cachedPrechecks = new HashMap<>();
        }

        // getAccountId reads the account already held, so this swaps in AccountsManager's instance
        // for the same id. With no account held, the lookup uses an empty id.
        setAccount(AccountsManager.getInstance().getAccount(getAccountId()));

        pelnoDexViewModel = new ViewModelProvider(this).get(PelnoDexViewModel.class);
        // The card-on-file, cancellation and lost/stolen view models each get the same account
        // object, so all of their requests refer to one account.
        pelnoDexViewModel.setAccount(getAccount());

        pointsRedemptionViewModel = new ViewModelProvider(this).get(PointsRedemptionViewModel.class);
        installmentPaymentViewModel = new ViewModelProvider(this).get(InstallmentPaymentViewModel.class);
        installmentPaymentHistoryViewModel =  new ViewModelProvider(this).get(InstallmentPaymentHistoryViewModel.class);
        installmentPaymentCancellationConfirmationViewModel = new ViewModelProvider(this).get(InstallmentPaymentCancellationConfirmationViewModel.class);
        installmentPaymentCancellationConfirmationViewModel.setAccount(getAccount());
        installmentPaymentConfirmationViewModel =  new ViewModelProvider(this).get(InstallmentPaymentConfirmationViewModel.class);

        replaceLostStolenCardViewModel = new ViewModelProvider(this).get(ReplaceLostStolenCardViewModel.class);
        replaceLostStolenCardViewModel.setAccount(getAccount());

        manageCardViewModel =  new ViewModelProvider(this).get(ManageCardViewModel.class);

        // The layout must be inflated before setup() and the notification bar calls below, because
        // they look views up by id.
        setContentView(R.layout.activity_accounts_details_creditcard);

        // The manipulator is built with the view providers and view models it will drive. The
        // providers come from onSetupServiceLayer, so that method has to have run first.
        panelStateManipulator = new AccountCreditCardDetailsPanelStateManipulator(
                getSupportFragmentManager(),
                creditCardViewProvider,
                pelnoDexViewProvider,
                replaceLostStolenCardViewProvider,
                accountDetailsViewModel,
                pelnoDexViewModel,
                replaceLostStolenCardViewModel);
        panelStateManipulator.setContainerId(R.id.merchant_location_map_container);
        // The active transaction comes from an activity-scoped view model, so after recreation it
        // still holds whatever transaction was open before.
        panelStateManipulator.initialize(this, accountDetailsViewModel.getActiveTransaction());

        // Dialogs restored from a previous instance are closed by tag, so a recreated screen
        // starts without stale contextual-help, error, alert or merchant-pricing dialogs.
        if (getFragmentManager() != null)
        {
            dismissDialogFragment("dialog_launch_contextual_help");
            dismissDialogFragment("dialog_error");
            dismissDialogFragment(SimpleAlertFragment.class.getCanonicalName());
            dismissDialogFragment("merchant_pricing");
        }

        // setup() binds notificationBarHeaderView and notificationBarView. Every notification bar
        // call below depends on that binding.
        setup();

        // The address is read only when a session user exists. Otherwise userFormattedAddress
        // stays null and no damaged-card bar is attempted here.
        if (getSessionInfo().getUser() != null)
        {
            userFormattedAddress = getSessionInfo().getUser().getFormattedAddress();
            showReplaceDamagedCardNotificationBar(userFormattedAddress);
        }

        // The virtual card banner is applied after the other bars. When its conditions hold, it
        // writes last and its content is the one shown.
        setupNotificationBars();
        showVirtualCardBanner();

        // The activate-card bar shows only when no damaged-card, locked-card or lost/stolen bar
        // competes for the shared space. Tapping it removes this account's activate entry and
        // re-runs the bar setup, so a pending damaged-card bar can take its place.
        if(!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId())
                && !cardManagementHelper.shouldShowLockedCardNotificationBar(getAccount())
                && !cardManagementHelper.isReplaceLostStolenAccountReplacedWithinSession(getAccountId())
                && cardManagementHelper.shouldShowActivateCardNotificationBar(getAccountNumber()))
        {
            setNotificationBar(R.color.notification_bar_background_card_replaced, R.string.myaccounts_cardmanagement_activate_card_activated_notification_bar_message, R.drawable.ic_card_replaced_checkmark, 0, 0);
            // All five visibility arguments are 0, which is View.VISIBLE. The icon, action,
            // divider, bar and header are all made visible.
            setNotificationBarVisibility(0, 0, 0, 0, 0);
            notificationBarHeaderView.setOnClickListener(v -> {
                cardManagementHelper.getActivateCardCardNotificationBarAccounts().remove(cardManagementHelper.getActivateCardParam(getAccountNumber()));
                if(cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId()))
                {
                    showReplaceDamagedCardNotificationBar(userFormattedAddress);
                }
                setupNotificationBars();
            });
        }

        // The callback reads the card product LiveData only when it fires, so it uses the product
        // set by handleFetchAccountDetailSuccess rather than a value captured now.
        getAccountViewModel().setRequestFetchCardImageCallback(() -> fetchCardImage(getAccountViewModel().getCardProductMutableLiveData().getValue()));

        accountDetailsCreditCardViewModel.getOfferAvailable().observe(this, this::shouldShowFab);
        // Boolean.TRUE.equals turns a null loading value into false, so a missing value never
        // leaves the spinner on.
        accountDetailsCreditCardViewModel.getLoading().observe(this, isLoading ->
                accountDetailsViewModel.setLoading(Boolean.TRUE.equals(isLoading)));
        //manage my card
        manageCardViewModel.getUiStateLiveData().observe(this, uiState -> refreshCardLockedMask());
        // The mediator combines two sources. Whenever a feature highlight is current it emits
        // FALSE; otherwise it passes through the offer-bubble value. The observer starts the
        // highlight whenever the result is not TRUE. Example: no highlight and bubble TRUE gives
        // TRUE, so nothing starts; no highlight and bubble FALSE or null gives that value, and the
        // highlight starts.
        LiveData liveCurrentFeature = FeatureHighlightExtensionsKt.currentFeatureHighlight(this);
        LiveData liveBubblePopUpVisible = accountDetailsCreditCardViewModel.getOfferAvailable();
        MediatorLiveData mediator = new MediatorLiveData<>();
        mediator.addSource(liveCurrentFeature, featureHighlight -> {
            if (featureHighlight != null) {
                mediator.setValue(Boolean.FALSE);
            } else {
                mediator.setValue(liveBubblePopUpVisible.getValue());
            }
        });

        // This second source re-evaluates when the bubble value changes, using the highlight's
        // current value, so the result tracks both inputs in either order.
        mediator.addSource(liveBubblePopUpVisible, bubblePopUpVisible -> {
            if (liveCurrentFeature.getValue() != null) {
                mediator.setValue(Boolean.FALSE);
            } else {
                mediator.setValue(bubblePopUpVisible);
            }
        });

        mediator.observe(this, v -> {
            if (!Boolean.TRUE.equals(v)) {
                FeatureHighlightExtensionsKt.startFeatureHighlight(this);
            }
        });

        // Tags the screen with the credit-card page key so the chatbot context matches this
        // screen.
        ChatBotContextualHelperKt.applyChatBotContextPage(this,this, "accounts.credit-cards");

        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardSummaryState(getAccountType(), null);

        // For authorised cardholders with card-level access, the vertical header and its divider
        // are hidden. The divider is hidden only when the vertical header view exists.
        if(AccountQuickDetails.CardHolderType.AUTHORIZED.equals(getAccount().getDetails().cardHolderType)
        && AccountQuickDetails.AccessLevel.CARD.equals(getAccount().getDetails().accessLevel)){
            View headerVertical = findViewById(R.id.header_vertical);
            View headerDivider = findViewById(R.id.header_divider);
            if(headerVertical != null) {
                headerVertical.setVisibility(View.GONE);
                headerDivider.setVisibility(View.GONE);
            }
        }
        // Registering in onCreate meets the Activity Result API rule that launchers are registered
        // before the activity starts. RESULT_OK reloads the screen through refresh().
        FragmentActions = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refresh();
                    }
                });
    }

    /**
     * Creates the intent to launch this activity
     *
     * @param context the activity that is launching this activity
     * @return the created intent to launch this activity
     */
    public static Intent createIntent(Activity context, boolean switchToTransactionsTab, boolean hasErrorToDisplay)
    {
        Intent intent = new Intent(context, AccountDetailsCreditCardActivity.class);
        intent.putExtra(KEY_SWITCH_TO_TRANSACTION_TAB, switchToTransactionsTab);
        // hasErrorToDisplay reads this second extra. onPostCreate and handleFetchListSuccess read
        // the first.
        intent.putExtra(KEY_HAS_ERROR_TO_DISPLAY, hasErrorToDisplay);
        return intent;
    }

    public final AccountDetailsRequestHelper accountDetailsRequestHelper()
    {
        // The helper is registered in onSetupServiceLayer, so this lookup works only after that
        // registration.
        return getRequestHelpers().getHelper(AccountDetailsRequestHelper.class);
    }

    @Override
    public boolean onFabMenuItemClicked(@NonNull MenuItem clickedItem)
    {
        // Each handled item logs the FAB tap and returns false. Every item except lock_card closes
        // the FAB first; for lock_card the FAB is not dismissed here. Ids not listed fall through
        // to the base class.
        final int clickedItemId = clickedItem.getItemId();
        if (clickedItemId == R.id.lock_card)
        {
            trackInjectionDsrFabClick(clickedItem);
            launchLockMyCard();
            return false;
        }
        else if (clickedItemId == R.id.unlock_card)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            launchUnlockMyCard();
            return false;
        }
        else if (clickedItemId == R.id.replace_damaged_card)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            // Starting a damaged-card replacement begins with an eligibility evaluation. Its
            // outcome arrives in one of the handleFetchReplacementEvaluations* callbacks.
            accountDetailsRequestHelper().fetchDamagedCardReplacementEvaluation(getAccountId());
            return false;
        }
        else if (clickedItemId == R.id.replace_lost_stolen_card)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            // Starting a lost/stolen replacement begins with an evaluation. Success arrives in
            // handleFetchLostStolenCardReplacementEvaluationsSuccess.
            accountDetailsRequestHelper().fetchLostStolenReplacementEvaluation(getAccountId());
            return false;
        }
        else if (clickedItemId == R.id.activate_card)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            launchActivateCard();
            return false;
        }
        else if (clickedItemId == R.id.choose_pin)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            launchChoosePin(CreditCardChoosePinIdentifier.FABChoosePin.INSTANCE);
            return false;
        }
        else if (clickedItemId == R.id.transfer_funds)
        {
            dismissFab();
            trackInjectionDsrFabClick(clickedItem);
            launchMakePaymentOptions();
            return false;
        }
        return super.onFabMenuItemClicked(clickedItem);
    }

    public final String getAccountId()
    {
        // Returns an empty string when no account is held, so callers that build ids or look up
        // caches get "" rather than null.
        if (getAccount() != null)
        {
            return getAccount().getId();
        }
        return "";
    }

    public final String getAccountDisplayName(){
        // Returns an empty string when there is no account or its type is null. The display name
        // itself is returned unchecked.
        if ((getAccount() != null) && (getAccount().getType() != null))
        {
            return getAccount().getDisplayName();
        }
        return "";
    }

    public final AccountQuickDetails.CardHolderType getCardHolderType()
    {
        // A missing account or holder type falls back to NONE. showLockCardConfirmation then shows
        // nothing, because it acts only for PRIMARY and AUTHORIZED.
        if(getAccount() != null){
            getAccount().getDetails();
            if(getAccount().getDetails().cardHolderType != null)
                return getAccount().getDetails().cardHolderType;
        }
        return AccountQuickDetails.CardHolderType.NONE;
    }

    public final InstallmentPaymentAnalyticsTracking getInstallmentPaymentAnalytics()
    {
        return getAnalyticsTrackingManager().getInstallmentPaymentPackage();
    }

    public final DalteTraRequestHelper dalteTraRequestHelper() {
        return getRequestHelpers().getHelper(DalteTraRequestHelper.class);
    }

    public final MyAccountDetailsPelnoDexAnalyticsTracking getPelnoDexAnalytics()
    {
        return getAnalyticsTrackingManager().getMyAccountDetailsPelnoDexPackage();
    }

    public final boolean isInstallmentPaymentEnabled() {
        // The feature flag and the rollout setting must both be on. Either one being off disables
        // caching, eligibility marking and precheck requests.
        return hasFeature("InstallmentPayment")
                && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT);
    }

    public final boolean isCreditCardBlocked()
    {
        // equals is called on the BLOCKED constant, so a null card status reads as not blocked.
        // With no account held the result is false.
        boolean creditCardBlocked = false;
        if(getAccount() != null){
            getAccount().getDetails();
            AccountQuickDetails.CreditCardStatus status = getAccount().getDetails().creditCardStatus;
            creditCardBlocked = AccountQuickDetails.CreditCardStatus.BLOCKED.equals(status);
        }
        return creditCardBlocked;
    }

    public final void showPelnoDexMerchants(ArrayList<PelnoDexMerchant> pelnoDexMerchants)
    {
        // A null or empty merchant list leads to the no-merchants screen. Either way the loading
        // flag is cleared last, so onBackPressed no longer treats the loading screen as open.
        if (pelnoDexMerchants != null && pelnoDexMerchants.size() > 0)
        {
            getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantListScreenState(getAccountType());
            pelnoDexViewProvider.launchPelnoDexMerchantList(panelStateManipulator);
            pelnoDexViewModel.setPelnoDexMerchantListVisible(true);
        }
        else
        {
            getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexNoMerchantScreenState(getAccountType());
            pelnoDexViewProvider.launchPelnoDexNoMerchants(panelStateManipulator);
            pelnoDexViewModel.setPelnoDexNoMerchantsVisible(true);
        }
        pelnoDexViewModel.setPelnoDexLoadingScreenVisible(false);
    }

    public final void launchChangePin(boolean isLockConfirmation, boolean isReplaceFlow)
    {
        // The args carry the account id, the card type in lower case, the lock-confirmation and
        // replace-flow flags, and a final false. They open the web activity through a launcher
        // action with request code 0.
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_LAUNCH", new ChangePinArgs(getAccountId(), CardType.CREDIT.name().toLowerCase(Locale.ROOT), isLockConfirmation, isReplaceFlow, false));
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0);
    }

    public final void refreshAccountViews()
    {
        // Re-reads the account from AccountsManager, so a refetch that replaced the cached
        // accounts shows up here. The bars and banner are then rebuilt from the new data.
        setAccount(AccountsManager.getInstance().getAccount(getAccountId()));
        setupNotificationBars();
        showVirtualCardBanner();

        // Autopay is offered only when the account allows autopay and the holder's access level is
        // not CARD. The adapter is then reset to redraw.
        if (getCreditCardAccountRules().showCreditDetailsSection(getAccount()))
        {
            CreditCardSummaryAdapter adapter = getSummaryFragment().getAdapter();
            adapter.setAccount(getAccount());

            Account account = getAccount();
            adapter.setAutopayEnabled(account.canAutopayTo()
                    && account.getDetails().accessLevel != AccountQuickDetails.AccessLevel.CARD);
            adapter.reset();
        }
    }

    public final void setupNotificationBars()
    {
        // The FAB helper is rebuilt first, so its menu matches the current card state before the
        // bars are decided.
        setupFabDsrHelper();
        // The locked bar needs the lockUnlockCard feature and a blocked card. The blocked date is
        // formatted twice: the short format for the visible text and the short-month format for
        // the content description that screen readers announce.
        if (hasFeature("lockUnlockCard") && isCreditCardBlocked())
        {
            setNotificationBar(R.color.notification_bar_background_card_locked, 0, R.drawable.ic_dsr_lock_card, R.color.brand, R.drawable.ic_chevron_right);
            // The message resource is 0, so setNotificationBar leaves the text alone. The text is
            // then set from the date-formatted strings below.
            setNotificationBarVisibility(0, 0, 0, 0, 0);
            String accountBlockedDate = DateUtils.formatDate(getAccount().getDetails().blockedDate, DateUtils.getShortFormat());
            String accountBlockedDateReadableString = DateUtils.formatDate(getAccount().getDetails().blockedDate, DateUtils.getShortMonthFormat());
            String notificationText = getResources().getString(R.string.myaccounts_card_management_lock_unlock_card_account_details_warning_with_date, accountBlockedDate);
            String notificationTextReadableString = getResources().getString(R.string.myaccounts_card_management_lock_unlock_card_account_details_warning_with_date, accountBlockedDateReadableString);
            notificationBarHeaderView.getContentView().setText(notificationText);
            notificationBarHeaderView.setContentDescription(notificationTextReadableString);
            // Tapping the locked bar unlocks directly through updateCreditCardStatus, without a
            // verification step.
            notificationBarHeaderView.setOnClickListener(v -> {
                dismissFab();
                getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertUnlockCardAction();
                updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED);
            });
        }
        else
        {
            // The bar is hidden only when neither a damaged-card nor a lost/stolen bar is due, so
            // the calls that follow can still show one.
            if (!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId()) && !cardManagementHelper.shouldShowReplaceLostStolenCardNotificationBar(getAccount()))
            {
                notificationBarView.setVisibility(View.GONE);
                notificationBarHeaderView.setDividerVisibility(View.GONE);
            }

        }

        // This runs after the lock branch. When a lost/stolen bar is due, its text and click
        // listener replace the locked-bar ones.
        updateReplaceLostStolenNotificationBar();
        refreshCardLockedMask();
    }

    public final void updateTransactionViews()
    {
        // clearAndShowError gets the error code of the current transactions, which may be null,
        // before the list is refilled from those same transactions.
        String errorCode = getTransactions().getErrorCode();
        getListFragment().clearAndShowError(errorCode);
        getListFragment().refreshViewsUsingNewTransactions(getTransactions());

        // The graph is updated only when the provider currently has a graph fragment.
        TransactionBarGraphFragment graphFragment = creditCardViewProvider.getGraphFragment(this);
        if (graphFragment != null)
        {
            graphFragment.setTransactions();
        }
    }

    @Override
    public void onTransactionSelected(Transaction transaction)
    {
        // A null transaction is ignored. This covers the intent-driven call in
        // handleFetchListSuccess when the extra holds no transaction.
        if(transaction == null){
            return;
        }
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsAction(getAccountType());
        // Transactions with a cheque image go to the cheque details flow, unless the customer is
        // credit-only. Credit-only customers always get the merchant info panel.
        if (transaction.isShowChequeImage()&& !getRules().getCustomerRules().isCreditOnly())
        {
            fetchChequeDetails(transaction);
        }
        else
        {
            // The view model is reset before it is filled, so nothing from the previously opened
            // transaction leaks into the new panel.
            accountDetailsViewModel.setToDefaults();
            accountDetailsViewModel.setActiveTransaction(transaction);
            // The cast expects a credit account detail. handleFetchAccountDetailFailure keeps this
            // true by storing an empty AccountDetailCredit.
            accountDetailsViewModel.setPointBalance(((AccountDetailCredit)getAccountDetail()).getPointBalance());
            accountDetailsViewModel.setMasterCard(getCreditCardAccountRules().isMasterCard(getAccount()));
            accountDetailsViewModel.setVisaCard(getCreditCardAccountRules().isVisaCard(getAccount()));
            accountDetailsViewModel.setInstallmentPaymentHistoryFragmentVisibility(installmentPaymentHistoryViewModel.isInstallmentPaymentHistoryFragmentBottomSheetVisible());

            panelStateManipulator.showMerchantInfo();

            // Cleansed merchant info is requested only when the MerchantInfo feature, the
            // cleansing rollout and the transaction's own cleansed-info flag are all set. Loading
            // stays on until handleFetchCleansedMerchantInfoSuccess or Failure turns it off.
            if(hasFeature("MerchantInfo")
                    && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.TRANSACTION_MERCHANT_CLEANSING) &&
                    accountDetailsViewModel.getActiveTransaction().hasCleansedMerchantInfo()){
                Boolean isClarityFeatureEnabled = hasFeature("Clarity");
                getRequestHelpers().getHelper(CleansedMerchantInfoRequestHelper.class)
                        .fetchCleansedMerchantInfo(transaction, getAccount().getProduct().code, isClarityFeatureEnabled);
                accountDetailsViewModel.setLoading(true);
            }else{
                accountDetailsViewModel.setLoading(false);
            }
            getMyAccountDetailsAnalytics().trackTransactionHubState();
        }
    }

    //region Lock confirmation

    public final void showLockCardConfirmation(boolean lockConfirmation)
    {
        // Only primary and authorised cardholders see a confirmation. The flag is cleared for
        // every holder type, so a restored lock confirmation is shown at most once.
        AccountQuickDetails.CardHolderType holderType = getCardHolderType();
        switch(holderType){
            case PRIMARY:
            case AUTHORIZED:
                if(lockConfirmation)
                    getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationState(getAccountType(), getAccountId());
                else
                    getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertState(getAccountType());

                // The lost/stolen option is offered on the confirmation only when both the feature
                // and its rollout are on.
                lockUnlockCardViewProvider.showLockConfirmation(getAccount().getDetails().blockedDate, lockConfirmation,
                        hasFeature("replaceLostStolenCard") && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD));

                break;
            default:
                break;
        }
        isLockConfirmation = false;
    }

    //endregion

    // region Replace damaged card

    @Override
    public void onReplaceCard()
    {
        // Replacement requests go to the helper, and the result comes back in
        // handleReplaceDamagedCardSuccess or handleReplaceDamagedCardFailure.
        accountDetailsRequestHelper().replaceDamagedCard((getAccountId()));
    }

    public final void launchReplaceDamagedCardVerification(String address)
    {
        // The value passed as email holds the customer email only when the feature flag is on and
        // the email has a visible character. Otherwise it holds the postal address. Example: a
        // flag that is on plus an email of three spaces passes the address.
        boolean canadaPostStrikeFeatureEnabled = hasFeature("CanadaPostStrike");
        User user = getSessionInfo().getUser();
        String customerEmail = user != null ? user.getCustomerEmail() : null;
        // the email is valid when it has at least one non-whitespace character
        boolean validEmail = false;
        if (customerEmail != null)
        {
            int codePoint;
            // Character.charCount steps by 2 over supplementary characters, so a surrogate pair is
            // tested as one code point. The loop stops at the first non-whitespace one.
            for (int i = 0; i < customerEmail.length(); i += Character.charCount(codePoint))
            {
                codePoint = customerEmail.codePointAt(i);
                if (!Character.isWhitespace(codePoint))
                {
                    validEmail = true;
                    break;
                }
            }
        }
        String email = canadaPostStrikeFeatureEnabled && validEmail ? customerEmail : address;
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardVerificationState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardVerification(email, canadaPostStrikeFeatureEnabled, validEmail);
    }

    //endregion

    // region Card on file

    @Override
    public void launchPelnoDex()
    {
        // On a cache hit for this account the merchant list shows at once. On a miss the request
        // goes out, the status becomes LOADING and the loading screen opens;
        // handleFetchPelnoDexMerchantsSuccess later replaces that screen.
        PelnoDexMerchantsManager merchantsManager = PelnoDexMerchantsManager.getInstance();
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexInjection(getAccountType());
        if (merchantsManager.isCacheValid() && merchantsManager.getCache().containsKey(getAccountId()))
        {
            ArrayList<PelnoDexMerchant> merchants = merchantsManager.getPelnoDexMerchantList(getAccountId());
            pelnoDexViewModel.setPelnoDexMerchants(merchants);
            pelnoDexViewModel.setMerchantStatus(PelnoDexMerchantStatusType.READY);
            // The summary adapter mirrors the merchant status, and prepare() rebuilds its rows so
            // the card-on-file row reflects READY or LOADING.
            getSummaryFragment().getAdapter().setPelnoDexStatus(pelnoDexViewModel.getMerchantStatus());
            getSummaryFragment().getAdapter().prepare();
            showPelnoDexMerchants(merchants);
            return;
        }
        accountDetailsRequestHelper().fetchPelnoDexMerchants(getAccountId());
        pelnoDexViewModel.setPelnoDexMerchants(null);
        pelnoDexViewModel.setMerchantStatus(PelnoDexMerchantStatusType.LOADING);
        getSummaryFragment().getAdapter().setPelnoDexStatus(pelnoDexViewModel.getMerchantStatus());
        getSummaryFragment().getAdapter().prepare();
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexLoadingPageState(getAccountType());
        pelnoDexViewProvider.launchPelnoDexLoadingScreen(panelStateManipulator);
        pelnoDexViewModel.setPelnoDexLoadingScreenVisible(true);
    }

    @Override
    public void onLearnMorePelnoDexMerchantDetails()
    {
        // The calling fragment's class name is recorded, so onBackPressed can go back from Learn
        // More to merchant details rather than to the list.
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantDetailsLearnMoreInjection(getAccountType());
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexLearnMoreScreenState(getAccountType());
        pelnoDexViewProvider.launchPelnoDexLearnMoreFragment(panelStateManipulator);
        pelnoDexViewModel.setPelnoDexMerchantDetailsVisible(false);
        pelnoDexViewModel.setPelnoDexLearnMoreCallingFragment(PelnoDexMerchantDetailsFragment.class.getCanonicalName());
        pelnoDexViewModel.setPelnoDexLearnMoreVisible(true);
    }

    @Override
    public void onLearnMorePelnoDexMerchantList()
    {
        // Here the list is recorded as the caller, so going back from Learn More reopens the list.
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantListLearnMoreInjection(getAccountType());
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexLearnMoreScreenState(getAccountType());
        pelnoDexViewProvider.launchPelnoDexLearnMoreFragment(panelStateManipulator);
        pelnoDexViewModel.setPelnoDexLearnMoreCallingFragment(PelnoDexMerchantListFragment.class.getCanonicalName());
        pelnoDexViewModel.setPelnoDexLearnMoreVisible(true);
        pelnoDexViewModel.setPelnoDexMerchantListVisible(false);
    }

    // endregion

    public final void updateCreditCardStatus(AccountQuickDetails.CreditCardStatus creditCardStatus)
    {
        // The status is changed on a copy, so the held account stays as it was until the accounts
        // refetch in handleUpdateAccountDetailsSuccess. The locked flag below reads the held
        // account and so still carries the status from before this request.
        if(getAccount() != null)
        {
            Account accountCopy = Account.Companion.createAccountCopy(getAccount());
            accountCopy.getDetails().creditCardStatus = creditCardStatus;
            accountDetailsRequestHelper().updateAccountDetails(accountCopy);
            accountDetailsViewModel.setCreditCardLocked(isCreditCardBlocked());
        }
    }

    @Override
    public void launchReplaceLostStolenCard()
    {
        // Closes the management sheet before the evaluation request, so the details screen that
        // follows is not covered by it.
        dismissCreditCardManagement();
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardInjection();
        accountDetailsRequestHelper().fetchLostStolenReplacementEvaluation(getAccountId());
    }

    // region Replace lost/stolen card

    public final void clearReplaceLostStolenScreens()
    {
        // One back stack entry is popped for each lost/stolen details, verification or
        // confirmation fragment found. Example: with the details and verification fragments
        // present, two entries are popped. Pending transactions are then run, so callers see the
        // settled stack.
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);

        ArrayList<String> activeFragmentTags = new ArrayList<>();
        activeFragmentTags.add(ReplaceLostStolenCardDetailsFragment.class.getCanonicalName());
        activeFragmentTags.add(ReplaceLostStolenCardVerificationFragment.class.getCanonicalName());
        activeFragmentTags.add(ReplaceLostStolenCardConfirmationFragment.class.getCanonicalName());

        for (Fragment fragment : getSupportFragmentManager().getFragments())
        {
            if(fragment != null && activeFragmentTags.contains(fragment.getClass().getCanonicalName()))
            {
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void launchReplaceLostStolenCardLockedCardBanner()
    {
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertReportLostStolenCardAction();
        accountDetailsRequestHelper().fetchLostStolenReplacementEvaluation(getAccountId());
    }

    // endregion

    @Override
    public void onSearch(TransactionSearchParameters parameters)
    {
        // A search started from the summary tab, or before the pager exists, sets the
        // forced-switch flag and moves to the transactions tab so the results are visible.
        super.onSearch(parameters);
        if (providerPagerFragment == null || providerPagerFragment.isSelectedTab("TAB_SUMMARY"))
        {
            isSearchForcedTabSwitched = true;
            if (providerPagerFragment != null)
            {
                providerPagerFragment.selectTab("TAB_TRANSACTIONS");
            }
        }
        getListFragment().onSearch(parameters);
    }

    public boolean getSelectedTab()
    {
        // Returns true only while the transactions tab is selected. Without a pager the result is
        // false.
        if (providerPagerFragment != null)
        {
            return providerPagerFragment.isSelectedTab("TAB_TRANSACTIONS");
        }
        return false;
    }

    @Override
    public void launchTransactions()
    {
        // A leftover redeem confirmation is removed before the detail and transactions are fetched
        // again.
        if(panelStateManipulator.isFragmentVisible(RedeemWithPointsConfirmationFragment.class)){
            panelStateManipulator.removeConfirmationFragment(RedeemWithPointsConfirmationFragment.class);
        }
        if(getAccount()!=null)
            accountDetailsRequestHelper().fetchAccountDetail(getAccount());
        fetchTransactions();
    }

    @Override
    public void onRequestMerchantInfo()
    {
    }

    @Override
    public void onPause()
    {
        // Leaving for the background empties all three installment caches. convertedFitIds is
        // cleared too, so conversions from before the pause are not re-marked CONVERTED on later
        // reloads.
        super.onPause();
        //clear the installment caches when going to background
        if(cachedPrechecks != null){
            cachedPrechecks.clear();
        }
        if(convertedFitIds != null)
        {
            convertedFitIds.clear();
        }
        if(cachedTransactions != null){
            cachedTransactions.clear();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void handleTermsAndConditionsClicked(boolean isClicked)
    {
        // The active redemption is read, updated and stored again, so observers of the view model
        // see the new terms-accepted value.
        PointsRedemption pointsRedemption = pointsRedemptionViewModel.getActivePointsRedemption();
        pointsRedemption.setTermsAndConditionsAccepted(isClicked);
        pointsRedemptionViewModel.setActivePointsRedemption(pointsRedemption);
    }

    // region Account lazy load

    public CreditCardSummaryFragment getSummaryFragment()
    {
        // Position 0 of the pager is the summary tab. The fragment stays null while the pager is
        // null, and the lookup repeats on each call until it succeeds.
        if (summaryFragment == null && providerPagerFragment != null)
        {
            summaryFragment = (CreditCardSummaryFragment) providerPagerFragment.findFragment(0);
        }
        return summaryFragment;
    }

    public CreditCardTransactionsListFragment getListFragment()
    {
        // Position 1 is the transactions tab. The pager is expected to be set by setup() before
        // any caller reaches this getter.
        if (listFragment == null)
        {
            listFragment = (CreditCardTransactionsListFragment) providerPagerFragment.findFragment(1);
        }
        return listFragment;
    }

    // endregion

    @Override
    public void setup()
    {
        // Binds the banner views, registers for layout changes, creates or reuses the pager and
        // logs the landing-page campaign event. Utils.findOrCreateFragment keeps a restored pager
        // instead of adding a second one.
        super.setup();

        notificationBarHeaderView = (SimpleComponentView) findViewById(R.id.notification_bar_header);
        // The bar is the header view's first child. Background and visibility changes in
        // setNotificationBar and setNotificationBarVisibility apply to this child.
        notificationBarView = notificationBarHeaderView.getChildAt(0);

        choosePinHeaderView = (SimpleComponentView) findViewById(R.id.choose_pin_header);
        choosePinHeaderContainer = choosePinHeaderView.findViewById(R.id.choose_pin_bar_header_container);
        choosePinMessageView = choosePinHeaderView.getMessageView();

        // offerTeaserView comes from the base class. Its layout changes call onLayoutChange, which
        // moves an open graph so it stays in place.
        if (offerTeaserView != null)
        {
            offerTeaserView.addOnLayoutChangeListener(this);
        }

        providerPagerFragment = Utils.findOrCreateFragment(getSupportFragmentManager(), ProviderPagerFragment.class, R.id.content);

        logCustomAppBoyEvent("CreditCardLandingPageCampaign");
    }


    @Override
    public void onMapReady() {
    }

    @Override
    public void onLocationChanged(@Nullable Location location) {
    }

    /**
     * Configures the notification bar directly above the tabs component. Zero values leave the
     * corresponding element unchanged (a zero background uses white, a zero icon color clears the filter).
     *
     * @param notificationBarBackground background color resource
     * @param notificationBarMessage message string resource
     * @param notificationBarDescriptionIcon description icon drawable resource
     * @param notificationBarDescriptionIconColor description icon tint color resource
     * @param notificationBarActionIcon action icon drawable resource
     */
    public final void setNotificationBar(int notificationBarBackground, int notificationBarMessage, int notificationBarDescriptionIcon, int notificationBarDescriptionIconColor, int notificationBarActionIcon)
    {
        if (notificationBarBackground != 0)
        {
            notificationBarView.setBackgroundResource(notificationBarBackground);
        }
        else
        {
            notificationBarView.setBackgroundResource(R.color.white);
        }

        // A message of 0 leaves the text alone. That lets callers such as the locked bar pass 0
        // and set a formatted string themselves afterwards.
        if (notificationBarHeaderView.getContentView() != null)
        {
            if(notificationBarMessage != 0)
                notificationBarHeaderView.getContentView().setText(notificationBarMessage);
        }

        if(notificationBarMessage != 0)
            notificationBarHeaderView.setContentDescription(getString(notificationBarMessage));

        ImageView descriptionIcon = notificationBarHeaderView.getDescriptionIconView();
        if (descriptionIcon != null)
        {
            // Drawables are resolved through AnalyticsDataFactory.getContext(). An icon argument
            // of 0 keeps whatever drawable the view already has.
            if(notificationBarDescriptionIcon != 0)
                descriptionIcon.setImageDrawable(ContextCompat.getDrawable(AnalyticsDataFactory.getContext(), notificationBarDescriptionIcon));
            if (notificationBarDescriptionIconColor != 0)
            {
                descriptionIcon.setColorFilter(ContextCompat.getColor(AnalyticsDataFactory.getContext(), notificationBarDescriptionIconColor), PorterDuff.Mode.SRC_IN);
            }
            else
            {
                descriptionIcon.setColorFilter(null);
            }
        }

        ImageView actionIcon = notificationBarHeaderView.getActionView();
        if (actionIcon != null)
        {
            if(notificationBarActionIcon != 0)
                actionIcon.setImageDrawable(ContextCompat.getDrawable(AnalyticsDataFactory.getContext(), notificationBarActionIcon));
            // The action icon's tint is cleared on every call, whatever icon was passed.
            actionIcon.setColorFilter(null);
        }
    }

    /**
     * Sets the visibility of the elements of the notification bar directly above the tabs component
     *
     * @param notificationBarDescriptionIconVisibility description icon visibility
     * @param notificationBarActionIconVisibility action icon visibility
     * @param notificationBarDividerVisibility divider visibility
     * @param notificationBarViewVisibility bar view visibility
     * @param notificationBarHeaderViewVisibility header view visibility
     */
    public final void setNotificationBarVisibility(int notificationBarDescriptionIconVisibility, int notificationBarActionIconVisibility, int notificationBarDividerVisibility, int notificationBarViewVisibility, int notificationBarHeaderViewVisibility)
    {
        // Each argument is a View visibility constant. Callers here pass 0, which is View.VISIBLE.
        // The header view is applied last, after its children.
        ImageView descriptionIcon = notificationBarHeaderView.getDescriptionIconView();
        if (descriptionIcon != null)
        {
            descriptionIcon.setVisibility(notificationBarDescriptionIconVisibility);
        }

        ImageView actionIcon = notificationBarHeaderView.getActionView();
        if (actionIcon != null)
        {
            actionIcon.setVisibility(notificationBarActionIconVisibility);
        }

        notificationBarHeaderView.setDividerVisibility(notificationBarDividerVisibility);

        notificationBarView.setVisibility(notificationBarViewVisibility);

        notificationBarHeaderView.setVisibility(notificationBarHeaderViewVisibility);

    }

    /**
     * Configures the choose pin banner directly above the tabs component.
     *
     * @param notificationBarMessage heading string resource shown next to the warning icon
     * @param notificationBarMessageId string resource of the underlined message below the heading, 0 for none
     * @param notificationBarMessageInfo optional format argument for the heading
     */
    public final void showChoosePinHeader(int notificationBarMessage, int notificationBarMessageId, String notificationBarMessageInfo)
    {
        // The amber background is set on every call, whatever message is shown.
        choosePinHeaderContainer.setBackgroundResource(R.color.background_border_color_light_amber);

        if (choosePinHeaderView.getContentView() != null)
        {
            // With no info string the heading is the plain resource. Otherwise the info is used as
            // the format argument, and the text and content description get the same result.
            if (notificationBarMessageInfo == null) {
                choosePinHeaderView.getContentView().setText(getString(notificationBarMessage));
                choosePinHeaderView.setContentDescription(getString(notificationBarMessage));
            } else {
                String message = getString(notificationBarMessage, notificationBarMessageInfo);
                choosePinHeaderView.getContentView().setText(message);
                choosePinHeaderView.setContentDescription(message);
            }
        }

        // A message id of 0 leaves the message view's old text in place. Its visibility is
        // governed separately by setChoosePinVisibility.
        if (notificationBarMessageId != 0) {
            choosePinMessageView.setText(ManageCreditCardUtilKt.underlinedSpannableString(getString(notificationBarMessageId)));
            choosePinMessageView.setContentDescription(getString(notificationBarMessageId));
        }

        choosePinHeaderView.getDescriptionIconView().setImageDrawable(ContextCompat.getDrawable(
                AnalyticsDataFactory.getContext(), R.drawable.ic_banner_warning));
    }

    /**
     * @param choosePinHeaderViewVisibility divider visibility
     * @param choosePinHeaderContainerVisibility container visibility
     * @param choosePinHeaderVisibility header view visibility
     * @param choosePinMessageVisibility message view visibility
     */
    public final void setChoosePinVisibility(int choosePinHeaderViewVisibility, int choosePinHeaderContainerVisibility, int choosePinHeaderVisibility, int choosePinMessageVisibility)
    {
        // The message view is applied first and the whole header view last.
        choosePinMessageView.setVisibility(choosePinMessageVisibility);
        choosePinHeaderView.setDividerVisibility(choosePinHeaderViewVisibility);
        choosePinHeaderContainer.setVisibility(choosePinHeaderContainerVisibility);
        choosePinHeaderView.setVisibility(choosePinHeaderVisibility);
    }
    //region Replace damaged card

    public final void showReplaceDamagedCardNotificationBar(String address)
    {
        // Shown only when the helper lists this account id. Tapping removes the id, stores the
        // evaluation history with the given address and re-runs setupNotificationBars, which hides
        // the bar unless another one is due.
        if (cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId()))
        {
            setNotificationBar(R.color.notification_bar_background_card_replaced, R.string.myaccounts_cardmanagement_replacedamagedcard_card_replaced_notification_bar_message, R.drawable.ic_card_replaced_checkmark, 0, 0);
            setNotificationBarVisibility(0, 0, 0, 0, 0);
            notificationBarHeaderView.setOnClickListener(v -> {
                cardManagementHelper.removeNotificationBarAccountId(cardManagementHelper.getReplaceDamagedCardNotificationBarAccountIds(), getAccountId());
                cardManagementHelper.storeReplaceDamagedCardEvaluationHistory(AccountDetailsCreditCardActivity.this, getAccountId(), address);
                setupNotificationBars();
            });
        }
    }

    //endregion

    //region Replace lost/stolen card

    public final void updateReplaceLostStolenNotificationBar()
    {
        // The date from the helper fills the bar message. Tapping removes this account from the
        // lost/stolen list and rebuilds the bars.
        if (cardManagementHelper.shouldShowReplaceLostStolenCardNotificationBar(getAccount()))
        {
            setNotificationBar(R.color.notification_bar_background_card_replaced, 0, R.drawable.ic_card_replaced_checkmark, 0, 0);
            setNotificationBarVisibility(0, 0, 0, 0, 0);
            String dateString = cardManagementHelper.getLostStolenDate(getAccount());
            String notificationTextString = getString(R.string.myaccounts_cardmanagement_replaceloststolencard_notification_bar_message, dateString);
            notificationBarHeaderView.getContentView().setText(notificationTextString);
            notificationBarHeaderView.setContentDescription(notificationTextString);
            notificationBarHeaderView.setOnClickListener(v -> {
                cardManagementHelper.removeReplaceLostStolenCardAccountId(getAccountId());
                setupNotificationBars();
            });
        }
        else
        {
            // The bar is hidden only when neither the damaged-card nor the locked-card bar is due,
            // so this does not remove a bar that setupNotificationBars just showed.
            if (!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId()) && !cardManagementHelper.shouldShowLockedCardNotificationBar(getAccount()))
            {
                notificationBarView.setVisibility(View.GONE);
                notificationBarHeaderView.setDividerVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region Virtual Card Banner

    public final void showVirtualCardBanner() {
        // The banner needs an unblocked card, a digitally active account, and an account number
        // not yet in the user's dismissed-banner set. The header and bar are made non-focusable
        // and non-clickable, so only the close icon reacts.
        if(!isCreditCardBlocked()) {
            bannerAccountNumber = getAccount().getAccountNumber();
            getAccount().getDetails();
            if(getAccount().getDetails().digitallyActive
                    && !getSessionInfo().getUserPreferences().getBannerCards().contains(bannerAccountNumber)) {
                setNotificationBar(R.color.background_color_violet, 0, R.drawable.ic_landing_info, 0, R.drawable.ic_message_close);
                setNotificationBarVisibility(0, 0, 0, 0, 0);
                String notificationTextReadableString = getResources().getString(R.string.myaccounts_cardmanagement_virtual_card_issuance_banner_info_accessibility_text);
                String notificationText = getResources().getString(R.string.myaccounts_cardmanagement_virtual_card_issuance_banner_text);
                String notificationCloseButtonReadableString = getResources().getString(R.string.myaccounts_cardmanagement_virtual_card_issuance_banner_close_button_accessibility_text);
                notificationBarHeaderView.getDescriptionIconView().setContentDescription(notificationTextReadableString);
                notificationBarHeaderView.getContentView().setText(notificationText);
                notificationBarHeaderView.getActionView().setContentDescription(notificationCloseButtonReadableString);
                notificationBarHeaderView.setFocusable(false);
                notificationBarHeaderView.setClickable(false);
                notificationBarView.setFocusable(false);
                notificationBarView.setClickable(false);
                // The close action adds the account number to the dismissed set and saves the user
                // preferences, so the banner condition fails on later checks.
                notificationBarHeaderView.setActionIconClickListener(v -> {
                    getSessionInfo().getUserPreferences().getBannerCards().add(bannerAccountNumber);
                    getSessionInfo().saveUserPreferences();
                    // The bar is hidden here. Re-running the method after dismissal leaves it
                    // hidden, because the account number is now stored and the banner branch is skipped.
                    notificationBarView.setVisibility(View.GONE);
                    notificationBarHeaderView.setDividerVisibility(View.GONE);
                    showVirtualCardBanner();
                });
            }
        }
    }

    //endregion

    public final boolean hasErrorToDisplay()
    {
        // Both the presence check and a true value are needed. A missing extra or a false one
        // gives false.
        return getIntent().hasExtra(KEY_HAS_ERROR_TO_DISPLAY) && getIntent().getBooleanExtra(KEY_HAS_ERROR_TO_DISPLAY, false);
    }

    //region Installment Payments

    public final void cacheTransactions(Transactions transactions) {

        // The map is created on first use. Transactions without a fit id are skipped, and a
        // repeated fit id replaces the earlier entry. Example: A1, null, A1 leaves one entry, A1,
        // holding the second transaction.
        if(cachedTransactions == null){
            cachedTransactions = new HashMap<>();
        }

        if(transactions != null){
            for (Transaction transaction : transactions.getTransactions()) {
                String fitId = transaction.getFitId();
                if (fitId == null) {
                    continue;
                }
                cachedTransactions.put(fitId, transaction);
            }
        }
    }

    public final void markInstallmentEligibilityIneligible() {

        // Only null or UNKNOWN eligibility becomes INELIGIBLE. ELIGIBLE and CONVERTED values from
        // earlier callbacks are kept, and the adapter is then told to redraw.
        if(getTransactions() != null){
            for (Transaction transaction : getTransactions().getTransactions()) {
                if((transaction.getInstallmentPaymentEligibilityType() == null  || transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.UNKNOWN)){
                    transaction.setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType.INELIGIBLE);
                }
            }
            getListFragment().getAdapter().notifyDataSetChanged();
        }
    }

    public final void markPrecheckUnknown() {

        // Fills in UNKNOWN only where no precheck status was set, so statuses from
        // handleFetchDalteTraPrecheckTransactionsSuccess are kept.
        if(getTransactions() != null){
            for (Transaction transaction : getTransactions().getTransactions()) {
                if(transaction.getTransactionPrecheckStatus() == null){
                    transaction.setTransactionPrecheckStatus(PrecheckStatus.UNKNOWN);
                }
            }
            getListFragment().getAdapter().notifyDataSetChanged();
        }
    }

    public final void showInstallmentNotEligibleAlert(String errorText, String errorCode) {
        // The provider shows the not-eligible alert with the given text and code, linked to the
        // installment FAQ URL.
        creditCardViewProvider.showDalteTraNotEligibleAlert(errorText,errorCode, getString(R.string.installment_payment_faq_url), getSupportFragmentManager());
    }

    @Override
    public void actionRefundCallUsNow() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundCallUsNowAction();
    }

    @Override
    public void actionRefundCallUsNowInfoButton() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundCallUsNowAlertAction();
    }

    @Override
    public void onShowRefundFailAlert() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundFailAlertState();
    }

    @Override
    public void addDigitalCardToGooglePay() {
        // The lost/stolen screens are removed first, so going back from the landing activity does
        // not return to them.
        clearReplaceLostStolenScreens();
        startActivity(GooglePushPayLandingActivity.createIntent(this));
    }

    //endregion

    //region InstallmentPaymentMyPlansFragment.Listener

    @Override
    public void onSelectedTabChange(boolean isMyPlansTab) {
        // Only records analytics: the plans state when the plans tab is chosen, otherwise the
        // eligible-transactions state.
        if(isMyPlansTab){
            getInstallmentPaymentAnalytics().trackInstallmentPaymentMyPlansState();
        }else {
            getInstallmentPaymentAnalytics().trackInstallmentPaymentEligibleTransactionsState();
        }
    }

    @Override
    public void onInstallmentSelected(InstallmentPaymentHistory paymentHistory) {
        // Stores the selected plan before opening the details panel, so the panel reads the new
        // selection.
        installmentPaymentHistoryViewModel.setSelectedInstallmentPayment(paymentHistory);
        panelStateManipulator.showInstallmentPaymentDetails();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelPlanDetailsState();
    }

    @Override
    public void fetchEligibleTransactions() {
        // Requests all eligible transactions for the held account. The result arrives in
        // handleFetchAllEligibleInstallmentTransactionSuccess or Failure.
        dalteTraRequestHelper().fetchAllEligibleInstalmentPaymentTransactions(getAccount(),0);
    }

    //endregion

    //region InstallmentPaymentMyEligibleTransactionsFragment.Listener

    @Override
    public Transactions getEligibleTransactions() {
        // Returns whatever the history view model holds.
        // handleFetchAllEligibleInstallmentTransactionSuccess fills it.
        return installmentPaymentHistoryViewModel.getTransactions();
    }

    //endregion

    @Override
    public void onConvertToInstallmentClicked() {
        // Requests the plan details for the active transaction's fit id. The result opens the
        // options panel in handleRetrieveInstallmentPaymentDetailSuccess.
        dalteTraRequestHelper().retrieveInstallmentPaymentDetailsRequest(getAccount(), accountDetailsViewModel.getActiveTransaction().getFitId());
        getInstallmentPaymentAnalytics().trackInstallmentPaymentMerchantHubInjection();
    }

    @Override
    public void onNavigatePopUpClicked() {
        // The flag is read by handleFetchAllEligibleInstallmentTransactionSuccess, which continues
        // straight to the conversion once eligible transactions arrive.
        accountDetailsViewModel.isNavigateToPopup = true;

    }

    @Override
    public void handleRetrieveInstallmentPaymentDetailSuccess(InstallmentPayment paymentData) {
        // The merchant name falls back to the transaction description when the cleansed name is
        // empty. The date always comes from the active transaction. The action bar is hidden from
        // accessibility while the options panel is open.
        String merchantName =  accountDetailsViewModel.getActiveCleansedMerchant().getMerchantName();
        paymentData.setMerchantName(StringUtils.isEmpty(merchantName)? accountDetailsViewModel.getActiveTransaction().getDescription() : merchantName);
        paymentData.setDate(accountDetailsViewModel.getActiveTransaction().getDate());
        installmentPaymentViewModel.setActiveInstallmentPayment(paymentData);
        panelStateManipulator.showInstallmentPaymentOptions();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentDetailsState();
        hideActionBarFromAccessibility();
    }

    @Override
    public void handleRetrieveInstallmentPaymentDetailFailure(Problems problems) {
    }

    @Override
    public void handleValidateInstallmentPaymentFailure(Problems problems) {
        if(problems == null){
            return;
        }
        // 5836 shows an alert whose close action runs onCloseButtonClickHeaderLayout. 7137, 7138
        // and 7139 show the not-eligible alert with their own formatted message. Any other code
        // goes to the default error handler.
        switch (problems.getCode())
        {
            case "5836":
            {
                String message = ErrorManager.Companion.getInstance().getFormattedApiError("5836");
                creditCardViewProvider.showAlert(message, "5836", v -> onCloseButtonClickHeaderLayout(), getSupportFragmentManager());
                break;
            }
            case "7137":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7137"), "7137");
                break;
            case "7138":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7138"),"7138");
                break;
            case "7139":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7139"),"7139");
                break;
            default:
                getAlertFactory().handleDefaultError(this, problems);
                break;
        }
    }

    // Validation success feeds creation: handleInstallmentPaymentOptionConfirm validates, this
    // method creates, and handleCreateDalteTraSuccess shows the confirmation. When terms exist,
    // the first one becomes the active term.
    @Override
    public void handleValidateDalteTraSuccess(InstallmentPayment paymentData) {
        //preselect the first term
        if(paymentData.getTerms() != null) {
            paymentData.setActiveTermCode(paymentData.getTerms().get(0).getTermCode());
        }
        dalteTraRequestHelper().createDalteTraRequest(paymentData);
    }

    @Override
    public void handleCreateDalteTraSuccess(InstallmentPayment paymentData) {
        // The created plan goes to the confirmation view model before the confirmation panel
        // opens.
        installmentPaymentConfirmationViewModel.postInstallmentPlan(paymentData);
        panelStateManipulator.showInstallmentPaymentConfirmation();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentConfirmationState();
    }

    @Override
    public void handleInstallmentPaymentOptionConfirm() {
        // Sends the active plan held by installmentPaymentViewModel, which
        // handleRetrieveInstallmentPaymentDetailSuccess set.
        dalteTraRequestHelper().validateDalteTraRequest(installmentPaymentViewModel.getActiveInstallmentPayment());
    }

    @Override
    public void handleCreateDalteTraFailure(Problems problems) {
        // 5837 opens contextual help instead of an alert. In the accessibility text the code is
        // replaced by a form read digit by digit, so screen readers do not announce one large
        // number.
        if(problems.hasErrorCode("5837")){
            String errorMessageLabel = getFormat().getErrorFormatter().getFormattedApiError("5837");
            String errorMessageLabelAccessibility = errorMessageLabel.replace("5837", AccessibilityUtils.toNumbersReadIndividually("5837"));
            creditCardViewProvider.showContextualHelp("", errorMessageLabel, errorMessageLabelAccessibility, getString(R.string.installment_payments_credit_card_error_learn_more_url), getSupportFragmentManager());
            return;
        }
        // 5836 gets the same alert as in validation, closing through
        // onCloseButtonClickHeaderLayout. Any other problem goes to the default handler.
        if(problems.hasErrorCode("5836")){
            String message = ErrorManager.Companion.getInstance().getFormattedApiError("5836");
            creditCardViewProvider.showAlert(message, "5836", v -> onCloseButtonClickHeaderLayout(), getSupportFragmentManager());
            return;
        }
        getAlertFactory().handleDefaultError(this, problems);
    }

    @Override
    public void handleCancelInstallmentPaymentSuccess(InstallmentPaymentHistoryList data) {
        // Only the first history entry and the first problem are kept. A null list leaves the view
        // model's old value in place.
        if(data.getDalteTra() != null) {
            installmentPaymentCancellationConfirmationViewModel.setInstallmentPaymentHistory(data.getDalteTra().get(0));
        }
        if(data.getProblems() != null){
            installmentPaymentCancellationConfirmationViewModel.setCancellationProblems(data.getProblems().get(0));
        }
        panelStateManipulator.showInstallmentPaymentCancellationConfirmation();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelConfirmationState();
    }

    @Override
    public void handleCancelInstallmentPaymentFailure(Problems problems) {
        // Only logs. No alert or panel change follows a failed cancellation.
        Log.d("Installment Payments","Cancelled Installment Payment Error");
    }

    // The fit id is recorded before fetchTransactions. handleFetchListSuccess then marks that
    // transaction CONVERTED when the fresh list arrives. Tab index 1 and reset defaults send the
    // next history open to its first state.
    @Override
    public void onCloseInstallmentPaymentConfirmation(InstallmentPayment dataCreated ) {
        //after an installment payment plan is confirmed
        convertedFitIds.add(dataCreated.getFitId());
        fetchTransactions();
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentConfirmationFragment.class);
        //set view model default states
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(1);
        accountDetailsViewModel.setToDefaults();
        restoreAccessibility();
    }

    @Override
    public void onCloseInstallmentPaymentCancellationConfirmation() {
        // The pending removals run before the refetch, so the active-plans response lands on a
        // settled fragment stack.
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentCancellationConfirmationFragment.class, InstallmentPaymentHistoryFragment.class);
        panelStateManipulator.getFragmentManager().executePendingTransactions();
        // Refetching active plans goes through handleFetchActiveInstallmentsSuccess, which
        // launches the installment payments screen again.
        dalteTraRequestHelper().fetchActiveInstallmentPayment(getAccount());
    }

    @Override
    public void handleFetchAllEligibleInstallmentTransactionFailure(Problems problems)
    {
        // A null problem is ignored. 7139 gets the not-eligible alert, and every other problem
        // goes to the default handler. Either way the tab index becomes 1.
        if(problems == null){ return; }
        if(problems.hasErrorCode("7139")){
            showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7139"), "7139");
        }else {
            getAlertFactory().handleDefaultError(this,problems);
        }
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(1);
    }

    @Override
    public void handleFetchAllEligibleInstallmentTransactionSuccess(Transactions transactions)
    {
        // ELIGIBLE transactions get precheck status CHECK and all others UNKNOWN, before the list
        // goes to the view model.
        for (Transaction transaction : transactions.getTransactions()) {
            if(transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.ELIGIBLE){
                transaction.setTransactionPrecheckStatus(PrecheckStatus.CHECK);
            }else{
                transaction.setTransactionPrecheckStatus(PrecheckStatus.UNKNOWN);
            }
        }
        installmentPaymentHistoryViewModel.setEligibleTransactions(transactions);
        // The flag is cleared before onConvertToInstallmentClicked runs, so one popup request
        // leads to one conversion. isPopupShow is set afterwards for the views that read it.
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(0);

        // continue to the conversion when navigation to the popup was requested
        if(accountDetailsViewModel.isNavigateToPopup){
            accountDetailsViewModel.isNavigateToPopup = false;
            onConvertToInstallmentClicked();
            accountDetailsViewModel.isPopupShow = true;
        }
    }

    @Override
    public void handleFetchDalteTraPrecheckTransactionsFailure() {
        // On failure, transactions with no precheck status become UNKNOWN.
        markPrecheckUnknown();
    }

    @Override
    public void handleFetchDalteTraPrecheckTransactionsSuccess(InstallmentPrechecks precheckIns) {
        for (InstallmentTransactionsPrechecks precheck : precheckIns.getInstallmentPaymentPrechecks()) {
            // Each precheck is cached and, when its fit id matches a cached transaction, that
            // transaction takes its status. The closing markPrecheckUnknown covers the rest.
            // Example: prechecks for A and B with a list of A and C leave A with its precheck
            // status and C UNKNOWN.
            String fitId = precheck.getFitId();
            //Save to map
            cachedPrechecks.put(fitId, precheck);
            //Verify fitID exists in transactionsList
            if (fitId != null && cachedTransactions.containsKey(fitId)) {
                Transaction matchedTransaction = cachedTransactions.get(fitId);
                if (matchedTransaction != null){ matchedTransaction.setTransactionPrecheckStatus(precheck.getPrecheckStatus());}
                getListFragment().getAdapter().notifyDataSetChanged();
            }
        }
        markPrecheckUnknown();
    }

    @Override
    public void handleFetchEligibleDalteTraTransactionsFailure() {
        // A failed eligibility request marks every transaction without a known eligibility as
        // INELIGIBLE.
        markInstallmentEligibilityIneligible();
    }

    @Override
    public void handleFetchEligibleDalteTraTransactionsSuccess(InstallmentPaymentEligibleTransactions data) {
        for (InstallmentPaymentEligibleTransaction eligibleTransaction : data.getEligibleTransactions()) {
            // Only fit ids found in cachedTransactions are updated, so entries for transactions
            // not in the loaded list are ignored.
            String fitId = eligibleTransaction.getFitId();
            //verify original Transactions have the fitId
            if(fitId != null && cachedTransactions.containsKey(fitId))
            {
                Transaction matchedTransaction = cachedTransactions.get(fitId);
                if(matchedTransaction != null)
                    matchedTransaction.setInstallmentPaymentEligibilityType(eligibleTransaction.getInstallmentPaymentStatus());
            }
        }
        //mark transactions whose eligibility was not retrieved as ineligible
        markInstallmentEligibilityIneligible();
    }

    @Override
    public void handleFetchActiveInstallmentsFailure(Problems problems) {
        if(problems == null){
            return;
        }
        // 5843 shows contextual help with the digit-by-digit accessibility text. 5839 is tracked
        // as an error state but otherwise continues as success, opening the installment screen
        // with the action bar hidden from accessibility. Other problems go to the default handler.
        if(problems.hasErrorCode("5843")) { //popup
            String errorMessageLabel = getFormat().getErrorFormatter().getFormattedApiError("5843");
            String errorMessageLabelAccessibility = errorMessageLabel.replace("5843", AccessibilityUtils.toNumbersReadIndividually("5843"));
            creditCardViewProvider.showContextualHelp("", errorMessageLabel, errorMessageLabelAccessibility, getString(R.string.installment_payments_credit_card_error_learn_more_url), getSupportFragmentManager());
            return;
        }
        if(problems.hasErrorCode("5839")){ //no alert
            handleFetchActiveInstallmentsSuccess();
            getAnalyticsTrackingManager().getErrorsPackage().trackErrorState("5839",null, null);
            hideActionBarFromAccessibility();
            return;
        }
        getAlertFactory().handleDefaultError(this, problems);
    }

    @Override
    public void handleFetchActiveInstallmentsSuccess() {
        // The tab is the transactions tab when the reorder flag is set, as
        // launchPrecheckedInstallmentPayment does, and the plans tab otherwise. The account id,
        // active fit id and tab are joined into a deep-link string and passed under
        // INSTALLMENT_PAYMENTS_EXTRAS. onActivityResult matches the request code 1568.
        String plansTab = SummaryTabs.Plans.getDescription();
        String caseTransacionsTab = installmentPaymentHistoryViewModel.getReorderTab()? SummaryTabs.Transactions.getDescription() : plansTab;
        String data = "cibcbanking://dalteTra?accountId=" + getAccount().getId()
                + "&fitId=" + accountDetailsViewModel.getActiveTransaction().getFitId() + "&tab=" + caseTransacionsTab;
        Bundle bundle = new Bundle();
        bundle.putString("INSTALLMENT_PAYMENTS_EXTRAS", data);
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.INSTALLMENT_PAYMENTS", bundle, 1568);
    }

    @Override
    public void onCloseButtonClickHeaderLayout(){
        // The confirmation fragments are removed and flushed before onBackPressed, so its checks
        // see them gone and it handles whatever panel lies beneath.
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentCancellationConfirmationFragment.class, InstallmentPaymentHistoryFragment.class);
        panelStateManipulator.getFragmentManager().executePendingTransactions();
        onBackPressed();
    }
    //endregion

    public void onTermsAndConditionQcEnClicked(View view) {
        // Takes a View parameter so it can act as a click handler. Both terms handlers open their
        // URL resource through downloadPdf.
        downloadPdf(getString(R.string.installment_payment_options_terms_and_condition_qn_en_only_url));
    }

    public void onTermsAndConditionClicked(View view){
        downloadPdf(getString(R.string.installment_payment_options_terms_and_condition_url));
    }

    @Override
    public void onInstallmentPaymentCancellation() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelVerificationState();
    }

    @Override
    public void onCancelInstallmentPayment(InstallmentPaymentHistory history) {
        dalteTraRequestHelper().cancelInstallmentPaymentRequest(history);
    }

    // Only request code 1568 with RESULT_OK is handled. The returned converted fit ids join
    // convertedFitIds before the refetch, so handleFetchListSuccess marks them CONVERTED.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // result of the installment payments screen
        if(requestCode == 1568) {
            if (resultCode == RESULT_OK) {
                final ArrayList<String> convertedIdArrays = data.getStringArrayListExtra("CONVERTED_TRANSACTIONS");
                if (convertedIdArrays != null) {
                    convertedFitIds.addAll(convertedIdArrays);
                    //fetch all transactions
                    fetchTransactions();
                    accountDetailsViewModel.setToDefaults();
                    //restore accessibility
                    restoreAccessibility();
                }
            }
        }
    }

    // These installment popups differ only in which title, message and link resources they pass to
    // the provider's contextual help.
    @Override
    public void showMonthlyPaymentInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(R.string.installment_payments_monthly_payment), getString(R.string.installment_payments_monthly_payment_popup_message), getString(R.string.installment_payment_faq_url), getSupportFragmentManager());
    }

    @Override
    public void showInstallmentConfirmationOneTimeSetupFeeInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(R.string.installment_payment_options_setup_fee_title), getString(R.string.installment_payments_confirmation_one_time_setup_fee_popup_message), getString(R.string.installment_payment_faq_url), getSupportFragmentManager());
    }

    @Override
    public void showSetupFeeInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(R.string.installment_payment_options_setup_fee_title), getString(R.string.installment_payments_one_time_setup_fee_popup_message), getString(R.string.installment_payment_faq_url), getSupportFragmentManager());
    }

    @Override
    public void showTotalAmountInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(R.string.installment_payment_options_total_amount_title), getString(R.string.installment_payment_options_total_amount_popup_description), getString(R.string.installment_payment_faq_url), getSupportFragmentManager());
    }

    @Override
    public void showPlanSetupDialog() {
        // Uses the provider's plan-setup variant, which takes only a title and a body.
        creditCardViewProvider.showPlanSetupContextualHelp(getString(R.string.installment_payment_plan_setup_model_title), getString(R.string.installment_payment_plan_setup_model_body), getSupportFragmentManager());
    }

    @Override
    public void showNeedMoreInfoLink(){
        launchWebsite(getString(R.string.installment_payment_options_need_more_info_url),false);
    }

    // endregion

    @Override
    public void onPagerTabSelected(Context context, int position, @Nullable String tag)
    {
        // The FAB is shown on every tab change. isTabTransaction is a static field on
        // AccountDetailsActivity, so it records the choice for every screen that reads it. On the
        // transactions tab the adapter redraws to show eligibility changes made while it was
        // hidden.
        setFabVisible(true);
        if ("TAB_SUMMARY".equalsIgnoreCase(tag))
        {
            String feature = FeatureHighlightExtensionsKt.currentFeatureHighlightExternalId(this);
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardSummaryState(getAccountType(), feature);
            accountDetailsViewModel.setTransactionTabVisible(false);
            AccountDetailsActivity.isTabTransaction=false;
        }
        else
        {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionState(getAccountType());
            accountDetailsViewModel.setTransactionTabVisible(true);
            AccountDetailsActivity.isTabTransaction=true;
            getListFragment().getAdapter().notifyDataSetChanged();
        }
    }

    // region TransactionList.Listener

    @Override
    public void onQuestionsAboutTransactionHelpClicked()
    {
        // When the brand use case returns false, a web page opens: the configured dynamic-content
        // URL localized to the current locale, or the string resource when no content is
        // configured. When it returns true, the in-app help panel opens instead.
        if(!simpliiBrandProviderUseCase.invoke()) {
            String url = getString(R.string.account_detail_cc_question_about_your_transactions_url);
            DynamicContent content = AppConfigHelper.getWebviewUrlQuestionsAboutYourTransactions();
            if (content != null)
                url = DynamicContentV2Kt.toLocalized(DynamicContentV2.Companion.fromDynamicContent(content), LocaleUtils.getLocale());
            launchWebsite(url, false);
        } else {
            creditCardViewProvider.showQuestionsAboutTransactionsHelp(panelStateManipulator);
        }
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardDuplicateTransactionAction(getAccountType());
    }

    @Override
    public void onPendingTransactionInfoButtonClickAction()
    {
        // Opens the pending-transaction help popup, then records the help state for this account
        // type.
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_pending_transaction_info_popup_title),
                getString(R.string.myaccounts_details_credit_card_pending_transaction_info_popup_message),
                getString(R.string.myaccounts_details_credit_card_pending_transaction_info_popup_url),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsPendingTransactionHelpState(getAccountType());
    }

    // endregion TransactionList.Listener

    // region TimeFrameViewHolder.Listener

    @Override
    public void showGraph(Transaction transaction)
    {
        // The provider attaches the graph to this activity for the given transaction. hideGraph
        // also tells the list fragment, so it can update its own views.
        creditCardViewProvider.showGraph(this, transaction);
    }

    @Override
    public void hideGraph()
    {
        creditCardViewProvider.hideGraph(this);
        getListFragment().onGraphHidden();
    }

    @Override
    public void onDaySelected(Date selectedDay)
    {
    }

    @Override
    public void onViewDismissed()
    {
    }

    // endregion TimeFrameViewHolder.Listener

    // region Side Fragments

    @Override
    public void showAmountDueInfoPopup()
    {
        // These side popups pass title, message and link resources to the shared contextual help.
        // Some of them also record an analytics state.
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_amount_due_popup_title),
                getString(R.string.myaccounts_details_credit_card_amount_due_popup_message),
                getString(R.string.myaccounts_details_credit_card_contextual_help_popup_url),
                getSupportFragmentManager());
    }

    @Override
    public void showMinimumPaymentDueInfoPopup()
    {
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_statement_minimum_due_popup_title),
                getString(R.string.myaccounts_details_credit_card_statement_minimum_due_popup_message),
                getString(R.string.myaccounts_details_credit_card_contextual_help_popup_url),
                getSupportFragmentManager());
    }

    public void showCurrentBalanceContextualHelp(View view)
    {
        // Takes a View so it can be wired as a click handler. It shows the current balance help
        // and logs it.
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_current_balance_popup_title),
                getString(R.string.myaccounts_details_credit_card_current_balance_popup_message),
                getString(R.string.myaccounts_details_credit_card_current_balance_popup_url),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCurrentBalanceHelpState(getAccountType());
    }

    public void showCashBackBalanceContextualHelp(View view)
    {
        // The generic cash back popup needs the cash back point type, the RedeemCashBack feature
        // and its rollout. Otherwise the provider's own cash back help opens, told whether the
        // account rules flag this card product.
        String creditPointType = ((AccountDetailCredit)getAccountDetail()).getCreditPointType();
        if (CreditPointsType.CASH_BACK.getCode().equals(creditPointType)
                && BANKING.getRules().hasFeature("RedeemCashBack")
                && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK)){
            creditCardViewProvider.showContextualHelp(
                    getString(R.string.myaccounts_details_credit_card_cash_back_popup_title),
                    getString(R.string.myaccounts_details_credit_card_cash_back_popup_message),
                    getString(R.string.myaccounts_details_credit_card_cash_back_popup_url),
                    getSupportFragmentManager());
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardInfoDividendCashBackAction();
        }
        else
        {
            creditCardViewProvider.showCashBackBalanceContextualHelp(this, getCreditCardAccountRules().isCostcoMasterCard(getAccount()));
        }
    }

    @Override
    public void showPendingInfo()
    {
        // The string resource is the default message. The configured, localized content replaces
        // it only when the brand use case is false and content exists.
        String popupMessage = getString(R.string.myaccounts_details_credit_card_total_pending_info_popup_message);
        if(!simpliiBrandProviderUseCase.invoke()) {
            DynamicContent pendingInfoContent = AppConfigHelper.getCCTotalPendingInfo();
            if (pendingInfoContent != null)
                popupMessage = DynamicContentV2Kt.toLocalized(DynamicContentV2.Companion.fromDynamicContent(pendingInfoContent), LocaleUtils.getLocale());
        }
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_total_pending_info_popup_title),
                popupMessage,
                getString(R.string.myaccounts_details_credit_card_total_pending_info_url),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditPendingHelpState(getAccountType());
    }

    @Override
    public void showCreditAvailableInfo()
    {
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_credit_available_info_popup_title),
                getString(R.string.myaccounts_details_credit_card_credit_available_info_popup_message),
                getString(R.string.myaccounts_details_credit_card_credit_available_info_popup_url),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditAvailableHelpState(getAccountType());
    }

    @Override
    public void showInsuranceCoverageInfo()
    {
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_insurance_coverage_info_popup_title),
                getString(R.string.myaccounts_details_credit_card_insurance_coverage_info_popup_message),
                getString(R.string.myaccounts_details_credit_card_insurance_coverage_info_url),
                getSupportFragmentManager());
    }

    @Override
    public void showLastPaymentPostedInfo()
    {
        creditCardViewProvider.showContextualHelp(
                getString(R.string.myaccounts_details_credit_card_last_payment_amount_info_popup_title),
                getString(R.string.myaccounts_details_credit_card_last_payment_amount_info_popup_message),
                getString(R.string.myaccounts_details_credit_card_last_payment_amount_info_popup_url),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLastPaymentPostedHelpState(getAccountType());
    }

    // endregion

    // region Transaction Hub

    @Override
    public View getAnchor()
    {
        // The graph button is the anchor for the graph. A missing list fragment gives null.
        CreditCardTransactionsListFragment fragment = getListFragment();
        return fragment != null ? fragment.getGraphButton() : null;
    }

    @Override
    public void showMerchantLocation()
    {
        // Pending fragment work is run first, so the map panel is added on top of the settled
        // stack. The content is then hidden from accessibility while the map is open.
        getSupportFragmentManager().executePendingTransactions();
        panelStateManipulator.showMerchantLocation();
        hideContentFromAccessibility();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsMapAction(getAccountType());
    }

    public final void hideContentFromAccessibility()
    {
        // Four views are marked NO_HIDE_DESCENDANTS, which hides them and their children from
        // accessibility services. restoreAccessibility sets them back to YES.
        View contentLayout = findViewById(R.id.content_layout);
        View fabReplaceLostStolen = findViewById(R.id.account_details_fab);
        View actionBarContainer = findViewById(R.id.actionbar);
        View headerFragment = findViewById(R.id.fragment_header);
        if (contentLayout != null)
        {
            ViewCompat.setImportantForAccessibility(contentLayout, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (fabReplaceLostStolen != null)
        {
            ViewCompat.setImportantForAccessibility(fabReplaceLostStolen, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (actionBarContainer != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (headerFragment != null)
        {
            ViewCompat.setImportantForAccessibility(headerFragment, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // The graph follows layout changes only when it is attached. A detached graph fragment is
        // skipped.
        TransactionBarGraphFragment graphFragment = creditCardViewProvider.getGraphFragment(this);
        if (graphFragment != null && graphFragment.isAdded())
        {
            graphFragment.updateGraphLocation();
        }
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView()
    {
        // The header fragment's view is the accessibility traversal step before the time frame
        // view.
        return findViewById(R.id.fragment_header);
    }

    // endregion Transaction Hub

    @Override
    public void shouldShowFab(boolean shouldShowFab)
    {
        // Driven by the offer LiveData observed in onCreate.
        setFabVisible(shouldShowFab);
    }

    @Override
    public void onFragmentListScroll(boolean scrollingDown)
    {
        // The FAB shows while scrolling down and hides while scrolling up.
        setFabVisible(scrollingDown);
    }

    public final void setFabVisible(boolean visible)
    {
        // the FAB is left unchanged while touch accessibility is enabled
        if (getFab() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(this))
        {
            if (visible)
            {
                getFab().show();
            }
            else
            {
                getFab().hide();
            }
        }
    }

    @Override
    public void launchMakePaymentOptions()
    {
            // Payment routing: a transferable account opens transfer funds directly, a linkable
            // one opens link accounts with its id, and any other opens the plain transfer funds
            // screen.
            getMyAccountDetailsAnalytics().trackMyAccountMakeAPaymentInjection(getAccountType());
            if (getAccount().canTransferTo())
            {
                launchTransferFund(null,null,Boolean.TRUE);
            }
            else if (getAccount().canLinkAccount())
            {
                Intent intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.LINK_ACCOUNTS);
                intent.putExtra("KEY_ACCOUNT", getAccount().getAccountId());
                startActivity(intent);
            }
            else
            {
                startActivity(new Intent(this, TransferFundsActivity.class));
            }
    }

    @Override
    public void trackStateMakeAPayment() {
        getMyAccountDetailsAnalytics().trackMyAccountMakeAPaymentTypeState(getAccountType());
    }

    @Override
    public void launchTransferFund(CharSequence amount, CharSequence paymentTypetrack, Boolean shouldShowTransferFunds) {
        // A null amount becomes the string "0". For USD accounts the literal "USD" is stripped
        // before conversion. Example: "USD 12.50" is passed on as " 12.50".
        amount = amount == null ? String.valueOf(BigDecimal.ZERO) : amount;
        BigDecimal amountBigDecimal = CurrencyUtils.convertToCurrencyStringToBigDecimal(
                getAccount().isUSDAccount() ? amount.toString().replaceAll("USD", "") : amount.toString());
        startActivity(TransferFundsLaunchUtilsKt.createIntent(this, getAccount(), amountBigDecimal, shouldShowTransferFunds.booleanValue()));

        // The payment type is tracked only when one is given. Calls from launchMakePaymentOptions
        // pass null and skip it.
        if (paymentTypetrack != null) {
            getMyAccountDetailsAnalytics().trackMyAccountPaymentTypeInjection(getAccountType(),paymentTypetrack.toString());
        }
    }

    @Override
    public void launchAccounts() {
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS));
    }

    @Override
    public void launchDialerForAutoPayInstallmentPayment() {
        // The number is dialled only when the device has a dialer app.
        if (Utils.isPhoneDialerAvailable(this)) {
            launchDialerIntent(getString(R.string.installment_payments_cancel_auto_pay_call_us_number));
        }
    }

    @Override
    public void toggleDrawer() {
        getSidePanelDrawerController().togglePanel();
    }

    @Override
    public void launchJournieRewards() {
        getSidePanelDrawerController().launch(SidePanelDrawerType.JOURNIE_REWARDS);
    }

    @Override
    public void launchAutopayWebview() {
        getMyAccountDetailsAnalytics().trackMyAccountAutoPayAction(getAccountType());
        // The URL is the online banking base URL joined with the autopay path resource. The page
        // opens as a generic web view with a close button, through a launcher action with request
        // code 0.
        final Bundle bundle = new Bundle();
        bundle.putInt("ARG_TITLE_RES", R.string.title_autopay);
        String link = SERVICES.getEnvironment().getOnlineBankingBaseUrl() + getString(R.string.autopay_url);
        bundle.putString("ARG_URL", link);
        bundle.putSerializable("ARG_LAUNCH", GenericWebView.INSTANCE);
        bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.AUTOPAY", bundle, 0);
    }

    @Override
    public void launchCreditCardCIBCExpedia() {
        // Picks the first session link accepted by the link filter and maps it to its URL, or ""
        // when there is none. The ${accountId} placeholder is then replaced. Example: a URL ending
        // in "?id=${accountId}" with id 42 becomes "?id=42".
        final String accountIdNumber = getAccountId();
        final String expediaUrl = BANKING.getSessionInfo().getLinks().stream()
                .filter(new ExpediaLinkFilter(1))
                .findFirst()
                .map(new SessionLinkUrlMapper(1))
                .orElse("");
        final String redirectUrl = expediaUrl.replace("${accountId}", accountIdNumber);
        launchExitTokenRequest(redirectUrl);
        getMyAccountDetailsAnalytics().trackAccountVisitCIBCByExpediaAction();
    }

    @Override
    public void launchCreditsCardAeroplan() {
        // Nothing happens unless the benefits UI state holds card benefits data with a link URL.
        // Only then is the exit-token request made and tracked.
        final AccountViewModel.UiState uiState = getAccountViewModel().getCardBenefitsUiState().getValue();
        final CardBenefitsData cardBenefitsData = uiState != null ? uiState.getCardBenefitsData() : null;
        if (cardBenefitsData != null && cardBenefitsData.getAeroplanLinkUrl() != null) {
            launchExitTokenRequest(cardBenefitsData.getAeroplanLinkUrl());
            getMyAccountDetailsAnalytics().trackAccountVisitCIBCAeroplanAction();
        }
    }

    @Override
    public void launchCreditCardRewards() {
        launchRewardsHub();
        getMyAccountDetailsAnalytics().trackAccountVisitCIBCRewardsAction();
    }

    @Override
    public void launchRewardsHub() {
        // Without a drawer controller nothing opens. Otherwise the rewards hub launches with the
        // account id and a close-style masthead.
        if (getDrawerController() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
            bundle.putString("ARG_ACCOUNT_ID", getAccountId());
            bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
            Intent intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.REWARDS_HUB);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // region replace damaged card

    @Override
    public void onReplaceUnlockCard()
    {
        // The flag is set before unlocking, so handleFetchAccountsSuccess shows the damaged-card
        // unlock confirmation rather than the ordinary one.
        isUnlockConfirmationForReplaceDamagedCard = true;
        onUnlockCard(true);
    }

    @Override
    public void onReplaceCardFollowingUnlock()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardInjection(getAccountType());
        // After an unlock, a new damaged-card evaluation is requested, so the replace flow can
        // continue.
        accountDetailsRequestHelper().fetchDamagedCardReplacementEvaluation(getAccountId());
    }

    @Override
    public void onReplaceVerificationChangeAddress()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardVerificationChangeAddressAction(getAccountType());
        // The address-change web view uses the same change-address and drawer resources as the
        // lock and lost/stolen flows.
        launchEmberWebView(R.string.dsr_lock_unlock_card_change_address, R.string.systemaccess_customerservices_drawer);
    }

    @Override
    public void onCancelReplaceDamagedCard()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardVerificationCancelAction(getAccountType());
    }

    // endregion

    // region DSR - Replace lost stolen card

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsSuccess()
    {
        // The card counts as lockable unless its status is INVALID. The locked state and this
        // eligibility go to the view model before the details screen opens.
        AccountQuickDetails accountDetailsQuickDetails = getAccount().getDetails();
        replaceLostStolenCardViewModel.setCreditCardLocked(isCreditCardBlocked());
        replaceLostStolenCardViewModel.setIsCardEligibleForLock(!AccountQuickDetails.CreditCardStatus.INVALID.equals(accountDetailsQuickDetails.creditCardStatus));
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardDetailsState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardDetails(panelStateManipulator);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(true);
    }

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsFailure(Request<?> requestHandler)
    {
        handleDefaultError(requestHandler);
    }

    // The flags are set before locking, so handleFetchAccountsSuccess shows the lost/stolen lock
    // confirmation. onLockCard locks the held account through updateCreditCardStatus.
    @Override
    public void launchReplaceLostStolenCardLockCreditCard(Account account, boolean isLostSelected)
    {
        isLockConfirmationForReplaceLostStolenCard = true;
        isLostCardSelectedForReplaceLostStolenCard = isLostSelected;
        onLockCard(account.getId());
    }

    @Override
    public void launchCardAlreadyLockedConfirmation()
    {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardAlreadyLockedConfirmation();
    }

    @Override
    public void launchCardIneligibleForLock(boolean isEligibleForReplacement)
    {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardIneligibleForLock(isEligibleForReplacement);
    }

    @Override
    public void handleOutOfDateAddressFailure()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateState(getAccountType());
        boolean isPrimaryCardHolder = AccountQuickDetails.CardHolderType.PRIMARY.equals(getCardHolderType());
        lockUnlockCardViewProvider.showOutOfDateAddress(isPrimaryCardHolder, this);
    }

    @Override
    public void launchReplaceLostStolenCardVerification(Account account)
    {
        // The address is fetched for the held account. Success arrives in
        // handleReplaceLostStolenCardFetchUserAddressSuccess.
        getRequestHelpers().getHelper(SignonRequestHelper.class).fetchUserAddressForReplaceLostStolenCardFlow(getAccount());
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsFailure(String accountId)
    {
        // A failed accounts refetch takes the same path as success, so the confirmation still
        // shows after a successful replacement.
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId);
    }

    @Override
    public void handleReplaceLostStolenCardFetchUserAddressSuccess(Account account, Address address)
    {
        // The fetched address is stored on the session user when one exists, before the
        // verification screen opens.
        if (getSessionInfo().getUser() != null)
        {
            getSessionInfo().getUser().setUserAddress(address);
        }
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardVerification(panelStateManipulator);
    }

    // endregion

    @Override
    public void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult request)
    {
        // The account id is recorded so the lost/stolen notification bar is due. The cache reset
        // makes the accounts fetch return fresh data, which arrives in
        // handleReplaceLostStolenCardFetchAccountsSuccess.
        cardManagementHelper.addReplaceLostStolenCardAccountId(request.getAccountId());
        // Ignore AccountsManager cache, fetch accounts and update the UI accordingly
        AccountsManager.getInstance().reset();
        getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccountsForReplaceLostStolenCard(request.getAccountId());
    }

    @Override
    public void handleReplaceLostStolenCardFailure(Request<?> requestHandler)
    {
        // Screens are cleared and the view model reset before the default error, so a retry starts
        // from the details screen.
        clearReplaceLostStolenScreens();
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        handleDefaultError(requestHandler);
    }

    @Override
    public void handleReplaceLostStolenCardAddressOutOfDateFailure()
    {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showOutOfDateAddress();
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsSuccess(String statusCode)
    {
        // Refresh the UI since we just made a change to the account
        refreshAccountViews();
        // The lost/stolen bar is updated explicitly after the account refresh. The confirmation
        // then opens on a back stack cleared of the other lost/stolen screens.
        updateReplaceLostStolenNotificationBar();
        // Remove all DSR Lost/Stolen card screens so they aren't shown when navigating back from the confirmation
        clearReplaceLostStolenScreens();
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardConfirmation(panelStateManipulator);
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(getAccountDisplayName());
        // The presenter is built with this activity and the view model. No reference to it is kept
        // here.
        new ReplaceLostStolenCardConfirmationPresenter(this, replaceLostStolenCardViewModel);
    }

    @Override
    public void onReplaceLostStolenCard(Account account)
    {
        if (account != null)
        {
            // Sends LOST when the view model's lost selection is true and STOLEN otherwise. A null
            // account sends nothing.
            accountDetailsRequestHelper().replaceLostStolenCard(account.getId(), replaceLostStolenCardViewModel.isLostCardSelected()
                        .booleanValue() ? ReplaceLostStolenCardStatus.LOST : ReplaceLostStolenCardStatus.STOLEN);
        }
    }

    @Override
    public void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType replaceLostStolenErrorMessage)
    {
        // The dialled number comes from the error type's string resource. Types without an
        // analytics case still dial.
        launchDialerIntent(getString(replaceLostStolenErrorMessage.getStringId()));
        // Analytics
        switch (replaceLostStolenErrorMessage)
        {
            case LOCKED_CARD:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction();
                break;
            case CARD_ALREADY_LOCKED:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction();
                break;
            case INELIGIBLE_TO_REPLACE:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction();
                break;
            default:
                break;
        }
    }

    // Records only the call-later analytics for the three known error types. Other types do
    // nothing.
    @Override
    public void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType replaceLostStolenErrorMessage)
    {
        // Analytics
        switch (replaceLostStolenErrorMessage)
        {
            case LOCKED_CARD:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction();
                break;
            case CARD_ALREADY_LOCKED:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction();
                break;
            case INELIGIBLE_TO_REPLACE:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancelReplaceLostStolenCard()
    {
        // Same teardown as a failed replacement, but with no error shown.
        clearReplaceLostStolenScreens();
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
    }

    @Override
    public void onReplaceLostStolenCardAddressOutDateChangeAddress()
    {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction();
        launchEmberWebView(R.string.dsr_lock_unlock_card_change_address, R.string.systemaccess_customerservices_drawer);
    }

    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking()
    {
        return getAnalyticsTrackingManager().getMyAccountDetailsReplaceLostStolenCardPackage();
    }

    // endregion

    // region DSR - Lock / Unlock card

    @Override
    public void onLockCard(String accountId)
    {
        // The account id argument is not used. The lock targets the held account through
        // updateCreditCardStatus, and handleFetchAccountsSuccess shows the confirmation.
        dismissFab();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationLockAction(getAccountType());
        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.BLOCKED);
    }

    @Override
    public void launchLockMyCard() {
        // Locking goes through a verification screen first. Confirming it calls onLockCard.
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationState(getAccountType());
        lockUnlockCardViewProvider.showLockVerification(getAccountId());
    }

    @Override
    public void launchUnlockMyCard() {
        // Unlocking from the FAB or the management sheet has no verification step and changes the
        // status at once.
        dismissCreditCardManagement();
        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED);
    }

    @Override
    public void onUnlockCard(boolean isConfirmation)
    {
        // Only the analytics event differs by source. The unlock itself is the same.
        if(isConfirmation)
            getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationUnlockMyCardAction(getAccountType());
        else
            getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertUnlockCardAction();
        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED);
    }

    @Override
    public void onCancelLockVerification(String accountId)
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationCancelAction(getAccountType());
    }

    @Override
    public void onChangeAddress()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddressAction(getAccountType());
        launchEmberWebView(R.string.dsr_lock_unlock_card_change_address, R.string.systemaccess_customerservices_drawer);
    }

    @Override
    public void onCancelChangeAddress()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateCancelAction(getAccountType());
    }

    @Override
    public void onDismissLockConfirmation()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationOkAction(getAccountType());
        // After a lock confirmation is dismissed, the pager moves to the transactions tab when it
        // exists.
        if (providerPagerFragment != null)
        {
            providerPagerFragment.selectTab("TAB_TRANSACTIONS");
        }
    }

    @Override
    public void onDismissUnlockConfirmation()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationOkAction(getAccountType());
    }

    @Override
    public void launchCardManagement()
    {
        // The sheet's options are recomputed from the DSR rules on every open, so they follow the
        // latest account details.
        AccountQuickDetails details = getAccount().getDetails();
        AccountDetailsDsrRules rules = new AccountDetailsDsrRulesImpl();
        accountDetailsViewModel.setCreditCardLocked(isCreditCardBlocked());
        accountDetailsViewModel.setShouldShowLockUnlockCard(rules.shouldShowLockCardIcon(details) || rules.shouldShowUnlockCardIcon(details));
        accountDetailsViewModel.setShouldShowReplaceLostStolenCard(rules.shouldShowReplaceLostStolenCardIcon(details));
        accountDetailsViewModel.setShouldShowReplaceDamagedCard(rules.shouldShowReplaceDamagedCardIcon(details));
        accountDetailsViewModel.setShouldShowActivateCard(rules.shouldShowActivateCardIcon(getAccount()));
        accountDetailsViewModel.setShouldShowChoosePin(rules.shouldShowChoosePinIcon(getAccount()));
        panelStateManipulator.showCardManagement();
    }

    // endregion

    @Override
    public void onBackPressed()
    {
        // While neither installment confirmation is visible, back closes the topmost panel in a
        // fixed order: management sheet, redeem options, card-on-file screens, lost/stolen details
        // and verification, then the back stack, then merchant info, and finally the base
        // behaviour. With an installment confirmation visible, back goes to the drawer logic
        // instead.
        if (!panelStateManipulator.isFragmentVisible(InstallmentPaymentConfirmationFragment.class)
                && !panelStateManipulator.isFragmentVisible(InstallmentPaymentCancellationConfirmationFragment.class))
        {
            if (accountDetailsViewModel.isCreditCardManagementFragmentVisible()) {
                accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
                return;
            }
            else if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()){
                accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
                return;
            }
            else if (pelnoDexViewModel.isPelnoDexLoadingScreenVisible())
            {
                pelnoDexViewModel.setPelnoDexLoadingScreenVisible(false);
                popFragmentByClass(PelnoDexLoadingScreenFragment.class);
                return;
            }
            else if (pelnoDexViewModel.isPelnoDexNoMerchantsVisible())
            {
                pelnoDexViewModel.setPelnoDexNoMerchantsVisible(false);
                popFragmentByClass(PelnoDexNoMerchantsFragment.class);
                return;
            }
            else if (pelnoDexViewModel.isPelnoDexMerchantListVisible())
            {
                pelnoDexViewModel.setPelnoDexMerchantListVisible(false);
                popFragmentByClass(PelnoDexMerchantListFragment.class);
                return;
            }
            else if (pelnoDexViewModel.isPelnoDexLearnMoreVisible())
            {
                pelnoDexViewModel.setPelnoDexLearnMoreVisible(false);
                popFragmentByClass(PelnoDexLearnMoreFragment.class);

                // Learn More goes back to its caller. Details are reopened when they were the
                // caller, the list otherwise. A relaunch happens only when that fragment is no
                // longer in the manager.
                if (PelnoDexMerchantDetailsFragment.class.getCanonicalName().equals(pelnoDexViewModel.getPelnoDexLearnMoreCallingFragment()))
                {
                    pelnoDexViewModel.setPelnoDexMerchantListVisible(false);
                    pelnoDexViewModel.setPelnoDexMerchantDetailsVisible(true);
                    String pelnoDexMerchantDetailsTag = PelnoDexMerchantDetailsFragment.class.getCanonicalName();
                    Fragment merchantDetailsFragment = getSupportFragmentManager().findFragmentByTag(pelnoDexMerchantDetailsTag);
                    if (merchantDetailsFragment == null)
                    {
                        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantDetailsScreenState(getAccountType());
                        pelnoDexViewProvider.launchPelnoDexMerchantDetails(panelStateManipulator);
                    }
                }
                else
                {
                    pelnoDexViewModel.setPelnoDexMerchantListVisible(true);
                    pelnoDexViewModel.setPelnoDexMerchantDetailsVisible(false);
                    String pelnoDexListTag = PelnoDexMerchantListFragment.class.getCanonicalName();
                    Fragment merchantsListFragment = getSupportFragmentManager().findFragmentByTag(pelnoDexListTag);
                    if (merchantsListFragment == null)
                    {
                        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantListScreenState(getAccountType());
                        pelnoDexViewProvider.launchPelnoDexMerchantList(panelStateManipulator);
                    }
                }
            }
            else if (pelnoDexViewModel.isPelnoDexMerchantDetailsVisible())
            {
                // Going back from details returns to the list, relaunching it only when it was
                // removed.
                pelnoDexViewModel.setPelnoDexMerchantDetailsVisible(false);
                pelnoDexViewModel.setPelnoDexMerchantListVisible(true);
                popFragmentByClass(PelnoDexMerchantDetailsFragment.class);
                String pelnoDexListTag = PelnoDexMerchantListFragment.class.getCanonicalName();
                Fragment merchantsListFragment = getSupportFragmentManager().findFragmentByTag(pelnoDexListTag);
                if (merchantsListFragment == null)
                {
                    getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantListScreenState(getAccountType());
                    pelnoDexViewProvider.launchPelnoDexMerchantList(panelStateManipulator);
                }
            }
            else if (replaceLostStolenCardViewModel.isReplaceLostStolenCardDetailsVisible())
            {
                // Going back from details ends the flow, so the view model is reset. Going back
                // from verification reopens details and keeps the state.
                replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
                replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
                popFragmentByClass(ReplaceLostStolenCardDetailsFragment.class);
                return;
            }
            else if (replaceLostStolenCardViewModel.isReplaceLostStolenCardVerificationVisible())
            {
                replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);
                replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(true);
                popFragmentByClass(ReplaceLostStolenCardVerificationFragment.class);
                return;
            }
            else if (getSupportFragmentManager().getBackStackEntryCount() != 0)
            {
                // When the redeem confirmation is on top, transactions are fetched again before
                // popping, so the list reflects the redemption.
                if(panelStateManipulator.isFragmentVisible(RedeemWithPointsConfirmationFragment.class)){
                    launchTransactions();
                }

                restoreAccessibility();
                superOnBackPressed();
            }
            else if ( panelStateManipulator != null && panelStateManipulator.isFragmentVisible(MerchantInfoFragment.class)){
                finish();
            }
            else
            {
                super.onBackPressed();
            }
            return;
        }
        // Back is routed to the drawer: when sign-out on back is set, the drawer closes and the
        // logout alert shows; otherwise the drawer toggles.
        getSidePanelDrawerController().setBackPressedForDrawer(true);
        if (getSidePanelDrawerController().isShouldSignOutOnBackPressed())
        {
            getSidePanelDrawerController().close();
            showLogoutAlert();
            return;
        }
        toggleDrawer();
    }

    public void setNotificationBarHeaderClickable(boolean clickable)
    {
        // Changes only the header's clickability. Its listener stays in place.
        notificationBarHeaderView.setClickable(clickable);
    }

    public void refreshCardLockedMask()
    {
        // Fires the view model's event, so observers redraw the card's locked mask. Card info
        // updates and card art failures call this.
        getAccountViewModel().getRefreshCardLockedMaskCallback().onEvent();
    }

    @Override
    public void launchRequestCreditCardBalanceTransfer()
    {
        // These more-options actions each log an option tag and open a fixed URL resource.
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "balance-transfer");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_request_balance_transfer_url));
    }

    @Override
    public void launchRequestCostcoMastercardPastStatements()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "request-historical-costco-statements");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_request_cibc_costco_mastercard_past_statements_url));
    }

    @Override
    public void launchChangeStatementPreferences()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsChangeStatementPreferences(getAccountType());
        // The URL is the configured statement-preferences address followed by "?brand=" with the
        // brand name and "&channel=native", opened with request code 10010.
        String brandParam = "brand=" + SERVICES.getConfig().getBrandName();
        launchEmberWebKit(10010,
                AppConfigHelper.getWebviewUrlChangeStatementPreferences() + "?" + brandParam + "&channel=native", getString(R.string.myaccounts_details_credit_card_change_statement_preferences_link_text), true, true);
    }

    @Override
    public void launchChangeStatementOptions()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "statement-options");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_change_statement_options_url));
    }

    @Override
    public void launchApplyCreditLimitIncrease()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "credit-limit-increase");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_apply_credit_limit_increase_url));
    }

    @Override
    public void launchApplyPaymentProtectorInsurance()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "paypro-insurance");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_apply_cibc_payment_protector_insurance_url));
    }

    @Override
    public void launchAddCardholder()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "add-cardholder");
        launchWebsite(getString(R.string.myaccounts_details_dsr_creditcard_add_cardholder_url));
    }

    @Override
    public void launchCreditCardBenefits()
    {
        // The benefits PDF opens when the summary adapter returns a URL for the session's card
        // product. An empty URL or a missing summary fragment falls back to the benefits web view.
        String cardBenefitsUrl = "";
        if(getSummaryFragment() != null)
        {
            CreditCardSummaryAdapter adapter = getSummaryFragment().getAdapter();
            AccountDetailCredit accountDetails = (AccountDetailCredit) getAccountDetail();
            if(accountDetails != null)
            {
                cardProduct = getSessionInfo().getAccountContent().getCardProductDetails(accountDetails.getProductKeyName());
            }
            cardBenefitsUrl = adapter.getCreditCardBenefitsUrl(cardProduct);
        }

        if (StringUtils.isNotEmpty(cardBenefitsUrl))
        {
            downloadPdf(cardBenefitsUrl);
        }
        else
        {
            launchEmberWebView(R.string.dsr_credit_card_benefits, R.string.dsr_credit_card_benefits_title);
        }
    }

    @Override
    public void redeemPoints() {
        // The redeem-options sheet is closed before leaving, so it is not showing on return. The
        // flag is cleared even when the fragment is already gone.
        if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()) {

            accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
            RedeemPointsOptionsFragment fragment = panelStateManipulator.getFragment(RedeemPointsOptionsFragment.class);
            if(fragment != null && fragment.isVisible())
            {
                fragment.dismiss();
            }
        }
        launchPointsCustomerServices();
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionPayWithPoints();
    }

    @Override
    public void redeemRewards() {
        if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()) {

            accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
            RedeemPointsOptionsFragment fragment = panelStateManipulator.getFragment(RedeemPointsOptionsFragment.class);
            if(fragment != null && fragment.isVisible())
            {
                fragment.dismiss();
            }
        }
        // The same sheet teardown as redeemPoints comes first, then the rewards link opens through
        // an exit-token request.
        launchExitTokenRequest(getString(R.string.dsr_credit_card_rewards_link));
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionGoToRewards();
    }

    @Override
    public void launchSetupGooglePay()
    {
        Intent intent = GooglePushPayLandingActivity.createIntent(this);
        // The account number rides along as an extra, so the setup flow starts with this card.
        intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", getAccountNumber());
        getAnalyticsTrackingManager().getGooglePayPackage().trackGooglePayAccountsInjection(getAccountType());
        startActivity(intent);
    }

    @Override
    public void launchDisputeFlow() {
        // "visa" for Visa cards and "mc" otherwise. The account id and this type fill the dispute
        // URL format resource, which opens in the dispute web view.
        String cardType = getCreditCardAccountRules().isVisaCard(getAccount())  ? "visa" : "mc";
        String creditCardDisputeUrl = getApplicationContext().getString(R.string.dsr_credit_card_dispute_list, getAccountId(), cardType);
        ArgsBuilder builder = new ArgsBuilder()
                .addUrl(creditCardDisputeUrl)
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId())
                .addTitle(getApplicationContext().getString(R.string.dsr_credit_card_dispute_centre_title));

        Intent intent = new Intent(this, DisputeWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    @Override
    public void launchMakePaymentWithPoints()
    {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "pay-with-points");
        payWithPointsWebViewLaunch();
    }

    @Override
    public void onDismiss() {

    }

    public final void dismissCreditCardManagement() {
        // The flag is cleared first, so the view model shows the sheet closed even when its
        // fragment is already gone.
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
        CreditCardManagementFragment fragment = panelStateManipulator.getFragment(CreditCardManagementFragment.class);
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }
    }

    @Override
    public void showInstallmentPaymentInfo(){
        launchWebsite(getString(R.string.installment_payment_faq_url), false);
    }

    public final void popFragmentByClass(Class fragmentClass) {
        // The fragment tagged with the class's canonical name is removed in its own transaction.
        // One back stack entry is popped whether or not the fragment was found.
        String canonicalName = fragmentClass.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(canonicalName);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        getSupportFragmentManager().popBackStack();
    }

    public final void dismissDialogFragment(String fragmentTag) {
        // Dismissing with state loss allowed works during onCreate after a restore, when normal
        // dismissal could be refused. Tags that are not dialog fragments are ignored.
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (dialogFragment instanceof DialogFragment) {
            ((DialogFragment) dialogFragment).dismissAllowingStateLoss();
        }
    }

    public void fetchPromotePoints(String accountId){
        // Requests promoted points for this account with the credit card redemption type.
        accountDetailsCreditCardViewModel.fetchPromotePoints(RedemptionType.CREDIT_CARD ,accountId);
    }
    @Override
    public void onMerchantInfoBackPressed() {
        // The merchant info dialog is closed while keeping its data, and refresh() then resets the
        // account details view model.
        MerchantInfoFragment merchantInfoFragment = panelStateManipulator.getFragment(MerchantInfoFragment.class);
        if(merchantInfoFragment != null && merchantInfoFragment.isVisible()) {
            merchantInfoFragment.dismissRetainData();
        }
        refresh();
    }

    @Override
    public String getAccountNickName()
    {
        return getAccount().getDisplayName();
    }

    @Override
    public String getAccountNumber()
    {
        return getAccount().getAccountNumber();
    }

    public void fetchCardImage(CardProduct cardProduct) {
        // The card art result arrives in handleCardImageSuccess or handleCardImageFailure.
        getRequestHelpers().getHelper(CardImageRequestHelper.class).fetchCardArt(this, cardProduct);
    }

    @Override
    public void handleCardImageFailure() {
       // Without card art the locked mask is still redrawn.
       refreshCardLockedMask();
    }

    @Override
    public void handleCardImageSuccess(File cardArtFile) {
        // Publishing the file to the LiveData lets the views that observe card art redraw.
        getAccountViewModel().getCardArtImageMutableLiveData().setValue(cardArtFile);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // WebView.clearCache(true) also deletes the disk cache files. A throwaway WebView on the
        // application context does this once the screen is gone.
        new WebView(BANKING.getApplicationContext()).clearCache(true);
    }

    @Override
    public void dialMerchantPhoneNumber(String phoneNumber, boolean dialAllowed)
    {
        // The tap is tracked whether or not dialling is allowed.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(getAccountType());
        if (dialAllowed)
        {
            launchDialerIntent(phoneNumber);
        }
    }

    @Override
    public void dontRecognizeMerchantTransaction()
    {
        // The content is hidden from accessibility first. The help target is then chosen by the
        // same brand test as onQuestionsAboutTransactionHelpClicked.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(getAccountType());
        hideContentFromAccessibility();
        if(!simpliiBrandProviderUseCase.invoke()) {
            String url = getString(R.string.account_detail_cc_question_about_your_transactions_url);
            DynamicContent content = AppConfigHelper.getWebviewUrlQuestionsAboutYourTransactions();
            if (content != null)
                url = DynamicContentV2Kt.toLocalized(DynamicContentV2.Companion.fromDynamicContent(content), LocaleUtils.getLocale());
            launchWebsite(url, false);
        } else {
            creditCardViewProvider.showDontRecognizeTransactionHelp(panelStateManipulator);
        }
    }

    @Override
    public void onDisputeMerchantClick(String accountId, String transactionDate, String transactionId, String type)
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(getAccountType());
        hideContentFromAccessibility();
        // A URL is built only when the account id and date exist. The query is appended directly
        // to the base URL, with the transaction id included when present. The tracking id is
        // fetched asynchronously, and the callback opens the URL with it.
        if (accountId != null && transactionDate != null)
        {
            String webViewDigitalDisputesUrl = accountDetailsCreditCardViewModel.getWebViewDigitalDisputesUrl();
            String disputeUrl = transactionId != null
                    ? String.format(webViewDigitalDisputesUrl
                    + "locale=%s&channel=native&accountId=%s&transactionDate=%s&transactionId=%s&type=%s",
                    Locale.getDefault().getLanguage(), accountId, transactionDate, transactionId, type)
                    : String.format(webViewDigitalDisputesUrl
                    + "locale=%s&channel=native&accountId=%s&transactionDate=%s&type=%s",
                    Locale.getDefault().getLanguage(), accountId, transactionDate, type);
            ANALYTICS.getTracking().getAdobeLaunch().getTrackingId(new DisputeUrlTrackingCallback(1, this, disputeUrl));
        }
    }

    @Override
    public void handleFetchCleansedMerchantInfoSuccess(CleansedMerchantInfo cleansedMerchantInfo)
    {
        // Both outcomes turn loading off, the success case after storing the cleansed merchant for
        // the merchant info panel.
        accountDetailsViewModel.setActiveCleansedMerchant(cleansedMerchantInfo);
        accountDetailsViewModel.setLoading(false);
    }

    @Override
    public void handleFetchCleansedMerchantInfoFailure(Problems problems)
    {
        // The problems are stored so the merchant info panel can show them in place of cleansed
        // data.
        accountDetailsViewModel.setMerchantInfoProblems(problems);
        accountDetailsViewModel.setLoading(false);
    }

    @Override
    public boolean hasAuthenticationHelper()
    {
        return true;
    }

    @Override
    public boolean shouldShowDescriptionTitle()
    {
        return true;
    }

    @Override
    public void onSetupServiceLayer()
    {
        // The view providers are created and the request helpers registered here. The getHelper
        // calls and the panel manipulator built in onCreate rely on them.
        super.onSetupServiceLayer();
        creditCardViewProvider = new CreditCardViewProvider();
        creditCardViewProvider.resetGraph(this);

        lockUnlockCardViewProvider = new LockUnlockCardViewProvider(this);
        pelnoDexViewProvider = new PelnoDexViewProvider();
        replaceDamagedCardViewProvider = new ReplaceDamagedCardViewProvider(this);
        replaceLostStolenCardViewProvider = new ReplaceLostStolenCardViewProvider(this);
        activateCardViewProvider = new ActivateCardViewProvider(this);

        getRequestHelpers().registerHelper(CardImageRequestHelper.class);
        getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
        getRequestHelpers().registerHelper(CleansedMerchantInfoRequestHelper.class);
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper.class);
        getRequestHelpers().registerHelper(AccountsRequestHelper.class);
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
        getRequestHelpers().registerHelper(ShopWithPointsRequestHelper.class);
        getRequestHelpers().registerHelper(DalteTraRequestHelper.class);
        getRequestHelpers().registerHelper(GooglePushPayRequestHelper.class);
    }

    // Two fetches start: the helper's result arrives in handleFetchAccountsSuccess or Failure, and
    // the view model runs its own fetch alongside.
    @Override
    public void handleUpdateAccountDetailsSuccess()
    {
        // Ignore AccountsManager cache, fetch accounts and wait for that response prior to refreshing the UI
        AccountsManager.getInstance().reset();
        getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccounts();
        accountDetailsCreditCardViewModel.fetchAccounts();
    }

    @Override
    public void handleUpdateAccountDetailsFailure(Request<?> requestHandler)
    {
        handleDefaultError(requestHandler);
    }

    @Override
    public void handleReplaceDamagedCardSuccess()
    {
        // The id is added so the damaged-card bar is due, then the bar and confirmation show with
        // the address captured in onCreate.
        cardManagementHelper.getReplaceDamagedCardNotificationBarAccountIds().add(getAccountId());
        showReplaceDamagedCardNotificationBar(userFormattedAddress);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardConfirmationState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardConfirmation(userFormattedAddress);
    }

    @Override
    public void handleReplaceDamagedCardFailure(Request<?> requestHandler)
    {
        handleDefaultError(requestHandler);
    }

    @Override
    public void handleFetchAccountsSuccess()
    {
        // Runs after each accounts refetch. An unblocked card shows the damaged-card unlock
        // confirmation when that flag is set, and the ordinary unlock confirmation otherwise. A
        // blocked card shows the lost/stolen lock confirmation when that flag is set, and the
        // ordinary lock confirmation otherwise. Each branch clears the flag it used.
        refreshAccountViews();
        boolean isCardStatusUnblocked = false;
        if(getAccount() != null){
            getAccount().getDetails();
            AccountQuickDetails.CreditCardStatus accountStatus = getAccount().getDetails().creditCardStatus;
            isCardStatusUnblocked = AccountQuickDetails.CreditCardStatus.UNBLOCKED.equals(accountStatus);
        }
        if (isCardStatusUnblocked)
        {
            if(isUnlockConfirmationForReplaceDamagedCard)
            {
                replaceDamagedCardViewProvider.showReplaceDamagedCardUnlockCardConfirmation();
                isUnlockConfirmationForReplaceDamagedCard = false;
            }
            else
            {
                getMyAccountDetailsAnalytics().trackMyAccountDetailsCardUnlockedState(getAccountType(), getAccountId());
                lockUnlockCardViewProvider.showUnlockConfirmation(this);
            }
            AccountQuickDetails.CreditCardStatus creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            // Phones update the locked button on the header fragment and tablets on the summary
            // fragment. The blocked branch below does the same.
            if(DisplayUtils.isPhone()) {
                headerFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
            else {
                summaryFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
        }
        else if(isCreditCardBlocked())
        {
            if(isLockConfirmationForReplaceLostStolenCard)
            {

                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(getAccountDisplayName());
                replaceLostStolenCardViewProvider.showReplaceLostStolenCardLockCardConfirmation(isLostCardSelectedForReplaceLostStolenCard);
                replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
                isLostCardSelectedForReplaceLostStolenCard = false;
                isLockConfirmationForReplaceLostStolenCard = false;
            }
            else
            {
                showLockCardConfirmation(true);
            }
            AccountQuickDetails.CreditCardStatus creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED;
            if(DisplayUtils.isPhone()) {
                headerFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
            else {
                summaryFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
        }

        View recyclerView = findViewById(R.id.recycler);

        // The list is made visible to accessibility again after the confirmation flow.
        if (recyclerView != null)
        {
            recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        cardManagementHelper.resetCardLockedInformationPreferences();
    }

    @Override
    public void handleFetchAccountsFailure()
    {
        // A failed refetch takes the success path with whatever account is cached, so the
        // confirmation logic still runs.
        handleFetchAccountsSuccess();
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail accountDetail)
    {
        // The header is bound from the stored detail. For credit details the card product from
        // session content goes to the LiveData read by the card image callback. A non-credit
        // detail hides the scrolling header.
        getHeaderFragment().bindAccountDetails(getAccountDetail());

        HorizontalScrollView scrollingHeader = findViewById(R.id.header_horizontal);
        if (accountDetail instanceof AccountDetailCredit)
        {
            cardProduct = getSessionInfo().getAccountContent().getCardProductDetails(((AccountDetailCredit) getAccountDetail()).getProductKeyName());
            getAccountViewModel().getCardProductMutableLiveData().setValue(cardProduct);
        }
        else if (scrollingHeader != null)
        {
            scrollingHeader.setVisibility(View.GONE);
        }
        fetchPromotePoints(accountDetail.getAccountId());
    }

    @Override
    public void handleFetchAccountDetailFailure()
    {
        // Storing an empty credit detail keeps the AccountDetailCredit casts elsewhere working and
        // binds a blank header.
        setAccountDetail(new AccountDetailCredit());
        getHeaderFragment().bindAccountDetails(getAccountDetail());
    }

    public TransactionHeaderFragment getHeaderFragment()
    {
        if (headerFragment == null)
        {
            // Looked up by container id on first use and reused afterwards.
            headerFragment = (TransactionHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_header);
        }
        return headerFragment;
    }

    @Override
    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics()
    {
        return getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    @Override
    public void handleFetchPelnoDexMerchantsSuccess(ArrayList<PelnoDexMerchant> pelnoDexMerchants)
    {
        // The adapter gets READY in every case. The loading screen is replaced by the merchant
        // screen only when that screen is still present, so a user who backed out is not pulled
        // back in.
        pelnoDexViewModel.setPelnoDexMerchants(pelnoDexMerchants);
        pelnoDexViewModel.setMerchantStatus(PelnoDexMerchantStatusType.READY);
        getSummaryFragment().getAdapter().setPelnoDexStatus(pelnoDexViewModel.getMerchantStatus());
        getSummaryFragment().getAdapter().prepare();
        String pelnoDexLoadingTag = PelnoDexLoadingScreenFragment.class.getCanonicalName();
        Fragment pelnoDexLoadingFragment = getSupportFragmentManager().findFragmentByTag(pelnoDexLoadingTag);
        if (pelnoDexLoadingFragment != null)
        {
            getSupportFragmentManager().beginTransaction().remove(pelnoDexLoadingFragment).commit();
            showPelnoDexMerchants(pelnoDexMerchants);
        }
    }

    @Override
    public void handleFetchPelnoDexMerchantsFailure(Request<?> requestHandler)
    {
        // The loading fragment is removed when present. The status goes back to DEFAULT, so the
        // summary row no longer shows loading.
        String pelnoDexLoadingScreenTag = PelnoDexLoadingScreenFragment.class.getCanonicalName();
        if (getSupportFragmentManager().findFragmentByTag(pelnoDexLoadingScreenTag) != null)
        {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(PelnoDexLoadingScreenFragment.class.getCanonicalName())).commit();
        }
        pelnoDexViewModel.setPelnoDexLoadingScreenVisible(false);
        pelnoDexViewModel.setMerchantStatus(PelnoDexMerchantStatusType.DEFAULT);
        getSummaryFragment().getAdapter().setPelnoDexStatus(pelnoDexViewModel.getMerchantStatus());
        getSummaryFragment().getAdapter().prepare();
    }

    @Override
    public void dialDisputePhoneNumber(String phoneNumber)
    {
        launchDialerIntent(phoneNumber);
    }

    @Override
    public void onMerchantSelected(PelnoDexMerchant merchant)
    {
        // The selection is stored before the details screen opens, so the screen reads this
        // merchant.
        pelnoDexViewModel.setSelectedPelnoDexMerchant(merchant);
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantListInjection(getAccountType(), merchant.getName());
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexMerchantDetailsScreenState(getAccountType());
        pelnoDexViewProvider.launchPelnoDexMerchantDetails(panelStateManipulator);
        pelnoDexViewModel.setPelnoDexMerchantListVisible(false);
        pelnoDexViewModel.setPelnoDexMerchantDetailsVisible(true);
    }

    @Override
    public void onMerchantWebsiteClicked(PelnoDexMerchant selectedMerchant)
    {
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexSelectedMerchantDetailsWebsiteAction(getAccountType());
        // The exit-message alert warns before the merchant URL is opened.
        AlertFragmentFactory.showExitMessage(this, selectedMerchant.getUrl());
    }

    @Override
    public void onMerchantPhoneNumberClicked(PelnoDexMerchant selectedMerchant)
    {
        getPelnoDexAnalytics().trackMyAccountDetailsPelnoDexSelectedMerchantDetailsPhoneAction(getAccountType());
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectedMerchant.getPhoneNumber()));
        startActivity(intent);
    }

    @Override
    public void handleFetchMoreListFailure()
    {
        // The scroll listener is re-enabled after a failed page, so scrolling can request it
        // again.
        updateTransactionViews();
        getListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListSuccess(Transactions transactions)
    {
        // The pending total is refreshed only when both the summary fragment and a total exist.
        // With installments enabled, the new page is cached and prechecks are requested; they
        // arrive in handleFetchDalteTraPrecheckTransactions*.
        getListFragment().reloadTransactions();
        updateTransactionViews();
        getListFragment().enableScrollListener();
        CreditCardSummaryFragment summaryFragment = getSummaryFragment();
        Funds pendingTotal = transactions.getPendingTotal();
        if(summaryFragment != null && pendingTotal != null)
        {
            summaryFragment.refreshPendingTotal(pendingTotal);
        }

        if(isInstallmentPaymentEnabled()) {
            cacheTransactions(transactions);
            getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchInstallmentPrecheckedTransactions(getAccountId());
        }
    }

    @Override
    public void handleFetchListSuccess(Transactions transactions)
    {
        getListFragment().reloadTransactions();
        updateTransactionViews();
        getListFragment().synchronizeTransactionViews(null);
        // The summary's pending total is updated only when the account shows tabs.
        if(getCreditCardAccountRules().showTabController(getAccount()))
        {
            CreditCardSummaryFragment summaryFragment = getSummaryFragment();
            Funds pendingTotal = transactions.getPendingTotal();
            if(summaryFragment != null && pendingTotal != null)
            {
                summaryFragment.refreshPendingTotal(pendingTotal);
            }
        }
        isSearchForcedTabSwitched = false;
        if(isInstallmentPaymentEnabled()) {
            // After caching, every fit id converted this session is marked CONVERTED, before
            // prechecks are requested. Ids with no matching transaction are skipped.
            cacheTransactions(transactions);
            //mark the transactions converted to installment payments
            for (String pendingConvertedFitId : convertedFitIds) {
                Transaction matchesFitId = cachedTransactions.get(pendingConvertedFitId);
                if(matchesFitId != null){
                    matchesFitId.setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType.CONVERTED);
                }
            }
            getListFragment().getAdapter().notifyDataSetChanged();
            getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchInstallmentPrecheckedTransactions(getAccountId());
        }

        // When the intent asks for the transactions tab, a transaction passed in the intent opens
        // in the merchant panel, unless an alert-problems string is present.
        if (getIntent().hasExtra(KEY_SWITCH_TO_TRANSACTION_TAB) && getIntent().getBooleanExtra(KEY_SWITCH_TO_TRANSACTION_TAB, false) && !hasErrorToDisplay())
        {
            String alertProblems = getIntent().getStringExtra("KEY_RTTA_SWP_ALERT_PROBLEMS");
            if (alertProblems != null)
            {
                if (hasErrorToDisplay())
                {
                    ErrorAlertFactory.showSingleErrorMessage(this, alertProblems );
                }
            }
            else if (getIntent().hasExtra("KEY_RTTA_SWP_ALERT_TRANSACTION"))
            {
                onTransactionSelected((Transaction)getIntent().getSerializableExtra("KEY_RTTA_SWP_ALERT_TRANSACTION"));
            }
        }
    }

    @Override
    public void handleFetchListFailure(Problems problems)
    {
        // Codes 0121 and 5329 suppress the default alert. Every failure then reuses the success
        // path with the current transactions, turns paging off and shows the error code in the
        // list. Example: "0121" shows no alert, but the list still displays the error.
        String errorCode = problems.getCode();
        if (!"0121".equals(errorCode) && !"5329".equals(errorCode))
        {
            handleDefaultError(problems);
        }
        handleFetchListSuccess(getTransactions());
        getListFragment().disableScrollListener();
        getListFragment().synchronizeTransactionViews(errorCode);
    }

    @Override
    public void handleFetchExpediaVisibilityMapSuccess(ExpediaFeatureVisibilityMapping map)
    {
        // Gives the summary adapter the visibility mapping it uses for its rows.
        getSummaryFragment().getAdapter().setExpediaVisibilityMapping(map);
    }

    @Override
    public void handleFetchExpediaVisibilityMapFailure(Request<?> requestHandler)
    {
        handleDefaultError(requestHandler);
    }

    @Override
    public void showMerchantPricingNoTermsDialog()
    {
        // The alert's action dismisses the dialog by the same merchant_pricing tag that onCreate
        // clears.
        creditCardViewProvider.showMerchantPricingNoTermsAlert(v -> dismissDialogFragment("merchant_pricing"), getSupportFragmentManager());
    }

    public AccountCreditCardDetailsPanelStateManipulator getPanelStateManipulator()
    {
        return panelStateManipulator;
    }

    @Override
    public void handleReplaceDamagedCardFetchUserAddressFailure()
    {
        // A failed address fetch still opens verification, with an empty address.
        launchReplaceDamagedCardVerification("");
    }


    @Override
    public void handleReplaceDamagedCardFetchUserAddressSuccess(Address userAddress) {
        // Verification opens only when a session user exists to hold the address.
        if(getSessionInfo().getUser()!=null) {
            getSessionInfo().getUser().setUserAddress(userAddress);
            launchReplaceDamagedCardVerification(getSessionInfo().getUser().getFormattedAddress());
        }
    }

    @Override
    public void launchInstallmentPayment(String tab,@Nullable String conversionId) {
        // Fetches active plans. The result opens the installment screen through
        // handleFetchActiveInstallmentsSuccess, whose tab comes from the reorder flag.
        getInstallmentPaymentAnalytics().trackInstallmentPaymentAccountSummaryInjection();
        dalteTraRequestHelper().fetchActiveInstallmentPayment(getAccount());
    }

    @Override
    public void launchPrecheckedInstallmentPayment(@Nullable String conversionId) {
        // The reorder flag makes the installment screen open on its transactions tab, and the
        // merchant dialog is dismissed first.
        installmentPaymentHistoryViewModel.setReorderTab(true);
        panelStateManipulator.dismissMerchantInfoDialog();
        getInstallmentPaymentAnalytics().trackPrecheckedTransactionInstallmentLaunch();
        launchInstallmentPayment(SummaryTabs.Transactions.getDescription(), conversionId);
    }

    @Override
    public void launchInstallmentPaymentFAQ(){
        launchWebsite(getString(R.string.installment_payment_faq_url), false);
    }

    @Override
    public void launchReplaceDamagedCard()
    {
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardInjection(getAccountType());
        // The evaluation outcome arrives in one of the handleFetchReplacementEvaluations*
        // callbacks below.
        accountDetailsRequestHelper().fetchDamagedCardReplacementEvaluation(getAccountId());
    }

    @Override
    public void handleFetchReplacementEvaluationsSuccess(ReplacementEvaluation replacementEvaluation)
    {
        // An eligible card goes on to an address fetch, whose result opens verification.
        getRequestHelpers().getHelper(SignonRequestHelper.class).fetchUserAddressForReplaceDamagedCardFlow(true);
    }

    @Override
    public void handleFetchReplacementEvaluationsSuccessWithForceReissue(ReplacementEvaluation replacementEvaluation)
    {
        // The evaluation's address parts are copied into an Address, and its formatted string
        // fills the reissue screen. Without an address an empty string is shown.
        if (replacementEvaluation != null && replacementEvaluation.getAddress() != null)
        {
            Address address = new Address();
            ReplacementEvaluationAddress evaluationAddress = replacementEvaluation.getAddress();
            address.setStreet(evaluationAddress.getStreet());
            address.setCity(evaluationAddress.getCity());
            address.setProvince(evaluationAddress.getProvince());
            address.setPostalCode(evaluationAddress.getPostalCode());
            String formattedAddress = address.getFormattedAddress();
            getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardCardExpiringSoonState(getAccountType());
            replaceDamagedCardViewProvider.showReplaceDamagedCardForceReissueVerification(formattedAddress);
            return;
        }
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardCardExpiringSoonState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardForceReissueVerification("");
    }

    @Override
    public void handleFetchReplacementEvaluationsAddressOutOfDateFailure()
    {
        // Out-of-date address and locked card both log the not-eligible state but open different
        // screens: the address notice, or the unlock prompt that leads to onReplaceUnlockCard.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceNotEligibleState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardAddressOutOfDate();
    }

    @Override
    public void handleFetchReplacementEvaluationsLockedCardFailure()
    {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceNotEligibleState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardUnlockCardVerification();
    }

    @Override
    public void handleFetchReplacementEvaluationsReplaceInProgressFailure()
    {
        // A replacement already in progress gets its own tracked state and screen.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceInProgressState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardReplaceInProgress();
    }

    @Override
    public void handleFetchReplacementEvaluationsFailure(Request<?> requestHandler)
    {
        handleDefaultError(requestHandler);
    }

    @Override
    public void onActivateCardChoosePin() {
        // The second argument marks this as the replace flow in the change PIN args.
        launchChangePin(false,true);
    }

    @Override
    public void onActivateCardMaybeLater() {
        // Records the "maybe later" choice for this card's number in the manage card view model.
        manageCardViewModel.updateCreditChoosePinMaybeLater(getAccountNumber());
    }

    @Override
    public void onActivateCardPinAlreadySelected() {
    }

    @Override
    public void onTransactionListRotated()
    {
    }

    @Override
    public void payWithPointsOffer() {
        // The offer click is tracked, then the same web view opens as for the pay-with-points
        // option.
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionGoToPwpOffer();
        payWithPointsWebViewLaunch();
    }

    // Service Integration for Shop With Points
    @Override
    public void handleRedeemWithPoints() {
        // The active redemption is sent as it stands. Success arrives in
        // handlePointsRedemptionSuccess.
        PointsRedemption pointsRedemption = pointsRedemptionViewModel.getActivePointsRedemption();
        getRequestHelpers().getHelper(ShopWithPointsRequestHelper.class)
                .redeemTransactionWithPoints(pointsRedemption);
    }

    @Override
    public void handlePointsRedemptionSuccess(PointsRedemption pointsRedemption) {
        // The returned redemption replaces the active one. The merchant dialog closes before the
        // confirmation opens.
        pointsRedemptionViewModel.setActivePointsRedemption(pointsRedemption);

        panelStateManipulator.dismissMerchantInfoDialog();
        panelStateManipulator.showRedeemConfirmation();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardsRedeemWithPointsConfirmationState(getAccountType());
    }

    @Override
    public void handlePointsRedemptionFailure(Problems problems) {
    }

    @Override
    public void onRedeemWithPoints()
    {
        // The panel reads the active transaction, the point balance and the card's points. The
        // offer type is taken from the savings type: instant-discount-offer for immediate
        // discounts, end-of-day-offer for end-of-day rebates, and redeem-with-points otherwise or
        // when there is no offer.
        hideContentFromAccessibility();
        pointsRedemptionViewModel.setTransactionDetails(accountDetailsViewModel.getActiveTransaction(), accountDetailsViewModel.getPointBalance());
        pointsRedemptionViewModel.setCreditCardPointsBalance(((AccountDetailCredit) getAccountDetail()).getCreditPoints());
        panelStateManipulator.showRedeemWithPointsDetails();
        OfferDetails offerDetails = accountDetailsViewModel.getActiveTransaction().getOfferDetails();
        String offerType;
        if (offerDetails != null)
        {
            TypeOfSavings typeOfSavings = offerDetails.getTypeofSavings();
            if (typeOfSavings == TypeOfSavings.IMMEDIATE_DISCOUNTS)
            {
                offerType = "instant-discount-offer";
            }
            else if (typeOfSavings == TypeOfSavings.END_OF_DAY_REBATE)
            {
                offerType = "end-of-day-offer";
            }
            else
            {
                offerType = "redeem-with-points";
            }
        }
        else
        {
            offerType = "redeem-with-points";
        }
        getMyAccountDetailsAnalytics().trackAccountSwpOpenOfferAction(offerType);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardsRedeemWithPointsState(getAccountType());
    }

    public final void restoreAccessibility() {
        // Sets eight views back to IMPORTANT_FOR_ACCESSIBILITY_YES. This covers every view hidden
        // by hideContentFromAccessibility and by hideActionBarFromAccessibility.
        View contentLayout = findViewById(R.id.content_layout);
        View fabReplaceLostStolen = findViewById(R.id.account_details_fab);
        View actionBarContainer = findViewById(R.id.actionbar);
        View headerFragment = findViewById(R.id.fragment_header);
        View actionBarHeaderContainer = findViewById(R.id.header_container);
        View actionBarDescription = findViewById(R.id.actionbar_description);
        View headerFragmentHorizontal = findViewById(R.id.header_horizontal);
        View contentListProviderViewPager = findViewById(R.id.content);
        if (contentLayout != null)
        {
            ViewCompat.setImportantForAccessibility(contentLayout, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (fabReplaceLostStolen != null)
        {
            ViewCompat.setImportantForAccessibility(fabReplaceLostStolen, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (actionBarContainer != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarContainer, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (headerFragment != null)
        {
            ViewCompat.setImportantForAccessibility(headerFragment, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (actionBarHeaderContainer != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarHeaderContainer, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (actionBarDescription != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarDescription, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if(headerFragmentHorizontal != null)
        {
            ViewCompat.setImportantForAccessibility(headerFragmentHorizontal, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if(contentListProviderViewPager != null)
        {
            ViewCompat.setImportantForAccessibility(contentListProviderViewPager, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public final void hideActionBarFromAccessibility() {
        // Hides seven views, including the pager and the content layout, while an installment
        // screen is open. restoreAccessibility reverses it.
        View actionBarContainer = findViewById(R.id.actionbar);
        View actionBarHeaderContainer = findViewById(R.id.header_container);
        View actionBarDescription = findViewById(R.id.actionbar_description);
        View headerFragmentHorizontal = findViewById(R.id.header_horizontal);
        View contentListProviderViewPager = findViewById(R.id.content);
        View fabReplaceLostStolen = findViewById(R.id.account_details_fab);
        View contentLayout = findViewById(R.id.content_layout);
        if (actionBarContainer != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (actionBarHeaderContainer != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarHeaderContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (actionBarDescription != null)
        {
            ViewCompat.setImportantForAccessibility(actionBarDescription, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if(headerFragmentHorizontal != null)
        {
            ViewCompat.setImportantForAccessibility(headerFragmentHorizontal, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if(contentListProviderViewPager != null)
        {
            ViewCompat.setImportantForAccessibility(contentListProviderViewPager, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if(fabReplaceLostStolen != null){
            ViewCompat.setImportantForAccessibility(fabReplaceLostStolen, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if(contentLayout != null){
            ViewCompat.setImportantForAccessibility(contentLayout, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    public void onClosePelnoDexFragmentTablet()
    {
        // As in clearReplaceLostStolenScreens, one back stack entry is popped for each
        // card-on-file fragment found, then pending work is run.
        ArrayList<String> activeFragmentTags = new ArrayList<>();
        activeFragmentTags.add(PelnoDexLoadingScreenFragment.class.getCanonicalName());
        activeFragmentTags.add(PelnoDexNoMerchantsFragment.class.getCanonicalName());
        activeFragmentTags.add(PelnoDexMerchantListFragment.class.getCanonicalName());
        activeFragmentTags.add(PelnoDexMerchantDetailsFragment.class.getCanonicalName());
        activeFragmentTags.add(PelnoDexLearnMoreFragment.class.getCanonicalName());

        for (Fragment fragment : getSupportFragmentManager().getFragments())
        {
            if(fragment != null && activeFragmentTags.contains(fragment.getClass().getCanonicalName()))
            {
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
        getSupportFragmentManager().executePendingTransactions();
    }

    // Transaction glossary code
    @Override
    public void launchTransactionGlossary() {
        // The account type code is added only when the type exists.
        Intent intent = new Intent(this, TransactionGlossaryActivity.class);
        if(getAccount().getType() != null){
            intent.putExtra("KEY_ACCOUNT_TYPE", getAccount().getType().code);
        }
        startActivity(intent);
    }

    @Override
    public void launchRedeemCashBack(@NonNull AccountDetailCredit cashBackRedemption) {
        // Balances below the threshold show error 6061. Otherwise the redemption activity opens
        // through FragmentActions, so RESULT_OK refreshes this screen. The card number is masked
        // except for its last four digits.
        if (cashBackRedemption.getPointBalance() < DIVIDEND_CASHBACK_MINIMUM_THRESHOLD)
        {
            getAlertFactory().showSingleErrorMessage(this, "6061");
        }
        else
        {
            Intent intent = OnDemandRedemptionActivity.createIntent(this);
            intent.putExtra(KEY_CASH_BACK_ACCOUNT_ID, cashBackRedemption.getAccountId());
            intent.putExtra(KEY_CASH_BACK_CARD_NAME, getAccount().getDisplayName());
            intent.putExtra(KEY_CASH_BACK_MASKED_CARD_NUMBER, StringUtils.maskCardNumberExceptLastFourDigits(getAccount().getAccountNumber()));
            intent.putExtra(KEY_CASH_BACK_BALANCE, cashBackRedemption.getPointBalance());
            FragmentActions.launch(intent);
        }
    }

    @Override
    public void launchEStatements() {
        // Opens the statements, then logs the view-statement event.
        tryLaunchViewEStatements();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    @Override
    public void showFeatureTooltip(@NotNull String featureName, @NonNull boolean isNewTransactionPending) {
        // The highlight is built and started only when a new pending transaction is flagged.
        if (isNewTransactionPending)
        {
            FeatureHighlightExtensionsKt.createFeatureHighlight(this, FeatureHighlightExtensionsKt.buildFeatureHighlights("CreditAccountDigitalPinPage",featureName));
            FeatureHighlightExtensionsKt.startFeatureHighlight(this);
        }
    }

    @Override
    public void onContextualInsightCallToAction(@Nullable String contextualInsightGuid, @Nullable String type) {
        // Opens the insights screen with the insight GUID and flags. The type is lower-cased with
        // the default locale and tracked only when present.
        final Bundle bundle = new Bundle();
        bundle.putString("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", contextualInsightGuid);
        bundle.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true);
        bundle.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false);
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", bundle, 0);
        if (type != null)
        {
            getMyAccountDetailsAnalytics().trackContextualInsightsClickAction("cibc:olb:contextual-insights:" + type.toLowerCase(Locale.getDefault()));
        }
    }

    // The listener's other callbacks do nothing on this screen, as in the interface.
    @Override
    public void onError(String errorCode) {
    }

    @Override
    public void onLaunchInternalDeeplink(String deeplink) {
    }

    @Override
    public void onLaunchWebsite(String url) {
    }

    @Override
    public void initiateHeartBeatRequest() {
    }

    @Override
    public void onContextualHelpPositiveAction(String url)
    {
        // Nothing opens when the URL is empty.
        if (StringUtils.isNotEmpty(url))
        {
            launchWebsite(url, false);
        }
    }

    @Override
    public void showRedeemPointsOptions()
    {
        // This opens the rewards hub, not a points options sheet.
        launchRewardsHub();
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsAction();
    }

    @Override
    public void launchActivateCard() {
        // The management sheet is closed before the activate-card screen opens from the drawer
        // controller.
        dismissCreditCardManagement();
        getAnalyticsTrackingManager().getActivateCardPackage().trackActivateCardManageMyCardInjection(getAccountType());
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ACTIVATE_CREDIT_CARD));
    }

    @Override
    public void launchChoosePin(CreditCardChoosePinIdentifier identifier) {

        // More-options taps log a home-screen tag built from the credit card type code,
        // lower-cased with underscores turned into hyphens (for example A_B becomes a-b).
        // Manage-card and FAB taps log the choose-PIN event. Then the PIN web flow opens.
        if (identifier == CreditCardChoosePinIdentifier.MoreOptionChoosePin.INSTANCE) {
            new HomePageAnalyticsTracking().trackHomeScreenItemsAction(
                    "accounts:" +
                            AccountType.CREDIT_CARD.code.toLowerCase().replace("_","-") +
                            ":more-options:choose-pin"
            );
        } else if (identifier == CreditCardChoosePinIdentifier.ManageCardChoosePin.INSTANCE
                || identifier == CreditCardChoosePinIdentifier.FABChoosePin.INSTANCE) {
            getMyAccountDetailsAnalytics().trackManageMyCardChoosePinAction();
        }

        dismissCreditCardManagement();
        launchChangePin(false, false);

    }

    @Override
    public void onCancel()
    {
        // The list fragment is told about the cancel after the base class has handled it.
        super.onCancel();
        getListFragment().onCancel();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // The tab switch runs only on a fresh start, so after recreation the restored pager keeps
        // the user's tab. The screen then announces the account name with its number read
        // character by character.
        if (savedInstanceState == null && providerPagerFragment != null && getIntent().hasExtra(KEY_SWITCH_TO_TRANSACTION_TAB)
                && getIntent().getBooleanExtra(KEY_SWITCH_TO_TRANSACTION_TAB, false))
        {
            providerPagerFragment.selectTab("TAB_TRANSACTIONS");
            if (hasErrorToDisplay())
            {
                ErrorAlertFactory.showSingleErrorMessage(this, getIntent().getStringExtra("KEY_RTTA_SWP_ALERT_PROBLEMS"));
            }
        }
        String announcement = getAccount().getDisplayName() + " "
                + getString(R.string.accessibility_account_veryshort,
                AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), announcement);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // These five keys match what configureState reads back, so the confirmation flags survive
        // recreation.
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SEARCH_FORCED_TAB_SWITCHED, isSearchForcedTabSwitched);
        outState.putBoolean(KEY_IS_LOCK_CONFIRMATION, isLockConfirmation);
        outState.putBoolean(KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD, isUnlockConfirmationForReplaceDamagedCard);
        outState.putBoolean(KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD, isLockConfirmationForReplaceLostStolenCard);
        outState.putBoolean(KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD, isLostCardSelectedForReplaceLostStolenCard);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Card info is fetched on every start. Its UI state updates redraw the locked mask through
        // the observer set in onCreate.
        manageCardViewModel.fetchCardsInfo();
    }

    @Override
    public void refresh()
    {
        super.refresh();
        // After the base refresh, the details view model goes back to its defaults, closing any
        // transaction state it held.
        accountDetailsViewModel.setToDefaults();
    }

    // SOURCE retention means the annotation is dropped at compile time, so it has no effect at run
    // time.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {}

}
