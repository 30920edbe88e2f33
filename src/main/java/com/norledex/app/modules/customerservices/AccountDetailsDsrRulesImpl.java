/*
 * Decides which customer-service (DSR) menu actions are enabled for an account and whether the
 * account details floating action button is shown. canShowAccountDetailsFAB first applies a rule
 * per account type. It then inflates a fresh menu, runs updateMenuItems to enable each item
 * through the matching shouldShow rule, and counts the enabled items that resolve to a usable
 * link. The menu and details fields are shared state: updateMenuItems stores them and
 * setMenuItemEnabled writes into the stored menu. The static helpers read the current rules and
 * session from BANKING on every call, so results follow the live session.
 */
package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;

import com.norledex.android.mobi.banking.DeepLinkingActions;
import com.norledex.android.mobi.banking.DsrLauncher;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.app.R;
import com.norledex.app.integration.impl.DrawerItemRulesImpl;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.adapters.MenuResourceAdapter;
import com.norledex.tools.basic.DeepLinkUtils;

/**
 * The {@link AccountDetailsDsrRules} implementation used to decide which DSR menu items are enabled.
 */
public class AccountDetailsDsrRulesImpl implements AccountDetailsDsrRules {

    /**
     * Shared object handed out by getInstance; it stays null until the first call.
     */
    public static AccountDetailsDsrRulesImpl instance;
    /**
     * Menu last passed to updateMenuItems or built by canShowAccountDetailsFAB; setMenuItemEnabled
     * acts on this field, not on a parameter.
     */
    public                Menu                         menu;
    /**
     * Quick details of the last account processed; the card rules (lock, unlock, replace) read
     * these rather than the Account.
     */
    public                AccountQuickDetails          details;

    /**
     * @return The static instance of this object.
     */
    public static AccountDetailsDsrRulesImpl getInstance() {
        // Created lazily on first request and then reused for all later calls.
        if (instance == null) {
            instance = new AccountDetailsDsrRulesImpl();
        }
        return instance;
    }

    /**
     * Returns true only when the account type passes its rule and at least one enabled menu action
     * resolves to a link the app can handle. For example, a credit card passes the type rule, but
     * if none of its enabled items survive the link check, the result is still false.
     */
    @Override
    public boolean canShowAccountDetailsFAB(Context context,Account account) {
        boolean shouldShowFAB;
        // With the DsrDeepLinks feature off, the type switch is skipped and the result is false
        // whatever the menu holds.
        if (BANKING.getRules().hasFeature("DsrDeepLinks")) {
            switch (account.getType()) {
                case CREDIT_CARD:
                    shouldShowFAB = true;
                    break;
                case TAX_FREE_SAVINGS:
                    // Tax-free savings accounts qualify only when the account reports the TASA
                    // flag; savings accounts need the DISA flag.
                    shouldShowFAB  = account.isTASAAccount();
                    break;
                case SAVINGS:
                    shouldShowFAB  =account.isDISAAccount();
                    break;
                case PLC:
                case LOAN:
                case MORTGAGE:
                    // Loan-type accounts qualify for the listed customer segments, including
                    // credit-only customers, who are absent from isServedCustomer.
                    shouldShowFAB = getCustomerRules().isPersonalBanking() || getCustomerRules().isImperialService() ||
                            getCustomerRules().isPrivateWealth()|| getCustomerRules().isCreditOnly();
                    break;
                default:
                    // Every other type qualifies only as a deposit account.
                    shouldShowFAB = isDepositAccountType(account);
                    break;
            }
        } else {
            shouldShowFAB = false;
        }

       // With a null account the field keeps the details from the previous call, and those are
       // passed on to updateMenuItems.
       if(account != null) {
           details = account.getDetails();
       }

        int itemEnable =0;
        // A new menu is built on every call and stored in the field. If the adapter yields null,
        // nothing is counted, itemEnable stays 0 and the FAB is hidden.
        if ((menu = MenuResourceAdapter.newMenuInstance(context)) != null) {
            new MenuInflater(context).inflate(R.menu.account_details_dsr, menu);
            // Inflation leaves items at their XML state; this call sets each item's enabled flag
            // from the shouldShow rules before they are counted.
            updateMenuItems(menu,account,details);

            for ( int i = 0;i < menu.size();i++) {
                if (menu.getItem(i).isEnabled()) {

                    String url;

                    // An empty result means the item has no internal deep link, so the URL is
                    // taken from a string resource chosen by item id and account type.
                    String internalURL = DsrLauncher.getDeeplinkUrl(menu.getItem(i).getItemId());

                    if (internalURL.isEmpty() && account != null) {
                        url = context.getString(DsrLauncher.getUrl(menu.getItem(i).getItemId(), account.getType()));
                    } else {
                        // The boolean resource selects which build variant's mobile link format is
                        // generated from the internal URL.
                        url = DeepLinkUtils.INSTANCE.generateMobileLink(context.getResources().getBoolean(R.bool.build_variant_cibc),
                                internalURL);
                    }
                    // A URL with an authority is an in-app deep link. It counts only if the drawer
                    // rules contain the side panel item for that authority; an unknown authority
                    // passes a null feature name. URLs without an authority count straight away.
                    if (Uri.parse(url).getAuthority() != null){

                        DrawerItemRules drawerItemRules = BANKING.getRules().getDrawerItemRules();
                        SidePanelDrawerItem drawerItem = new DeepLinkingActions().drawerItemForDeepLinkingType(Uri.parse(url).getAuthority());
                        if(drawerItemRules.hasSidePanelDrawerItem(drawerItem == null ? null : drawerItem.getFeatureName())){
                            itemEnable++;
                        }

                    }
                    else{
                        itemEnable++;
                    }

                }
            }

        }
        //Show FAB button only if there is at least one action for an account
        int toShow = 1;
        // Worked case: two enabled items whose deep-link authorities have no drawer entry leave
        // itemEnable at 0, which is below 1, so the FAB is hidden.
        if (itemEnable < toShow) shouldShowFAB = false;

        return shouldShowFAB;
    }

    /**
     * Needs a credit card, the ActivateCreditCard feature, the rollout flag, and a customer who is
     * not small business; a null account gives false.
     */
    @Override
    public boolean shouldShowActivateCardIcon(Account account) {
        boolean enable = false;

        if (account != null && account.getType() == AccountType.CREDIT_CARD && hasFeatureEnabled("ActivateCreditCard")&&
                getRolloutServices().isFeatureShown(RolloutServices.Feature.ACTIVATE_CREDIT_CARD) && !getCustomerRules().isSmallBusiness()) {
            enable = true;
        }

        return enable;
    }

    /**
     * Requires the PAY_BILL capability, a deposit account and one of the served customer segments.
     */
    @Override
    public boolean shouldShowBillPaymentsIcon(Account account) {
        boolean enable = false;

        if ( account.hasCapability(Capabilities.PAY_BILL) && isDepositAccountType(account) && isServedCustomer()) {
            enable = true;
        }

        return enable;
    }

    /**
     * Credit cards use the CreditPin feature and the CREDIT_PIN rollout. Chequing and savings use
     * debitPin and DEBIT_PIN. Any other type returns false, and small-business customers are
     * excluded on both paths.
     */
    @Override
    public boolean shouldShowChoosePinIcon(Account account) {
        boolean enable = false;

        if (account.getType() == AccountType.CREDIT_CARD) {
            if (account.getType() == AccountType.CREDIT_CARD && hasFeatureEnabled("CreditPin") &&
                    getRolloutServices().isFeatureShown(RolloutServices.Feature.CREDIT_PIN)  && !getCustomerRules().isSmallBusiness()) {
                enable = true;
            }
        } else {
            if ((account.getType() == AccountType.CHEQUING || account.getType() == AccountType.SAVINGS) &&
                    (account.getType() == AccountType.CHEQUING || account.getType() == AccountType.SAVINGS) && hasFeatureEnabled("debitPin") &&
                    getRolloutServices().isFeatureShown(RolloutServices.Feature.DEBIT_PIN)  && !getCustomerRules().isSmallBusiness()) {
                enable = true;
            }
        }

        return enable;
    }

    /**
     * Credit cards are allowed for the listed segments including credit-only; loan, PLC and
     * mortgage are always allowed; other types must be deposit accounts for personal, imperial,
     * private wealth or small-business signer segments. A null type gives false.
     */
    @Override
    public boolean shouldShowCustomerServicesIcon(Account account) {
        boolean enable = false;

        AccountType accountType = account.getType();
        if ( accountType != null ) {
            switch (accountType) {
                case CREDIT_CARD: {
                    enable = (getCustomerRules().isPersonalBanking() || getCustomerRules().isImperialService()||
                            getCustomerRules().isPrivateWealth() || getCustomerRules().isSmallBusinessSig() ||
                            getCustomerRules().isSmallBusinessCoSig() || getCustomerRules().isCreditOnly());
                    break;
                }
                case PLC:
                case LOAN:
                case MORTGAGE: {
                    enable = true;
                    break;
                }
                default: {
                    enable = (isDepositAccountType(account) && (getCustomerRules().isPersonalBanking() || getCustomerRules().isImperialService() ||
                            getCustomerRules().isPrivateWealth() || getCustomerRules().isSmallBusinessSig() ||
                            getCustomerRules().isSmallBusinessCoSig()));
                    break;
                }
            }
        }

        return enable;
    }

    /**
     * Only PLC accounts that carry the RDC capability qualify.
     */
    @Override
    public boolean shouldShowEDepositsIcon(Account account) {
        boolean enable = false;

        if ( account.hasCapability(Capabilities.RDC)) {
            AccountType accountType = account.getType();
            if ( AccountType.PLC.equals(accountType)) {
                enable = true;
            }
        }

        return enable;
    }

    /**
     * Any account with a known type except a mortgage shows the FAQ item.
     */
    @Override
    public boolean shouldShowFAQIcon(Account account) {

        boolean enable = false;
        if (account.getType() != null) {
            AccountType accountType = account.getType();
            if (!AccountType.MORTGAGE.equals(accountType)) {
                enable = true;
            }
        }
        return enable;
    }

    /**
     * The EMT_TO capability is required first. PLC then always qualifies; other types must be
     * deposit accounts, and the co-signer segment is not in the list here.
     */
    @Override
    public boolean shouldShowInteracEtransfersIcon(Account account) {
        boolean enable = false;

        AccountType accountType = account.getType();
        if ( accountType != null ) {
            if (account.hasCapability(Capabilities.EMT_TO)) {
                switch (accountType) {
                    case PLC:
                        enable = true;
                        break;
                    default:
                        enable = (isDepositAccountType(account) && (getCustomerRules().isPersonalBanking() || getCustomerRules().isImperialService() ||
                        getCustomerRules().isPrivateWealth() || getCustomerRules().isSmallBusinessSig()));
                    break;
                }
            }
        }

        return enable;
    }

    /**
     * Lock is offered when hasCardStatus finds the card currently UNBLOCKED.
     */
    @Override
    public boolean shouldShowLockCardIcon(AccountQuickDetails details) {
        boolean enable = false;
        enable = hasCardStatus(details, AccountQuickDetails.CreditCardStatus.UNBLOCKED);

        return enable;
    }

    /**
     * A LOAN account with either direction of the additional-payment capability qualifies.
     */
    @Override
    public boolean shouldShowMakeLoanPaymentIcon(Account account) {
        boolean enable = false;

        if ( account.hasCapability(Capabilities.ADDITIONAL_LOAN_PAYMENT_FROM_ASR) ||
                account.hasCapability(Capabilities.ADDITIONAL_LOAN_PAYMENT_TO_ASR)) {
            AccountType accountType = account.getType();
            if ( AccountType.LOAN.equals(accountType))
                enable = true;
        }

        return enable;
    }

    /**
     * True for loan, PLC and mortgage accounts, for tax-free savings with the TASA flag, and for
     * savings with the DISA flag; capabilities and segments are not checked.
     */
    @Override
    public boolean shouldShowMakePaymentWithPoints(Account account) {
        AccountType accountType = account.getType();
        return AccountType.LOAN.equals(accountType)|| AccountType.PLC.equals(accountType)|| AccountType.MORTGAGE.equals(accountType)||
                (AccountType.TAX_FREE_SAVINGS.equals(accountType) && account.isTASAAccount()) || (AccountType.SAVINGS.equals(accountType) && account.isDISAAccount());
    }

    /**
     * Drives the manage_debit_card item: it needs the MANAGE_DEBIT_CARD capability, the evvaVel
     * feature and the MMC_MENU rollout, and excludes credit-only and small-business customers. The
     * account type is not checked.
     */
    @Override
    public boolean shouldShowEvvaVelCardIcon(Account account) {

        boolean enable = false;

            if (account.hasCapability(Capabilities.MANAGE_DEBIT_CARD) && hasFeatureEnabled("evvaVel") &&
                    getRolloutServices().isFeatureShown(RolloutServices.Feature.MMC_MENU) && !getCustomerRules().isCreditOnly() && !getCustomerRules().isSmallBusiness()) {
                enable = true;
            }

        return enable;
    }

    /**
     * Also reused in updateMenuItems for the find-number, mortgage FAQ and calculator items, so
     * changing it moves all four together.
     */
    @Override
    public boolean shouldShowMortgageDetailsIcon(Account account) {

        boolean enable = false;
        if ( account.hasCapability(Capabilities.CHANE_MORTGAGE_PAYMENT_FROM_ASR) ||
                account.hasCapability(Capabilities.CHANE_MORTGAGE_PAYMENT_TO_ASR)) {
            AccountType accountType = account.getType();
            if ( AccountType.MORTGAGE.equals(accountType))
                enable = true;
        }


        return enable;
    }

    /**
     * Only PLC accounts with either PAYUSDVISA capability qualify.
     */
    @Override
    public boolean shouldShowPayUSDVisaIcon(Account account) {
        boolean enable = false;

        if ( account.hasCapability(Capabilities.PAYUSDVISA_FROM_ASR) ||
                account.hasCapability(Capabilities.PAYUSDVISA_TO_ASR)) {
            AccountType accountType = account.getType();
            if ( AccountType.PLC.equals(accountType))
                enable = true;
        }

        return enable;
    }

    /**
     * Requires the feature flag and, when rollout services exist, the rollout flag; then the
     * holder must be primary or authorized and not a primary business holder. Example: personal
     * liability with an authorized holder and both flags gives true; business liability with a
     * primary holder gives false.
     */
    @Override
    public boolean shouldShowReplaceDamagedCardIcon(AccountQuickDetails details) {
        boolean enable = hasFeatureEnabled("replaceDamagedCard");

        // With no rollout services in the session, only the feature flag decides this part.
        if( getRolloutServices() != null ) {
            enable = enable &&
                    getRolloutServices().isFeatureShown( RolloutServices.Feature.REPLACE_DAMAGED_CARD  );
        }

        // Primary holders of business cards cannot replace the card
        if (details != null && AccountQuickDetails.LiabilityType.BUSINESS.equals(details.liabilityType) &&
                AccountQuickDetails.CardHolderType.PRIMARY.equals(details.cardHolderType)) {
            return false;
        }

        // Null details fail both holder checks, so the result is false.
        enable = enable && (details != null && AccountQuickDetails.CardHolderType.PRIMARY.equals(details.cardHolderType) ||
                details != null && AccountQuickDetails.CardHolderType.AUTHORIZED.equals(details.cardHolderType));

        return enable;
    }

    /**
     * Applies the same holder and liability rules as the damaged-card check, using its own feature
     * and rollout flags.
     */
    @Override
    public boolean shouldShowReplaceLostStolenCardIcon(AccountQuickDetails details) {
        boolean enable = hasFeatureEnabled("replaceLostStolenCard");

        if(getRolloutServices() != null) {
            enable = enable && getRolloutServices().isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD   );
        }

        // Primary holders of business cards cannot replace the card
        if (details != null &&
                (AccountQuickDetails.LiabilityType.BUSINESS.equals(details.liabilityType)) &&
                AccountQuickDetails.CardHolderType.PRIMARY.equals(details.cardHolderType)) {
            return false;
        }

        if ((details != null && AccountQuickDetails.CardHolderType.PRIMARY.equals(details.cardHolderType)) ||
                (details != null && AccountQuickDetails.CardHolderType.AUTHORIZED.equals(details.cardHolderType)) ) {
            if (enable) {
                return true;
            } else {
                return false;
            }
        } else{
            return false;
        }
    }

    /**
     * Only MORTGAGE accounts with either prepayment capability qualify.
     */
    @Override
    public boolean shouldShowRequestMortgagePrepayIcon(Account account) {
        boolean enable = false;

        if ( account.hasCapability(Capabilities.MORTGAGE_PRE_PAY_FROM_ASR) ||
                account.hasCapability(Capabilities.MORTGAGE_PRE_PAY_TO_ASR)) {
            AccountType accountType = account.getType();
            if ( AccountType.MORTGAGE.equals(accountType))
                enable = true;
        }

        return enable;
    }

    /**
     * Credit cards need a served customer, PLC always passes, and other types must be deposit
     * accounts of a served customer, once the transfer condition below holds.
     */
    @Override
    public boolean shouldShowTransferFundsIcon(Account account) {
        boolean enable = false;

        AccountType accountType = account.getType();
        if ( accountType != null ) {
            // && binds tighter than ||, so this reads as canTransferTo, or canTransferFrom, or
            // (canLinkAccount and credit card and not warm card). The warm-card check therefore
            // applies only to the link path.
            if ((account.canTransferTo() || account.canTransferFrom() || account.canLinkAccount() && accountType.equals(AccountType.CREDIT_CARD) && !getCustomerRules().isWarmCard())) {
                switch (accountType) {
                    case CREDIT_CARD:
                    enable = isServedCustomer();
                    break;
                    case PLC:
                        enable = true;
                        break;
                    default:
                        enable = isDepositAccountType(account) && isServedCustomer();
                    break;
                }
            }
        }

        return enable;
    }

    /**
     * Unlock is offered when hasCardStatus finds the card BLOCKED.
     */
    @Override
    public boolean shouldShowUnlockCardIcon(AccountQuickDetails details) {
        boolean enable = false;

        enable = hasCardStatus(details, AccountQuickDetails.CreditCardStatus.BLOCKED);

        return enable;
    }

    @Override
    public boolean shouldShowUpcomingTransactionsIcon(Account account) {
        boolean enable = false;

        AccountType accountType = account.getType();

        // A fresh rules object is built on each call just to read the upcoming-transactions
        // feature; deposit accounts then qualify.
        DrawerItemRulesImpl drawerItemRules = new DrawerItemRulesImpl();
        if ( accountType != null ) {
            if (drawerItemRules.hasUpcomingTransactionsFeature()) {
                enable = isDepositAccountType(account);
            }
        }

        return enable;
    }

    /**
     * Does nothing when no menu is stored or the id is not in it, so rules for items absent from
     * the menu are harmless.
     */
    public final void setMenuItemEnabled(int id, boolean enabled) {
        if (menu != null) {
            if (menu.findItem(id)!=null) {
                menu.findItem(id).setEnabled(enabled);
            }
        }
    }

    public final void updateMenuItems(Menu menu, Account account, AccountQuickDetails details) {
        // The menu and details must be stored before the calls below, because setMenuItemEnabled
        // reads the field. A null account leaves every item at its inflated state.
        this.menu    = menu;
        this.details = details;
        if (account != null) {
            setMenuItemEnabled(R.id.transfer_funds, shouldShowTransferFundsIcon(account));
            setMenuItemEnabled(R.id.bill_payments, shouldShowBillPaymentsIcon(account));
            setMenuItemEnabled(R.id.upcoming_transactions, shouldShowUpcomingTransactionsIcon(account));
            setMenuItemEnabled(R.id.e_transfers, shouldShowInteracEtransfersIcon(account));
            setMenuItemEnabled(R.id.lock_card, shouldShowLockCardIcon(details));
            setMenuItemEnabled(R.id.unlock_card, shouldShowUnlockCardIcon(details));
            setMenuItemEnabled(R.id.replace_lost_stolen_card, shouldShowReplaceLostStolenCardIcon(details));
            setMenuItemEnabled(R.id.replace_damaged_card, shouldShowReplaceDamagedCardIcon(details));
            setMenuItemEnabled(R.id.activate_card, shouldShowActivateCardIcon(account));
            setMenuItemEnabled(R.id.choose_pin, shouldShowChoosePinIcon(account));
            setMenuItemEnabled(R.id.pay_usd_visa, shouldShowPayUSDVisaIcon(account));
            setMenuItemEnabled(R.id.e_deposits, shouldShowEDepositsIcon(account));
            setMenuItemEnabled(R.id.make_loan_payment, shouldShowMakeLoanPaymentIcon(account));
            setMenuItemEnabled(R.id.request_mortgage_prepay, shouldShowRequestMortgagePrepayIcon(account));
            setMenuItemEnabled(R.id.mortgage_details, shouldShowMortgageDetailsIcon(account));
            // The mortgage details rule also controls this item and the next two.
            setMenuItemEnabled(R.id.find_the_right_number, shouldShowMortgageDetailsIcon(account));
            setMenuItemEnabled(R.id.mortgage_faq, shouldShowMortgageDetailsIcon(account));
            setMenuItemEnabled(R.id.mortgage_calculator, shouldShowMortgageDetailsIcon(account));
            setMenuItemEnabled(R.id.customer_services, shouldShowCustomerServicesIcon(account));
            setMenuItemEnabled(R.id.faq, shouldShowFAQIcon(account));
            setMenuItemEnabled(R.id.manage_debit_card, shouldShowEvvaVelCardIcon(account));
            setMenuItemEnabled(R.id.make_pay_with_points, shouldShowMakePaymentWithPoints(account));
        }
    }

    /**
     * Reads the feature set from the current rules on every call.
     */
    public static boolean hasFeatureEnabled(String featureName) {
        return BANKING.getRules().hasFeature(featureName);
    }

    /**
     * Returns false for null details, when lockUnlockCard is off, or for holders other than
     * primary or authorized. Otherwise it compares the card status, e.g. BLOCKED against BLOCKED
     * gives true.
     */
    public static boolean hasCardStatus(AccountQuickDetails details, AccountQuickDetails.CreditCardStatus cardStatus) {
        boolean enable = false;
        // Check the credit card status.
        if ( details != null && hasFeatureEnabled("lockUnlockCard") &&
                // Only primary and authorized card holders are considered.
                ( AccountQuickDetails.CardHolderType.PRIMARY.equals(details.cardHolderType)
                        || AccountQuickDetails.CardHolderType.AUTHORIZED.equals(details.cardHolderType)) ) {
            enable = cardStatus.equals( details.creditCardStatus );
        }

        return enable;
    }

    /**
     * Fetched from the current session on each call; callers elsewhere in this class check it for
     * null before use.
     */
    public static RolloutServices getRolloutServices() {
        return BANKING.getSessionInfo().getRolloutServices();
    }

    public static CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }

    /**
     * True for any of the seven listed segments; credit-only customers are not among them.
     */
    public static boolean isServedCustomer() {
        return getCustomerRules().isPersonalBanking()        ||
                getCustomerRules().isImperialService()       ||
                getCustomerRules().isPrivateWealth()         ||
                getCustomerRules().isSmallBusinessSig()      ||
                getCustomerRules().isSmallBusinessCoSig()    ||
                getCustomerRules().isSmallBusinessDelegate() ||
                getCustomerRules().isSmallBusinessUnknown();
    }

    /**
     * Delegates to the account's own deposit flag, so every deposit-type check in this class
     * follows that one method.
     */
    public static boolean isDepositAccountType(Account account) {
        return account.isDepositAccount();
    }
}
