/*
 * Turns a numeric id into one fixed argument for a single-argument callback, and delivers it when
 * invoked with no arguments. The id and the callback are both set once in the constructor. Invoke
 * selects the value by id, hands it to the callback and returns Unit, so one class serves many
 * no-argument handlers across the agreement, login, one-time-code and card screens. The values
 * differ in type: event objects, Booleans and a String. Each id must therefore be paired with a
 * callback that accepts its value, and nothing here checks that pairing.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import com.norledex.edesauthmobile.SysaTecEvent;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent;
import com.norledex.threeds.ui.models.VerificationType;
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AgreementBackAction implements Function0 {
    /**
     * Selects the value sent by invoke. Ids 0 to 28 map to the listed values, and any other
     * number, negative included, falls through to the default branch.
     */
    public final int id;
    /**
     * Untyped callback that receives the selected value; its return value is discarded.
     */
    public final Function1 onEvent;

    /**
     * Takes the callback first and the id second, the reverse of the field order.
     */
    public AgreementBackAction(Function1 function1, int i) {
        this.id = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        Object obj;
        // Picks the fixed event for this instance and passes it to the callback
        switch (this.id) {
            case 0:
                function1 = this.onEvent;
                obj = ElectronicAccessAgreementScreenEvent.OnContinue.INSTANCE;
                break;
            case 1:
                function1 = this.onEvent;
                // Unlike the singleton events, a new OnCancelFlow carrying true is created on
                // every invoke.
                obj = new ElectronicAccessAgreementScreenEvent.OnCancelFlow(true);
                break;
            case 2:
                function1 = this.onEvent;
                obj = LoginScreenUserEvent.BottomSheet.INSTANCE;
                break;
            case 3:
                function1 = this.onEvent;
                // Ids 2 and 3 send the same event, as do ids 12 and 13, 18 and 28, and 19 and 21,
                // while 6 and 14 through 17 all send Boolean.FALSE, so changing one case does not
                // change its twins.
                obj = LoginScreenUserEvent.BottomSheet.INSTANCE;
                break;
            case 4:
                function1 = this.onEvent;
                obj = LoginScreenUserEvent.TogglePasswordVisibility.INSTANCE;
                break;
            case 5:
                function1 = this.onEvent;
                obj = SysaTecEvent.TitleBarEvent.OnBackButtonClick.INSTANCE;
                break;
            case 6:
                function1 = this.onEvent;
                obj = Boolean.FALSE;
                break;
            case 7:
                function1 = this.onEvent;
                obj = Boolean.TRUE;
                break;
            case 8:
                function1 = this.onEvent;
                obj = OtvcSendScreenEvent.OnLearnMore.INSTANCE;
                break;
            case 9:
                function1 = this.onEvent;
                obj = OtvcValidateScreenEvent.OnDidNotReceiveCode.INSTANCE;
                break;
            case 10:
                function1 = this.onEvent;
                obj = SysaTecEvent.TitleBarEvent.OnHamburgerClick.INSTANCE;
                break;
            case 11:
                function1 = this.onEvent;
                obj = "";
                break;
            case 12:
                function1 = this.onEvent;
                obj = LoginScreenUserEvent.Back.INSTANCE;
                break;
            case 13:
                function1 = this.onEvent;
                obj = LoginScreenUserEvent.Back.INSTANCE;
                break;
            case 14:
                function1 = this.onEvent;
                obj = Boolean.FALSE;
                break;
            case 15:
                function1 = this.onEvent;
                obj = Boolean.FALSE;
                break;
            case 16:
                function1 = this.onEvent;
                obj = Boolean.FALSE;
                break;
            case 17:
                function1 = this.onEvent;
                obj = Boolean.FALSE;
                break;
            case 18:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.SavedCardList.INSTANCE;
                break;
            case 19:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.Back.INSTANCE;
                break;
            case 20:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.NewCard.INSTANCE;
                break;
            case 21:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.Back.INSTANCE;
                break;
            case 22:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.SavedCardListEdit.INSTANCE;
                break;
            case 23:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.CancelRemoveCard.INSTANCE;
                break;
            case 24:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.ConfirmRemoveCard.INSTANCE;
                break;
            case 25:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Navigate.GoToRegularSignOn.INSTANCE;
                break;
            case 26:
                function1 = this.onEvent;
                // Like case 1, builds a new event object on each call, here carrying false.
                obj = new LoginScreenEvent.Action.UpdateErrorState(false);
                break;
            // Constructs OnSignOn with nulls, the default values of both of its optional parameters.
            case 27:
                function1 = this.onEvent;
                obj = new LoginScreenEvent.Action.OnSignOn(null, null);
                break;
            case 28:
                function1 = this.onEvent;
                obj = LoginScreenEvent.Action.SavedCardList.INSTANCE;
                break;
            // Reached for every id outside 0 to 28, for example 29 or -1, and both of those send
            // an UpdateVerificationType for biometrics.
            default:
                function1 = this.onEvent;
                obj = new LoginScreenEvent.Action.UpdateVerificationType(VerificationType.BIOMETRICS);
                break;
        }
        // Every branch only picks the value, so the callback runs exactly once per invoke.
        function1.invoke(obj);
        // The callback's result is dropped and Unit is returned, matching the Function0 contract
        // for Kotlin callers.
        return Unit.INSTANCE;
    }
}
