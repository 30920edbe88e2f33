/*
 * Holds the year, month, page size and offset for requesting a page of transfers, and all four
 * start at zero.
 */
package com.norledex.ebanking.models;

public class EmtTransfersListParameters {
    public int year = 0;
    public int month = 0;
    public int limit = 0;
    public int offset = 0;

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at year and month, so two requests for the same month with different
        // limit or offset count as equal, for example as map keys.
        if (obj instanceof EmtTransfersListParameters) {
            EmtTransfersListParameters cast = (EmtTransfersListParameters) obj;
            return (this.year == cast.getYear() && this.month == cast.getMonth());
        }
        return false;
    }

    public int getLimit() {
        return limit;
    }

    public int getMonth() {
        return month;
    }

    public int getOffset() {
        return offset;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Hashes only month and year so that it stays consistent with equals; for month 2 and year
        // 7 this gives 62 XOR 7 = 57.
        return (31 * month) ^ year;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
