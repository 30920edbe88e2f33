/*
 * Gathers the banking rule sets behind one interface: each getter returns the rules object for one
 * area of the app, and callers reach it through BANKING.getRules() and chain on, for example
 * BANKING.getRules().getDrawerItemRules().hasRallaRenFeature(). Beyond the rule-set getters it
 * carries a string feature check and the prefill credentials.
 */
package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules;
import com.norledex.android.mobi.banking.integration.rules.MortgageRules;
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;
import com.norledex.ebanking.models.LoginCredentials;

public interface BankingRulesIntegration {

	AccountDetailsDsrRules getAccountDetailsDsrRules();

	AccountRules getAccountRules();

	BillPaymentsRules getBillPaymentsRules();

	ConsolidatedViewBusinessRules getConsolidatedViewBusinessRules();

	CreditCardAccountRules getCreditCardAccountRules();

	CustomerRules getCustomerRules();

	DrawerItemRules getDrawerItemRules();

	/**
	 * Returns the RdcBusinessRules set under the TalvoLor getter name; callers look it up by this
	 * method name, not by the type name.
	 */
	RdcBusinessRules getTalvoLorRules();

	/**
	 * Three RallaRen money rule sets follow, for fulfil, send and request, with the landing rules
	 * getter between them; RallarenLandingRulesImpl uses the drawer rules rather than these to
	 * test the RallaRen feature.
	 */
	RallaRenFulfillMoneyBusinessRules getRallaRenFmrRules();

	RallarenSendMoneyBusinessRules getRallaRenSendRules();

	RallarenLandingRules getRallarenLandingRules();

	RallaRenRequestMoneyBusinessRules getRallarenRequestMoneyRules();

	JournieRewardsRules getJournieRewardsRules();

	MortgageRules getMortgageRules();

	QuickActionRules getQuickActionRules();

	SolutionRules getSolutionRules();

	TargetedOfferRules getTargetedOfferRules();

    WelcomeScreenRules getWelcomeScreensRules();

	/**
	 * Takes the feature as a plain string, so a misspelled name still compiles; what an unknown
	 * name returns is left to the implementation.
	 */
	boolean hasFeature(String feature);

	/**
	 * Credentials that a debug build's long press on sign-on fills the form with.
	 */
	LoginCredentials getPrefillValues();
}
