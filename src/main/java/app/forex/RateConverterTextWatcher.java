/*
 * Passes each text change in a currency field to the converter activity so it can recompute the
 * converted amount.
 */
package app.forex;

import android.widget.EditText;

import com.norledex.forex.visafx.VisaRateConverterActivity;
import com.norledex.forex.visafx.tools.VisaFxCurrencyTextWatcher;

public final class RateConverterTextWatcher extends VisaFxCurrencyTextWatcher {
    public final VisaRateConverterActivity activity;

    public RateConverterTextWatcher(VisaRateConverterActivity visaRateConverterActivity, EditText editText) {
        super(editText);
        this.activity = visaRateConverterActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null" rather than throwing.
        String valueOf = String.valueOf(charSequence);
        this.activity.updateConvertedAmount(valueOf);
    }
}
