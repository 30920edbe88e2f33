/*
 * Zero-argument callback that sends one fixed value to onEvent, chosen by variant: 0 to 3 send the
 * Occupation, Address, PhoneNumber and Email edit events, 4 sends Boolean.TRUE, 5 to 7 send the
 * Back, SmartSearch and SignOut screen events, and every other value sends KYCBannerClick. Each
 * call returns Unit.
 */
package com.norledex.profile.ui.profilescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditEventDispatcher implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    public EditEventDispatcher(Function1 function1, int variant) {
        this.variant = variant;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(EditEvents.Occupation);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(EditEvents.Address);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(EditEvents.PhoneNumber);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(EditEvents.Email);
                return Unit.INSTANCE;
            case 4:
                // Unlike its neighbours this variant passes a plain Boolean, so the function
                // behind onEvent must accept that type when built with variant 4.
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ProfileScreenEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ProfileScreenEvent.SmartSearch.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ProfileScreenEvent.SignOut.INSTANCE);
                return Unit.INSTANCE;
            // Catches 8 and every unlisted value, so an out-of-range variant still fires
            // KYCBannerClick instead of failing.
            default:
                this.onEvent.invoke(ProfileScreenEvent.KYCBannerClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
