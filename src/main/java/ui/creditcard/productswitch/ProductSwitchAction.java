/*
 * Wraps a CreditCardProductSwitchFragment in a no-argument callback that, when invoked, makes the
 * fragment call exitToLauncher and returns Unit.
 */
package ui.creditcard.productswitch;

import com.norledex.android.mobi.banking.modules.web.creditCardProductSwitch.CreditCardProductSwitchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductSwitchAction implements Function0 {
    public final CreditCardProductSwitchFragment fragment;
    public final int actionId;

    /**
     * The int is stored as given, and no value of it is rejected.
     */
    public ProductSwitchAction(CreditCardProductSwitchFragment creditCardProductSwitchFragment, int i) {
        this.actionId = i;
        this.fragment = creditCardProductSwitchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreditCardProductSwitchFragment creditCardProductSwitchFragment = this.fragment;
        // actionId only selects a branch: 0 and every other value reach the same exitToLauncher
        // call, so any int works.
        switch (this.actionId) {
            case 0:
                CreditCardProductSwitchFragment.Companion companion = CreditCardProductSwitchFragment.Companion;
                creditCardProductSwitchFragment.exitToLauncher();
                return Unit.INSTANCE;
            default:
                CreditCardProductSwitchFragment.Companion companion2 = CreditCardProductSwitchFragment.Companion;
                creditCardProductSwitchFragment.exitToLauncher();
                return Unit.INSTANCE;
        }
    }
}
