/*
 * Routes the landing screen's button presses to the fragment, using an action code fixed at
 * construction. Code 0 resets the form, 1 records a terms event and navigates to the info
 * destination, 2 opens a web view, 3 and 5 start front and back capture, and 4 opens front review.
 * Any other code opens back review. The landing state collector assigns codes 3 to 6 depending on
 * whether each side already has an image.
 */
package com.norledex.talvolor.ui.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.talvolor.R;

public final class TalvoLorLandingClickListener implements View.OnClickListener {
    public final int action;
    public final TalvoLorLandingFragment fragment;

    public TalvoLorLandingClickListener(TalvoLorLandingFragment talvoLorLandingFragment, int action) {
        this.action = action;
        this.fragment = talvoLorLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        TalvoLorLandingFragment talvoLorLandingFragment = this.fragment;
        switch (this.action) {
            case 0:
                talvoLorLandingFragment.resetForm();
                return;
            case 1:
                talvoLorLandingFragment.rdcTracking.trackRdcTermsOfConditionState();
                // The tracking call comes before navigate, so the terms event is recorded even if
                // navigation throws.
                FragmentKt.findNavController(talvoLorLandingFragment).navigate(R.id.action_talvoLorLanding_to_talvoLorInfo);
                return;
            case 2:
                talvoLorLandingFragment.launchAtdfWebview();
                return;
            case 3:
                // The capture-state event is recorded only after startChequeCapture returns
                // normally.
                talvoLorLandingFragment.startChequeCapture(ChequeImage.ChequeImageType.FRONT);
                talvoLorLandingFragment.rdcTracking.trackRdcFrontChequeCaptureState();
                return;
            case 4:
                talvoLorLandingFragment.startReviewChequeCapture(true);
                return;
            case 5:
                talvoLorLandingFragment.startChequeCapture(ChequeImage.ChequeImageType.BACK);
                talvoLorLandingFragment.rdcTracking.trackRdcBackChequeCaptureState();
                return;
            default:
                // The collector uses code 6 for back review, but any unlisted code also ends up
                // here.
                talvoLorLandingFragment.startReviewChequeCapture(false);
                return;
        }
    }
}
