/*
 * Wraps a DorriRoFragment as a no-argument Kotlin function. Invoking it calls the fragment's
 * handleCallback and returns Unit. The variant number is stored with the fragment but does not
 * change the outcome.
 */
package app.dorriro;

import com.norledex.android.mobi.banking.modules.web.docHub.DorriRoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DorriRoFragmentAction implements Function0 {
    public final int variant;
    public final DorriRoFragment fragment;

    public DorriRoFragmentAction(DorriRoFragment dorriRoFragment, int i) {
        this.variant = i;
        this.fragment = dorriRoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DorriRoFragment dorriRoFragment = this.fragment;
        // Case 0 and every other variant run the same call, so any int is accepted.
        switch (this.variant) {
            case 0:
                DorriRoFragment.Companion companion = DorriRoFragment.Companion;
                dorriRoFragment.handleCallback();
                return Unit.INSTANCE;
            default:
                DorriRoFragment.Companion companion2 = DorriRoFragment.Companion;
                dorriRoFragment.handleCallback();
                return Unit.INSTANCE;
        }
    }
}
