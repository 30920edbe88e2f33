/*
 * A no-argument callback that finishes the fragment back to its root page; the mode 0 branch and
 * every other mode make the same call, so mode does not change the outcome.
 */
package navigation;

import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootPageNavigator implements Function0 {
    public final int mode;
    public final AutoReverseFranchisingFragment fragment;

    public RootPageNavigator(AutoReverseFranchisingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragment.finishToRootPage();
                return Unit.INSTANCE;
            default:
                this.fragment.finishToRootPage();
                return Unit.INSTANCE;
        }
    }
}
