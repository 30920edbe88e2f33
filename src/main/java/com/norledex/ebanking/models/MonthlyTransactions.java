/*
 * Groups one month's transactions by day of month and remembers which day is selected.
 * addTransaction files each transaction into a per-day list inside a SparseArray keyed by the day
 * number.
 */
package com.norledex.ebanking.models;

import android.util.SparseArray;

import java.util.ArrayList;

public class MonthlyTransactions {
    public static final int NO_SELECTION = -1;
    public final int month;
    public final int year;
    public final SparseArray transactionsPerDay;
    /**
     * Holds NO_SELECTION (-1) until setSelectedDay is called.
     */
    public int selectedDay = NO_SELECTION;

    public MonthlyTransactions(int month, int year) {
        this.month = month;
        this.year = year;

        transactionsPerDay = new SparseArray();
    }

    public void addTransaction(int dayOfMonth, Transaction transaction) {
        // The first transaction for a day creates and stores that day's list, and later ones
        // append to it; for example, two calls with day 5 leave key 5 mapped to both transactions,
        // in call order.
        ArrayList<Transaction> transactionsForDay = (ArrayList<Transaction>) transactionsPerDay.get(dayOfMonth);
        if (transactionsForDay == null) {
            transactionsForDay = new ArrayList<>();
            transactionsPerDay.put(dayOfMonth, transactionsForDay);
        }

        transactionsForDay.add(transaction);
    }

    public int getMonth() {
        return month;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public SparseArray<ArrayList<Transaction>> getTransactionsPerDay() {
        return transactionsPerDay;
    }

    public int getYear() {
        return year;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

}
