package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of mortgage payments. limit and offset describe the page, and hasNext says whether more
 * pages follow.
 */
public class MortgagePayments implements Serializable {
    private int limit;
    private int offset;
    private boolean hasNext;
    /**
     * This list is null until set, and the getter returns the same instance rather than a copy.
     */
    private ArrayList<MortgagePayment> mortgagePayments;

    public MortgagePayments() {

    }

    /**
     * Gets limit
     *
     * @return The limit value
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Gets mortgagePayments
     *
     * @return The mortgagePayments value
     */
    public ArrayList<MortgagePayment> getMortgagePayments() {
        return mortgagePayments;
    }

    /**
     * Gets offset
     *
     * @return The offset value
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Gets hasNext
     *
     * @return The hasNext value
     */
    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Sets hasNext
     */
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Sets limit
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Sets mortgagePayments
     */
    public void setMortgagePayments(ArrayList<MortgagePayment> mortgagePayments) {
        this.mortgagePayments = mortgagePayments;
    }

    /**
     * Sets offset
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
