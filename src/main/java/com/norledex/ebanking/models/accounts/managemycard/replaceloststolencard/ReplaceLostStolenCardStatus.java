/*
 * Gives each of the two states a lowercase string, read through getLostStolenCardStatus; for
 * example, STOLEN gives "stolen".
 */
package com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard;

public enum ReplaceLostStolenCardStatus {

    LOST("lost"),
    STOLEN("stolen");

    ReplaceLostStolenCardStatus(String pStatus) {
        this.status = pStatus;
    }

    private final String status;

    public String getLostStolenCardStatus() {
        return status;
    }
}
