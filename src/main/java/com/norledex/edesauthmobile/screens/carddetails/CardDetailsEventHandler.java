/*
 * Turns a tap or similar action into two callback calls: invoke uses the index fixed at
 * construction to pick one pair of prebuilt objects, passes the first to onEvent and the second to
 * onAnalytics in that order, then returns Unit. The two Function1 values are the only state and
 * every branch shares them, so whatever is passed in must accept all the object types the chosen
 * branch sends, including a plain Boolean. Indexes 0 to 12 have their own pairs, and every other
 * value, negative ones included, goes to the default branch.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.SysaTecEvent;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDetailsEventHandler implements Function0 {
    public final int caseIndex;
    /**
     * Receives the first object of each pair; it is typed Function1 without generics, so nothing
     * checks at compile time that it accepts the mix of types the branches send.
     */
    public final Function1 onEvent;
    public final Function1 onAnalytics;

    /**
     * The arguments arrive as first callback, second callback, then index, which differs from the
     * field order; swapping the two functions silently reverses where each object goes.
     */
    public CardDetailsEventHandler(Function1 function, Function1 function1, int index) {
        caseIndex = index;
        onEvent = function;
        onAnalytics = function1;
    }

    @Override
    public final Object invoke() {
        // The switch is evaluated on every call, so one instance always repeats the same pair; a
        // different action needs a new instance with another index.
        switch (caseIndex) {
            case 0:
                {
                    CardDetailsUserEvent.OnSignOnClicked clicked = CardDetailsUserEvent.OnSignOnClicked.INSTANCE;
                    // The first callback runs before the second, so if it throws, the second call
                    // of this branch is never made.
                    this.onEvent.invoke(clicked);
                    SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON on = SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON.INSTANCE;
                    onAnalytics.invoke(on);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Branches 1 and 2 pass Boolean.FALSE instead of an event object, so the
                    // onEvent supplied for these indexes must take a Boolean.
                    Boolean flag = Boolean.FALSE;
                    this.onEvent.invoke(flag);
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY stay = SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY.INSTANCE;
                    onAnalytics.invoke(stay);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same first call as branch 1; only the second object differs, recording the
                    // reset-password overlay instead of the registration one.
                    Boolean flag = Boolean.FALSE;
                    this.onEvent.invoke(flag);
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY stay = SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY.INSTANCE;
                    onAnalytics.invoke(stay);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CardDetailsUserEvent.OnRegisterClicked clicked = CardDetailsUserEvent.OnRegisterClicked.INSTANCE;
                    this.onEvent.invoke(clicked);
                    SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION registration = SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION.INSTANCE;
                    onAnalytics.invoke(registration);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the other branches, this one builds a new OnCancelFlow with false on
                    // each call rather than reusing a shared instance.
                    ElectronicAccessAgreementScreenEvent.OnCancelFlow flow = new ElectronicAccessAgreementScreenEvent.OnCancelFlow(false);
                    this.onEvent.invoke(flow);
                    // Shares REGISTER_CANCEL_OVERLAY_STAY with branch 1, so indexes 1 and 4 report
                    // the same second object while sending different first ones.
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY stay = SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY.INSTANCE;
                    onAnalytics.invoke(stay);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Branches 5 and 6 send login screen events, so an instance built with those
                    // indexes serves login screen callbacks.
                    LoginScreenUserEvent.OnResetPasswordClicked clicked = LoginScreenUserEvent.OnResetPasswordClicked.INSTANCE;
                    this.onEvent.invoke(clicked);
                    SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED required = SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED.INSTANCE;
                    onAnalytics.invoke(required);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LoginScreenUserEvent.OnNotRegisteredYetClicked clicked = LoginScreenUserEvent.OnNotRegisteredYetClicked.INSTANCE;
                    this.onEvent.invoke(clicked);
                    SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION registration = SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION.INSTANCE;
                    onAnalytics.invoke(registration);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LoginScreenUserEvent.CancelRemoveCard card = LoginScreenUserEvent.CancelRemoveCard.INSTANCE;
                    this.onEvent.invoke(card);
                    SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_CANCEL cancel = SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_CANCEL.INSTANCE;
                    onAnalytics.invoke(cancel);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SysaTecAnalytics.OTVCAnalytics.MORE_INFO info = SysaTecAnalytics.OTVCAnalytics.MORE_INFO.INSTANCE;
                    this.onEvent.invoke(info);
                    OtvcSendScreenEvent.OnLearnMore more = OtvcSendScreenEvent.OnLearnMore.INSTANCE;
                    onAnalytics.invoke(more);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    OtvcValidateScreenEvent.OnDidNotReceiveCode code = OtvcValidateScreenEvent.OnDidNotReceiveCode.INSTANCE;
                    this.onEvent.invoke(code);
                    SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED received = SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED.INSTANCE;
                    onAnalytics.invoke(received);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD method = SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD.INSTANCE;
                    this.onEvent.invoke(method);
                    OtvcValidateScreenEvent.OnUseDifferentMethod method1 = OtvcValidateScreenEvent.OnUseDifferentMethod.INSTANCE;
                    onAnalytics.invoke(method1);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SysaTecAnalytics.CardNumberPasswordAnalytics.PRIVACY_LEGAL legal = SysaTecAnalytics.CardNumberPasswordAnalytics.PRIVACY_LEGAL.INSTANCE;
                    this.onEvent.invoke(legal);
                    SysaTecEvent.TitleBarEvent.OnShowPrivacyAndLegalClick click = SysaTecEvent.TitleBarEvent.OnShowPrivacyAndLegalClick.INSTANCE;
                    onAnalytics.invoke(click);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SysaTecEvent.TitleBarEvent.OnContactUsClick click = SysaTecEvent.TitleBarEvent.OnContactUsClick.INSTANCE;
                    this.onEvent.invoke(click);
                    SysaTecAnalytics.CardNumberPasswordAnalytics.CONTACT_US us = SysaTecAnalytics.CardNumberPasswordAnalytics.CONTACT_US.INSTANCE;
                    onAnalytics.invoke(us);
                    return Unit.INSTANCE;
                }
            // Reached by index 13 and any value outside 0 to 12, sending SwitchCard and
            // USE_DIFFERENT_ID.
            default:
                {
                    LoginScreenUserEvent.SwitchCard card = LoginScreenUserEvent.SwitchCard.INSTANCE;
                    this.onEvent.invoke(card);
                    SysaTecAnalytics.CardNumberPasswordAnalytics.USE_DIFFERENT_ID id = SysaTecAnalytics.CardNumberPasswordAnalytics.USE_DIFFERENT_ID.INSTANCE;
                    onAnalytics.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
