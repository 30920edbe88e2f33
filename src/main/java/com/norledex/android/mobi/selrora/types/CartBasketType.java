/*
 * Maps cart basket names to constants by a case-insensitive string match, returning UNKNOWN for
 * null or unmatched names.
 */
package com.norledex.android.mobi.selrora.types;

public enum CartBasketType {
    DEPOSIT("DEPOSIT"),
    CREDIT("CREDIT"),
    MIX("MIX"),
    UNKNOWN("UNKNOWN");

    private final String value;

    CartBasketType(String value) {
        this.value = value;
	}
    
    /**
     * For example, getType("mix") returns MIX, and getType("both") returns UNKNOWN.
     */
    public static CartBasketType getType(String typeName) {
        for (CartBasketType b : CartBasketType.values()) {
            if (b.value.equalsIgnoreCase(typeName)) {
    			return b;
    		}
    	}
    	return UNKNOWN;
    }
    
    public String getValue() {
		return value;
	}
}
