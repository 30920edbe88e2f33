/*
 * Restart lambda for ManagePreferencesContent. It holds the arguments of one call and its change
 * mask, so invoking it with a Composer repeats that exact call. Unlike
 * ManagePreferencesScreenContent, it carries no secondary action and no default mask.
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

public final class ManagePreferencesScreenWrapper implements Function2 {
    public final boolean $isEditable;
    public final boolean $isError;
    public final boolean $isLoading;
    public final PreferencesPresenter $presenter;
    public final int $$changed;
    public final Function3 content;
    public final Function1 onEvent;
    public final Function0 primaryAction;

    public ManagePreferencesScreenWrapper(boolean isEditable, boolean isLoading, boolean isError, PreferencesPresenter presenter, Function0 primaryAction, Function3 content, Function1 onEvent, int changed) {
        this.$isEditable = isEditable;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$presenter = presenter;
        this.primaryAction = primaryAction;
        this.content = content;
        this.onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask is handled as in the screen lambda: bit 0 is set on the captured value, so a
        // captured 2 is forwarded as updateChangedFlags(3).
        ManagePreferencesComposablesKt.ManagePreferencesContent(this.$isEditable, this.$isLoading, this.$isError, this.$presenter, this.primaryAction, this.content, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
