/*
 * Wraps a one-argument event callback as a zero-argument callback that, on each call, sends one
 * fixed value chosen by the integer id given at construction. Ids 0 to 28 each name a specific
 * value, and any other id falls to the default branch. The values come from several screens' event
 * types, and some ids send a bare Boolean or a String instead. Several ids send the same value,
 * for example 2 and 3, 12 and 13, 14 to 17, and 19 and 21.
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
     * Fixed at construction and read on every invoke call, so one instance always sends the same
     * value; any value outside 0 to 28, such as 29 or -1, reaches the default branch.
     */
    public final int id;
    /**
     * Typed as a raw Function1 taking Object, so it must accept every value the switch can send:
     * event objects, Booleans and a String.
     */
    public final Function1 onEvent;

    /**
     * The callback comes first and the id second, the reverse of the order in which the fields are
     * assigned.
     */
    public AgreementBackAction(Function1 onEvent, int id) {
        this.id = id;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        Function1 onEvent;
        Object event;
        // Picks the fixed event for this instance and passes it to the callback
        switch (this.id) {
            case 0:
                onEvent = this.onEvent;
                event = ElectronicAccessAgreementScreenEvent.OnContinue.INSTANCE;
                break;
            case 1:
                onEvent = this.onEvent;
                // A new OnCancelFlow object with the flag set to true is built on each call,
                // unlike the singleton INSTANCE events, which send the same object every time.
                event = new ElectronicAccessAgreementScreenEvent.OnCancelFlow(true);
                break;
            case 2:
                onEvent = this.onEvent;
                event = LoginScreenUserEvent.BottomSheet.INSTANCE;
                break;
            case 3:
                onEvent = this.onEvent;
                event = LoginScreenUserEvent.BottomSheet.INSTANCE;
                break;
            case 4:
                onEvent = this.onEvent;
                event = LoginScreenUserEvent.TogglePasswordVisibility.INSTANCE;
                break;
            case 5:
                onEvent = this.onEvent;
                event = SysaTecEvent.TitleBarEvent.OnBackButtonClick.INSTANCE;
                break;
            case 6:
                onEvent = this.onEvent;
                // Ids 6 and 7 send raw Boolean values, FALSE and TRUE respectively, rather than a
                // screen event, so the callback has to handle plain Booleans as well.
                event = Boolean.FALSE;
                break;
            case 7:
                onEvent = this.onEvent;
                event = Boolean.TRUE;
                break;
            case 8:
                onEvent = this.onEvent;
                event = OtvcSendScreenEvent.OnLearnMore.INSTANCE;
                break;
            case 9:
                onEvent = this.onEvent;
                event = OtvcValidateScreenEvent.OnDidNotReceiveCode.INSTANCE;
                break;
            case 10:
                onEvent = this.onEvent;
                event = SysaTecEvent.TitleBarEvent.OnHamburgerClick.INSTANCE;
                break;
            case 11:
                onEvent = this.onEvent;
                event = "";
                break;
            case 12:
                onEvent = this.onEvent;
                event = LoginScreenUserEvent.Back.INSTANCE;
                break;
            case 13:
                onEvent = this.onEvent;
                event = LoginScreenUserEvent.Back.INSTANCE;
                break;
            case 14:
                onEvent = this.onEvent;
                event = Boolean.FALSE;
                break;
            case 15:
                onEvent = this.onEvent;
                event = Boolean.FALSE;
                break;
            case 16:
                onEvent = this.onEvent;
                event = Boolean.FALSE;
                break;
            case 17:
                onEvent = this.onEvent;
                event = Boolean.FALSE;
                break;
            case 18:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.SavedCardList.INSTANCE;
                break;
            case 19:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.Back.INSTANCE;
                break;
            case 20:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.NewCard.INSTANCE;
                break;
            case 21:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.Back.INSTANCE;
                break;
            case 22:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.SavedCardListEdit.INSTANCE;
                break;
            case 23:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.CancelRemoveCard.INSTANCE;
                break;
            case 24:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.ConfirmRemoveCard.INSTANCE;
                break;
            case 25:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Navigate.GoToRegularSignOn.INSTANCE;
                break;
            case 26:
                onEvent = this.onEvent;
                // Like cases 1 and 27 and the default, this case allocates a fresh event on every
                // call instead of reusing a shared instance.
                event = new LoginScreenEvent.Action.UpdateErrorState(false);
                break;
            // Constructs OnSignOn with nulls, the default values of both of its optional parameters.
            case 27:
                onEvent = this.onEvent;
                event = new LoginScreenEvent.Action.OnSignOn(null, null);
                break;
            case 28:
                onEvent = this.onEvent;
                event = LoginScreenEvent.Action.SavedCardList.INSTANCE;
                break;
            // Catches every id not listed above, so for example id 29 sends UpdateVerificationType
            // with BIOMETRICS.
            default:
                onEvent = this.onEvent;
                event = new LoginScreenEvent.Action.UpdateVerificationType(VerificationType.BIOMETRICS);
                break;
        }
        // Each branch only assigns, so every call makes exactly one callback invocation; a null
        // onEvent throws NullPointerException here.
        onEvent.invoke(event);
        // Returns Unit.INSTANCE so the object can stand in for a Kotlin lambda that takes no
        // arguments and returns Unit.
        return Unit.INSTANCE;
    }
}
