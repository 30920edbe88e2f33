/*
 * Builds and shows the secondary screens of the tax-country flow: a blank-TIN confirmation, a
 * required-answer alert, a country search bottom sheet for each of the two additional countries,
 * and two help screens. Holds no state; each call builds its own fragment or launcher from the
 * activity or FragmentManager it is given. The two country constants serve as both fragment tags
 * and request codes, and ItcFragment.onTaxCountrySelected uses them to tell which country a pick
 * is for.
 */
package com.norledex.app.modules.systemaccess.itc;

import alert.buttons.AlertButtonClickListener;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.main.fragments.InfoFragment;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public class ItcViewProvider {

    /**
     * Used as the search sheet's fragment tag and as the request code passed back to the caller;
     * ItcFragment checks only COUNTRY_1 and treats anything else as country 2.
     */
    public static final String ITC_SEARCH_COUNTRY_1 = "COUNTRY_1";
    public static final String ITC_SEARCH_COUNTRY_2 = "COUNTRY_2";

    /**
     * Two-button confirmation with no title; the one AlertButtonClickListener handles both
     * buttons.
     */
    public void showBlankTinWarning(ParityActivity activity) {

        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(null)
                .addMessage(R.string.systemaccess_itc_blank_tin_warning_message)
                .addButton(R.id.negative, R.string.systemaccess_itc_warning_button_no, 0)
                .addButton(R.id.positive, R.string.systemaccess_itc_warning_button_yes, 0)
                .spannableMessage(false)
                .create();

        AlertButtonClickListener listener = new AlertButtonClickListener(alertFragment, 13);
        alertFragment.setLeftButtonListener(listener);
        alertFragment.setRightButtonListener(listener);
        // Dismisses any earlier dialog under the same tag first, so repeated calls leave one
        // warning on screen.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), "WARNING_CONFIRM");
        alertFragment.show(activity.getSupportFragmentManager(), "WARNING_CONFIRM");
    }

    public void showSelectTaxOptionRequiredWarning(ParityActivity baseActivity) {

        // Uses an empty title, so only the message is shown.
        AlertFragmentFactory.displayAlert(
                baseActivity, "",
                baseActivity.getString(R.string.systemaccess_itc_select_answer_warning_message));

    }

    public void showAdditionalTaxCountry1SearchPage(FragmentManager fragmentManager, ItcTaxCountries prev) {
        // Reuses the tag lookup so a second tap while the sheet is open does nothing instead of
        // stacking another sheet.
        ItcSearchFragment fragment = (ItcSearchFragment) fragmentManager.findFragmentByTag(ITC_SEARCH_COUNTRY_1);
        if (fragment == null) {
            // The previous pick travels in the arguments together with the request code that comes
            // back on selection.
            Bundle args = ItcSearchFragment.createArgs(ITC_SEARCH_COUNTRY_1, prev);
            fragment = new ItcSearchFragment();
            fragment.setArguments(args);
            fragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
            fragment.setTheme(R.style.BottomSheetTheme);
            fragment.show(fragmentManager, ITC_SEARCH_COUNTRY_1);
        }
    }

    /**
     * Same as the country 1 page, under the COUNTRY_2 tag and request code.
     */
    public void showAdditionalTaxCountry2SearchPage(FragmentManager fragmentManager, ItcTaxCountries prev) {
        ItcSearchFragment fragment = (ItcSearchFragment) fragmentManager.findFragmentByTag(ITC_SEARCH_COUNTRY_2);
        if (fragment == null) {
            Bundle args = ItcSearchFragment.createArgs(ITC_SEARCH_COUNTRY_2, prev);
            fragment = new ItcSearchFragment();
            fragment.setArguments(args);
            fragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
            fragment.setTheme(R.style.BottomSheetTheme);
            fragment.show(fragmentManager, ITC_SEARCH_COUNTRY_2);
        }
    }

    /**
     * Launches InfoFragment in the dialog-description layout, under the module currently selected
     * in the drawer. Its close button uses the negative id.
     */
    public void showTaxResidencyInfo(ParityActivity parityActivity) {
        Bundle bundle = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.systemaccess_itc_tax_residency_help_title)
                .addMessage(R.string.systemaccess_itc_tax_residency_help_body)
                .addButton(R.id.negative, R.string.systemaccess_itc_tax_residency_help_button_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();

        ActivityArgsBuilder activityArgsBuilder = new ActivityArgsBuilder()
                .setModule(parityActivity.getDrawerSelection())
                .setLayoutId(R.layout.activity_parity_dialog_description);

        BaseDFALauncher<InfoFragment> baseDFALauncher = new ParityDfaLauncher<>();
        baseDFALauncher.setup(InfoFragment.class, bundle, activityArgsBuilder);
        baseDFALauncher.start(parityActivity);
    }

    /**
     * Same launch as the residency help, with the US-person texts and a close button on the
     * positive id.
     */
    public void showUSTaxInfo(ParityActivity parityActivity) {
        Bundle bundle = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.systemaccess_itc_us_person_help_title)
                .addMessage(R.string.systemaccess_itc_us_person_help_body)
                .addButton(R.id.positive, R.string.systemaccess_itc_us_person_help_button_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();

        ActivityArgsBuilder activityArgsBuilder = new ActivityArgsBuilder()
                .setModule(parityActivity.getDrawerSelection())
                .setLayoutId(R.layout.activity_parity_dialog_description);

        BaseDFALauncher<InfoFragment> baseDFALauncher = new ParityDfaLauncher<>();
        baseDFALauncher.setup(InfoFragment.class, bundle, activityArgsBuilder);
        baseDFALauncher.start(parityActivity);
    }

}
