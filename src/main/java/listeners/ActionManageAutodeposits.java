package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.itc.ItcFragment;

/**
 * Tax residency spinners of the tax form; the kind tells which: 0 Canada, 1 the United States,
 * 2 other countries. A resident answer opens the fields that go with it (the US tax number, the
 * other countries); another answer closes them. Every choice checks the decline banner again.
 */
public final class ActionManageAutodeposits implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final ItcFragment fragment;

    public ActionManageAutodeposits(ItcFragment fragment) {
        this(fragment, 2);
    }

    public ActionManageAutodeposits(ItcFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                break;
            case 1:
                if (fragment.validationRules.isTaxResident(fragment.usSpinner.getSpinner())) {
                    fragment.usTinField.setVisibility(View.VISIBLE);
                } else {
                    fragment.usTinField.setVisibility(View.GONE);
                    fragment.usTinField.setContent("");
                }
                break;
            default:
                if (fragment.validationRules.isTaxResident(fragment.otherCountriesSpinner.getSpinner())) {
                    fragment.additionalCountriesInfo.setVisibility(View.VISIBLE);
                } else {
                    // The chosen countries and their numbers are dropped with the answer.
                    fragment.additionalCountriesInfo.setVisibility(View.GONE);
                    fragment.otherTaxCountry1 = null;
                    fragment.otherTaxCountry2 = null;
                    fragment.additionalCountryName1.setContent(R.string.select);
                    fragment.additionalCountryName2.setContent(R.string.select);
                    fragment.additionalCountryTin1.setContent("");
                    fragment.additionalCountryTin1.setVisibility(View.GONE);
                    fragment.additionalCountryTin2.setContent("");
                    fragment.additionalCountryTin2.setVisibility(View.GONE);
                    fragment.additionalCountryInfo2.setVisibility(View.GONE);
                }
                break;
        }
        ItcFragment.updateDeclineBanner(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
