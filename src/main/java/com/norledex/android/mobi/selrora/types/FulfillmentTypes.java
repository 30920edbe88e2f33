/*
 * Lists the fulfillment options, each with a short code that getCode returns, and exposes all of
 * them as one shared array.
 */
package com.norledex.android.mobi.selrora.types;

public enum FulfillmentTypes {

    MAIL_IN("MailIn"),
    BRANCH("Branch"),
    ESIGNATURE("eSign"),
    RDC("RDC");

    private static final FulfillmentTypes[] fulfillmentTypes = new FulfillmentTypes[]{MAIL_IN, BRANCH, ESIGNATURE, RDC};
    public String code;

    FulfillmentTypes(String code) {
        this.code = code;
    }

    /**
     * Returns the same static array on every call, so any change a caller makes to its elements is
     * seen by later callers.
     */
    public static FulfillmentTypes[] getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    public String getCode() {
        return code;
    }

}
