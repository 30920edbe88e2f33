/*
 * Holds a fragment reference and acts on it only when invoked, so the fragment must still expose
 * its view model and dialog at that point.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss callback for EvvaVelCardUnlockFragment; classId 0 unlocks the login card first, and
 * any other value only dismisses.
 */
public final class DismissDialogAction implements Function0<Unit> {
    public final int classId;
    public final EvvaVelCardUnlockFragment fragment;

    public DismissDialogAction(EvvaVelCardUnlockFragment evvaVelCardUnlockFragment, int i) {
        this.classId = i;
        this.fragment = evvaVelCardUnlockFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                EvvaVelCardUnlockFragment evvaVelCardUnlockFragment = this.fragment;
                // The unlock request is issued before the dismiss, so it is sent even when no
                // dialog is showing.
                evvaVelCardUnlockFragment.getManageCardViewModel().unlockLoginCard();
                Dialog dialog = evvaVelCardUnlockFragment.getDialog();
                // With no dialog, the dismiss is skipped, but Unit is still returned.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                Dialog dialog2 = this.fragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
