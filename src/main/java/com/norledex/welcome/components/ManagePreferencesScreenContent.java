/*
 * Restart lambda for ManagePreferencesScreen. It captures every argument of one call, plus that
 * call's change mask and default mask. When invoked with a Composer it repeats the call with those
 * same values, so Compose can redraw the screen from this object alone.
 */
package com.norledex.welcome.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManagePreferencesScreenContent implements Function2 {
    public final boolean $isEditable;
    public final boolean $isError;
    public final boolean $isLoading;
    public final PreferencesPresenter $presenter;
    public final int $$changed;
    /**
     * Records which optional parameters took their default values; it is passed through unchanged,
     * unlike the change mask.
     */
    public final int $$default;
    public final Function3 content;
    public final Function1 onEvent;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ManagePreferencesScreenContent(boolean isEditable, boolean isLoading, boolean isError, PreferencesPresenter presenter, Function0 primaryAction, Function0 secondaryAction, Function3 content, Function1 onEvent, int changed, int defaults) {
        this.$isEditable = isEditable;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$presenter = presenter;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.onEvent = onEvent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is read but its value is not used. The captured mask gets its lowest
        // bit set before updateChangedFlags, so a captured 4 is passed on as
        // updateChangedFlags(5).
        ManagePreferencesComposablesKt.ManagePreferencesScreen(this.$isEditable, this.$isLoading, this.$isError, this.$presenter, this.primaryAction, this.secondaryAction, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
