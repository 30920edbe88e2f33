/*
 * Adapts a BankToBankTransfersFragment into a no-argument Kotlin callback. Invoking it sends the
 * held fragment back to its root page and returns Unit.
 */
package app.banking.transfers;

import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankTransferFragmentAction implements Function0 {
    /**
     * Selects the switch branch in invoke. Both branches act the same, so every int value gives
     * the same result.
     */
    public final int index;
    public final BankToBankTransfersFragment fragment;

    public BankTransferFragmentAction(BankToBankTransfersFragment bankToBankTransfersFragment, int i) {
        this.index = i;
        this.fragment = bankToBankTransfersFragment;
    }

    @Override
    public final Object invoke() {
        // Every action index finishes the fragment back to its root page.
        switch (this.index) {
            case 0:
                BankToBankTransfersFragment target = this.fragment;
                BankToBankTransfersFragment.Companion companion = BankToBankTransfersFragment.Companion;
                target.finishToRootPage();
                // Unit.INSTANCE is returned because Function0 must yield a value, even for an
                // action run only for its side effect.
                return Unit.INSTANCE;
            default:
                BankToBankTransfersFragment defaultTarget = this.fragment;
                BankToBankTransfersFragment.Companion companion2 = BankToBankTransfersFragment.Companion;
                defaultTarget.finishToRootPage();
                return Unit.INSTANCE;
        }
    }
}
