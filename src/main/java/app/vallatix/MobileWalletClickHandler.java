/*
 * Zero-argument click callback that forwards to the fragment's clickAction, chosen by actionId: 0
 * asks to learn more about the mobile wallet, 1 launches add-to-wallet, and any other value
 * launches my accounts.
 */
package app.vallatix;

import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MobileWalletClickHandler implements Function0 {
    public final int actionId;
    public final MobileWalletRegistrationFragment fragment;

    public MobileWalletClickHandler(MobileWalletRegistrationFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                // clickAction is read when invoke runs rather than at construction, so a listener
                // set later is used, and when it is null the click is ignored.
                MobileWalletRegistrationFragment.MobileWalletRegistrationClickAction clickAction = fragment.clickAction;
                if (clickAction != null) {
                    clickAction.learnMoreAboutMobileWallet();
                }
                // Every branch returns Unit, since a Kotlin Function0 must return a value.
                return Unit.INSTANCE;
            }
            case 1: {
                MobileWalletRegistrationFragment.MobileWalletRegistrationClickAction clickAction = fragment.clickAction;
                if (clickAction != null) {
                    clickAction.launchAddToWallet();
                }
                return Unit.INSTANCE;
            }
            default: {
                MobileWalletRegistrationFragment.MobileWalletRegistrationClickAction clickAction = fragment.clickAction;
                if (clickAction != null) {
                    clickAction.launchMyAccounts();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
