/*
 * Contract for a host that supplies rate-converter rules and receives the chosen country.
 */
package app.forex;

import com.norledex.forex.visafx.VisaRateConverterRules;
import com.norledex.forex.visafx.models.FxCountry;

public interface VisaRateConverterCallbacks {
    VisaRateConverterRules getVisaRatesRules();

    void onCurrencySelected(FxCountry fxCountry);
}
