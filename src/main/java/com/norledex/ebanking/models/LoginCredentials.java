/*
 * Holds the values gathered for a login request: card number, password with a flag saying whether
 * it is already hashed, OAuth session id, page id, biometric type, profiling id and an entitlement
 * list. Every field is public and also has a plain getter and setter, so callers may use either.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.BiometricType;

import java.util.List;

public class LoginCredentials {
    public String cardNumber;
    public String password;
    public boolean hashed;
    public String oauthSessionId;
    public String pageId;
    public BiometricType biometricType;
    /**
     * Raw list shared by two accessor pairs: getEntitlement and getRequiredEntitlements both read
     * this reference, and setEntitlement and setRequiredEntitlements both replace it, so a list
     * set through one name is seen through the other.
     */
    public List entitlements;
    public String profilingId;

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returned as List<String> through an unchecked conversion of the raw field.
     */
    public List<String> getEntitlement() {
        return entitlements;
    }

    public String getOauthSessionId() {
        return oauthSessionId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPassword() {
        return password;
    }

    public String getProfilingId() {
        return profilingId;
    }

    public List<String> getRequiredEntitlements() {
        return entitlements;
    }

    public boolean isHashed() {
        return hashed;
    }

    public void setBiometricType(BiometricType biometricType) {
        this.biometricType = biometricType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEntitlement(List<String> entitlements) {
        this.entitlements = entitlements;
    }

    public void setHashed(boolean hashed) {
        this.hashed = hashed;
    }

    public void setOauthSessionId(String oautSessionId)
    {
        this.oauthSessionId = oautSessionId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfilingId(String profilingId) {
        this.profilingId = profilingId;
    }

    public void setRequiredEntitlements(List<String> entitlements) {
        this.entitlements = entitlements;
    }
}
