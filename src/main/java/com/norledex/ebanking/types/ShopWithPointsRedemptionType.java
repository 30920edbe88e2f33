package com.norledex.ebanking.types;

import androidx.annotation.NonNull;

/**
 * Redemption status of an account. Any code that is not listed resolves to UNKNOWN rather than
 * null.
 */
public enum ShopWithPointsRedemptionType {

    /**
     * Eligible account for ShopWithPoints redemption process
     */
    ELIGIBLE("ELIGIBLE"),

    /**
     * Not eligible account for ShopWithPoints redemption process
     */
    INELIGIBLE("INELIGIBLE"),

    /**
     * The chosen account has already redeemed points
     */
    REDEEMED("REDEEMED"),
    /**
     * UNKNOWN has an empty code, so an empty input string also resolves to it.
     */
    UNKNOWN("");

    private String code;

    ShopWithPointsRedemptionType(final String code) {
        this.code = code;
    }

    @NonNull
    public static ShopWithPointsRedemptionType find(String code) {

        // Returns early for null. The loop would give UNKNOWN for null anyway, because
        // equals(null) is false.
        if (code == null) {
            return UNKNOWN;
        }
        for (ShopWithPointsRedemptionType type : ShopWithPointsRedemptionType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }
}
