/*
 * Names the two customer address slots, main and alternate, each carrying a fixed string code
 * returned by getCode.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

public enum CustomerAddressType {
    MAIN_ADDRESS("mainAddress"),
    ALTERNATE_ADDRESS("alternateAddress");

    private final String code;

    CustomerAddressType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
