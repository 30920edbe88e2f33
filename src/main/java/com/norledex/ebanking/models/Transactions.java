package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Collection of {@link Transaction}.
 */
public class Transactions implements Serializable {

    private int billableCounter;

    private String errorCode;

    private Date fromDate;

    private boolean hasNext;

    private boolean showRunningBalance = true;

    private int limit;

    private int offset;

    private Funds pendingTotal;

    private Date toDate;

    private ArrayList<Transaction> transactions;

    /**
     * Adds more transactions to the {@code transactions} collection.
     *
     * @param transactions The new transactions to be added.
     */
    public void addMore(Transactions transactions) {
        // The transactions list must already be set, or this throws. Paging fields take the newer
        // page's values, while dates, limit and pendingTotal keep the first page's values.
        this.transactions.addAll(transactions.transactions);

        hasNext = transactions.hasNext;
        showRunningBalance = transactions.showRunningBalance;
        offset = transactions.offset;
        errorCode = transactions.errorCode;
    }

    /**
     * @return The number of billable transactions.
     */
    public int getBillableCounter() {
        return billableCounter;
    }

    /**
     * @return The error code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return The from date of the retrieved transactions.
     */
    public Date getFromDate() {
        return fromDate;
    }

    /**
     * @return The limit number of the {@code transactions} collection.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * @return The offset number of the {@code transactions} collection.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * @return The pending total.
     */
    public Funds getPendingTotal() {
        return pendingTotal;
    }

    /**
     * @return The to date of the retrieved transactions.
     */
    public Date getToDate() {
        return toDate;
    }

    /**
     * @return Collection of {@link Transaction}.
     */
    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * @return Collection of {@link MonthlyTransactions}.
     * @see Collections#reverse
     */
    public ArrayList<MonthlyTransactions> getTransactionsSortedByMonth() {
        Calendar calendar = Calendar.getInstance();
        LinkedHashMap<AbstractMap.SimpleEntry<Integer, Integer>, MonthlyTransactions> monthlyBucket = new LinkedHashMap<>();
        int currentMonth = -1;
        int currentYear = -1;
        AbstractMap.SimpleEntry<Integer, Integer> currentMonthYear = null;

        // Grouping relies on transactions arriving already ordered by date. If a month shows up
        // again after a different one, put replaces that month's bucket and its earlier entries
        // are lost.
        for (Transaction transaction : transactions) {
            // Transactions with no start date are skipped and do not appear in any month.
            if (transaction.getStartDate() == null) {
                continue;
            }

            calendar.setTime(transaction.getStartDate());
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            if (month != currentMonth || year != currentYear) {
                // The key is a year and month pair, so the same month in different years gets
                // separate buckets.
                currentMonthYear = new AbstractMap.SimpleEntry<>(year, month);
                monthlyBucket.put(currentMonthYear, new MonthlyTransactions(month, year));

                currentMonth = month;
                currentYear = year;
            }

            calendar.setTime(transaction.getStartDate());
            monthlyBucket.get(currentMonthYear).addTransaction(calendar.get(Calendar.DAY_OF_MONTH), transaction);
        }

        ArrayList<MonthlyTransactions> result = new ArrayList<>(monthlyBucket.values());
        // Insertion order is reversed, so a list fetched newest first comes out oldest month
        // first, and the reverse is also true.
        Collections.reverse(result);

        return result;
    }

    /**
     * @return {@code true} if there are more transactions to retrieve, {@code false} otherwise.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * @see #showRunningBalance
     */
    public boolean isShowRunningBalance() {
        return showRunningBalance;
    }

    /**
     * Sets the number of billable transactions.
     *
     * @param billableCounter The number of billable transactions.
     */
    public void setBillableCounter(int billableCounter) {
        this.billableCounter = billableCounter;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode The error code.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Sets the from date of the transactions collection.
     *
     * @param fromDate The from date.
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Sets whether there are more transactions to be retrieved.
     *
     * @param hasNext {@code true} if there are more transactions to be retrieved,
     *                {@code false} otherwise.
     */
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Sets the limit of the transactions collection.
     *
     * @param limit The limit of the {@code transactions} collection.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Sets the offset of the transactions collection.
     *
     * @param offset The offset of the {@code transactions} collection.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Sets the pending total.
     *
     * @param pendingTotal The pending total.
     */
    public void setPendingTotal(Funds pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    /**
     * @see #showRunningBalance
     */
    public void setShowRunningBalance(boolean showRunningBalance) {
        this.showRunningBalance = showRunningBalance;
    }

    /**
     * Sets the to date of the transactions collection.
     *
     * @param toDate The to date.
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    /**
     * Sets the transactions list.
     *
     * @param transactions Collection of {@link Transaction}.
     */
    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }
}
