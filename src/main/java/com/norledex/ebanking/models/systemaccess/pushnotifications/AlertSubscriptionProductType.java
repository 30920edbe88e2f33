/*
 * Ties each product type that can carry alerts to an account group and, for credit products, to a
 * product type and a product code. find turns a code string into a constant or null, and
 * getOrderedProductTypes returns the constants in a fixed order that puts CARD before VISA, unlike
 * the declaration order.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.Nullable;

import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.ProductType;

import java.util.ArrayList;

public enum AlertSubscriptionProductType {
    /**
     * DEP has no related product type or product code, so both nullable getters return null for
     * it.
     */
    DEP("DEP", AccountGroupType.DEPOSIT_ACCOUNTS, null, null),
    VISA("VISA", AccountGroupType.CREDIT, ProductType.CREDIT_CARD, "VISA"),
    /**
     * CARD and VISA share the account group and product type and differ only in the related
     * product code.
     */
    CARD("CARD", AccountGroupType.CREDIT, ProductType.CREDIT_CARD, "MASTERCARD"),
    PLC("PLC", AccountGroupType.CREDIT, ProductType.PERSONAL_LINE_CREDIT, "PLC");

    private final String code;
    private final AccountGroupType relatedAccountGroupType;
    @Nullable
    private final ProductType relatedProductType;
    @Nullable
    private final String relatedProductCode;

    AlertSubscriptionProductType(String code, AccountGroupType accountGroupType, @Nullable ProductType productType, @Nullable String relatedProductCode) {
        this.code = code;
        this.relatedAccountGroupType = accountGroupType;
        this.relatedProductType = productType;
        this.relatedProductCode = relatedProductCode;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Unlike the other alert lookups here, an unmatched or null code gives null rather than a
     * default constant, so callers must check the result.
     */
    public static AlertSubscriptionProductType find(String code) {
        for(AlertSubscriptionProductType item : values()) {
            if(item.code.equals(code))
                return item;
        }
        return null;
    }

    public AccountGroupType getRelatedAccountGroupType() {
        return relatedAccountGroupType;
    }

    @Nullable
    public ProductType getRelatedProductType() {
        return relatedProductType;
    }

    @Nullable
    public String getRelatedProductCode() {
        return relatedProductCode;
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting others; the
     * order is DEP, CARD, VISA, PLC.
     */
    public static ArrayList<AlertSubscriptionProductType> getOrderedProductTypes() {
        ArrayList<AlertSubscriptionProductType> productTypeArrayList = new ArrayList<>();
        productTypeArrayList.add(AlertSubscriptionProductType.DEP);
        productTypeArrayList.add(AlertSubscriptionProductType.CARD);
        productTypeArrayList.add(AlertSubscriptionProductType.VISA);
        productTypeArrayList.add(AlertSubscriptionProductType.PLC);
        return productTypeArrayList;
    }
}
