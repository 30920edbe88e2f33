/*
 * Handles taps in the Visa rate converter screen with a single listener class, choosing its action
 * from the mode it was built with. One mode opens currency search for the activity's selected
 * country and another refetches rates. The last two open an information page and then record an
 * analytics state for it.
 */
package app.forex;

import android.view.View;

import com.norledex.forex.visafx.VisaRateConverterActivity;
import com.norledex.forex.visafx.models.VisaRateConverterViewProvider;

public final class RateConverterClickListener implements View.OnClickListener {
    public final VisaRateConverterActivity activity;
    public final int mode;

    public RateConverterClickListener(VisaRateConverterActivity visaRateConverterActivity, int mode) {
        this.mode = mode;
        this.activity = visaRateConverterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisaRateConverterActivity visaRateConverterActivity = this.activity;
        // Mode 0 opens search, 1 refetches, 2 shows the why-use page, and every other value shows
        // help and tips.
        switch (this.mode) {
            case 0:
                VisaRateConverterViewProvider.showCurrencySearchPage(visaRateConverterActivity, visaRateConverterActivity.selectedCountry);
                return;
            case 1:
                visaRateConverterActivity.getVisaRequestHelper().fetchRates(true, true);
                return;
            case 2:
                VisaRateConverterViewProvider.showVisaFxWhyUseVisaAbroad(visaRateConverterActivity);
                // The page is shown before the state is tracked, so a failure while showing it
                // skips the tracking.
                visaRateConverterActivity.getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsWhyUseVisaAbroadState();
                return;
            default:
                VisaRateConverterViewProvider.showVisaFxHelpAndTips(visaRateConverterActivity);
                visaRateConverterActivity.getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsHelpAndTipsState();
                return;
        }
    }
}
