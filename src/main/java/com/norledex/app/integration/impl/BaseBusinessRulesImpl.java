/*
 * Top-level rule registry that hands each feature area its rules object on request. Each getter
 * builds its implementation on first call, stores it in a public field and returns that same
 * instance afterwards. Code that assigns a field before the first call therefore replaces the
 * default for the rest of the object's life. prefillValues differs in being created with the
 * object. hasFeature answers from the FeatureList check combined with FeatureFlagsHelper's
 * disabled list rather than from any stored rules object.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRulesImpl;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRulesImpl;
import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules;
import com.norledex.android.mobi.banking.integration.rules.MortgageRules;
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;
import com.norledex.android.mobi.banking.main.activities.WelcomeScreenBusinessRulesImpl;
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper;
import com.norledex.app.integration.BusinessRules;
import com.norledex.app.integration.rules.BillPaymentsRulesImpl;
import com.norledex.app.integration.rules.RallaRenFmrBusinessRulesImpl;
import com.norledex.app.integration.rules.JournieRewardsRulesImpl;
import com.norledex.app.integration.rules.RdcBusinessRulesImpl;
import com.norledex.app.integration.rules.TargetedOfferRulesImpl;
import com.norledex.app.modules.accounts.ConsolidatedViewBusinessRulesImpl;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.RallarenSendMoneyBusinessRulesImpl;
import com.norledex.app.modules.solutions.SolutionHelper;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.rallaren.requestmoney.RallaRenRequestMoneyBusinessRulesImpl;

public class BaseBusinessRulesImpl implements BusinessRules {

    /**
     * Public fields double as lazy caches: null means the matching getter has not built an
     * instance yet, and setting one back to null makes its getter build a fresh instance on the
     * next call.
     */
    public AccountsBusinessImpl accountsBusiness;
    public CreditCardAccountRulesImpl creditCardAccountRules;
    public RallaRenFmrBusinessRulesImpl rallaRenFmrBusinessRules;
    public TargetedOfferRulesImpl targetedOfferRules;

    public WelcomeScreenBusinessRulesImpl welcomeScreenBusinessRules;
    public ConsolidatedViewBusinessRulesImpl consolidatedViewBusinessRules;
    public SolutionHelper solutionHelper;
    public CustomerRulesImpl customerRules;

    public DrawerItemRulesImpl drawerItemRules;
    public RdcBusinessRulesImpl rdcBusinessRules;

    public RallarenSendMoneyBusinessRulesImpl rallarenSendMoneyBusinessRules;
    public RallaRenRequestMoneyBusinessRulesImpl rallarenRequestMoneyBusinessRules;

    public RallarenLandingRulesImpl rallarenLandingRules;
    public QuickActionRulesImpl quickActionRules;

    public BillPaymentsRulesImpl billPaymentsRules;
    public AccountDetailsDsrRulesImpl accountDetailsDsrRules;
    public MortgageRulesImpl mortgageRules;
    /**
     * Empty until a debug setup sets them.
     */
    public LoginCredentials prefillValues = new LoginCredentials();
    public JournieRewardsRulesImpl journieRewardsRules;

    /**
     * Returns the AccountsBusinessImpl typed as AccountRules, and the same instance backs every
     * later call.
     */
    @Override
    public AccountRules getAccountRules() {

        // Every getter below follows this same pattern: build on null, then keep the instance.
        if (accountsBusiness == null) {
            accountsBusiness = new AccountsBusinessImpl();
        }

        return accountsBusiness;
    }

    @Override
    public CreditCardAccountRules getCreditCardAccountRules() {
        if (creditCardAccountRules == null) {
            creditCardAccountRules = new CreditCardAccountRulesImpl();
        }
        return creditCardAccountRules;
    }

    @Override
    public AccountDetailsDsrRules getAccountDetailsDsrRules() {
        if (accountDetailsDsrRules == null) {
            accountDetailsDsrRules = new AccountDetailsDsrRulesImpl();
        }
        return accountDetailsDsrRules;
    }

    @Override
    public BillPaymentsRules getBillPaymentsRules() {
        if (billPaymentsRules == null) {
            billPaymentsRules = new BillPaymentsRulesImpl();
        }
        return billPaymentsRules;
    }

    @Override
    public ConsolidatedViewBusinessRules getConsolidatedViewBusinessRules() {

        if (consolidatedViewBusinessRules == null) {
            consolidatedViewBusinessRules = new ConsolidatedViewBusinessRulesImpl();
        }

        return consolidatedViewBusinessRules;
    }

    @Override
    public CustomerRules getCustomerRules() {

        if (customerRules == null) {
            customerRules = new CustomerRulesImpl();
        }

        return customerRules;
    }

    @Override
    public DrawerItemRules getDrawerItemRules() {
        if (drawerItemRules == null) {
            drawerItemRules = new DrawerItemRulesImpl();
        }
        return drawerItemRules;
    }

    /**
     * Builds and caches an RdcBusinessRulesImpl in rdcBusinessRules.
     */
    @Override
    public RdcBusinessRules getTalvoLorRules() {
        if (rdcBusinessRules == null) {
            rdcBusinessRules = new RdcBusinessRulesImpl();
        }
        return rdcBusinessRules;
    }

    @Override
    public RallaRenFulfillMoneyBusinessRules getRallaRenFmrRules() {
        if (rallaRenFmrBusinessRules == null) {
            rallaRenFmrBusinessRules = new RallaRenFmrBusinessRulesImpl();
        }

        return rallaRenFmrBusinessRules;
    }

    @Override
    public RallarenSendMoneyBusinessRules getRallaRenSendRules() {
        if (rallarenSendMoneyBusinessRules == null) {
            rallarenSendMoneyBusinessRules = new RallarenSendMoneyBusinessRulesImpl();
        }

        return rallarenSendMoneyBusinessRules;
    }

    @Override
    public RallarenLandingRules getRallarenLandingRules() {
        if (rallarenLandingRules == null) {
            rallarenLandingRules = new RallarenLandingRulesImpl();
        }

        return rallarenLandingRules;
    }

    @Override
    public RallaRenRequestMoneyBusinessRules getRallarenRequestMoneyRules() {
        if (rallarenRequestMoneyBusinessRules == null) {
            rallarenRequestMoneyBusinessRules = new RallaRenRequestMoneyBusinessRulesImpl();
        }

        return rallarenRequestMoneyBusinessRules;
    }

    @Override
    public JournieRewardsRules getJournieRewardsRules() {
        if (journieRewardsRules == null) {
            journieRewardsRules = new JournieRewardsRulesImpl();
        }
        return journieRewardsRules;
    }

    /**
     * Returns the shared object itself, so changes a caller makes to it show up in later calls.
     */
    @Override
    public LoginCredentials getPrefillValues() {
        return prefillValues;
    }

    @Override
    public MortgageRules getMortgageRules() {
        if (mortgageRules == null) {
            mortgageRules = new MortgageRulesImpl();
        }
        return mortgageRules;
    }

    @Override
    public QuickActionRules getQuickActionRules() {
        if (quickActionRules == null) {
            quickActionRules = new QuickActionRulesImpl();
        }
        return quickActionRules;
    }

    /**
     * The solution rules come from a SolutionHelper, cached in solutionHelper.
     */
    @Override
    public SolutionRules getSolutionRules() {

        if (solutionHelper == null) {
            solutionHelper = new SolutionHelper();
        }

        return solutionHelper;
    }

    @Override
    public TargetedOfferRules getTargetedOfferRules() {
        if (targetedOfferRules == null) {
            targetedOfferRules = new TargetedOfferRulesImpl();
        }
        return targetedOfferRules;
    }

    @Override
    public WelcomeScreenRules getWelcomeScreensRules() {

        if (welcomeScreenBusinessRules == null) {
            welcomeScreenBusinessRules = new WelcomeScreenBusinessRulesImpl();
        }

        return welcomeScreenBusinessRules;
    }

    /**
     * A feature counts only if FeatureList lists it and the disabled-features list does not
     * contain it, so one that is listed but also disabled returns false.
     */
    @Override
    public boolean hasFeature(String feature) {
        return FeatureList.hasFeature(feature) && !FeatureFlagsHelper.getFeaturesDisabled().contains(feature);
    }
}
