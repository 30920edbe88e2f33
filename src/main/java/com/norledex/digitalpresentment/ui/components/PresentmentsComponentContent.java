/*
 * Holds every argument of one PresentmentsComponent call, plus its Compose flag words, so Compose
 * can replay that call when it restarts the scope. invoke takes the Composer from its first
 * argument and ignores the incoming int. It normalises the captured flag words and calls
 * PresentmentsComponent again with the stored values, then returns Unit.
 */
package com.norledex.digitalpresentment.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes PresentmentsComponent with its captured arguments.
 */
public final class PresentmentsComponentContent implements Function2 {
    public final Modifier modifier;
    public final String message;
    public final String buttonText;
    public final String buttonUrl;
    public final boolean isActive;
    public final String backgroundColour;
    public final Function0 onClick;
    public final String title;
    public final String description;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Compose changed-flag words: the first covers the first ten parameters (modifier through
     * onPrimaryClick) and the second covers onSecondaryClick. They stay as captured and are
     * normalised again on every replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * Default bitmask, passed through unchanged, so any parameter that took its default in the
     * first call takes it again in the replay.
     */
    public final int defaults;

    public PresentmentsComponentContent(Modifier modifier, String message, String buttonText, String buttonUrl, boolean isActive, String backgroundColour, Function0 onClick, String title, String description, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.message = message;
        this.buttonText = buttonText;
        this.buttonUrl = buttonUrl;
        this.isActive = isActive;
        this.backgroundColour = backgroundColour;
        this.onClick = onClick;
        this.title = title;
        this.description = description;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the first word is the force bit, so OR-ing in 1 makes the replayed call
        // recompose instead of skipping on unchanged arguments. The second word is normalised
        // without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        PresentmentsComponentKt.PresentmentsComponent(this.modifier, this.message, this.buttonText, this.buttonUrl, this.isActive, this.backgroundColour, this.onClick, this.title, this.description, this.onPrimaryClick, this.onSecondaryClick, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
