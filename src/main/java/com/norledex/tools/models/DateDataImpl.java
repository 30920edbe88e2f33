/*
 * Holds the DateHeading given at construction and returns it unchanged from getDateInfo.
 */
package com.norledex.tools.models;

public class DateDataImpl implements DateData {
    public final ValueGetter.DateHeading dateHeading;

    public DateDataImpl(ValueGetter.DateHeading dateHeading) {
        this.dateHeading = dateHeading;
    }

    @Override
    public ValueGetter.DateHeading getDateInfo() {
        return dateHeading;
    }
}
