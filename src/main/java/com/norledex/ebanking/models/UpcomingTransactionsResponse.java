package com.norledex.ebanking.models;

import java.util.ArrayList;

/**
 * Holds the upcoming payments or transfers and their category.
 */
public class UpcomingTransactionsResponse {

    /**
     * The category reflects whichever list setter ran last, so setting both lists leaves it
     * showing only the later one.
     */
    public TransactionCategory category;

    public ArrayList<Payment> payments;

    public ArrayList<Transfer> transfers;

    /**
     * @return The upcoming transactions type.
     */
    public TransactionCategory getCategory() {
        return category;
    }

    /**
     * @return The collection of {@link Payment}s.
     */
    public ArrayList<Payment> getPayments() {
        return payments;
    }

    /**
     * @return The collection of {@link Transfer}s.
     */
    public ArrayList<Transfer> getTransfers() {
        return transfers;
    }

    /**
     * Sets the collection of {@link Payment}s.
     *
     * @param payments The collection of payments.
     */
    public void setPayments(ArrayList<Payment> payments) {
        // Setting payments marks the response as BILL even when the list is null.
        this.payments = payments;
        category = TransactionCategory.BILL;
    }

    /**
     * Sets the collection of {@link Transfer}s.
     *
     * @param transfers The collection of transfers.
     */
    public void setTransfers(ArrayList<Transfer> transfers) {
        this.transfers = transfers;
        category = TransactionCategory.TRANSFER;
    }
}
