/*
 * Records analytics for the screens that manage an existing auto-deposit: cancel, edit and
 * unregister. The constructor and resetGlobalTrackStateData load
 * RallarenAutoDepositManageAnalyticsData from its raw resource. Each track method fetches one
 * state entry. For confirmation and verification steps it first stamps a form step name chosen by
 * registration type, then passes the entry to addStandardStateDataToMap. The confirmation steps
 * share trackConfirmationStepState, while the two verification methods repeat the same pattern
 * inline with verification step names.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenAutoDepositManageAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenAutoDepositManageAnalyticsData;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;

public class RallarenAutoDepositManageAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenAutoDepositManageAnalytics {

    /**
     * Public and rebuilt on each reset; the step names written into its entries persist until
     * then.
     */
    public RallarenAutoDepositManageAnalyticsData manageAutoDepositAnalyticsData;

    public RallarenAutoDepositManageAnalyticsTracking() {
        manageAutoDepositAnalyticsData = createAnalyticsData(
                R.raw.analytics_etransfers_manage_auto_deposits,
                RallarenAutoDepositManageAnalyticsData.class);
    }

    /**
     * Writes a step name onto the given entry according to the registration type, then adds the
     * entry. A null entry is skipped completely, so nothing is recorded. EMAIL gives
     * email-confirmation. Any other value gives sms-confirmation, and that includes null, because
     * the == comparison against the constant does not throw.
     */
    public final void trackConfirmationStepState(TrackStateAnalyticsData confirmationStepState,
                                                 EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        if (confirmationStepState != null) {
            if (EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL == registrationType) {
                confirmationStepState.getForm().setStepName("email-confirmation");
            } else {
                confirmationStepState.getForm().setStepName("sms-confirmation");
            }
            addStandardStateDataToMap(confirmationStepState);
        }
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        // Reloaded after the superclass reset, so entries return to their resource content and
        // lose the step names set by earlier calls.
        manageAutoDepositAnalyticsData = createAnalyticsData(
                R.raw.analytics_etransfers_manage_auto_deposits,
                RallarenAutoDepositManageAnalyticsData.class);
    }

    @Override
    public void trackRallarenAutoDepositManageCancelConfirmationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        trackConfirmationStepState(manageAutoDepositAnalyticsData.getRallarenAutoDepositManageCancelConfirmationState(), registrationType);
    }

    @Override
    public void trackRallarenAutoDepositManageCancelVerificationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        // Uses the same selection as trackConfirmationStepState, but with verification names:
        // EMAIL gives email-verification, and any other type gives sms-verification.
        TrackStateAnalyticsData cancelVerificationState = manageAutoDepositAnalyticsData.getRallarenAutoDepositManageCancelVerificationState();
        if (cancelVerificationState != null) {
            if (EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL == registrationType) {
                cancelVerificationState.getForm().setStepName("email-verification");
            } else {
                cancelVerificationState.getForm().setStepName("sms-verification");
            }
            addStandardStateDataToMap(cancelVerificationState);
        }
    }

    @Override
    public void trackRallarenAutoDepositManageEditConfirmationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        trackConfirmationStepState(manageAutoDepositAnalyticsData.getRallarenAutoDepositManageEditConfirmationState(), registrationType);
    }

    @Override
    public void trackRallarenAutoDepositManageEditDetailsState() {
        // No step name is set and this class does no null check here; the entry goes to
        // addStandardStateDataToMap exactly as loaded.
        addStandardStateDataToMap(manageAutoDepositAnalyticsData.getRallarenAutoDepositManageEditDetailsState());
    }

    @Override
    public void trackRallarenAutoDepositManageUnregisterConfirmationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        trackConfirmationStepState(manageAutoDepositAnalyticsData.getRallarenAutoDepositManageUnregisterConfirmationState(), registrationType);
    }

    @Override
    public void trackRallarenAutoDepositManageUnregisterVerificationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        // Each call overwrites the step name on the loaded entry, so switching between EMAIL and
        // SMS registration is reflected in the next call.
        TrackStateAnalyticsData unregisterVerificationState = manageAutoDepositAnalyticsData.getRallarenAutoDepositManageUnregisterVerificationState();
        if (unregisterVerificationState != null) {
            if (EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL == registrationType) {
                unregisterVerificationState.getForm().setStepName("email-verification");
            } else {
                unregisterVerificationState.getForm().setStepName("sms-verification");
            }
            addStandardStateDataToMap(unregisterVerificationState);
        }
    }
}
