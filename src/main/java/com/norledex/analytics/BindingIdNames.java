/*
 * Maps 36 int keys, 0 to 35, to property names, filled once in a static initializer when the class
 * loads, so the names can be looked up by int. The keys follow the ASCII order of the names but
 * use a numbering of their own: account is key 1 here, while BR gives it 2.
 */
package com.norledex.analytics;

import android.util.SparseArray;

/**
 * Marked abstract, so it cannot be instantiated; the table is read only through the static field.
 */
public abstract class BindingIdNames {
    /**
     * The capacity of 36 matches the 36 puts below, so the array never grows; get returns null for
     * a key with no entry, such as 36.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(36);
    static {
        idToName.put(0, "_all");
        idToName.put(1, "account");
        idToName.put(2, "amount");
        idToName.put(3, "bindableFrequencyType");
        idToName.put(4, "bindableStopCondition");
        idToName.put(5, "bindableTransferCount");
        idToName.put(6, "contentDescriptionAccount");
        idToName.put(7, "contentDescriptionAccountNumber");
        idToName.put(8, "contentDescriptionCustomerDisplayLegalName");
        idToName.put(9, "contentDescriptionName");
        idToName.put(10, "customerDisplayLegalName");
        idToName.put(11, "customerDisplayName");
        idToName.put(12, "customerLegalNameFromFirstAndLastName");
        idToName.put(13, "dateMode");
        idToName.put(14, "displayAccount");
        idToName.put(15, "displayAccountNumber");
        idToName.put(16, "displayName");
        idToName.put(17, "emailAddress");
        idToName.put(18, "fromAccount");
        idToName.put(19, "id");
        idToName.put(20, "isDeclined");
        idToName.put(21, "latitude");
        idToName.put(22, "longitude");
        idToName.put(23, "memo");
        idToName.put(24, "merchantAddress");
        idToName.put(25, "mobileActiveBindable");
        idToName.put(26, "neverMode");
        idToName.put(27, "notOnceFrequency");
        idToName.put(28, "number");
        idToName.put(29, "numberMode");
        idToName.put(30, "phoneNumber");
        idToName.put(31, "recipient");
        idToName.put(32, "sender");
        idToName.put(33, "startDate");
        idToName.put(34, "toReceiver");
        idToName.put(35, "transferDate");
    }
}
