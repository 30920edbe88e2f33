/*
 * Holds paging and date-window values: two dates kept as unparsed strings, a limit, an offset and
 * a hasNext flag, with plain accessors.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

public class InstallmentPaymentMeta {

    public String fromDate;
    public String toDate;
    /**
     * int fields, so both limit and offset read 0 when never set.
     */
    public int limit;
    public int offset;
    public boolean hasNext;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Shares its name with the field hasNext; Java keeps fields and methods in separate
     * namespaces, so both are legal.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
