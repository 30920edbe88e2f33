/*
 * Deferred callback that, when invoked, tells the stored ChoosePinWebFragment to navigate on close
 * with the stored ChangePinArgs, and then returns Unit. The case id picks a branch, but case 0 and
 * every other id make the same call.
 */
package app.pin;

import com.norledex.android.mobi.banking.modules.web.ChangePinArgs;
import com.norledex.android.mobi.banking.modules.web.choosepin.ChoosePinWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoosePinInvoker implements Function0 {

    /**
     * Branch selector; any value other than 0 takes the default branch.
     */
    public final int caseId;
    public final ChoosePinWebFragment fragment;
    public final ChangePinArgs args;

    public ChoosePinInvoker(ChoosePinWebFragment fragment, ChangePinArgs args, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (caseId) {
            case 0:
                ChoosePinWebFragment fragment1 = fragment;
                ChangePinArgs changePinArgs = args;
                fragment1.navigateOnClose(changePinArgs);
                unit = Unit.INSTANCE;
                return unit;
            default:
                ChoosePinWebFragment fragment2 = fragment;
                ChangePinArgs changePinArgs1 = args;
                fragment2.navigateOnClose(changePinArgs1);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

}
