/*
 * Answers per-account rule questions: whether details, keyword search, a glossary, e-statements or
 * deposit limits apply, which menu resource to use, and how to label statement years. It extends
 * the shared base rules and reads customer-type flags through getCustomerRules and date-range
 * settings through getConfig. Both of those go through the global BANKING entry point. Apart from
 * setViewEStatementPeriodCalendarStartAndEnd, which moves the calendars it is given, the methods
 * only read their arguments, resources and global state.
 */
package com.norledex.app.integration.impl;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.tools.basic.CurrencyUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * The implementation of the business rules specific to Accounts
 */
public class AccountsBusinessImpl extends BaseAccountsBusinessImpl {

    @Override
    public boolean isPhoneAccountHeaderExpandable(Account account) {
        return true;
    }

    @Override
    public boolean canSearchByKeyword(Account account) {
        return account.isCreditCard() || account.isDepositAccount();
    }

    /**
     * Credit cards skip every inner check and depend only on the SHOW_ACCOUNT_DETAILS capability.
     * For other types the dormant-deposit test runs first, so a dormant deposit account shows
     * details for a customer who is not credit-only, even with a null balance or no capability.
     * After that a null balance or an inactive mutual fund hides details, and otherwise the
     * capability decides.
     */
    @Override
    public boolean canShowAccountDetails(Account account) {
        boolean isUserBilled = account.getCapabilities().contains(Capabilities.SHOW_ACCOUNT_DETAILS);

        if (account.getType() != AccountType.CREDIT_CARD) {
            if (account.isDormantAccount() && account.isDepositAccount() && !BANKING.getRules().getCustomerRules().isCreditOnly()) {
                return true;
            }

            if (account.getBalance() == null) {
                return false;
            }

            if (AccountType.MUTUAL_FUND == account.getType() && account.getStatus() != AccountStatusType.ACTIVE) {
                return false;
            }

            if (isUserBilled && account.isCipsAccount()) {
                return true;
            }
        }
        return isUserBilled;
    }

    @Override
    public int getDetailsMenuId(Account account) {
        AccountType accountType = account.getType();
        switch (accountType) {
            case CHEQUING:
            case CREDIT_CARD:
            case SAVINGS:
            case PLC:
            case TAX_FREE_SAVINGS:
            case SECURED_BORROWING:
                return R.menu.menu_account_details;
            default:
                return R.menu.menu_masthead_smart_search;
        }
    }

    @Override
    public boolean shouldShowTransactionGlossary(Account account) {
        return !getCustomerRules().isSmallBusiness() && account != null && (account.isDepositAccount() || account.isCreditCard());
    }

    @Override
    public boolean shouldShoweStatements(Account account) {
        return !getCustomerRules().isSmallBusiness() && account != null && (account.isSecuredBorrowingAccount() || account.isTFSAAccount());
    }

    /**
     * Needs a non-null account. The POS limit string must parse as a number and be above zero, so
     * a limit of "0" or a non-numeric value hides the limits while "500" shows them;
     * small-business customers never see them.
     */
    @Override
    public boolean shouldShowDepositAccountLimits(Account account, @Nullable AccountDepositWithdrawPurchaseLimits limits) {
        if (getCustomerRules().isSmallBusiness()) {
            return false;
        }
        if (!account.isDepositAccount()) {
            return false;
        }
        return limits != null && CurrencyUtils.isNumber(limits.getPosLimit()) && Double.valueOf(limits.getPosLimit()) > 0;

    }

    @Override
    public boolean hasBankCardDesignation() {
        return false;
    }

    @Override
    public boolean hasMutualFundInvestmentGroupSummary() {
        return true;
    }

    @Override
    public boolean hasTrademarkDisclaimer(List<AccountGroup> accountGroups) {
        return true;
    }

    @Override
    public boolean isDormantAccount(Account account) {
        return (null != account) && AccountStatusType.DORMANT.equals(account.getStatus());
    }

    /**
     * Moves the start calendar back by the configured maximum months and the end calendar back one
     * month, both in place. It returns one year label per started twelve-month block: with 18
     * months, yearCount is ceil(1.5) = 2, and if the moved start falls in year Y the labels are
     * Y+1 and Y+2.
     */
    @Override
    public String[] setViewEStatementPeriodCalendarStartAndEnd(Calendar startDateCalendar, Calendar endDateCalendar,
                                                               Account account) {
        String[] mMonthDisplay = null;

        int maximumDateRangeInMonths = getConfig().getMaximumDateRangeInMonths(true);

        startDateCalendar.add(Calendar.MONTH, -maximumDateRangeInMonths);

        int yearCount = (int) Math.ceil(maximumDateRangeInMonths / 12.0f);

        mMonthDisplay = new String[yearCount];
        for (int year = 0; year < yearCount; year++) {
            mMonthDisplay[year] = Integer.toString(startDateCalendar.get(Calendar.YEAR) + year + 1);
        }

        endDateCalendar.add(Calendar.MONTH, -1);

        return mMonthDisplay;
    }

    /**
     * compareTo ignores scale, so an amount of 0.00 counts as zero just like 0.
     */
    @Override
    public boolean isAZeroFundNonRegisteredGIC(Account account) {
        if (account.getGroupType() == AccountGroupType.NON_REGISTERED_INVESTMENTS) {
            Funds balance = account.getBalance();
            return (AccountType.GIC.equals(account.getType()) &&
                    balance != null && balance.getAmount() != null && balance.getAmount().compareTo(BigDecimal.ZERO) == 0);
        }
        return false;
    }

    @Override
    public CharSequence getConsolidatedAccountMessage(Context context, Account account) {
        return null;
    }

    /**
     * Looks up a string resource named from the code, so code "A" resolves description_plc_A; a
     * missing resource returns the code itself and a null code returns an empty string.
     */
    @Override
    public String getPlcLocalizedDescription(Context context, String code) {
        if (code != null) {
            int resId = context.getResources().getIdentifier("description_plc_" + code, "string", context.getPackageName());
            if (resId != 0) {
                return context.getString(resId);
            } else {
                return code;
            }
        }
        return "";
    }

    @Override
    public boolean hasNoMortgagesPayments(final Account account) {
        return (account.getType() == AccountType.LOAN);
    }
}
