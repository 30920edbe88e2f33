package com.norledex.android.mobi.banking.integration.utilities;

/**
 * System settings the screens read; each is off until the system turns it on.
 */
public class SystemSettingsDataRepository {

    private boolean onUE;

    /**
     * Whether the cheque capture starts in automatic capture mode.
     */
    public boolean isOnUE() {
        return onUE;
    }

    public void setOnUE(boolean onUE) {
        this.onUE = onUE;
    }
}
