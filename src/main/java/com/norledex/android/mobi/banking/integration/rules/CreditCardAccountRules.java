/*
 * Card-account rules for which sections, links and entry points a credit card shows, built on the
 * service-layer credit-card rules.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.integration.ServiceAccountCreditCardRules;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;

public interface CreditCardAccountRules
	extends ServiceAccountCreditCardRules {

	boolean isCostcoMasterCard(Account account);

	boolean isMasterCard(Account account);

	boolean isVisaCard(Account account);


	/**
	 * This and showCardPoints also take the User, so their answer can change with who is signed
	 * on, not only with the card.
	 */
	boolean shouldExpandCollapsibleSectionOnHeader(Account account, User user);

	boolean shouldShowCashBackPoints(Account account);

	boolean shouldShowMakePaymentOption(Account account);

	/**
	 * These no-argument checks give the same answer for every card account.
	 */
	boolean shouldShowSetupGooglePay();

	boolean showCardManagementEntryPoint();

	boolean showPelnoDexEntryPoint(Account account);

	boolean showCardPoints(Account account, User user);

	boolean showCreditDetailsSection(Account account);

	boolean showDisplayInstallmentPaymentEntryPoint();

	boolean showEStatementsLink(Account account);

	boolean showMaskedCreditCardNumber(Account account);

	boolean showStatementDetailsSection(Account account);

	boolean showTabController(Account account);
}
