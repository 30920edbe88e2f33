/*
 * Builds and drives the header at the top of an account's transaction screen: it picks a layout by
 * account type, fills it from the host's account, and then refreshes it as account details arrive.
 * The host activity is the data source and callback target: onAttach stores it as Listener, and
 * the optional PayWithPointsListener and ESavingProgressListener. Most getters read through that
 * reference, so they only work between onAttach and onDetach. onViewCreated wires views, child
 * fragments and the activity-scoped credit view model. After that, the host pushes data in through
 * bindAccountDetails and bindOfferAvailable, while saved state keeps the phone header's expanded
 * flag across recreation.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity;
import com.norledex.app.modules.accounts.holders.ExpandCollapseViewHolder;
import com.norledex.app.modules.accounts.holders.ListHeaderViewHolder;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.data.WelviLiaRepository;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.SmartSavingsProgress;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class TransactionHeaderFragment extends TransactionHeaderBaseFragment {

    /**
     * Bundle key for the phone header's expanded flag, written in onSaveInstanceState and read
     * back in onViewCreated.
     */
    public static final String SAVE_IS_HEADER_EXPANDED = "SAVE_IS_HEADER_EXPANDED";

    /**
     * Created in onViewCreated from the inflated root, so setupHeader, bindAccountDetails and
     * setCardLockedButtonVisibility must run after that point.
     */
    public ListHeaderViewHolder headerViewHolder;
    /**
     * Stays null unless the phone layout has a details container; every use of it checks for null
     * first.
     */
    public ExpandCollapseViewHolder expandCollapseViewHolder;
    public CompoundButton defaultAccountButton;
    public View offerAvailableView;
    public ImageView pwpOfferImageView;
    public TextView pwpOfferTextView;
    /**
     * Host activity reference; set in onAttach and cleared in onDetach.
     */
    public Listener listener;
    public PayWithPointsListener payWithPointsListener;
    /**
     * Null when the host does not implement the interface.
     */
    public ESavingProgressListener eSavingProgressListener;
    public ViewGroup eSavingsContainer;
    public Button giftCertificateCtaButton;
    public ImageView giftCertificateCtaImageView;
    public TextView giftCertificateCtaTextView;
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity that ask for
     * this class share one instance and its LiveData.
     */
    public AccountCreditViewModel accountCreditViewModel;
    /**
     * Last statement date and product key seen on a credit detail from the view model; both stay
     * null until one arrives and are passed on when the gift certificate screen opens.
     */
    public Date statementDate;
    public String statementProductKey;

    /**
     * Handed to AccountCreditViewModelFactory in onViewCreated, so these must be set before the
     * view is created.
     */
    public WelviLiaRepository welviLiaRepository;
    public RemoteContentRepository remoteContentRepository;
    public CoroutineDispatcherProvider dispatcherProvider;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host implements Listener; the other two
        // interfaces are optional and only stored when implemented.
        listener = (Listener) context;

        if (context instanceof PayWithPointsListener) {
            payWithPointsListener = (PayWithPointsListener) context;
        }

        if (context instanceof ESavingProgressListener) {
            eSavingProgressListener = (ESavingProgressListener) context;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AccountCreditViewModelFactory modelFactory = new AccountCreditViewModelFactory(
                welviLiaRepository, remoteContentRepository, dispatcherProvider);

        // Scoping to requireActivity() rather than the fragment lets the header see account
        // details loaded by other parts of the same activity.
        accountCreditViewModel = new ViewModelProvider(requireActivity(),
                modelFactory).get(AccountCreditViewModel.class);

        offerAvailableView = view.findViewById(R.id.offer_available);
        giftCertificateCtaButton = view.findViewById(R.id.gift_certificate_available_cta);
        giftCertificateCtaImageView = view.findViewById(R.id.gift_certificate_cta_desc_imageview);
        giftCertificateCtaTextView = view.findViewById(R.id.gift_certificate_cta_desc_textview);
        pwpOfferImageView = view.findViewById(R.id.img_pwp_offer);
        pwpOfferTextView = view.findViewById(R.id.txt_pwp_offer);

        // The offer banner is only clickable when the host can handle pay-with-points; otherwise
        // it has no click handler at all.
        if (offerAvailableView != null && payWithPointsListener != null) {
            offerAvailableView.setOnClickListener(new TransactionHeaderClickListener(TransactionHeaderFragment.this, 0));
        }

        headerViewHolder = new ListHeaderViewHolder(view);
        headerViewHolder.setListener(listener);

        // Tints the group divider with the host colour, the same colour setupHeader gives the
        // header holder.
        View groupDivider = view.findViewById(R.id.group_divider);
        if (groupDivider != null) {
            groupDivider.setBackgroundColor(listener.getColour());
        }

        eSavingsContainer = view.findViewById(R.id.e_savings_container);
        if (eSavingsContainer != null) {
            // Hidden until bindAccountDetails receives a deposit detail that carries smart savings
            // progress.
            eSavingsContainer.setVisibility(View.GONE);
        }

        setupHeader(view);

        // Deposit accounts get an expand indicator and an available-funds child fragment; the
        // indicator is hidden from accessibility services.
        if (AccountGroupType.DEPOSIT_ACCOUNTS == getAccount().getGroupType()) {
            CheckBox expandCollapseIndicator = view.findViewById(R.id.expand_collapse_indicator);

            if (expandCollapseIndicator != null) {
                ViewCompat.setImportantForAccessibility(expandCollapseIndicator, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                expandCollapseIndicator.setVisibility(View.VISIBLE);

                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_ACCOUNT", getAccount().getAccountId());
                // The child starts from a new deposit detail whose funds-on-hold and overdraft
                // limit are empty Funds objects.
                AccountDetailDeposit accountDetail = new AccountDetailDeposit();
                accountDetail.setFundsOnHold(new Funds());
                accountDetail.setOverdraftLimit(new Funds());

                bundle.putSerializable("ACCOUNT_DETAIL", accountDetail);

                Fragment availableFundsFragment = new DepositAccountAvailableFundInformationFragment();
                availableFundsFragment.setArguments(bundle);

                // The fragment manager restores added fragments after recreation, so the tag
                // lookup stops a second available-funds fragment from being added on every
                // onViewCreated.
                if (getParentFragmentManager().findFragmentByTag(DepositAccountAvailableFundInformationFragment.class.getCanonicalName()) == null) {
                    getParentFragmentManager().beginTransaction()
                            .add(R.id.available_funds_fragment_header, availableFundsFragment, DepositAccountAvailableFundInformationFragment.class.getCanonicalName())
                            .commit();
                }
            }
        }

        if (DisplayUtils.isPhoneLayout(getContext()) && view.findViewById(R.id.details_container) != null) {
            expandCollapseViewHolder = new ExpandCollapseViewHolder(headerViewHolder.itemView);

            // Accounts whose header is not expandable stay collapsed for good, whatever the saved
            // state says.
            boolean isAccountExpandable = getAccountRules().isPhoneAccountHeaderExpandable(getAccount());
            if (!isAccountExpandable) {
                expandCollapseViewHolder.permanentlyCollapse();
            }

            if (savedInstanceState != null) {
                // A missing key defaults to false, so a header saved on a tablet or before any
                // toggle comes back collapsed.
                boolean isHeaderExpanded = savedInstanceState.getBoolean(SAVE_IS_HEADER_EXPANDED, false);
                expandCollapseViewHolder.bind(isHeaderExpanded);
            } else {
                expandCollapseViewHolder.bind(false);
            }

            // Runs after bind, so with touch accessibility on, an expandable header always opens,
            // even if saved collapsed.
            if (AccessibilityUtils.isTouchAccessibilityEnabled(requireContext())
                    && getAccountRules().isPhoneAccountHeaderExpandable(getAccount())) {
                expandCollapsibleSection();
            }
        }

        offerAvailableView = view.findViewById(R.id.offer_available);
        giftCertificateCtaButton = view.findViewById(R.id.gift_certificate_available_cta);
        giftCertificateCtaImageView = view.findViewById(R.id.gift_certificate_cta_desc_imageview);
        giftCertificateCtaTextView = view.findViewById(R.id.gift_certificate_cta_desc_textview);

        if (accountCreditViewModel != null) {
            accountCreditViewModel
                    .getAccountDetailMutableLiveData()
                    .observe(getViewLifecycleOwner(), accountDetail -> {
                        if (accountDetail instanceof AccountDetailCredit) {
                            statementDate = ((AccountDetailCredit) accountDetail).getStatementDate();
                            statementProductKey = ((AccountDetailCredit) accountDetail).getProductKeyName();
                        }
                    });
        }

        if (giftCertificateCtaButton != null) {
            // Code 1 here versus 0 for the offer banner selects the action the shared click
            // listener performs.
            giftCertificateCtaButton.setOnClickListener(new TransactionHeaderClickListener(this, 1));
        }

        // Only on the build-variant flag, phone devices and credit cards; the lock button's
        // visibility follows the card status in the account's quick details.
        if (isCIBC() && DisplayUtils.isPhone() && getAccount().isCreditCard()) {
            setCardLockedButtonVisibility(getAccount().getDetails().creditCardStatus);
        }
    }

    /**
     * Starts GiftCertificateDetailsActivity with the account id and the cached statement fields,
     * which stay null if no credit detail has been observed yet.
     */
    public void openGiftCertificateDetailsScreen(final String accountId) {
        Intent intent = new Intent(requireActivity(), GiftCertificateDetailsActivity.class);
        intent.putExtra("KEY_ACCOUNT_ID", accountId);
        intent.putExtra("KEY_STATEMENT_DATE_DAY", DateUtils.getDayAsInt(statementDate));
        intent.putExtra("KEY_STATEMENT_PRODUCT_KEY", statementProductKey);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears only two of the three host references; eSavingProgressListener keeps the old
        // host.
        listener = null;
        payWithPointsListener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when there is no expand/collapse holder, and then restore falls back
        // to collapsed.
        if (expandCollapseViewHolder != null) {
            outState.putBoolean(SAVE_IS_HEADER_EXPANDED, expandCollapseViewHolder.isHeaderExpanded());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Default layout for types not listed below and for a null type. For example, CREDIT_CARD
        // picks the credit card layout, and CHEQUING on a phone for a small-business customer
        // picks the small-business deposit layout.
        int layoutResId = R.layout.holder_accounts_details_header;

        // getAccount works here because onAttach has already stored the listener.
        if (getAccount().getType() != null) {
            switch (getAccount().getType()) {
                case SAVINGS:
                case CHEQUING:
                case OTHER:
                    if (DisplayUtils.isPhoneLayout(getContext())
                            && BANKING.getRules().getCustomerRules().isSmallBusiness()) {
                        layoutResId = R.layout.holder_accounts_details_header_small_business_deposit_account;
                    } else {
                        layoutResId = R.layout.holder_accounts_details_header_deposit_account;
                    }
                    break;
                case CREDIT_CARD:
                    layoutResId = R.layout.holder_accounts_details_header_creditcard;
                    break;
                case TAX_FREE_SAVINGS:
                    layoutResId = R.layout.holder_accounts_details_header_tfsa;
                    break;
                case PLC:
                    layoutResId = R.layout.holder_accounts_details_header_personal_line_of_credit;
                    break;
            }
        }

        return inflater.inflate(layoutResId, container, false);
    }

    public Account getAccount() {
        return listener.getAccount();
    }

    public AccountRules getAccountRules() {
        return listener.getAccountRules();
    }

    public CreditCardAccountRules getCreditCardAccountRules() {
        return listener.getCreditCardAccountRules();
    }

    @Nullable
    public User getUser() {
        return BANKING.getSessionInfo().getUser();
    }

    public Boolean isCIBC() {
        // Read from a boolean resource, so the answer is fixed for each build variant.
        return getResources().getBoolean(R.bool.build_variant_cibc);
    }

    public void setupHeader(View view) {
        // Colour and account must be set before setup() so the holder renders with them.
        headerViewHolder.setColour(listener.getColour());
        headerViewHolder.setAccount(getAccount());
        headerViewHolder.setup();

        defaultAccountButton = view.findViewById(R.id.navigation_default_account);
        // The star button is hidden for accounts that cannot be default; only defaultable ones
        // have their star state refreshed.
        if ((defaultAccountButton != null) && !getAccount().isDefaultable()) {
            defaultAccountButton.setVisibility(View.GONE);
        }

        if (getAccount().isDefaultable()) {
            refreshDefaultAccountStarState();
        }

        // Needs both the gift-certificate feature flag and a matching credit card; the CTA shows
        // only when all three views exist in the inflated layout.
        if (BANKING.getRules().hasFeature("CostcoGiftCertificate") &&
            getCreditCardAccountRules().isCostcoMasterCard(getAccount())) {
            if (giftCertificateCtaButton != null && giftCertificateCtaImageView != null && giftCertificateCtaTextView != null) {
                giftCertificateCtaButton.setVisibility(View.VISIBLE);
                giftCertificateCtaTextView.setVisibility(View.GONE);
                giftCertificateCtaImageView.setVisibility(View.VISIBLE);
                // The text is set even though this text view was just hidden; the image is what
                // shows next to the button.
                giftCertificateCtaTextView.setText(getString(R.string.myaccounts_details_view_gift_certificate));
                giftCertificateCtaImageView.setImageResource(R.drawable.ic_titan_gift_certificate_bell);
            }
        }
    }

    public void refreshDefaultAccountStarState() {
        // On tablets the star is in the options menu, so invalidating it makes the menu redraw. On
        // phones the star button is checked when the ids match: default "A1" and account "A1" give
        // checked, and a null default gives unchecked.
        if (DisplayUtils.isTabletLayout(getContext())) {
            requireActivity().invalidateOptionsMenu();
        } else {
            String defaultId = listener.getSessionInfo().getUserPreferences().getDefaultAccountId();
            defaultAccountButton.setChecked(defaultId != null && getAccount().getId().contentEquals(defaultId));
        }
    }

    public void setCardLockedButtonVisibility(AccountQuickDetails.CreditCardStatus creditCardStatus) {
        // Objects.equals handles a null status, which hides the button like any status other than
        // UNBLOCKED.
        int visibility = Objects.equals(creditCardStatus, AccountQuickDetails.CreditCardStatus.UNBLOCKED) ? View.VISIBLE : View.GONE;
        headerViewHolder.itemView.findViewById(R.id.lockCreditCard).setVisibility(visibility);
    }

    /**
     * The host calls this whenever fresh details load; each call rebinds the header holder first.
     */
    public void bindAccountDetails(AccountDetail accountDetails) {
        headerViewHolder.bind(accountDetails);

        // A credit detail with points asks the host to show the redeem-cash-back tooltip, passing
        // the build-variant flag.
        if (accountDetails instanceof AccountDetailCredit && ((AccountDetailCredit) accountDetails).isHasPoints()) {
            listener.showFeatureTooltip("redeemCashBack", isCIBC());
        }

        // Needs both the container in this layout and a deposit detail; if either is missing, the
        // container keeps its current visibility.
        if (eSavingsContainer != null && accountDetails instanceof AccountDetailDeposit) {
            AccountDetailDeposit deposit = (AccountDetailDeposit) accountDetails;

            if (deposit.getSmartSavingsProgress() != null) {
                SmartSavingsProgress progress = deposit.getSmartSavingsProgress();

                eSavingsContainer.setVisibility(View.VISIBLE);

                TextView textView = eSavingsContainer.findViewById(R.id.amountText);
                // Growth and target are formatted as currency into one string resource, and the
                // bar takes the growth percentage straight from the progress object.
                textView.setText(getString(R.string.e_savings_amount,
                        CurrencyUtils.formatCurrency(progress.getBalanceGrowthAmount()),
                        CurrencyUtils.formatCurrency(progress.getTargetAmount())));

                LinearProgressIndicator progressIndicator = eSavingsContainer.findViewById(R.id.progressBarSavings);
                progressIndicator.setProgress(progress.getBalanceGrowthPercentage());

                // These handlers do nothing when the host has no ESavingProgressListener.
                eSavingsContainer.findViewById(R.id.info_interest).setOnClickListener(new SmartSavingsClickListener(this, progress, 1));

                eSavingsContainer.findViewById(R.id.learn_more_label).setOnClickListener(new SmartSavingsClickListener(this, progress, 0));
            }
        }
    }

    /**
     * Delegates to the expand/collapse holder and does nothing on layouts without one.
     */
    public void setContentDescription(View view) {
        if (expandCollapseViewHolder != null) {
            expandCollapseViewHolder.setContentDescription(view);
        }
    }

    /**
     * Does nothing on layouts without an expand/collapse holder; onViewCreated calls it for touch
     * accessibility.
     */
    public void expandCollapsibleSection() {
        if (expandCollapseViewHolder != null) {
            expandCollapseViewHolder.expand();
        }
    }

    /**
     * The Boolean is unboxed, so null throws NullPointerException. The underline flag is combined
     * with OR, so repeated calls keep it set instead of toggling it.
     */
    public void bindOfferAvailable(Boolean visible) {
        if (offerAvailableView != null) {
            offerAvailableView.setVisibility(visible
                    ? View.VISIBLE
                    : View.GONE);
        }

        if (pwpOfferImageView != null && pwpOfferTextView != null && visible) {
            pwpOfferImageView.setBackgroundResource(R.drawable.ic_pwp_offer_available);
            pwpOfferTextView.setPaintFlags(pwpOfferTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Host contract; the default no-op methods let a host override only the actions it supports.
     */
    public interface Listener extends AccountsDetailsTransactionListener, ListHeaderViewHolderListener {
        default void showRedeemPointsOptions() { }
        default void launchRedeemCashBack(@NonNull AccountDetailCredit accountDetail) { }
        default void launchLockMyCard() { }
        default void launchRewardsHub() { }
        default void showFeatureTooltip(@NonNull String featureName, boolean isCibc) { }
    }

    /**
     * Optional host callback for the pay-with-points offer; without it the offer banner gets no
     * click handler.
     */
    public interface PayWithPointsListener {
        void payWithPointsOffer();
    }

    /**
     * Optional host callback for the smart savings info and learn-more links.
     */
    public interface ESavingProgressListener {
        void showSavingsInfo(String currentValue, String targetValue);

        void showSmartRewardsInfo(String planName);
    }
}
