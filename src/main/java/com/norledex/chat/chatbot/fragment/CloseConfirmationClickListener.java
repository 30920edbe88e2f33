/*
 * Maps a dialog button press to either a published close result or a plain dismissal, with the
 * branch fixed by the action given at construction.
 */
package com.norledex.chat.chatbot.fragment;

import android.content.DialogInterface;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Pair;

/**
 * Click handler for the close confirmation dialog: action 0 confirms closing, any other action
 * only dismisses the dialog.
 */
public final class CloseConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CloseConfirmationFragment fragment;

    public CloseConfirmationClickListener(CloseConfirmationFragment closeConfirmationFragment, int action) {
        this.action = action;
        this.fragment = closeConfirmationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogFragment dialogFragment = this.fragment;
        // The button index passed to onClick is ignored; only the stored action picks the branch,
        // so each button needs its own listener instance.
        switch (this.action) {
            case 0:
                CloseConfirmationFragment.Companion companion = CloseConfirmationFragment.Companion;
                // Publishes, under request key closeFragment, a bundle holding closeFragment =
                // true; a result listener registered for that key receives it.
                FragmentKt.setFragmentResult(dialogFragment, "closeFragment", BundleKt.bundleOf(new Pair("closeFragment", Boolean.TRUE)));
                dialogFragment.dismiss();
                return;
            default:
                CloseConfirmationFragment.Companion companion2 = CloseConfirmationFragment.Companion;
                dialogFragment.dismiss();
                return;
        }
    }
}
