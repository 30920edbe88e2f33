/*
 * Three unrelated screens share this restart holder, chosen by kind: 0 for
 * ToAndFromCalendarFieldComponent, 1 for SignOnScreenContent and 2 for ErrorScreen. Each
 * constructor fixes kind and spreads its arguments over the same Object, String and boolean
 * fields, so a field's name matches at most one of its uses. invoke switches on kind, casts each
 * field back to what that constructor stored and calls the matching composable with the Composer
 * and an adjusted mask. Any new constructor or reordered field must keep the constructor and its
 * branch in step, or the casts fail at redraw.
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
     * Only 0, 1 or 2 are set by the constructors; invoke treats every value other than 0 and 1 as
     * the error screen.
     */
    public final int kind;
    public final int changedFlags;
    public final int flags;
    /**
     * prefix for kind 0, password input for kind 1, error message for kind 2.
     */
    public final String subtitle;
    /**
     * label for kind 0, card number input for kind 1, error header for kind 2.
     */
    public final String title;
    /**
     * Date for kind 0, Modifier for kinds 1 and 2.
     */
    public final Object modifier;
    /**
     * Long maxDate for kind 0, NavController for kind 1, Function0 home-button callback for kind
     * 2.
     */
    public final Object navController;
    /**
     * showDialog for kind 0, isCardMode for kind 1, isCompact for kind 2.
     */
    public final boolean enabled;
    /**
     * Long minDate for kind 0, Navigate event for kind 1, home label String for kind 2.
     */
    public final Object navigateEvent;
    /**
     * onValueChange callback for kind 0, screenEvent callback for kind 1, alert icon accessibility
     * String for kind 2.
     */
    public final Object onChange;
    /**
     * title String for kind 0, SignOnViewModelState for kind 1, error code String for kind 2.
     */
    public final Object signOnViewModelState;

    /**
     * Calendar field form; minDate and maxDate are boxed Longs, so null can be stored here.
     */
    public ScreenContentLambda(Date date, String label, String prefix, String title, Function1 onValueChange, boolean showDialog, Long minDate, Long maxDate, int changedFlags, int flags) {
        this.kind = 0;
        this.modifier = date;
        this.title = label;
        this.subtitle = prefix;
        this.signOnViewModelState = title;
        this.onChange = onValueChange;
        this.enabled = showDialog;
        this.navigateEvent = minDate;
        this.navController = maxDate;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Sign-on form; the card number and password inputs are kept in title and subtitle.
     */
    public ScreenContentLambda(Modifier modifier, SignOnViewModelState signOnViewModelState, LoginScreenEvent.Navigate navigate, NavController navController, boolean isCardMode, String cardNumberInput, String passwordInput, Function1 screenEvent, int changedFlags, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.signOnViewModelState = signOnViewModelState;
        this.navigateEvent = navigate;
        this.navController = navController;
        this.enabled = isCardMode;
        this.title = cardNumberInput;
        this.subtitle = passwordInput;
        this.onChange = screenEvent;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Error screen form; isCompact comes first, matching the order ErrorScreen expects.
     */
    public ScreenContentLambda(boolean isCompact, Modifier modifier, String errorHeader, String errorMessage, String errorCode, String alertIconAccessibility, String home, Function0 onHomeButtonClick, int changedFlags, int flags) {
        this.kind = 2;
        this.enabled = isCompact;
        this.modifier = modifier;
        this.title = errorHeader;
        this.subtitle = errorMessage;
        this.signOnViewModelState = errorCode;
        this.onChange = alertIconAccessibility;
        this.navigateEvent = home;
        this.navController = onHomeButtonClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A cast of null to Long or String yields null without throwing, so an absent date
                // bound reaches the calendar component as null.
                ToAndFromCalendarFieldComponentKt.ToAndFromCalendarFieldComponent((Date) this.modifier, this.title, this.subtitle, (String) this.signOnViewModelState, (Function1) this.onChange, this.enabled, (Long) this.navigateEvent, (Long) this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Modifier modifier = (Modifier) this.modifier;
                SignOnViewModelState signOnViewModelState = (SignOnViewModelState) this.signOnViewModelState;
                LoginScreenEvent.Navigate navigate = (LoginScreenEvent.Navigate) this.navigateEvent;
                NavController navController = (NavController) this.navController;
                boolean isCardMode = this.enabled;
                String cardNumberInput = this.title;
                String passwordInput = this.subtitle;
                Function1 screenEvent = (Function1) this.onChange;
                int changedFlags = this.changedFlags;
                // Locals are read from the fields and cast in the order SignOnScreenContent takes
                // them; the composer and mask (lowest bit set) come before flags.
                SignOnScreenKt.SignOnScreenContent(modifier, signOnViewModelState, navigate, navController, isCardMode, cardNumberInput, passwordInput, screenEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Strings kept in Object fields are cast back to String; the home callback comes
                // out of navController as a Function0.
                ErrorScreenKt.ErrorScreen(this.enabled, (Modifier) this.modifier, this.title, this.subtitle, (String) this.signOnViewModelState, (String) this.onChange, (String) this.navigateEvent, (Function0) this.navController, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
