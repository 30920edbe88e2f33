/*
 * Enumerates alert contact kinds, each bound to a fixed code string that getCode returns
 * unchanged.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public enum AlertContactIdType {
    HOME_PHONE("1#1#1"),
    MOBILE_PHONE("8#1#1"),
    WORK_PHONE("1#3#1"),
    EMAIL("3#1#1");

    private final String code;

    AlertContactIdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
