/*
 * Wraps a HelpCentreFragment call as a no-argument Kotlin function that calls exitToLauncher on
 * the stored fragment and returns Unit. Both switch branches make the same call, so any actionId
 * gives the same behaviour.
 */
package app.helpcentre;

import com.norledex.android.mobi.banking.modules.web.helpCentre.HelpCentreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCentreFragmentAction implements Function0 {
    public final int actionId;
    public final HelpCentreFragment fragment;

    @Override
    public final Object invoke() {
            switch (this.actionId) {
                case 0:
                    this.fragment.exitToLauncher();
                    return Unit.INSTANCE;
                default:
                    this.fragment.exitToLauncher();
                    return Unit.INSTANCE;
            }
    }

    /**
     * The fragment comes first and the action id second, which is the reverse of the field order.
     */
    public HelpCentreFragmentAction(HelpCentreFragment helpCentreFragment, int i) {
        this.actionId = i;
        this.fragment = helpCentreFragment;
    }
}
