/*
 * Names the home, mobile and work phone slots, each with a fixed string code returned by getCode.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

public enum CustomerPhoneType {
    HOME_PHONE("homePhone"),
    MOBILE_PHONE("mobilePhone"),
    WORK_PHONE("workPhone");

    private final String code;

    CustomerPhoneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
