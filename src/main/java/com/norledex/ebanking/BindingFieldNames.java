/*
 * Builds a fixed lookup from integer binding field ids to field-name strings. The static
 * initializer fills it once when the class is first loaded, and callers read it afterwards through
 * the public fieldNames array.
 */
package com.norledex.ebanking;

import android.util.SparseArray;

/* Binding field ids mapped to their names. */
public abstract class BindingFieldNames {
    /**
     * Capacity 36 matches the 36 ids, 0 through 35, put below, so filling it never grows the
     * array; get(id) for an id with no entry returns null.
     */
    public static final SparseArray<String> fieldNames = new SparseArray<>(36);
    static {
        // Id 0 is the special "_all" name; ids 1 to 35 follow the field names in alphabetical
        // order.
        fieldNames.put(0, "_all");
        fieldNames.put(1, "account");
        fieldNames.put(2, "amount");
        fieldNames.put(3, "bindableFrequencyType");
        fieldNames.put(4, "bindableStopCondition");
        fieldNames.put(5, "bindableTransferCount");
        fieldNames.put(6, "contentDescriptionAccount");
        fieldNames.put(7, "contentDescriptionAccountNumber");
        fieldNames.put(8, "contentDescriptionCustomerDisplayLegalName");
        fieldNames.put(9, "contentDescriptionName");
        fieldNames.put(10, "customerDisplayLegalName");
        fieldNames.put(11, "customerDisplayName");
        fieldNames.put(12, "customerLegalNameFromFirstAndLastName");
        fieldNames.put(13, "dateMode");
        fieldNames.put(14, "displayAccount");
        fieldNames.put(15, "displayAccountNumber");
        fieldNames.put(16, "displayName");
        fieldNames.put(17, "emailAddress");
        fieldNames.put(18, "fromAccount");
        fieldNames.put(19, "id");
        fieldNames.put(20, "isDeclined");
        fieldNames.put(21, "latitude");
        fieldNames.put(22, "longitude");
        fieldNames.put(23, "memo");
        fieldNames.put(24, "merchantAddress");
        fieldNames.put(25, "mobileActiveBindable");
        fieldNames.put(26, "neverMode");
        fieldNames.put(27, "notOnceFrequency");
        fieldNames.put(28, "number");
        fieldNames.put(29, "numberMode");
        fieldNames.put(30, "phoneNumber");
        fieldNames.put(31, "recipient");
        fieldNames.put(32, "sender");
        fieldNames.put(33, "startDate");
        fieldNames.put(34, "toReceiver");
        // 35 is the highest id; a new entry past it also needs the capacity above raised to keep
        // it exact.
        fieldNames.put(35, "transferDate");
    }
}
