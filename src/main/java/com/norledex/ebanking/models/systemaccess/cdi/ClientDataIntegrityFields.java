/*
 * Holds six boolean flags, each exposed both as a public field and through a matching is/set
 * accessor pair, so reading or writing either way affects the same state. Five flags are named as
 * required-field markers for email, home address, home phone, occupation and an unknown item, and
 * deferredStatus is a separate flag. All of them are false on a new instance because no
 * constructor sets them.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

public class ClientDataIntegrityFields {
    public boolean emailRequired;
    public boolean homeAddressRequired;
    public boolean homePhoneRequired;
    public boolean occupationRequired;
    public boolean unknownRequired;
    public boolean deferredStatus;

    public boolean isDeferredStatus() {
        return deferredStatus;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isHomeAddressRequired() {
        return homeAddressRequired;
    }

    public boolean isHomePhoneRequired() {
        return homePhoneRequired;
    }

    public boolean isOccupationRequired() {
        return occupationRequired;
    }

    public boolean isUnknownRequired() {
        return unknownRequired;
    }

    public void setDeferredStatus(boolean deferredStatus) {
        this.deferredStatus = deferredStatus;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public void setHomeAddressRequired(boolean homeAddressRequired) {
        this.homeAddressRequired = homeAddressRequired;
    }

    public void setHomePhoneRequired(boolean homePhoneRequired) {
        this.homePhoneRequired = homePhoneRequired;
    }

    public void setOccupationRequired(boolean occupationRequired) {
        this.occupationRequired = occupationRequired;
    }

    public void setUnknownRequired(boolean unknownRequired) {
        this.unknownRequired = unknownRequired;
    }
}
