package com.norledex.app.modules.accounts.adapters;

import com.norledex.ebanking.models.Transaction;

import java.util.Date;
import java.util.List;

/**
 * Common access to transaction lists; the optional display toggles default to doing nothing.
 */
public interface TransactionAdapter
{
    default Transaction getItemData(int position) {
        // Throws if position is outside the list returned by getListItems.
        return getListItems().get(position);
    }

    List<Transaction> getListItems();

    int getCount();

    void refresh();

    int findPosition(Date date);

    default void setIsShowingRunningBalance(boolean shouldShowRunningBalance) {
        // by default is does nothing
    }

    default void setShouldShowDateHeader(boolean shouldShowDateHeader) {
        // by default is does nothing
    }

    default void setShowMaskedCreditCardNumber(boolean shouldShowr) {
        // by default is does nothing
    }

    default void reset() {}

    /**
     * Replaces the shown transactions with the given ones and redraws the list.
     */
    default void setList(List<Transaction> transactions) {
        getListItems().clear();
        getListItems().addAll(transactions);
        refresh();
    }
}
