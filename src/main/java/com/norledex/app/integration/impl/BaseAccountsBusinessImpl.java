/*
 * Applies the account display and eligibility rules: which accounts can be favourites, how groups
 * and accounts are ordered, when balances, e-statements and footnotes appear, and how amounts,
 * percentages and account numbers are formatted. Most answers combine the passed account or group
 * with session state from BANKING and the cached accounts held by the AccountsManager singleton.
 * The sorting methods change the lists passed in rather than returning copies. The class is
 * abstract, so these defaults serve as a base that subclasses can override rule by rule.
 */
package com.norledex.app.integration.impl;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.AccountDisplayComparator;
import com.norledex.ebanking.tools.AccountGroupComparator;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.ProductType;
import com.norledex.framework.FRAMEWORK;
import com.norledex.tools.basic.CurrencyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The implementation of the business rules specific to Accounts
 */
public abstract class BaseAccountsBusinessImpl implements AccountRules {

    /**
     * An account can be a favourite only for a remembered user who has more than one account, and
     * only when the account has all five capabilities: transfer from, bill payment, RDC, EMT from
     * and EMT to. Missing any one of them rules it out.
     */
    @Override
    public boolean canAccountBeFavourite(final Account account) {
        return BANKING.getSessionInfo().isUserRemembered() &&
                AccountsManager.getInstance().hasMultipleAccounts() &&
                account.hasCapability(Capabilities.TRANSFER_FROM) &&
                account.hasCapability(Capabilities.PAY_BILL) &&
                account.hasCapability(Capabilities.RDC) &&
                account.hasCapability(Capabilities.EMT_FROM) &&
                account.hasCapability(Capabilities.EMT_TO);
    }

    /**
     * Leaves the group's holdings in whatever order they arrive.
     */
    @Override
    public void accountHoldingsSort(final AccountGroup accountGroup) {
        // Does nothing
    }

    /**
     * Every mutual fund account is shown, since the result does not depend on the account.
     */
    @Override
    public boolean mutualFundAccountDisplayEligibility(Account mutualFundAccount) {
        mutualFundAccount.getType();
        return true;
    }

    /**
     * Moves mutual fund accounts to the end of each group while keeping the relative order within
     * both parts. For example, [MF1, A, MF2, B] becomes [A, B, MF1, MF2]. Each group's list is
     * replaced by a new list rather than reordered in place.
     */
    @Override
    public boolean sortMutualFundAccounts(final ArrayList<AccountGroup> accountGroups) {

        for (final AccountGroup accountGroup : accountGroups) {
            final ArrayList<Account> nonMFAccounts = new ArrayList<>();
            final ArrayList<Account> mutualFundsAccounts = new ArrayList<>();
            for (final Account account : accountGroup.accounts) {
                if (account.getProduct().productType == ProductType.MUTUAL_FUND) {
                    mutualFundsAccounts.add(account);
                } else {
                    nonMFAccounts.add(account);
                }
            }
            nonMFAccounts.addAll(mutualFundsAccounts);
            accountGroup.accounts = nonMFAccounts;
        }

        return true;
    }

    /**
     * Reorders the group's own list in place using a comparator built from that same group.
     */
    @Override
    public void cibcAccountDisplayOrder(AccountGroup accountGroup) {

        Collections.sort(accountGroup.accounts, new AccountDisplayComparator(accountGroup));

    }

    /**
     * Stops at the first mutual fund account found in any group, and returns false for an empty
     * list or for groups with no accounts.
     */
    @Override
    public boolean shouldShowMutualFundFootnote(final ArrayList<AccountGroup> accountGroups) {

        for (final AccountGroup accountGroup : accountGroups) {
            for (final Account account : accountGroup.accounts) {
                if (account.getProduct().productType == ProductType.MUTUAL_FUND) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The pending marker is limited to credit card transactions, whatever the transaction's own
     * flag says.
     */
    @Override
    public boolean shouldShowPendingIndicator(final AccountType accountType, final Transaction transaction) {
        return accountType == AccountType.CREDIT_CARD && transaction.isPendingIndicator();
    }

    public CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }

    /**
     * Keeps transactions dated on or after the point exactly 13 months before now, preserving
     * their order. Calendar.compareTo returns 1 only when the cutoff is later than the transaction
     * date. For example, if the cutoff falls on the 5th of a month, a transaction from the 4th of
     * that month is dropped and one from the 5th or later is kept.
     */
    @Override
    public ArrayList<Transaction> setPCFTransactionHistory(ArrayList<Transaction> transactionList) {
        Calendar thirteenMonthsBefore = Calendar.getInstance();
        thirteenMonthsBefore.setTime(new Date());
        thirteenMonthsBefore.add(Calendar.MONTH, -13);
        ArrayList<Transaction> thirteenMonthsInList = new ArrayList<>();
        for (final Transaction transaction : transactionList) {
            Calendar transactionDate = Calendar.getInstance();
            transactionDate.setTime(transaction.getDate());
            if (thirteenMonthsBefore.compareTo(transactionDate) != 1) {
                thirteenMonthsInList.add(transaction);
            }
        }
        return thirteenMonthsInList;
    }

    /**
     * Sorts the list in place, following the account group order stored in the session user's
     * preferences.
     */
    @Override
    public void sortAccountGroups(ArrayList<AccountGroup> accountGroups) {

        List<AccountGroupType> sortOrder = BANKING.getSessionInfo().getUserPreferences().getAccountSortOrder();

        Collections.sort(accountGroups, new AccountGroupComparator(sortOrder));

    }

    /**
     * Sorting is offered only to a remembered user whose account cache exists and is not empty.
     * The number of account groups must also be anything other than exactly one.
     */
    @Override
    public boolean canSortAccountGroups() {

        if (BANKING.getSessionInfo().isUserRemembered()) {
            final Accounts accounts = AccountsManager.getInstance().getCache();
            if (accounts != null && accounts.accountsList != null && accounts.accountsList.size() > 0 && AccountsManager.getInstance().getGroups().size() != 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Small business delegates and customers whose small business status is unknown never see
     * e-statements. Everyone else needs either the monthly or the yearly transaction-view
     * capability on the account.
     */
    @Override
    public boolean canShowEStatement(final Account account) {
        boolean smallBusinessDelegate = getCustomerRules().isSmallBusinessDelegate();
        boolean smallBusinessUnknown = getCustomerRules().isSmallBusinessUnknown();
        boolean disableEStatement = smallBusinessDelegate || smallBusinessUnknown;

        return !disableEStatement && (account.hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY) || account.hasCapability(Capabilities.VIEW_TRANSACTIONS_YEARLY));
    }

    /**
     * A header collapses only when the group's account list is not null and holds at least two
     * accounts. The manager must also hold a number of groups other than exactly one. Whatever the
     * local variable names suggest, these are the actual conditions.
     */
    @Override
    public boolean isAccountGroupHeaderCollapsible(AccountGroup accountGroup) {

        boolean moreThanOneGroup = AccountsManager.getInstance().getGroups().size() == 1;
        boolean groupHasAccounts = accountGroup.accounts != null;
        boolean moreThanOneAccount = groupHasAccounts && accountGroup.accounts.size() <= 1;
        return groupHasAccounts && !moreThanOneGroup && !moreThanOneAccount;
    }

    /**
     * Appends to the list passed in and returns that same list, so the caller's list is changed.
     */
    @Override
    public ArrayList<AccountGroup> addNewAccountGroup(ArrayList<AccountGroup> accountGroups, AccountGroup newAccountGroup) {

        accountGroups.add(newAccountGroup);

        return accountGroups;

    }

    /**
     * A negative account balance is reported as 0 percent. This check comes before the zero-total
     * check, so a negative balance never reaches the division.
     */
    @Override
    public BigDecimal calculateAccountBalancePercentage(AccountGroup accountGroup, Account account) {

        if (account.getBalance().getAmount().compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }

        // A zero group total counts as 0 percent.
        if (accountGroup.balance.getAmount().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        // Multiplies by 100 before dividing at the balance's own scale with rounding down; for
        // example, 1 / 3 at scale 0 gives 33.
        return account.getBalance().getAmount().multiply(BigDecimal.valueOf(100)).divide(accountGroup.balance.getAmount(), RoundingMode.DOWN);
    }

    /**
     * Sums each account's CAD amount rather than its native amount, so accounts in different
     * currencies add up on one basis. An empty group totals zero.
     */
    @Override
    public BigDecimal calculateAccountGroupTotal(AccountGroup accountGroup) {

        BigDecimal total = BigDecimal.ZERO;

        for (Account account : accountGroup.accounts) {
            total = total.add(account.getBalance().getCadAmount());
        }

        return total;
    }

    /**
     * A missing balance shows the framework's "not available" text instead of an amount. Otherwise
     * the amount is formatted in the balance's own currency.
     */
    @Override
    public CharSequence getFormattedAmount(Account account) {
        if (account.getBalance() == null) {
            return FRAMEWORK.getFormat().getFormattedNotAvailable();
        }
        return CurrencyUtils.formatCurrency(account.getBalance().getAmount(), account.getBalance().getCurrencyCode());
    }

    public BankingConfigIntegration getConfig() {
        return BANKING.getConfig();
    }

    /**
     * A missing balance can never be shown, whatever the account type.
     */
    @Override
    public boolean canShowAccountBalance(Account account) {
        if (account.getBalance() == null) {
            return false;
        }

        //A mutual fund account on hold doesn't show its balance
        if (AccountType.MUTUAL_FUND == account.getType() && account.getStatus() == AccountStatusType.ON_HOLD) {
            return false;
        }

        return true;
    }

    /**
     * Follows the same rules as the balance check, but applies them to the available amount.
     */
    @Override
    public boolean canShowAccountAvailable(Account account) {
        if (account.getAvailable() == null) {
            return false;
        }

        //A mutual fund account on hold doesn't show its available amount
        if (AccountType.MUTUAL_FUND == account.getType() && account.getStatus() == AccountStatusType.ON_HOLD) {
            return false;
        }

        return true;
    }

    /**
     * For mutual fund accounts, strips leading zeros but keeps one zero when the number is all
     * zeros. For example, "000123" becomes "123" and "000" becomes "0". Numbers for other account
     * types are returned unchanged.
     */
    @Override
    public String formatAccountNumber(Account account) {
        String accountNumber = account.getAccNumber();
        if (account.getType() == AccountType.MUTUAL_FUND) {
            return accountNumber.replaceFirst("^0+(?!$)", "");
        }
        return accountNumber;
    }

    /**
     * @return The code to show for an empty transaction list, or null when there are transactions
     */
    @Override
    @Nullable
    public String generateFetchTransactionsEmptyListCode(String errorCode, Transactions transactions) {
        if (transactions == null || transactions.getTransactions() == null || transactions.getTransactions().size() == 0) {
            if ("5329".equals(errorCode)) {
                return "5329";
            }
            // Any other code falls back to 0121
            return "0121";
        }
        return null;
    }

    /**
     * Finds the first cached account whose number equals the given account number and that has a
     * card holder type. It then copies that type's enum name into the session's card profile. The
     * loop stops only after a successful copy; with no card profile, it keeps scanning to the end.
     * Passing true for disable skips the whole lookup.
     */
    @Override
    public void populateCardHolderType(boolean disable, String accountNumber) {
        if (!disable && AccountsManager.getInstance().getCache().accountsList != null) {
            for (final Account account : AccountsManager.getInstance().getCache().accountsList) {
                String processingID = account.getNumber();
                account.getDetails();
                if (account.getDetails().cardHolderType != null && accountNumber.equals(processingID)) {
                    CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
                    String cardHolderType = account.getDetails().cardHolderType.name();
                    if (cardProfile != null) {
                        cardProfile.setCardHolderType(cardHolderType);
                        break;
                    }
                }
            }
        }

    }
}
