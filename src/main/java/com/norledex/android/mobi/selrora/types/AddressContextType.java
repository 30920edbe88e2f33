/*
 * Maps address context names to constants: getType matches each constant's string without regard
 * to case, and getValue returns that string.
 */
package com.norledex.android.mobi.selrora.types;

public enum AddressContextType {
    /**
     * Lookup goes by this string, not the constant name, so getType("home_main") gives
     * ADDRESS_CONTEXT_HOME while "HOME" falls through to ADDRESS_CONTEXT_UNKNOWN.
     */
    ADDRESS_CONTEXT_HOME("HOME_MAIN"),
    ADDRESS_CONTEXT_MAIN("MAIN"),
    ADDRESS_CONTEXT_OTHER("OTHER"),
    ADDRESS_CONTEXT_SECONDARY("SECONDARY"),
    ADDRESS_CONTEXT_WORK("WORK"),
    ADDRESS_CONTEXT_UNKNOWN("UNKNOWN");

    private final String value;

    AddressContextType(String value) {
        this.value = value;
	}
    
    public static AddressContextType getType(String typeName) {
        for (AddressContextType b : AddressContextType.values()) {
            if (b.value.equalsIgnoreCase(typeName)) {
    			return b;
    		}
    	}
    	return ADDRESS_CONTEXT_UNKNOWN;
    }
    
    public String getValue() {
		return value;
	}
}
