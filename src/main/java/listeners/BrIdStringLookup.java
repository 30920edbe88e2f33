package listeners;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.systemaccess.itc.ItcFragment;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;

/**
 * Save button of the tax form (kind 4): every residency question must be answered, and a tax
 * number must go with each resident answer and chosen country; otherwise a warning is shown.
 * The answers go to the host as a new ItcInfo.
 */
public final class BrIdStringLookup implements View.OnClickListener {

    public final int kind;
    public final ItcFragment fragment;

    public BrIdStringLookup(ItcFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ItcFragment form = fragment;
        ParityActivity activity = (ParityActivity) form.requireActivity();
        // Spinner positions are the answers' codes, as parseSpinnerPosition reads them.
        ItcInfo.TaxResident canada = answer(form.canadianSpinner.getSpinner().getSelectedItemPosition());
        ItcInfo.TaxResident usa = answer(form.usSpinner.getSpinner().getSelectedItemPosition());
        ItcInfo.TaxResident other = answer(form.otherCountriesSpinner.getSpinner().getSelectedItemPosition());
        if (!form.validationRules.isItcFieldSelected(canada, usa, other)) {
            form.viewProvider.showSelectTaxOptionRequiredWarning(activity);
            return;
        }
        String usaNumber = ItcInfo.TaxResident.YES == usa ? form.usTinField.getContent() : null;
        ItcTaxCountries country1 = ItcInfo.TaxResident.YES == other ? form.otherTaxCountry1 : null;
        ItcTaxCountries country2 = country1 != null ? form.otherTaxCountry2 : null;
        String number1 = country1 != null ? form.additionalCountryTin1.getContent() : null;
        String number2 = country2 != null ? form.additionalCountryTin2.getContent() : null;
        if (form.validationRules.isBlankTin(usa, usaNumber, country1, number1, country2, number2)) {
            form.viewProvider.showBlankTinWarning(activity);
            return;
        }
        form.listener.saveButtonPressed(new ItcInfo(form.itcInfo.getId(), canada, usa, usaNumber, other,
                country1, number1, country2, number2));
    }

    private static ItcInfo.TaxResident answer(int position) {
        return ItcInfo.TaxResident.Companion.find(String.valueOf(position));
    }
}
