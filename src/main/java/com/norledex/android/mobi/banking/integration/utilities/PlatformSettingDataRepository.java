package com.norledex.android.mobi.banking.integration.utilities;

/**
 * Platform settings the screens read; each is off until the platform turns it on.
 */
public class PlatformSettingDataRepository {

    private boolean mobileRdcManualCaptureEnabled;

    /**
     * Whether the cheque capture offers the manual capture switch.
     */
    public boolean isMobileRdcManualCaptureEnabled() {
        return mobileRdcManualCaptureEnabled;
    }

    public void setMobileRdcManualCaptureEnabled(boolean mobileRdcManualCaptureEnabled) {
        this.mobileRdcManualCaptureEnabled = mobileRdcManualCaptureEnabled;
    }
}
