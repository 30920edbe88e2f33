/*
 * Contract for models that supply a date heading value.
 */
package com.norledex.tools.models;

public interface DateData {
    ValueGetter.DateHeading getDateInfo();
}
