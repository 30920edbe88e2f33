/*
 * A no-argument callback whose behaviour depends on variant. With 0 it sets a boolean MutableState
 * target to false. With any other value it calls the sign-out function held by a
 * MyProfileScreenData target.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.MutableState;

import com.norledex.profile.data.models.MyProfileScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignOutOrResetAction implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The type of target must match variant, or the cast in invoke throws ClassCastException.
     */
    public SignOutOrResetAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MyProfileScreenData) this.target).getSignOut().invoke();
                return Unit.INSTANCE;
        }
    }
}
