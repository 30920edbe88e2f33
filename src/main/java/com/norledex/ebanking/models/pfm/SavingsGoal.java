/*
 * Model of one savings goal: id, name, status, BigDecimal amounts, dates and the id of a linked
 * account. The account object is not stored; getAccount looks it up in AccountManager by
 * accountId, and the formatted account getters return "-" when that lookup gives null. Amount and
 * date getters pass the raw fields to Formatters, AccessibilityUtils or CalendarUtils to build
 * display text. equals compares goals by id alone.
 */
package com.norledex.ebanking.models.pfm;

import shared.core.banking.Formatters;
import shared.core.banking.accounts.AccountManager;
import shared.core.util.AccessibilityUtils;
import shared.core.platform.calendar.CalendarUtils;

import com.norledex.ebanking.models.Account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Details of a savings goal.
 */
public class SavingsGoal implements Serializable {

    /**
     * Entity representing the Status of a savings goal.
     */
    public enum Status{
        /**
         * NONE is the fallback that find returns for unmatched codes, and it also matches the code
         * "unknown" directly.
         */
        NONE("unknown"),
        ACTIVE("active"),
        ACHIEVED("achieved"),
        CANCELLED("cancelled");

        private final String code;

        private Status(String code){
            this.code = code;
        }

        /**
         * Scans the four values and compares codes exactly and case-sensitively. A null or
         * unmatched code returns NONE instead of null, so find("Active") gives NONE.
         */
        public static Status find(String code) {
            for (Status val : values()) {
                if(val.code.equals(code)){
                    return val;
                }
            }
            return NONE;
        }

        public String getCode() {
            return code;
        }
    }

    private String id;

    private boolean createdBySelf;

    private String name;

    /**
     * May be null if never set, in which case isActive, isAchieved and isCancelled all return
     * false.
     */
    private Status status;

    private BigDecimal monthlyContribution;

    private BigDecimal currentMonthTarget;

    private BigDecimal targetBalance;

    private Date targetDate;

    private BigDecimal startBalance;

    private Date startDate;

    private Date endDate;

    private String accountId;

    /**
     * Goals with the same id are equal whatever their other fields hold. Any object that is not a
     * SavingsGoal, including null, gives false.
     */
    @Override
    public boolean equals(Object object) {
        if(object instanceof SavingsGoal) {
            SavingsGoal target = (SavingsGoal) object;
            return target.getId().equals(getId());
        } else return false;
    }

    public boolean isActive() {
        return status == Status.ACTIVE;
    }

    /**
     * Nothing is cached, so each call queries AccountManager again. Each of the three formatted
     * account getters below makes its own lookup.
     */
    public Account getAccount() {
        return AccountManager.getInstance().getAccount(accountId);
    }

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getCurrentMonthTarget() {
        return currentMonthTarget;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Returns the placeholder "-" when no account matches accountId, so the display has text even
     * without a linked account.
     */
    public CharSequence getFormattedAccountBalance() {
        Account account = getAccount();
        if(account != null) {
            return account.getFormattedBalance();
        }
        return "-";
    }

    public String getFormattedAccountName() {
        Account account = getAccount();
        if(account != null) {
            return account.getDisplayName();
        }
        return "-";
    }

    public String getFormattedAccountNumber() {
        Account account = getAccount();
        if(account != null) {
            return account.getAccountNumber();
        }
        return "-";
    }

    /**
     * The Description getters pass amounts to Formatters.describeAmount, while the plain Formatted
     * getters below pass the same fields to AccessibilityUtils.toAccessibleText.
     */
    public CharSequence getFormattedDescriptionMonthlyContribution() {
        return Formatters.get().describeAmount(monthlyContribution);
    }

    public CharSequence getFormattedDescriptionStartBalance() {
        return Formatters.get().describeAmount(startBalance);
    }

    public CharSequence getFormattedDescriptionTargetBalance() {
        return Formatters.get().describeAmount(targetBalance);
    }

    public String getFormattedEndDate() {
        return Formatters.get().formatDate(endDate);
    }

    public CharSequence getFormattedMonthlyContribution() {
        return AccessibilityUtils.toAccessibleText(monthlyContribution);
    }

    public CharSequence getFormattedStartBalance() {
        return AccessibilityUtils.toAccessibleText(startBalance);
    }

    /**
     * The three dates are formatted three ways: the start date via CalendarUtils.formatDate with
     * argument 1, the target date with a fixed pattern, and the end date via
     * Formatters.formatDate.
     */
    public String getFormattedStartDate() {
        return CalendarUtils.formatDate(startDate, 1);
    }

    public CharSequence getFormattedTargetBalance() {
        return AccessibilityUtils.toAccessibleText(targetBalance);
    }

    /**
     * The pattern MMMM yyyy gives the full month name followed by the four-digit year, with no
     * day.
     */
    public String getFormattedTargetDate() {
        return CalendarUtils.formatDatePattern(targetDate, "MMMM yyyy");
    }

    public String getId() {
        return id;
    }

    public BigDecimal getMonthlyContribution() {
        return monthlyContribution;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getStartBalance() {
        return startBalance;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Status getStatus() {
        return status;
    }

    public BigDecimal getTargetBalance() {
        return targetBalance;
    }

    public Date getTargetDate() {
        return targetDate;
    }

    /**
     * Like isActive and isCancelled, this compares status by identity, which works because enum
     * constants are singletons.
     */
    public boolean isAchieved() {
        return status == Status.ACHIEVED;
    }

    public boolean isCancelled() {
        return status == Status.CANCELLED;
    }

    public boolean isCreatedBySelf() {
        return createdBySelf;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreatedBySelf(boolean createdBySelf) {
        this.createdBySelf = createdBySelf;
    }

    public void setCurrentMonthTarget(BigDecimal currentMonthTarget) {
        this.currentMonthTarget = currentMonthTarget;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonthlyContribution(BigDecimal monthlyContribution) {
        this.monthlyContribution = monthlyContribution;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartBalance(BigDecimal startBalance) {
        this.startBalance = startBalance;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTargetBalance(BigDecimal targetBalance) {
        this.targetBalance = targetBalance;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

}
