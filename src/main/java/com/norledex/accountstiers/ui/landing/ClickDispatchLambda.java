/*
 * Adapts a stored no-argument action into another Function0 whose return value depends on the id:
 * id 25 returns Boolean.TRUE, and every other id returns Unit after running the action.
 */
package com.norledex.accountstiers.ui.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatchLambda implements Function0 {
    // Selects the call site this instance stands for; 25 tolerates a missing action and reports the event as handled.
    public final int lambdaId;
    public final Function0 action;

    public ClickDispatchLambda(Function0 function0, int i) {
        this.lambdaId = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 25:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            case 1:
            case 2:
                Function0 function02 = this.action;
                int i = AccountsTiersLandingActivity.$stable;
                // There is no null check here, unlike id 25, so a null action throws
                // NullPointerException in this branch and in the default branch.
                function02.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.action;
                function03.invoke();
                return Unit.INSTANCE;
        }
    }
}
