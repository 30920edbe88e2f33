/*
 * Maps string codes to a fixed set of product instances, and falls back to UNKNOWN when the code
 * is null or matches no constant.
 */
package com.norledex.ebanking.types;

import androidx.annotation.NonNull;

public enum ProductInstance {

    /**
     * EAdvantage Instance
     */
    E_ADVANTAGE("EADVANTAGE"),

    /**
     * US Personal Instance
     */
    US_PERSONAL("US_PERSONAL"),

    /**
     * TASA Instance
     */
    TASA("TASA"),

    /**
     * DISA Instance
     */
    DISA("DISA"),

    /**
     * Unknown Instance
     */
    UNKNOWN("");

    private final String code;

    ProductInstance(final String code) {
        this.code = code;
    }

    @NonNull
    public static ProductInstance find(String code) {

        if (code == null) {
            return UNKNOWN;
        }
        // Compares case-sensitively against each constant's code in declaration order, so a code
        // that differs only in case falls through to UNKNOWN.
        for (ProductInstance instance : ProductInstance.values()) {
            if (instance.code.equals(code)) {
                return instance;
            }
        }

        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }

}
