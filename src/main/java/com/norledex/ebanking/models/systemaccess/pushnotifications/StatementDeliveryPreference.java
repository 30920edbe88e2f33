/*
 * Names the two statement delivery choices, paper and paperless, each carrying the string code it
 * is looked up by.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.Nullable;

public enum StatementDeliveryPreference {
    PAPER("PAPER"),
    PAPERLESS("PAPERLESS");

    private final String code;

    StatementDeliveryPreference(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on code, so "paper" and null both return null.
     */
    @Nullable
    public static StatementDeliveryPreference find(String code) {
        for (StatementDeliveryPreference statementDeliveryPreference : values()) {
            if (statementDeliveryPreference.code.equals(code)) {
                return statementDeliveryPreference;
            }
        }
        return null;
    }
}
