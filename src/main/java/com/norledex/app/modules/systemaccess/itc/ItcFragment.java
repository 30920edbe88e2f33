/*
 * Builds a dialog that asks whether the user pays taxes in Canada, the US or other countries, and
 * collects a US TIN and up to two other countries, each with its own TIN. onCreate reads an
 * ItcInfo from the arguments and copies its other countries into otherTaxCountry1/2. onViewCreated
 * binds the views, selects each spinner from the stored residency codes, and refills the TINs and
 * country names. Tapping a country name opens a search page through ItcViewProvider; the result
 * comes back through onTaxCountrySelected, which reveals the next TIN or country row. The host
 * Activity is cast to Listener in onAttach and receives the cancel and US info button events.
 */
package com.norledex.app.modules.systemaccess.itc;

import listeners.ActionManageAutodeposits;
import listeners.BrIdStringLookup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;
import com.norledex.app.modules.systemaccess.itc.tools.ItcValidationRulesImpl;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

import java.util.Arrays;
import java.util.List;

/**
 * Lets the user answer whether they pay taxes in Canada, the US or other countries, with the related TINs.
 */
public class ItcFragment extends BaseDialogHeaderFragment implements ItcSearchFragment.Listener {

    /**
     * Set in onAttach and cleared in onDetach; the button lambdas read it only at click time.
     */
    public Listener listener;
    /**
     * Comes from the "itcInfo" argument; onViewCreated and updateDeclineBanner read its codes
     * without a null check, so it must be present before the view is built.
     */
    public ItcInfo itcInfo;
    /**
     * Current picks for the two extra country slots, seeded from itcInfo and replaced by
     * onTaxCountrySelected; each is passed to its search page as the current choice.
     */
    public ItcTaxCountries otherTaxCountry1;
    public ItcTaxCountries otherTaxCountry2;
    public SpinnerComponentView canadianSpinner;
    public SpinnerComponentView usSpinner;
    public SimpleComponentView usTinField;
    public SpinnerComponentView otherCountriesSpinner;
    public LinearLayout additionalCountriesInfo;
    public SimpleComponentView additionalCountryName1;
    public SimpleComponentView additionalCountryTin1;
    public LinearLayout additionalCountryInfo2;
    public SimpleComponentView additionalCountryName2;
    public SimpleComponentView additionalCountryTin2;
    /**
     * Shown while a stored answer was decline-to-answer; parseSpinnerPosition and
     * updateDeclineBanner both drive it.
     */
    public DataDisplayRowComponent cannotDeclineBanner;
    public ItcViewProvider viewProvider;
    public ItcValidationRulesImpl validationRules;
    /**
     * Item-selected listeners for the three spinners, created once in onCreate and attached in
     * onViewCreated; the first two get indexes 0 and 1, the third uses the constructor without an
     * index.
     */
    public ActionManageAutodeposits canadianSpinnerListener;
    public ActionManageAutodeposits usSpinnerListener;
    public ActionManageAutodeposits otherCountriesSpinnerListener;

    @Override
    public String getDescriptionTitle() {
        return getString(R.string.systemaccess_itc_title);
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container) {
        inflater.inflate(R.layout.fragment_systemaccess_itc, container, true);
    }

    // Saves the additional country names and the visibility of their TIN fields
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewStateRestored.
        outState.putString("ADDITIONAL_COUNTRY_NAME_1", additionalCountryName1.getContent());
        outState.putString("ADDITIONAL_COUNTRY_NAME_2", additionalCountryName2.getContent());
        // Only VISIBLE counts as true, so GONE and INVISIBLE both save false.
        outState.putBoolean("ADDITIONAL_COUNTRY_TIN_1_VISIBILITY", additionalCountryTin1.getVisibility() == View.VISIBLE);
        outState.putBoolean("ADDITIONAL_COUNTRY_TIN_2_VISIBILITY", additionalCountryTin2.getVisibility() == View.VISIBLE);
    }

    // Restore the additional country names and the visibility of their TIN fields
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            additionalCountryName1.setContent(savedInstanceState.getString("ADDITIONAL_COUNTRY_NAME_1"));
            additionalCountryName2.setContent(savedInstanceState.getString("ADDITIONAL_COUNTRY_NAME_2"));
            // A visible first TIN means a first country was chosen, so the second country row and
            // its name are revealed too, as onTaxCountrySelected does for a live pick.
            if (savedInstanceState.getBoolean("ADDITIONAL_COUNTRY_TIN_1_VISIBILITY")) {
                additionalCountryTin1.setVisibility(View.VISIBLE);
                additionalCountryName2.setVisibility(View.VISIBLE);
                additionalCountryInfo2.setVisibility(View.VISIBLE);
            }
            // Only the TIN field is revealed here; its enclosing row is revealed by the first flag
            // above.
            if (savedInstanceState.getBoolean("ADDITIONAL_COUNTRY_TIN_2_VISIBILITY")) {
                additionalCountryTin2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent buttonBarComponent) {
        setLeftButtonListener(v -> listener.cancelButtonPressed());
        setRightButtonLabel(R.string.systemaccess_itc_button_save);
        setRightButtonListener(new BrIdStringLookup(this, 4));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must implement Listener, otherwise this cast throws ClassCastException
        // on attach.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // getArguments() must not be null. If the value is null, both other-country fields stay
        // null.
        itcInfo = (ItcInfo) getArguments().get("itcInfo");
        if (itcInfo != null) {
            otherTaxCountry1 = itcInfo.getOtherTaxCountry1();
            otherTaxCountry2 = itcInfo.getOtherTaxCountry2();
        }
        viewProvider = new ItcViewProvider();
        validationRules = new ItcValidationRulesImpl();

        // Initialize listeners for Taxes Payer Spinners
        canadianSpinnerListener = new ActionManageAutodeposits(this, 0);
        usSpinnerListener = new ActionManageAutodeposits(this, 1);
        otherCountriesSpinnerListener = new ActionManageAutodeposits(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        canadianSpinner = view.findViewById(R.id.is_canadian_spinner);
        usSpinner = view.findViewById(R.id.is_us_spinner);
        usTinField = view.findViewById(R.id.us_tin);
        // The US TIN is capped at 9 characters, while the other-country TINs below allow 30
        // alphanumeric characters.
        usTinField.setMaxLength(9);

        otherCountriesSpinner = view.findViewById(R.id.is_other_countries);
        additionalCountriesInfo = view.findViewById(R.id.additional_countries_info);
        additionalCountryName1 = view.findViewById(R.id.additional_country_name_1);
        additionalCountryTin1 = view.findViewById(R.id.additional_country_tin_1);

        additionalCountryTin1.setMaxLength(30);
        additionalCountryTin1.setAsAlphanumericField(true);

        additionalCountryInfo2 = view.findViewById(R.id.additional_country_info_2);
        additionalCountryName2 = view.findViewById(R.id.additional_country_name_2);
        additionalCountryTin2 = view.findViewById(R.id.additional_country_tin_2);

        additionalCountryTin2.setMaxLength(30);
        additionalCountryTin2.setAsAlphanumericField(true);

        cannotDeclineBanner = view.findViewById(R.id.itc_cannot_decline_answer_banner);

        // One answer list backs all three spinners, so a position means the same answer in each,
        // and a numeric residency code can be used directly as a position.
        List<String> itcItems = Arrays.asList(getResources().getStringArray(R.array.systemaccess_itc_do_you_pay_taxes_in_answers));
        canadianSpinner.setAdapter(new SelectSpinnerAdapter<>(itcItems));
        usSpinner.setAdapter(new SelectSpinnerAdapter<>(itcItems));
        otherCountriesSpinner.setAdapter(new SelectSpinnerAdapter<>(itcItems));

        // Tax payer spinners listeners
        canadianSpinner.getSpinner().setOnItemSelectedListener(canadianSpinnerListener);
        usSpinner.getSpinner().setOnItemSelectedListener(usSpinnerListener);
        otherCountriesSpinner.getSpinner().setOnItemSelectedListener(otherCountriesSpinnerListener);

        // Each name opens its own search page with the current pick; the result returns through
        // onTaxCountrySelected with a request code that tells the slots apart.
        additionalCountryName1.setOnClickListener(v -> viewProvider.showAdditionalTaxCountry1SearchPage(requireActivity().getSupportFragmentManager(), otherTaxCountry1));
        additionalCountryName2.setOnClickListener(v -> viewProvider.showAdditionalTaxCountry2SearchPage(requireActivity().getSupportFragmentManager(), otherTaxCountry2));
        view.findViewById(R.id.us_tax_info_button).setOnClickListener(v -> listener.usTaxInfoButtonPressed());

        // For example, a stored code "2" selects position 2, while the decline code selects
        // SELECT's position and shows the banner.
        canadianSpinner.getSpinner().setSelection(parseSpinnerPosition(itcInfo.getCanadaTaxResident().getCode()));

        Spinner usaSpinner = usSpinner.getSpinner();
        usaSpinner.setSelection(parseSpinnerPosition(itcInfo.getUsaTaxResident().getCode()));

        // Restore TIN
        if (validationRules.isTaxResident(usaSpinner) && itcInfo.getUsaTaxNumber() != null) {
            usTinField.setContent(itcInfo.getUsaTaxNumber());
        }

        Spinner otherCountries = otherCountriesSpinner.getSpinner();
        otherCountries.setSelection(parseSpinnerPosition(itcInfo.getOtherTaxResident().getCode()));

        // Restore TIN
        if (validationRules.isTaxResident(otherCountries)) {
            if (itcInfo.getOtherTaxCountry1() != null) {
                additionalCountryName1.setContent(otherTaxCountry1.toString());
                additionalCountryTin1.setContent(itcInfo.getOtherTaxNumber1());
                additionalCountryTin1.setVisibility(View.VISIBLE);
                additionalCountryInfo2.setVisibility(View.VISIBLE);

                if (itcInfo.getOtherTaxCountry2() != null) {
                    additionalCountryName2.setContent(otherTaxCountry2.toString());
                    additionalCountryTin2.setContent(itcInfo.getOtherTaxNumber2());
                    additionalCountryTin2.setVisibility(View.VISIBLE);
                } else {
                    additionalCountryName2.setContent(R.string.select);
                }

            } else {
                additionalCountryName1.setContent(R.string.select);
            }
        } else {
            // Not resident elsewhere, so both names show the prompt and the TIN fields keep their
            // layout visibility.
            additionalCountryName1.setContent(R.string.select);
            additionalCountryName2.setContent(R.string.select);
        }
    }

    @Override
    public void onTaxCountrySelected(String requestCode, ItcTaxCountries itcTaxCountries) {
        // Any request code other than ITC_SEARCH_COUNTRY_1 is treated as the second slot.
        if (ItcViewProvider.ITC_SEARCH_COUNTRY_1.equals(requestCode)) {
            otherTaxCountry1 = itcTaxCountries;
            // The second slot depends on the first, so clearing the first resets both names,
            // empties and hides both TINs, and hides the second row.
            if (otherTaxCountry1 == null) {
                otherTaxCountry2 = null;
                additionalCountryName1.setContent(R.string.select);
                additionalCountryName2.setContent(R.string.select);
                additionalCountryTin1.setVisibility(View.GONE);
                additionalCountryTin1.setContent("");
                additionalCountryTin2.setVisibility(View.GONE);
                additionalCountryTin2.setContent("");
                additionalCountryInfo2.setVisibility(View.GONE);
                return;
            }
            // Picking the same country again keeps the typed TIN. A different country empties and
            // shows the TIN, reveals the second row and moves focus to the TIN.
            if (!additionalCountryName1.getContent().equals(itcTaxCountries.toString())) {
                additionalCountryName1.setContent(String.valueOf(itcTaxCountries));
                additionalCountryTin1.setContent("");
                additionalCountryTin1.setVisibility(View.VISIBLE);
                additionalCountryInfo2.setVisibility(View.VISIBLE);
                additionalCountryTin1.getContentView().requestFocus();
            }
        } else {
            otherTaxCountry2 = itcTaxCountries;

            // Clearing the second slot resets only its own name and TIN; the first slot is
            // untouched.
            if (otherTaxCountry2 == null) {
                additionalCountryName2.setContent(R.string.select);
                additionalCountryTin2.setVisibility(View.GONE);
                additionalCountryTin2.setContent("");
                return;
            }
            // Works like the first slot, but there is no further row to reveal.
            if (!additionalCountryName2.getContent().equals(itcTaxCountries.toString())) {
                additionalCountryName2.setContent(String.valueOf(itcTaxCountries));
                additionalCountryTin2.setVisibility(View.VISIBLE);
                additionalCountryTin2.setContent("");
                additionalCountryTin2.getContentView().requestFocus();
            }
        }
    }

    /**
     * Maps a stored residency code to a spinner position. Decline-to-answer has no entry of its
     * own, so it shows the banner and falls back to SELECT's ordinal. Any other code must be a
     * decimal integer string, or Integer.parseInt throws NumberFormatException; a null code throws
     * at equals.
     */
    public final int parseSpinnerPosition(String code) {

        if (code.equals(ItcInfo.TaxResident.DECLINE_TO_ANSWER.getCode())) {
            cannotDeclineBanner.setVisibility(View.VISIBLE);
            return ItcInfo.TaxResident.SELECT.ordinal();
        }

        // For example, "1" gives position 1; the value is not checked against the spinner's range
        // here.
        return Integer.parseInt(code);
    }

    /**
     * Recomputes the banner from scratch: it hides it, then shows it if any spinner sits at
     * position 0 while its stored ItcInfo answer is decline-to-answer. For example, if the stored
     * Canada answer was declined and the Canada spinner is at 0, the banner shows even when the US
     * and other answers are filled in.
     */
    public static void updateDeclineBanner(ItcFragment tc) {
        String code = ItcInfo.TaxResident.DECLINE_TO_ANSWER.getCode();

        tc.cannotDeclineBanner.setVisibility(View.GONE);
        if (tc.canadianSpinner.getSpinner().getSelectedItemPosition() == 0 && tc.itcInfo.getCanadaTaxResident().getCode().equals(code)) {
            tc.cannotDeclineBanner.setVisibility(View.VISIBLE);
        }

        if (tc.usSpinner.getSpinner().getSelectedItemPosition() == 0 && tc.itcInfo.getUsaTaxResident().getCode().equals(code)) {
            tc.cannotDeclineBanner.setVisibility(View.VISIBLE);
        }

        if (tc.otherCountriesSpinner.getSpinner().getSelectedItemPosition() == 0 && tc.itcInfo.getOtherTaxResident().getCode().equals(code)) {
            tc.cannotDeclineBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks the host Activity must provide; this class calls cancelButtonPressed and
     * usTaxInfoButtonPressed, but never calls saveButtonPressed directly.
     */
    public interface Listener {
        void cancelButtonPressed();

        void saveButtonPressed(ItcInfo info);

        void usTaxInfoButtonPressed();
    }
}
