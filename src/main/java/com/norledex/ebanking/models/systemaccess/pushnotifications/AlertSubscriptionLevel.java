/*
 * Lists the levels an alert subscription can apply at, each with a code string.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public enum AlertSubscriptionLevel
{
    CARD("Card"),
    PRODUCT_TYPE("ProductType");

    private final String code;

    AlertSubscriptionLevel(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return this.code;
    }

    /**
     * Exact match on the code; a null or unknown code falls back to CARD, so the result is never
     * null.
     */
    public static AlertSubscriptionLevel find(String code)
    {
        for (AlertSubscriptionLevel item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }

        return CARD;
    }
}
