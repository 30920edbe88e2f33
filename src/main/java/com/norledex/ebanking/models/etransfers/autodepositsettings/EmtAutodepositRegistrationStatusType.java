/*
 * Autodeposit registration states, each carrying the string code used to look it up. find maps a
 * code back to a state and falls back to NOT_ACTIVE.
 */
package com.norledex.ebanking.models.etransfers.autodepositsettings;

public enum EmtAutodepositRegistrationStatusType {
    PENDING_CONFIRMATION("PENDING_CONFIRMATION"),
    ACTIVE("ACTIVE"),
    UNDER_REVIEW("UNDER_REVIEW"),
    NOT_ACTIVE("NOT_ACTIVE"),
    ;

    private String code;

    EmtAutodepositRegistrationStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive exact match against each code. "active" or a null code finds nothing and
     * yields NOT_ACTIVE.
     */
    public static EmtAutodepositRegistrationStatusType find(final String code) {
        for (final EmtAutodepositRegistrationStatusType registrationStatusType : values()) {
            if (registrationStatusType.getCode().equals(code)) {
                return registrationStatusType;
            }
        }
        return NOT_ACTIVE;
    }

    /**
     * This overloads rather than overrides Object.equals. It is chosen only when the argument's
     * static type is this enum.
     */
    public boolean equals(EmtAutodepositRegistrationStatusType type) {
        return this.getCode() == type.getCode();
    }
}
