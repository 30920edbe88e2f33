/*
 * Runs a deferred action when invoked. For classId 0 or 1 it calls the wrapped Function0 only if
 * flag is true. Otherwise it reports an analytics event to a DigitalAssetFragment's listener and
 * then runs the fragment's cancel-verification handling with flag.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationCancelAction implements Function0 {
    public final int classId;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes classId at 2, which reaches the default branch that treats target as a
     * DigitalAssetFragment.
     */
    public VerificationCancelAction(DigitalAssetFragment digitalAssetFragment, boolean flag) {
        this.classId = 2;
        this.target = digitalAssetFragment;
        this.flag = flag;
    }

    /**
     * Pairs with classId 0 or 1; any other value sends this Function0 target into the fragment
     * branch, whose cast requires a DigitalAssetFragment.
     */
    public VerificationCancelAction(boolean flag, int classId, Function0 function0) {
        this.classId = classId;
        this.flag = flag;
        this.target = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                if (this.flag) {
                    ((Function0) this.target).invoke();
                    break;
                }
                break;
            case 1:
                if (this.flag) {
                    ((Function0) this.target).invoke();
                    break;
                }
                break;
            default:
                DigitalAssetFragment digitalAssetFragment = (DigitalAssetFragment) this.target;
                DigitalAssetFragment.Listener listener = digitalAssetFragment.listener;
                // The listener may be null, in which case the analytics call is skipped but the
                // cancel handling still runs.
                if (listener != null) {
                    listener.sendAnalyticsCallProfileInfoCorrectNoAction();
                }
                DigitalAssetFragment._access$onCancelVerificationClick(digitalAssetFragment, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
