/*
 * Maps customer-type codes to lines of business, and each constant holds its code and a readable
 * label.
 */
package com.norledex.ebanking.models;

@Deprecated
public enum LineOfBusiness {

    RETAIL("0", "Retail"),
    IMPERIAL_SERVICE("1", "Imperial Service"),
    SMALL_BUSINESS_CO_SIGN("2.c", "Small Business Co-Sig"),
    SMALL_BUSINESS_DELEGATE("2.d", "Small Business Delegate"),
    SMALL_BUSINESS_SIG("2.s", "Small Business Sig"),
    SMALL_BUSINESS_UNKOWN("2.u", "Small Business Unknown"),
    VISA_ONLY("3", "VISA Only"),
    PERSONAL_WEALTH_MANAGEMENT("4", "Personal Wealth Management");

    public final String customerType;
    public final String groupId;

    LineOfBusiness(String customerType, String groupId) {
        this.customerType = customerType;
        this.groupId = groupId;
    }

    /**
     * Matches case-insensitively. A null or unknown code finds no match and throws
     * IllegalArgumentException rather than returning null.
     */
    public static LineOfBusiness getLineOfBusinessByCustomerType(String customerType) {
        for (LineOfBusiness lob : LineOfBusiness.values()) {
            if (lob.customerType.equalsIgnoreCase(customerType)) {
                return lob;
            }
        }
        throw new IllegalArgumentException("No LineOfBusines defined for the customerType: " + customerType); //$NON-NLS-1$
    }

    public static LineOfBusiness getLineOfBusinessByGroupId(String groupId) {
        return null;
    }

    public boolean isSmallBusiness() {
        // Every code starting with "2." counts as small business, so the four SMALL_BUSINESS
        // constants answer true and "3" answers false.
        return customerType.startsWith("2.");
    }
}
