/*
 * Records analytics for the auto-deposit registration flow: the list, the details and the
 * confirmation screens. The constructor and resetGlobalTrackStateData load
 * RallarenAutoDepositRegisterAnalyticsData from its raw resource. Each method hands one entry to
 * addStandardStateDataToMap. The confirmation method first writes a step name chosen by
 * registration type and adds the entry's conversion data.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenAutoDepositRegisterAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenAutoDepositRegisterAnalyticsData;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;

public class RallarenAutoDepositRegisterAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenAutoDepositRegisterAnalytics {

    public RallarenAutoDepositRegisterAnalyticsData registerAutoDepositAnalyticsData;

    public RallarenAutoDepositRegisterAnalyticsTracking() {
        registerAutoDepositAnalyticsData = createAnalyticsData(
                R.raw.analytics_etransfers_register_auto_deposits,
                RallarenAutoDepositRegisterAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        registerAutoDepositAnalyticsData = createAnalyticsData(
                R.raw.analytics_etransfers_register_auto_deposits,
                RallarenAutoDepositRegisterAnalyticsData.class);
    }

    @Override
    public void trackRallarenAutoDepositRegisterConfirmationState(@NonNull EmtAutodepositRegistration.EmtDirectDepositRegistrationType registrationType) {
        // The step name is written onto the loaded entry and persists until
        // resetGlobalTrackStateData reloads the model.
        TrackStateAnalyticsData confirmationState = registerAutoDepositAnalyticsData.getRallarenAutoDepositRegisterConfirmationState();
        if (confirmationState != null) {
            // EMAIL gives email-confirmation; any other type gives sms-confirmation.
            if (EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL == registrationType) {
                confirmationState.getForm().setStepName("email-confirmation");
            } else {
                confirmationState.getForm().setStepName("sms-confirmation");
            }
            // Conversion data is added only on this screen. It goes into the map before the
            // standard state data, and only when the entry exists.
            addConversionAnalyticsDataToMap(confirmationState.getConversion());
        }
        addStandardStateDataToMap(confirmationState);
    }

    @Override
    public void trackRallarenAutoDepositRegisterDetailsState() {
        // The details and list screens need no per-call changes, so their entries are passed as
        // loaded.
        addStandardStateDataToMap(registerAutoDepositAnalyticsData.getRallarenAutoDepositRegisterDetailsState());
    }

    @Override
    public void trackRallarenAutoDepositRegisterListState() {
        addStandardStateDataToMap(registerAutoDepositAnalyticsData.getRallarenAutoDepositRegisterListState());
    }
}
