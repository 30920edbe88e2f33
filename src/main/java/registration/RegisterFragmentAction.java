/*
 * Wraps a RegisterFragment as a no-argument Kotlin function that calls returnToLauncher on it and
 * returns Unit. Kind 0 and any other kind lead to the same call.
 */
package registration;

import com.norledex.android.mobi.banking.modules.web.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterFragmentAction implements Function0 {
    public final int kind;
    public final RegisterFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.returnToLauncher();
                return Unit.INSTANCE;
            default:
                this.fragment.returnToLauncher();
                return Unit.INSTANCE;
        }
    }

    public RegisterFragmentAction(RegisterFragment registerFragment, int i) {
        this.kind = i;
        this.fragment = registerFragment;
    }
}
