/*
 * Maps transition action names to constants by a case-insensitive string match, with getName
 * returning the string.
 */
package com.norledex.android.mobi.selrora.types;

import java.io.Serializable;

public enum TransitionType implements Serializable {

    NEXT("next"),
    CANCEL("cancel"),
    PREVIOUS("previous"),
    SAVE("save"),
    /**
     * Resolves from "branch", so getType("osab-branch") throws.
     */
    OSAB_BRANCH("branch"),
    OSAB_NEXT("osab-next"),
    /**
     * These two strings equal the codes of FulfillmentTypes.RDC and FulfillmentTypes.ESIGNATURE,
     * so one code string can be resolved through either enum.
     */
    RDC("RDC"),
    ESIGN("eSign");

    private final String value;

    private TransitionType(String value) {
        this.value = value;
    }

    public static TransitionType getType(String typeName) {
        for (TransitionType b : TransitionType.values()) {
            if (b.value.equalsIgnoreCase(typeName)) {
                return b;
            }
        }
        // Null or unknown names throw IllegalArgumentException instead of returning a default.
        throw new IllegalArgumentException();
    }

    public String getName() {
        return value;
    }

}
