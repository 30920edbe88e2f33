/*
 * Answers the alert dialog's two buttons by posting a fragment result under the request key
 * "keyConfirmed" and then dismissing the dialog. Action 0 reports dontDisplayAgainClicked as
 * false, and any other action code reports it as true. A listener on that key tells the two
 * buttons apart only by this flag.
 */
package com.norledex.talvolor.ui.fragment;

import android.content.DialogInterface;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import kotlin.TuplesKt;

public final class TalvoLorAlertClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TalvoLorAlertFragment fragment;

    public TalvoLorAlertClickListener(TalvoLorAlertFragment talvoLorAlertFragment, int action) {
        this.action = action;
        this.fragment = talvoLorAlertFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TalvoLorAlertFragment talvoLorAlertFragment = this.fragment;
        switch (this.action) {
            case 0:
                FragmentKt.setFragmentResult(talvoLorAlertFragment, "keyConfirmed", BundleKt.bundleOf(TuplesKt.to("dontDisplayAgainClicked", Boolean.FALSE)));
                talvoLorAlertFragment.dismiss();
                return;
            default:
                FragmentKt.setFragmentResult(talvoLorAlertFragment, "keyConfirmed", BundleKt.bundleOf(TuplesKt.to("dontDisplayAgainClicked", Boolean.TRUE)));
                talvoLorAlertFragment.dismiss();
                return;
        }
    }
}
