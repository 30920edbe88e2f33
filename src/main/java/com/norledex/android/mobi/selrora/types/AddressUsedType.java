/*
 * Maps address-used names to constants by a case-insensitive match on each constant's string, with
 * getValue returning that string.
 */
package com.norledex.android.mobi.selrora.types;

public enum AddressUsedType {
    ADDRESS_USED_ORIGINAL("ORIGINAL"),
    ADDRESS_USED_CORRECTED("CORRECTED"),
    ADDRESS_USED_NONE("");

    private String value;

    AddressUsedType(String value){
        this.value = value;
    }

    /**
     * Returns the first match in declaration order, and null or unmatched names fall back to
     * ADDRESS_USED_NONE instead of throwing.
     */
    public static AddressUsedType getType(String typeName){
        for(AddressUsedType type : values()){
            if(type.value.equalsIgnoreCase(typeName)){
                return type;
            }
        }
        return ADDRESS_USED_NONE;
    }

    public String getValue(){
        return value;
    }
}
