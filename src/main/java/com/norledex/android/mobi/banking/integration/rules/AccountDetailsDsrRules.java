/*
 * Decides which quick-action icons and whether the floating action button appear on an account's
 * details screen, one method per icon. Most take an Account, but the lock, unlock and both
 * card-replacement checks take AccountQuickDetails, so callers need that object for those four.
 */
package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;

public interface AccountDetailsDsrRules {

	/**
	 * The only check here that needs a Context besides the account.
	 */
	boolean canShowAccountDetailsFAB(Context context, Account account);

	boolean shouldShowActivateCardIcon(Account account);

	boolean shouldShowBillPaymentsIcon(Account account);

	boolean shouldShowChoosePinIcon(Account account);

	boolean shouldShowCustomerServicesIcon(Account account);

	boolean shouldShowEDepositsIcon(Account account);

	boolean shouldShowFAQIcon(Account account);

	boolean shouldShowInteracEtransfersIcon(Account account);

	boolean shouldShowLockCardIcon(AccountQuickDetails account);

	boolean shouldShowMakeLoanPaymentIcon(Account account);

	boolean shouldShowMakePaymentWithPoints(Account account);

	boolean shouldShowEvvaVelCardIcon(Account account);

	boolean shouldShowMortgageDetailsIcon(Account account);

	boolean shouldShowPayUSDVisaIcon(Account account);

	boolean shouldShowReplaceDamagedCardIcon(AccountQuickDetails account);

	boolean shouldShowReplaceLostStolenCardIcon(AccountQuickDetails account);

	boolean shouldShowRequestMortgagePrepayIcon(Account account);

	boolean shouldShowTransferFundsIcon(Account account);

	boolean shouldShowUnlockCardIcon(AccountQuickDetails account);

	boolean shouldShowUpcomingTransactionsIcon(Account account);
}
