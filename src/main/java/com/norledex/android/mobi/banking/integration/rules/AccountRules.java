package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.ebanking.integration.ServiceAccountRules;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Account display and calculation rules layered on top of ServiceAccountRules.
 */
public interface AccountRules
		extends ServiceAccountRules {

	/**
	 * Error code for when the PSP THS service is down.
	 */
	String ERROR_5329_PSP_THS_DOWN = "5329";

	/**
	 * Error code for a fetch of account transactions that returned no transactions.
	 */
	String ERROR_0121_NO_TRANSACTIONS = "0121";

	void accountHoldingsSort(AccountGroup accountGroup);

	ArrayList<AccountGroup> addNewAccountGroup(final ArrayList<AccountGroup> sourceList, final AccountGroup mfAgTempList);

	BigDecimal calculateAccountBalancePercentage(AccountGroup accountGroup, Account account);

	BigDecimal calculateAccountGroupTotal(AccountGroup accountGroup);

	boolean canSearchByKeyword(Account account);

	boolean canShowEStatement(Account account);

	boolean canSortAccountGroups();

	void cibcAccountDisplayOrder(AccountGroup accountGroup);

	/**
	 * Returns null when no empty-list code applies to the fetch result.
	 */
	@Nullable
	String generateFetchTransactionsEmptyListCode(String errorCode, Transactions transactions);

	CharSequence getConsolidatedAccountMessage(Context context, Account account);

	/**
	 * Returns the appropriate Details helper menu id.
	 *
	 * @param account in use.
	 * @return returns resource id of details content menu.
	 */
	int getDetailsMenuId(Account account);

	/**
	 * For use to format an Investment Account amount.
	 *
	 * @param account to be displayed.
	 * @return CharSequence
	 */
	CharSequence getFormattedAmount(Account account);

	String getPlcLocalizedDescription(Context context, String translatedText);

	boolean hasBankCardDesignation();

	boolean hasMutualFundInvestmentGroupSummary();

	/**
	 * Determines whether the account has no mortgage payments.
	 *
	 * @param account to be tested.
	 * @return true if so.
	 */
	boolean hasNoMortgagesPayments(Account account);

	boolean hasTrademarkDisclaimer(List<AccountGroup> groups);

	boolean isAccountGroupHeaderCollapsible(AccountGroup group);

	boolean isPhoneAccountHeaderExpandable(Account account);

	boolean mutualFundAccountDisplayEligibility(Account account);

	/**
	 * Sets the object card holder type for streamlined display.
	 *
	 * @param isPrimaryCardHolder to set field value.
	 * @param accountCardHolder to set field value.
	 */
	void populateCardHolderType(boolean isPrimaryCardHolder, String accountCardHolder);

	/**
	 * Returns the list that should be shown, which may differ from the input.
	 */
	ArrayList<Transaction> setPCFTransactionHistory(ArrayList<Transaction> historyList);

	/**
	 * Returns the formatted start and end of the e-statement period.
	 */
	String[] setViewEStatementPeriodCalendarStartAndEnd(Calendar startDate, Calendar endDate, Account account);

	boolean shouldShowDepositAccountLimits(Account account, AccountDepositWithdrawPurchaseLimits limits);

	boolean shouldShowMutualFundFootnote(ArrayList<AccountGroup> accountGroups);

	boolean shouldShowPendingIndicator(AccountType type, Transaction transaction);

	boolean shouldShowTransactionGlossary(Account account);

	boolean shouldShoweStatements(Account account);

	/**
	 * The boolean result reports the outcome of sorting the given list.
	 */
	boolean sortMutualFundAccounts(ArrayList<AccountGroup> mutualFundAccountArrayList);
}
