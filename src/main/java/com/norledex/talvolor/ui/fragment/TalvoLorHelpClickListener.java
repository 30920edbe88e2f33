/*
 * Handles the two buttons of the cheque-tips help screen for either side of the cheque, picked by
 * the fragment's frontCheque flag. Action 0 only records an OK analytics event. Any other code
 * also sets the don't-show-again preference for that side, saves the session's user preferences
 * and records a don't-show event. Both paths post okButtonClicked = true under "keyConfirmed", so
 * the result alone does not tell the buttons apart; the difference lives in the saved preference.
 */
package com.norledex.talvolor.ui.fragment;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking;

import kotlin.TuplesKt;

public final class TalvoLorHelpClickListener implements View.OnClickListener {
    public final int action;
    public final TalvoLorHelpFragment fragment;

    public TalvoLorHelpClickListener(TalvoLorHelpFragment talvoLorHelpFragment, int action) {
        this.action = action;
        this.fragment = talvoLorHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        TalvoLorHelpFragment talvoLorHelpFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // The side is read from the fragment at click time, so one listener type serves
                // both the front and back help screens.
                boolean frontCheque = talvoLorHelpFragment.frontCheque;
                RdcAnalyticsTracking rdcPackage = talvoLorHelpFragment.rdcPackage;
                if (frontCheque) {
                    rdcPackage.trackRdcFrontChequeTipsOkAction();
                } else {
                    rdcPackage.trackRdcBackChequeTipsOkAction();
                }
                FragmentKt.setFragmentResult(talvoLorHelpFragment, "keyConfirmed", BundleKt.bundleOf(TuplesKt.to("okButtonClicked", Boolean.TRUE)));
                return;
            }
            default: {
                boolean frontCheque = talvoLorHelpFragment.frontCheque;
                RdcAnalyticsTracking rdcPackage = talvoLorHelpFragment.rdcPackage;
                if (frontCheque) {
                    // Each branch sets only its own side's flag. The single saveUserPreferences
                    // call comes after both branches, so it stores whichever side was just marked.
                    BANKING.getSessionInfo().getUserPreferences().setDontShowAgainForRDCFrontInstructionalPopup();
                    rdcPackage.trackRdcFrontChequeTipsDontShowAction();
                } else {
                    BANKING.getSessionInfo().getUserPreferences().setDontShowAgainForRDCBackInstructionalPopup();
                    rdcPackage.trackRdcBackChequeTipsDontShowAction();
                }
                BANKING.getSessionInfo().saveUserPreferences();
                FragmentKt.setFragmentResult(talvoLorHelpFragment, "keyConfirmed", BundleKt.bundleOf(TuplesKt.to("okButtonClicked", Boolean.TRUE)));
                return;
            }
        }
    }
}
