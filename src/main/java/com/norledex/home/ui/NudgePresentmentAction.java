/*
 * Zero-argument callback that forwards to one of three callbacks held by a NudgeComponentData,
 * chosen by lambdaId. Each getter is called at invoke time, so the call uses whatever the data
 * holds at that moment.
 */
package com.norledex.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NudgePresentmentAction implements Function0 {
    // Selects which nudge callback invoke fires
    public final int lambdaId;
    public final NudgeComponentData nudgeComponentData;

    public NudgePresentmentAction(NudgeComponentData nudgeComponentData, int i) {
        this.lambdaId = i;
        this.nudgeComponentData = nudgeComponentData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // Id 0 passes the state's Android CTA URL to the click callback.
                this.nudgeComponentData.getOnPresentmentClickCta().invoke(this.nudgeComponentData.getState().getCtaUrlAndroid());
                return Unit.INSTANCE;
            case 1:
                this.nudgeComponentData.getOnPresentmentDisplayed().invoke();
                return Unit.INSTANCE;
            // Any id other than 0 or 1, such as 2, fires the dismiss callback.
            default:
                this.nudgeComponentData.getOnPresentmentDismissClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
