/*
 * Wraps a call to the credit-score fragment's handleCallback as a Kotlin Function0, so it can be
 * passed wherever a no-argument lambda is expected.
 */
package app.web.creditscore;

import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditScoreAction implements Function0 {
    /**
     * Any int is accepted; 0 and every other value reach the same call.
     */
    public final int kind;
    public final CheckCreditScoreFragment fragment;

    public CreditScoreAction(CheckCreditScoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same fragment callback.
        switch (this.kind) {
            case 0:
                this.fragment.handleCallback();
                break;
            default:
                this.fragment.handleCallback();
                break;
        }
        // Returns Unit because Function0 must return a value, and callers get nothing else from
        // it.
        return Unit.INSTANCE;
    }
}
