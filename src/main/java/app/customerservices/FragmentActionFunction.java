/*
 * Wraps a CustomerServicesFragment as a no-argument Kotlin function: invoking it asks the fragment
 * to exit to the launcher and returns Unit.
 */
package app.customerservices;

import com.norledex.android.mobi.banking.modules.web.customerServices.CustomerServicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction implements Function0 {
    public final int kind;
    public final CustomerServicesFragment fragment;

    public FragmentActionFunction(CustomerServicesFragment customerServicesFragment, int i) {
        this.kind = i;
        this.fragment = customerServicesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CustomerServicesFragment fragment = this.fragment;
        // The kind given at construction only picks a branch; case 0 and every other value make
        // the same exitToLauncher call, so kind does not change the outcome.
        switch (i) {
            case 0:
                CustomerServicesFragment.Companion companion = CustomerServicesFragment.Companion;
                fragment.exitToLauncher();
                return Unit.INSTANCE;
            default:
                CustomerServicesFragment.Companion companion2 = CustomerServicesFragment.Companion;
                fragment.exitToLauncher();
                return Unit.INSTANCE;
        }
    }
}
