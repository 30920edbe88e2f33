/*
 * Forwards one fixed event to a stored onEvent function each time it is invoked. It serves
 * sign-on, verification, alerts-routing and title-bar callers. The id given at construction picks
 * the argument, so a single class covers many zero-argument callbacks. Every branch calls onEvent
 * exactly once and returns Unit.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.edesauthmobile.SysaTecEvent;
import com.norledex.threeds.ui.models.VerificationType;
import com.norledex.threeds.ui.screens.verification.VerificationScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared callback: the class id selects which event is forwarded to onEvent.
public final class SignOnActionCallback implements Function0 {
    /**
     * Set once in the constructor and never changed, so an instance always sends the same event.
     */
    public final int $r8$classId;
    /**
     * Untyped Function1. The caller must pass a function that accepts the argument type its id
     * produces, such as an event object, a route String or StopCondition.
     */
    public final Function1 $onEvent;

    public SignOnActionCallback(Function1 function1, int i) {
        this.$r8$classId = i;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 builds a new UsePasswordInstead event on every call, with
                // BIOMETRICS_WITH_PASSWORD as its verification type.
                this.$onEvent.invoke(new LoginScreenEvent.Action.UsePasswordInstead(VerificationType.BIOMETRICS_WITH_PASSWORD));
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(LoginScreenEvent.Action.CancelRequest.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(VerificationScreenEvent.Action.ExpiredAlertDialogButton.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(VerificationScreenEvent.Action.RejectAlertNegative.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(VerificationScreenEvent.Action.RejectAlertPositive.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(VerificationScreenEvent.Action.ConfirmButton.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(VerificationScreenEvent.Action.RejectButton.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Id 8 passes StopCondition.NEVER rather than a screen event.
                this.$onEvent.invoke(StopCondition.NEVER);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 to 11 pass the route string read from an AlertsScreensRoutes singleton at
                // the time of the call, not at construction.
                this.$onEvent.invoke(AlertsScreensRoutes.AlertsLandingScreen.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(AlertsScreensRoutes.MarketingPreferencesScreen.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 11:
                this.$onEvent.invoke(AlertsScreensRoutes.SubtopicScreen.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 12:
                // Id 12 sends the title bar back-button click.
                this.$onEvent.invoke(SysaTecEvent.TitleBarEvent.OnBackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            case 15:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            default:
                // Ids 13, 14, 15 and any id not listed make the same call as id 2.
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
        }
    }
}
