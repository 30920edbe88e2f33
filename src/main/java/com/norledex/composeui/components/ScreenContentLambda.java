/*
 * Replays one of three screen-level composable calls using a shared set of untyped fields whose
 * meaning depends on the kind set by the constructor. Kind 0 drives a to-and-from calendar field,
 * kind 1 the sign-on screen content, and kind 2 (or any other value) the error screen. Each
 * constructor writes its arguments into the generic fields and invoke casts them back, so a field
 * such as modifier holds a Date for kind 0 but a Modifier for kinds 1 and 2. Any change to a
 * constructor's field assignments must be mirrored in the matching invoke branch.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.modules.accounts.cips.ui.views.ErrorScreenKt;
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreenKt;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModelState;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors: the Date constructor gives 0, the SignOnViewModelState
     * constructor 1, and the boolean-first constructor 2.
     */
    public final int kind;
    public final int changedFlags;
    public final int flags;
    public final String subtitle;
    public final String title;
    /**
     * Holds a Date for kind 0 and a Modifier otherwise.
     */
    public final Object modifier;
    /**
     * Holds the second Long for kind 0, a NavController for kind 1 and a Function0 for kind 2.
     */
    public final Object navController;
    public final boolean enabled;
    /**
     * Holds the first Long for kind 0, a LoginScreenEvent.Navigate for kind 1 and the fifth String
     * for kind 2.
     */
    public final Object navigateEvent;
    /**
     * Holds a Function1 for kinds 0 and 1, but the fourth String for kind 2.
     */
    public final Object onChange;
    /**
     * Holds a SignOnViewModelState only for kind 1; kinds 0 and 2 store a String here.
     */
    public final Object signOnViewModelState;

    /**
     * The two Longs are boxed and may be null; casting them back to Long in invoke keeps a null
     * intact.
     */
    public ScreenContentLambda(Date date, String str, String str2, String str3, Function1 function1, boolean z, Long l, Long l2, int i, int i2) {
        this.kind = 0;
        this.modifier = date;
        this.title = str;
        this.subtitle = str2;
        this.signOnViewModelState = str3;
        this.onChange = function1;
        this.enabled = z;
        this.navigateEvent = l;
        this.navController = l2;
        this.changedFlags = i;
        this.flags = i2;
    }

    public ScreenContentLambda(Modifier modifier, SignOnViewModelState signOnViewModelState, LoginScreenEvent.Navigate navigate, NavController navController, boolean z, String str, String str2, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.signOnViewModelState = signOnViewModelState;
        this.navigateEvent = navigate;
        this.navController = navController;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.onChange = function1;
        this.changedFlags = i;
        this.flags = i2;
    }

    /**
     * The leading boolean distinguishes this overload; it becomes enabled, which is passed first
     * to ErrorScreen.
     */
    public ScreenContentLambda(boolean z, Modifier modifier, String str, String str2, String str3, String str4, String str5, Function0 function0, int i, int i2) {
        this.kind = 2;
        this.enabled = z;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.signOnViewModelState = str3;
        this.onChange = str4;
        this.navigateEvent = str5;
        this.navController = function0;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each cast matches a kind-0 assignment: modifier to Date, signOnViewModelState to
                // String, onChange to Function1, and the two Longs from navigateEvent and
                // navController.
                ToAndFromCalendarFieldComponentKt.ToAndFromCalendarFieldComponent((Date) this.modifier, this.title, this.subtitle, (String) this.signOnViewModelState, (Function1) this.onChange, this.enabled, (Long) this.navigateEvent, (Long) this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = (Modifier) this.modifier;
                SignOnViewModelState signOnViewModelState = (SignOnViewModelState) this.signOnViewModelState;
                LoginScreenEvent.Navigate navigate = (LoginScreenEvent.Navigate) this.navigateEvent;
                NavController navController = (NavController) this.navController;
                boolean z = this.enabled;
                String str = this.title;
                String str2 = this.subtitle;
                Function1 function1 = (Function1) this.onChange;
                int i = this.changedFlags;
                // changedFlags gains bit 0 before updateChangedFlags (for example, 4 becomes 5);
                // flags goes through as stored.
                SignOnScreenKt.SignOnScreenContent(modifier, signOnViewModelState, navigate, navController, z, str, str2, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The String arguments come from title, subtitle, signOnViewModelState, onChange
                // and navigateEvent in that order, matching the kind-2 constructor's str through
                // str5.
                ErrorScreenKt.ErrorScreen(this.enabled, (Modifier) this.modifier, this.title, this.subtitle, (String) this.signOnViewModelState, (String) this.onChange, (String) this.navigateEvent, (Function0) this.navController, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
