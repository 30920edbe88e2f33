/*
 * Static helpers that open the Visa FX screens from a FragmentActivity: a bottom-sheet currency
 * search dialog, an onboarding dialog, and two information pages started through a
 * ParityDfaLauncher. The two dialog methods first look up their fragment tag and do nothing if a
 * fragment is already registered under it. The two info methods build alert arguments (title, raw
 * body, one close button on the negative id, DFA flag) and activity arguments (Visa FX module id,
 * dialog layout), then set up and start the launcher.
 */
package com.norledex.forex.visafx.models;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.main.fragments.InfoFragment;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.globalsearch.BottomSheetSearchTheme;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.forex.R;
import com.norledex.forex.visafx.CurrencySearchFragment;
import com.norledex.forex.visafx.VisaFxOnboardingFragment;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;

@SuppressWarnings("WeakerAccess")
public class VisaRateConverterViewProvider {
    /**
     * Serves as both the lookup tag and the show tag for the onboarding dialog, which is what lets
     * the duplicate check in showOnboardingFragment find it.
     */
    public static final String FXONBOARDING = "VisaFXOnboarding";

    public static void showCurrencySearchPage(FragmentActivity activity, FxCountry chosen) {
        // This literal tag must match the one passed to show below; while a fragment is registered
        // under it, the method returns without opening a second sheet.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("CurrencySearch");
        if (dialog == null) {
            CurrencySearchFragment newDialog = new CurrencySearchFragment();
            // Selection, mode and theme are applied before show so the fragment already has them
            // when it is attached.
            newDialog.setSelected(chosen);
            newDialog.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
            newDialog.setTheme(BottomSheetSearchTheme.newInstance().getBottomSheetTheme());
            newDialog.show(activity.getSupportFragmentManager(), "CurrencySearch");
        }
    }

    public static void showOnboardingFragment(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(FXONBOARDING);
        if (dialog == null) {
            VisaFxOnboardingFragment fragment = new VisaFxOnboardingFragment();
            fragment.setTheme(R.style.AppTheme);
            fragment.show(activity.getSupportFragmentManager(), FXONBOARDING);
        }
    }

    public static void showVisaFxHelpAndTips(FragmentActivity activity) {
        Bundle data = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.visafx_help_and_tips)
                .addRaw(R.raw.traveltools_visafx_help_and_tips)
                .addButton(R.id.negative, R.string.visafx_button_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();
        ActivityArgsBuilder args = new ActivityArgsBuilder()
                .setModule(SidePanelDrawerType.VISA_FX.getId())
                .setLayoutId(R.layout.activity_parity_dialog_description);
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        // setup must run before start; both info pages share InfoFragment, module id and layout,
        // and differ only in title string and raw content resource.
        launcher.setup(InfoFragment.class, data, args);
        launcher.start(activity);
    }

    public static void showVisaFxWhyUseVisaAbroad(FragmentActivity activity) {
        Bundle data = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.visafx_why_use_visa_abroad)
                .addRaw(R.raw.traveltools_visafx_why_use_visa_abroad)
                .addButton(R.id.negative, R.string.visafx_button_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();
        ActivityArgsBuilder args = new ActivityArgsBuilder()
                .setModule(SidePanelDrawerType.VISA_FX.getId())
                .setLayoutId(R.layout.activity_parity_dialog_description);
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(InfoFragment.class, data, args);
        launcher.start(activity);
    }
}
